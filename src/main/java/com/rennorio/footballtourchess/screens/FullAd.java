/*
 * Shows a full-screen promotional ad: a dark overlay, an image panel that opens the store when
 * tapped, and a close button. All three are added to the stage and hidden. loadFullAd then picks a
 * random ad and uses its cached image or downloads it. Only when the image is ready does
 * showFullAdTexture make them visible and set loaded.
 */
package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.ads.TextQuad;
import com.rennorio.footballtourchess.core.AdsManager;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.widgets.ActionButton;
import com.rennorio.footballtourchess.widgets.TextureRegionActor;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.viewport.Viewport;

public class FullAd {

  private MainGame game;

  private ActionButton closeButton;
  private Image overlay;
  private TextureRegionActor contentPanel;
  private String storeLink;
  private Texture adTexture;

  /**
   * loaded is true only after an image has been put on the panel and shown. Any skipped, failed or
   * pending load leaves it false.
   */
  public boolean loaded;

  public FullAd(Array<Drawable> buttonDrawables, Stage stage, MainGame game) {
    this.game = game;

    contentPanel = new TextureRegionActor(null);
    // A tap on the panel opens the store and hides the whole ad, so the overlay does not stay on
    // screen afterwards.
    contentPanel.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        AdsManager.openStore(storeLink);
        hideAll();
      }
    });

    closeButton = new ActionButton(buttonDrawables.get(0), buttonDrawables.get(1)) {
      @Override
      public void onTap() {
        hideAll();
      }
    };

    // The overlay is created here, so this call has to come before the addActor calls that use it.
    layoutOverlay(stage.getViewport());

    // Actors added later are drawn on top and hit first, so the close button sits above the panel,
    // which sits above the overlay.
    stage.addActor(overlay);
    stage.addActor(contentPanel);
    stage.addActor(closeButton);

    // In design units the panel spans x from −200 to 200 and y from −319 to 278, so (170, 248)
    // puts the close button inside its top-right corner.
    closeButton.setPosition(ScreenScaler.scaleForDevice(170), ScreenScaler.scaleForDevice(248));

    // Everything starts hidden. A cached image can still show at once, because loadFullAd may call
    // showFullAdTexture while the constructor is running.
    hideAll();

    loadFullAd();
  }

  private void loadFullAd() {
    // The flag is cleared before any early return or exception, so it always reflects this load
    // attempt.
    loaded = false;
    try {
      Json json = new Json();
      final String[] ads = json.fromJson(String[].class, Preferences.prefs.getString("ads"));
      if (ads != null && ads.length > 0) {
        //Loads random offer
        String adId = ads[MathUtils.random(ads.length - 1)];
        final TextQuad ad = json.fromJson(TextQuad.class, Preferences.prefs.getString("ad_" + adId));
        // Here footnote holds the full-ad image URL. An ad without one shows nothing.
        if (ad.footnote != null && ad.footnote.length() > 0) {

          // storeLink is set before the exclusion check. An excluded link returns before any file
          // check or download.
          storeLink = ad.subtitle;

          //Skip offers the game excludes
          if (game.getPlatform().isExcluded(storeLink)) {
            return;
          }

          // The name is taken from the URL, as with the banner, so a previously downloaded image
          // is used without a request.
          final FileHandle file = Gdx.files.local("ads/" + AdsManager.getFileName(ad.footnote));
          if (file.exists()) {
            showFullAdTexture(file);
          } else {
            Net.HttpRequest request = new Net.HttpRequest("GET");
            request.setUrl(ad.footnote);
            Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
              @Override
              public void handleHttpResponse(Net.HttpResponse httpResponse) {
                try {
                  AdsManager.requireOk(httpResponse);
                  FileHandle file = Gdx.files.local("ads/" + AdsManager.getFileName(ad.footnote));
                  file.write(httpResponse.getResultAsStream(), false);

                  // The Texture has to be created on the render thread, so the network callback
                  // posts the work there rather than calling showFullAdTexture itself.
                  Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                      showFullAdTexture(file);
                    }
                  });
                } catch (Exception e) {
                  Gdx.app.error("Promo-Ads", "Failed to process full ad", e);
                }
              }

              @Override
              public void failed(Throwable t) {
                Gdx.app.error("Promo-Ads", "Failed to download full ad", t);
              }

              @Override
              public void cancelled() {
                Gdx.app.log("Promo-Ads", "Download full ad cancelled");
              }
            });
          }
        }
      }
    } catch (Exception e) {
      Gdx.app.error("Promo-Ads", "Can't show full ad", e);
    }
  }

  private void layoutOverlay(Viewport viewport) {
    overlay = new Image();
    overlay.setDrawable(new TextureRegionDrawable(GameAssets.rectTint).tint(new Color(0, 0, 0, 0.7f)));
    // The stage origin is the centre of the world, so the overlay starts half the world size below
    // and left of it. For a 720×1280 world the bounds are (−360, −640) with size 720×1280.
    overlay.setBounds(-viewport.getWorldWidth() * 0.5f, -viewport.getWorldHeight() * 0.5f, viewport.getWorldWidth(), viewport.getWorldHeight());
  }

  private void showFullAdTexture(FileHandle file) {
    adTexture = new Texture(file);
    this.contentPanel.setRegion(new TextureRegion(adTexture, adTexture.getWidth(), adTexture.getHeight()));
    // The panel is 400 units wide starting at −200, so it is centred horizontally whatever the
    // image's own size.
    contentPanel.setBounds(ScreenScaler.scaleForDevice(-200), ScreenScaler.scaleForDevice(-319),
        ScreenScaler.scaleForDevice(400), ScreenScaler.scaleForDevice(597));

    overlay.setVisible(true);
    contentPanel.setVisible(true);
    closeButton.setVisible(true);

    // loaded is set only after all three actors are visible.
    loaded = true;
  }

  private void hideAll() {
    overlay.setVisible(false);
    contentPanel.setVisible(false);
    closeButton.setVisible(false);
  }

}

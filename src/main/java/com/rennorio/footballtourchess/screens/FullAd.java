package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.MainGame;
import com.rennorio.footballtourchess.ads.TextQuad;
import com.rennorio.footballtourchess.core.AdsManager;
import com.rennorio.footballtourchess.core.GameAssets;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.widgets.ActionButton;
import com.rennorio.footballtourchess.widgets.TextureRegionActor;
import app.ui.util.ScreenScaler;
import com.badlogic.gdx.utils.p;
import d.a.a.u.a_2;
import d.a.a.v.b_2;
import d.a.a.v.n;
import d.a.a.x.a.k.e_2;
import d.a.a.x.a.l.l;

/**
 * Full-screen promo made of a dim overlay, a tappable image and a close button. loaded tells
 * whether an image was actually shown.
 */
public class FullAd {

  private MainGame game;

  private ActionButton closeButton;
  private e_2 overlay;
  private TextureRegionActor contentPanel;
  private String fullAdUrl;
  private n adTexture;

  public boolean loaded;

  public FullAd(com.badlogic.gdx.utils.a_2<d.a.a.x.a.l.f_2> buttonDrawables, d.a.a.x.a.h stage, MainGame game) {
    this.game = game;

    contentPanel = new TextureRegionActor(null);
    // Tapping the image opens the store link and then hides all three actors.
    contentPanel.a(new d.a.a.x.a.l.c_2() {
      @Override
      public void b(d.a.a.x.a.f_2 event, float x, float y) {
        AdsManager.openStore(fullAdUrl);
        hideAll();
      }
    });

    closeButton = new ActionButton(buttonDrawables.get(0), buttonDrawables.get(1)) {
      @Override
      public void onTap() {
        hideAll();
      }
    };

    layoutOverlay(stage.y());

    stage.a(overlay);
    stage.a(contentPanel);
    stage.a(closeButton);

    closeButton.c(ScreenScaler.scaleForDevice(170), ScreenScaler.scaleForDevice(248));

    // hideAll must run before loadFullAd. With a cached image, showFullAdTexture runs inside
    // loadFullAd, and hiding afterwards would undo it.
    hideAll();

    loadFullAd();
  }

  private void loadFullAd() {
    // loaded stays false on every early return and failure. Only showFullAdTexture sets it to
    // true.
    loaded = false;
    try {
      p json = new p();
      final String[] ads = json.a(String[].class, Preferences.prefs.getString("ads"));
      if (ads != null && ads.length > 0) {
        //Loads random offer
        String adId = ads[com.badlogic.gdx.math.f_2.c(ads.length - 1)];
        final TextQuad ad = json.a(TextQuad.class, Preferences.prefs.getString("ad_" + adId));
        // Full ads need a non-empty footnote, which names both the image and its cache file. The
        // subtitle is the store link.
        if (ad.footnote != null && ad.footnote.length() > 0) {

          // fullAdUrl is set before the exclusion check. An excluded link returns before any file
          // check or download.
          fullAdUrl = ad.subtitle;

          //Skip offers the game excludes
          if (game.getPlatform().isExcluded(fullAdUrl)) {
            return;
          }

          final a_2 file = d.a.a.i.e.local("ads/" + AdsManager.getFileName(ad.footnote));
          if (file.exists()) {
            showFullAdTexture(file);
          } else {
            d.a.a.p.a_2 request = new d.a.a.p.a_2("GET");
            request.a(ad.footnote);
            d.a.a.i.f.sendHttpRequest(request, new d.a.a.p.c_2() {
              @Override
              public void a(d.a.a.p.b_2 httpResponse) {
                try {
                  a_2 file = d.a.a.i.e.local("ads/" + AdsManager.getFileName(ad.footnote));
                  file.write(httpResponse.b(), false);

                  d.a.a.i.a.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                      showFullAdTexture(file);
                    }
                  });
                } catch (Exception e) {
                  d.a.a.i.a.error("Promo-Ads", "Failed to process full ad", e);
                }
              }

              @Override
              public void a(Throwable t) {
                d.a.a.i.a.error("Promo-Ads", "Failed to download full ad", t);
              }

              @Override
              public void a() {
                d.a.a.i.a.log("Promo-Ads", "Download full ad cancelled");
              }
            });
          }
        }
      }
    } catch (Exception e) {
      d.a.a.i.a.error("Promo-Ads", "Can't show full ad", e);
    }
  }

  private void layoutOverlay(com.badlogic.gdx.utils.w0.d_2 viewport) {
    overlay = new e_2();
    overlay.a(new l(GameAssets.rectTint).a(new b_2(0, 0, 0, 0.7f)));
    // The overlay is centred on the stage origin: it starts at minus half of each viewport size
    // and spans the whole of it. Sizes 720 and 1280 give a start of (-360, -640).
    overlay.b(-viewport.g() * 0.5f, -viewport.f() * 0.5f, viewport.g(), viewport.f());
  }

  private void showFullAdTexture(a_2 file) {
    adTexture = new n(file);
    this.contentPanel.setRegion(new com.badlogic.gdx.graphics.g2d.n(adTexture, adTexture.x(), adTexture.v()));
    // Before scaling, the panel spans x from -200 to 200 and y from -319 to 278, so the close
    // button at (170, 248) lies inside its upper-right corner.
    contentPanel.b(ScreenScaler.scaleForDevice(-200), ScreenScaler.scaleForDevice(-319),
        ScreenScaler.scaleForDevice(400), ScreenScaler.scaleForDevice(597));

    overlay.b(true);
    contentPanel.b(true);
    closeButton.b(true);

    loaded = true;
  }

  private void hideAll() {
    overlay.b(false);
    contentPanel.b(false);
    closeButton.b(false);
  }

}

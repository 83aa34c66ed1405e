/*
 * Shows a promotional banner picked at random from ad data kept in Preferences. The actor starts
 * hidden and becomes visible only when the ad image has been loaded from a local cache file or
 * downloaded into it. A tap opens the store link of the chosen ad.
 */
package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.ads.TextQuad;
import com.rennorio.footballtourchess.core.AdsManager;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.widgets.TextureRegionActor;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Json;

public class BannerAd extends TextureRegionActor {

  private int width;
  private int height;
  private String storeLink;
  private Texture adTexture;

  public BannerAd(final int width, final int height) {
    super(null);

    this.width = width;
    this.height = height;

    addListener(new InputListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true keeps the touch for this actor, so the tap is not passed on to actors
        // underneath.
        AdsManager.openStore(storeLink);
        return true;
      }
    });

    //Default is hidden
    setVisible(false);

    //Load banner ad
    loadBanner();
  }

  private void loadBanner() {
    try {
      Json json = new Json();
      // "ads" holds a JSON array of ad ids, and each id's details are stored under the key "ad_"
      // plus that id.
      final String[] ads = json.fromJson(String[].class, Preferences.prefs.getString("ads"));
      if (ads != null && ads.length > 0) {
        // MathUtils.random(n) is inclusive of n, so with three ids the index is 0, 1 or 2.
        String adId = ads[MathUtils.random(ads.length - 1)];
        final TextQuad ad = json.fromJson(TextQuad.class, Preferences.prefs.getString("ad_" + adId));
        // Here caption holds the image URL and subtitle holds the store link. An ad with no
        // caption is skipped and the banner stays hidden.
        if (ad.caption != null && ad.caption.length() > 0) {

          storeLink = ad.subtitle;

          // The cache file name comes from the URL, so an image downloaded once is reused on later
          // launches without a request.
          final FileHandle file = Gdx.files.local("ads/" + AdsManager.getFileName(ad.caption));
          if (file.exists()) {
            showBannerTexture(file);
          } else {
            Net.HttpRequest request = new Net.HttpRequest("GET");
            request.setUrl(ad.caption);
            Gdx.net.sendHttpRequest(request, new Net.HttpResponseListener() {
              @Override
              public void handleHttpResponse(Net.HttpResponse httpResponse) {
                try {
                  // requireOk runs before anything is written, so any exception it throws skips
                  // the write and is logged below.
                  AdsManager.requireOk(httpResponse);
                  FileHandle file = Gdx.files.local("ads/" + AdsManager.getFileName(ad.caption));
                  file.write(httpResponse.getResultAsStream(), false);

                  // The response is handled off the render thread, and a Texture needs the GL
                  // context, so creating it is posted back to the render thread.
                  Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                      showBannerTexture(file);
                    }
                  });
                } catch (Exception e) {
                  Gdx.app.error("Promo-Ads", "Failed to process banner", e);
                }
              }

              @Override
              public void failed(Throwable t) {
                Gdx.app.error("Promo-Ads", "Failed to download banner", t);
              }

              @Override
              public void cancelled() {
                Gdx.app.log("Promo-Ads", "Download banner cancelled");
              }
            });
          }

        }
      }
    } catch (Exception e) {
      Gdx.app.error("Promo-Ads", "Can't show banner ad", e);
    }
  }

  private void showBannerTexture(FileHandle file) {
    // The region covers the whole image and is drawn at the width and height given to the
    // constructor, whatever the image's own size.
    adTexture = new Texture(file);
    this.setRegionSized(new TextureRegion(adTexture, adTexture.getWidth(), adTexture.getHeight()), width, height);
    setVisible(true);
  }

}

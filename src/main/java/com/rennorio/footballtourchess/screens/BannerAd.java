package com.rennorio.footballtourchess.screens;

import com.rennorio.footballtourchess.ads.TextQuad;
import com.rennorio.footballtourchess.core.AdsManager;
import com.rennorio.footballtourchess.core.Preferences;
import com.rennorio.footballtourchess.widgets.TextureRegionActor;
import com.badlogic.gdx.utils.p;
import d.a.a.u.a_2;
import d.a.a.v.n;
import d.a.a.x.a.f_2;

/**
 * Banner that shows a cached or downloaded promo image taken from the ad list in Preferences. It
 * is made visible only through showBannerTexture.
 */
public class BannerAd extends TextureRegionActor {

  private int width;
  private int height;
  private String clickUrl;
  private n adTexture;

  /**
   * width and height are kept for showBannerTexture, which sizes the image region to them.
   */
  public BannerAd(final int width, final int height) {
    super(null);

    this.width = width;
    this.height = height;

    a(new d.a.a.x.a.g() {
      @Override
      public boolean a(f_2 event, float x, float y, int pointer, int button) {
        AdsManager.openStore(clickUrl);
        return true;
      }
    });

    //Default is hidden
    b(false);

    //Load banner ad
    loadBanner();
  }

  /**
   * Every failure, including a missing or unparsable preference, ends in a logged error, and
   * showBannerTexture is never called.
   */
  private void loadBanner() {
    try {
      p json = new p();
      final String[] ads = json.a(String[].class, Preferences.prefs.getString("ads"));
      // The length check guards the indexing. With a single entry, the argument ads.length - 1 is
      // 0.
      if (ads != null && ads.length > 0) {
        String adId = ads[com.badlogic.gdx.math.f_2.c(ads.length - 1)];
        final TextQuad ad = json.a(TextQuad.class, Preferences.prefs.getString("ad_" + adId));
        // Only ads with a non-empty caption are used. The caption names both the image to fetch
        // and its cache file, and the subtitle is the tap target.
        if (ad.caption != null && ad.caption.length() > 0) {

          clickUrl = ad.subtitle;

          // The response is written to this same caption-derived path, so the next start takes the
          // exists branch and skips the download.
          final a_2 file = d.a.a.i.e.local("ads/" + AdsManager.getFileName(ad.caption));
          if (file.exists()) {
            showBannerTexture(file);
          } else {
            d.a.a.p.a_2 request = new d.a.a.p.a_2("GET");
            request.a(ad.caption);
            d.a.a.i.f.sendHttpRequest(request, new d.a.a.p.c_2() {
              @Override
              public void a(d.a.a.p.b_2 httpResponse) {
                try {
                  a_2 file = d.a.a.i.e.local("ads/" + AdsManager.getFileName(ad.caption));
                  file.write(httpResponse.b(), false);

                  // The texture is built in a runnable passed to postRunnable, not inside the HTTP
                  // callback.
                  d.a.a.i.a.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                      showBannerTexture(file);
                    }
                  });
                } catch (Exception e) {
                  d.a.a.i.a.error("Promo-Ads", "Failed to process banner", e);
                }
              }

              @Override
              public void a(Throwable t) {
                d.a.a.i.a.error("Promo-Ads", "Failed to download banner", t);
              }

              @Override
              public void a() {
                d.a.a.i.a.log("Promo-Ads", "Download banner cancelled");
              }
            });
          }

        }
      }
    } catch (Exception e) {
      d.a.a.i.a.error("Promo-Ads", "Can't show banner ad", e);
    }
  }

  private void showBannerTexture(a_2 file) {
    adTexture = new n(file);
    this.setRegionSized(new com.badlogic.gdx.graphics.g2d.n(adTexture, adTexture.x(), adTexture.v()), width, height);
    b(true);
  }

}

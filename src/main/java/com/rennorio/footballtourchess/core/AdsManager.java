package com.rennorio.footballtourchess.core;

import com.badlogic.gdx.utils.q;
import com.badlogic.gdx.utils.r;

import d.a.a.i;
import d.a.a.p;

import com.rennorio.footballtourchess.ads.TextQuad;

import java.util.Iterator;

/**
 * Fetches a list of house ads at most once per expiry window. Each ad is stored in Preferences
 * under "ad_" plus its title, and its images go to the local ads/ folder.
 */
public class AdsManager {

    public static void loadAds() {
        long ads_saved_time = Preferences.prefs.getLong("ads_date", 0);
        long ads_shift_time = Preferences.prefs.getLong("ads_expire", 0);
        long current_time = System.currentTimeMillis();
        // A saved time of 0 means no ads were ever stored. Otherwise the list is fetched again
        // once ads_date plus ads_expire lies in the past.
        if (ads_saved_time == 0 || ads_saved_time + ads_shift_time < current_time) {
            // Cached images are removed before the request is sent, whether or not the request
            // later succeeds.
            i.e.local("ads/").emptyDirectory();
            p.a_2 httpRequest = new p.a_2("GET");
            httpRequest.a("https://ads-db.example/ads/footballtourchess-" + GameSettings.platform.toString() + ".json");
            p.c_2 httpResponseListener = new p.c_2() {
                @Override
                public void a(p.b_2 httpResponse) {
                    try {
                        String json_reslt = httpResponse.a();
                        q jsonReader = new q();
                        r json_root = jsonReader.a(json_reslt);
                        long expire_time = json_root.c("expire");
                        // Sized from the ads array so every title has a slot, filled in order by
                        // index.
                        String[] keys_array = new String[json_root.a("ads").s_2];
                        com.badlogic.gdx.utils.p json = new com.badlogic.gdx.utils.p();
                        int index = 0;
                        for (Iterator iterator = json_root.a("ads").iterator(); iterator.hasNext();) {
                            r ad_item = (r) iterator.next();
                            TextQuad ad = new TextQuad(ad_item.d("name"), ad_item.d("link"), ad_item.d("banner"), ad_item.d("full"));
                            AdsManager.downloadImage(ad.caption);
                            AdsManager.downloadImage(ad.footnote);
                            keys_array[index ++] = ad.title;
                            Preferences.prefs.putString("ad_" + ad.title, json.a(ad, TextQuad.class));
                        }
                        // expire is received in minutes and stored in milliseconds, e.g. 30
                        // becomes 1,800,000.
                        Preferences.prefs.putLong("ads_expire", expire_time * 60L * 1000);
                        // ads_date is reached only after every ad has been processed. Any
                        // exception leaves it unchanged, so the next call fetches again.
                        Preferences.prefs.putLong("ads_date", System.currentTimeMillis());
                        Preferences.prefs.putString("ads", json.a(keys_array, String[].class));
                        Preferences.prefs.flush();
                    } catch (Exception ads_reslt) {
                        i.a.error("HouseAds", "Failed to process ads", ads_reslt);
                    }
                }

                @Override
                public void a(Throwable ads_alert) {
                    i.a.error("HouseAds", "Failed to load", ads_alert);
                }

                @Override
                public void a() {
                    i.a.log("HouseAds", "Load cancelled");
                }
            };
            i.f.sendHttpRequest(httpRequest, httpResponseListener);
        }
    }

    /**
     * Returns the part from the last "/" onward, slash included: "a/b.png" gives "/b.png". A
     * string with no "/" makes substring throw; downloadImage catches and logs that.
     */
    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf("/"));
    }

    /**
     * Null or empty codes are ignored. On android, a code containing "/id" is sent to the App
     * Store address. If opening a URI throws, the Play Store page for the code is tried instead.
     */
    public static void openStore(String adsCode) {
        if (adsCode != null && adsCode.length() > 0) {
            try {
                switch (GameSettings.platform) {
                    case android:
                        if (adsCode.contains("/id")) {
                            i.f.openURI(("https://itunes.apple.com/us/app/" + adsCode));
                        } else {
                            i.f.openURI(("market://details?id=" + adsCode));
                        }
                        break;
                    case ios:
                        i.f.openURI(("https://itunes.apple.com/us/app/" + adsCode));
                        break;
                }
            } catch (Exception res_link) {
                i.f.openURI(("https://play.google.com/store/apps/details?id=" + adsCode));
            }
        }
    }

    /**
     * Null or empty links are skipped. The response is written under ads/ with the name from
     * getFileName, and failures are only logged.
     */
    public static void downloadImage(String link) {
        if (link != null && link.length() > 0) {
            p.a_2 httpRequest = new p.a_2("GET");
            httpRequest.a(link);
            p.c_2 httpResponseListener = new p.c_2() {
                @Override
                public void a(p.b_2 httpResponse) {
                    try {
                        i.e.local(("ads/" + AdsManager.getFileName(link))).write(httpResponse.b(), false);
                    } catch (Exception res_banner) {
                        i.a.error("HouseAds", "Failed to process image", res_banner);
                    }
                }

                @Override
                public void a(Throwable res_full) {
                    i.a.error("HouseAds", "Failed to download", res_full);
                }

                @Override
                public void a() {
                    i.a.log("HouseAds", "Download cancelled");
                }
            };
            i.f.sendHttpRequest(httpRequest, httpResponseListener);
        }
    }
}

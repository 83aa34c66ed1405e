/*
 * Fetches a JSON ad feed at most once per expiry window, stores each ad and the list of ad keys in
 * the shared Preferences store, and saves each ad's two images under the local ads/ folder.
 * loadAds drives this: it checks the saved date and expiry, empties the folder, and sends the feed
 * request. Its listener then calls downloadImage for every ad, which uses requireOk and
 * getFileName. All network work is asynchronous, so loadAds returns before anything is stored, and
 * image files may land before or after the preference flush. openStore only turns an ad code into
 * a store address to open.
 */
package com.rennorio.footballtourchess.core;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpStatus;

import com.rennorio.footballtourchess.ads.TextQuad;

import java.util.Iterator;

public class AdsManager {

    /** The system property that points the ad feed at another folder address. */
    public static final String FEED_SETTING = "footballtourchess.ads";

    public static void loadAds() {
        // Both values are in milliseconds and read as 0 when nothing has been saved, so a first
        // run always fetches.
        long ads_saved_time = Preferences.prefs.getLong("ads_date", 0);
        long ads_shift_time = Preferences.prefs.getLong("ads_expire", 0);
        long current_time = System.currentTimeMillis();
        // Example: saved at 1,000,000 with an expiry of 3,600,000, the cache holds until the clock
        // passes 4,600,000.
        if (ads_saved_time == 0 || ads_saved_time + ads_shift_time < current_time) {
            // The folder is cleared before the request goes out, so old images are gone even if
            // this fetch later fails.
            Gdx.files.local("ads/").emptyDirectory();
            Net.HttpRequest httpRequest = new Net.HttpRequest("GET");
            // The base and the file name are joined with no separator, so a base given through
            // FEED_SETTING must end with a slash.
            httpRequest.setUrl(System.getProperty(FEED_SETTING, "https://ads-db.example/ads/") + "footballtourchess-" + GameSettings.platform.toString() + ".json");
            Net.HttpResponseListener httpResponseListener = new Net.HttpResponseListener() {
                @Override
                public void handleHttpResponse(Net.HttpResponse httpResponse) {
                    try {
                        String json_reslt = httpResponse.getResultAsString();
                        JsonReader jsonReader = new JsonReader();
                        JsonValue json_root = jsonReader.parse(json_reslt);
                        long expire_time = json_root.getLong("expire");
                        String[] keys_array = new String[json_root.get("ads").size];
                        com.badlogic.gdx.utils.Json json = new com.badlogic.gdx.utils.Json();
                        int index = 0;
                        for (Iterator iterator = json_root.get("ads").iterator(); iterator.hasNext();) {
                            JsonValue ad_item = (JsonValue) iterator.next();
                            // getString throws when a named field is missing, so one incomplete ad
                            // aborts the rest of the loop into the catch below.
                            TextQuad ad = new TextQuad(ad_item.getString("name"), ad_item.getString("link"), ad_item.getString("banner"), ad_item.getString("full"));
                            AdsManager.downloadImage(ad.caption);
                            AdsManager.downloadImage(ad.footnote);
                            keys_array[index ++] = ad.title;
                            // Each ad is stored under "ad_" plus its title, so two ads with the
                            // same title leave only the later one stored, while the key list keeps
                            // both entries.
                            Preferences.prefs.putString("ad_" + ad.title, json.toJson(ad, TextQuad.class));
                        }
                        // The feed's expire value is in minutes: 30 becomes 30 × 60 × 1000 =
                        // 1,800,000 ms.
                        Preferences.prefs.putLong("ads_expire", expire_time * 60L * 1000);
                        // The date and key list are written only after every ad parsed, so a
                        // failure above leaves the old date, and the next loadAds decides again
                        // from it.
                        Preferences.prefs.putLong("ads_date", System.currentTimeMillis());
                        Preferences.prefs.putString("ads", json.toJson(keys_array, String[].class));
                        Preferences.prefs.flush();
                    } catch (Exception ads_reslt) {
                        Gdx.app.error("HouseAds", "Failed to process ads", ads_reslt);
                    }
                }

                @Override
                public void failed(Throwable ads_alert) {
                    Gdx.app.error("HouseAds", "Failed to load", ads_alert);
                }

                @Override
                public void cancelled() {
                    Gdx.app.log("HouseAds", "Load cancelled");
                }
            };
            Gdx.net.sendHttpRequest(httpRequest, httpResponseListener);
        }
    }

    public static String getFileName(String url) {
        // The last slash is kept, so ".../img/a.png" gives "/a.png"; with no slash lastIndexOf
        // returns -1 and substring throws.
        return url.substring(url.lastIndexOf("/"));
    }

    /**
     * Null or empty codes open nothing. Under android, a code containing "/id" opens the https app
     * path and any other code a market: details URI. Platforms other than android and ios open
     * nothing. If openURI throws, the catch opens the web store details page with the same code.
     */
    public static void openStore(String adsCode) {
        if (adsCode != null && adsCode.length() > 0) {
            try {
                switch (GameSettings.platform) {
                    case android:
                        if (adsCode.contains("/id")) {
                            Gdx.net.openURI(("https://itunes.apple.com/us/app/" + adsCode));
                        } else {
                            Gdx.net.openURI(("market://details?id=" + adsCode));
                        }
                        break;
                    case ios:
                        Gdx.net.openURI(("https://itunes.apple.com/us/app/" + adsCode));
                        break;
                }
            } catch (Exception ex) {
                Gdx.net.openURI(("https://play.google.com/store/apps/details?id=" + adsCode));
            }
        }
    }

    /**
     * Throws for any status but 200, so that an error page is neither cached nor shown as an
     * image; the callers' catch logs it.
     */
    public static void requireOk(Net.HttpResponse response) {
        int status = response.getStatus().getStatusCode();
        if (status != HttpStatus.SC_OK) {
            throw new GdxRuntimeException("HTTP " + status);
        }
    }

    /**
     * Null or empty links are skipped. A 200 response is written under ads/ with the name from
     * getFileName; an error status and other failures are only logged.
     */
    public static void downloadImage(String link) {
        if (link != null && link.length() > 0) {
            Net.HttpRequest httpRequest = new Net.HttpRequest("GET");
            httpRequest.setUrl(link);
            Net.HttpResponseListener httpResponseListener = new Net.HttpResponseListener() {
                @Override
                public void handleHttpResponse(Net.HttpResponse httpResponse) {
                    try {
                        requireOk(httpResponse);
                        Gdx.files.local(("ads/" + AdsManager.getFileName(link))).write(httpResponse.getResultAsStream(), false);
                    } catch (Exception ex) {
                        Gdx.app.error("HouseAds", "Failed to process image", ex);
                    }
                }

                @Override
                public void failed(Throwable t) {
                    Gdx.app.error("HouseAds", "Failed to download", t);
                }

                @Override
                public void cancelled() {
                    Gdx.app.log("HouseAds", "Download cancelled");
                }
            };
            Gdx.net.sendHttpRequest(httpRequest, httpResponseListener);
        }
    }
}

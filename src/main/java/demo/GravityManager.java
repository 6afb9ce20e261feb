/*
 * Sends each ad video report to GravityAnalytics.track as an ad_video event, with the six values
 * in the same order, through one shared instance created when the class loads.
 */
package demo;

import gravity.GravityAnalytics;

/** Hands ad reports to the Gravity analytics SDK. */
public class GravityManager {

    private static GravityManager instance = new GravityManager();

    public static GravityManager getInstance() {
        return instance;
    }

    public void reportVideo(String adPlatform, String placementId, String adSourceId, String adType,
                            String adFormat, float value) {
        GravityAnalytics.track("ad_video", adPlatform, placementId, adSourceId, adType, adFormat, value);
    }
}

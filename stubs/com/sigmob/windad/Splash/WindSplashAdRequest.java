// Stand-in for the ad SDK's splash request.
package com.sigmob.windad.Splash;

import java.util.Map;

public class WindSplashAdRequest {

    final String placementId;
    boolean disableAutoHideAd;
    int fetchDelay;

    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public void setDisableAutoHideAd(boolean disableAutoHideAd) {
        this.disableAutoHideAd = disableAutoHideAd;
    }

    public void setFetchDelay(int fetchDelay) {
        this.fetchDelay = fetchDelay;
    }
}

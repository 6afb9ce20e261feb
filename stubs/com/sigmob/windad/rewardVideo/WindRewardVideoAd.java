// Stand-in for the ad SDK's reward video: a shown ad plays through at once and rewards the view.
package com.sigmob.windad.rewardVideo;

import android.app.Activity;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashMap;

public class WindRewardVideoAd {

    private final String id;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        id = request.placementId;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = WindAds.sharedAds().getContext() != null;
        if (ready) {
            listener.onRewardAdLoadSuccess(id);
        } else {
            listener.onRewardAdLoadError(new WindAdError("SDK not started"), id);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        if (!ready || WindAds.sharedAds().getContext() instanceof Activity a && a.isFinishing()) {
            listener.onRewardAdPlayError(new WindAdError("not ready or finishing"), id);
            return;
        }
        ready = false;
        listener.onRewardAdPlayStart(id);
        listener.onRewardAdPlayEnd(id);
        listener.onRewardAdRewarded(new WindRewardInfo(true), id);
        listener.onRewardAdClosed(id);
    }
}

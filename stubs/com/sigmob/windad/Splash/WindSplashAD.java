// Stand-in for the ad SDK's splash ad: a plain "Skip" button, ended by a tap or after 5 seconds.
package com.sigmob.windad.Splash;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

public class WindSplashAD {

    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAndShow(ViewGroup container) {
        String id = request.placementId;
        if (WindAds.sharedAds().getContext() == null || container == null) {
            listener.onSplashAdLoadFail(new WindAdError("SDK not started or no container"), id);
            return;
        }
        listener.onSplashAdLoadSuccess(id);
        Button ad = new Button(container.getContext());
        ad.setText("Skip");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.BLUE);
        container.addView(ad);
        Log.d("WindSplashAD", "shows " + id);
        listener.onSplashAdShow(id);
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable close = () -> {
            hide(container, ad);
            listener.onSplashAdClose(id);
        };
        handler.postDelayed(close, 5000);
        ad.setOnClickListener(v -> {
            handler.removeCallbacks(close);
            hide(container, ad);
            listener.onSplashAdSkip(id);
        });
    }

    private void hide(ViewGroup container, Button ad) {
        if (!request.disableAutoHideAd) {
            container.removeView(ad);
        }
    }
}

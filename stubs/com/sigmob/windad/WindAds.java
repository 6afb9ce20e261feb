// Stand-in for the ad SDK: keeps the started context and the debug flag.
package com.sigmob.windad;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class WindAds {

    private static final WindAds ads = new WindAds();
    private Context context;
    private boolean debugEnable;

    public static WindAds sharedAds() {
        return ads;
    }

    public void startWithOptions(Context context, WindAdOptions options) {
        Log.d("WindAds", "started, app id " + options.appId);
        this.context = context;
    }

    public void setDebugEnable(boolean debugEnable) {
        this.debugEnable = debugEnable;
    }

    public static void requestPermission(Activity activity) {
        activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
    }

    public Context getContext() {
        return context;
    }
}

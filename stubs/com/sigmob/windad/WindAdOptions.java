// Stand-in for the ad SDK's start options.
package com.sigmob.windad;

public class WindAdOptions {

    final String appId;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
    }
}

/*
 * Sends whether a video play succeeded to JuLiangAnalytics as a play_video event, through one
 * shared instance created when the class loads.
 */
package demo;

import juliang.JuLiangAnalytics;

/** Hands play reports to the JuLiang analytics SDK. */
public class JuLiangManager {

    private static JuLiangManager instance = new JuLiangManager();

    public static JuLiangManager getInstance() {
        return instance;
    }

    public void reportPlayVideo(boolean ok) {
        JuLiangAnalytics.track("play_video", ok);
    }
}

/*
 * Each test launches MainActivity under Robolectric, so the ad manager runs through the real start
 * path against the stub SDK classes. The main looper's clock is moved by hand, and the stub
 * analytics log lines are read back through ShadowLog. The tests check when the phone-state
 * permission is requested, how the splash ends, and how game video requests are answered and
 * reported.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.List;

/** Each job, run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class WindAdManagerTest {

    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

    /**
     * setup runs create, start, resume and visible, so JSBridge.init, the ad manager's init and
     * the splash have all run when this returns.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * idleFor moves the main looper's clock and runs the tasks that fall due, so idle(0) runs only
     * the tasks already posted with no delay.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Keeps only the message texts logged under the tag, in logging order, so a whole list can be
     * compared at once.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList();
    }

    @Test
    public void initAsksForPhoneStateOnlyWhenNotGrantedNorRefused() {
        // The first launch has the permission neither granted nor refused, so a READ_PHONE_STATE
        // request is expected. Each launch is a new activity, so a null last request means that
        // launch made none.
        assertEquals(PHONE, shadowOf(launch()).getLastRequestedPermission().requestedPermissions[0]);
        var app = RuntimeEnvironment.getApplication();
        // A rationale to show marks an earlier refusal, and then no request may be made.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE, true);
        assertNull(shadowOf(launch()).getLastRequestedPermission());
        shadowOf(app).grantPermissions(PHONE);
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void splashIsDismissedBySkipOrAfterFiveSeconds() {
        launch();
        ADSplashDialog dialog = (ADSplashDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The stub's Skip button is the layout's only child, and clicking it must close the splash
        // with no time passing.
        dialog.getmLayout().getChildAt(0).performClick();
        assertFalse(dialog.isShowing());

        launch();
        dialog = (ADSplashDialog) ShadowDialog.getLatestDialog();
        // After 4 seconds the 5000 ms close has not yet run, and one more second brings it, which
        // must dismiss the dialog.
        idle(4);
        assertTrue(dialog.isShowing());
        idle(1);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void gamePlayVideoIsRewardedEachTimeAndFailsOnceFinishing() {
        MainActivity activity = launch();
        // The shadow returns the object that init registered as JSBridge, so calls reach the
        // instance the page would use.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        JSBridge game = (JSBridge) shadowOf(webView).getJavascriptInterface("JSBridge");
        // Two plays while the activity runs must succeed. The second can pass only if a new load
        // follows the first show, because the stub's show clears ready. The third runs after
        // finish() and must be answered with ok false.
        for (String ok : new String[]{"true", "true", "false"}) {
            if (ok.equals("false")) {
                activity.finish();
            }
            game.playVideo();
            idle(0);
            assertEquals("callWithBack('playVideo', {\"ok\" : " + ok + "})", shadowOf(webView).getLastEvaluatedJavascript());
        }
        // Gravity gets one ad_video event for each of the two successful plays, with null source
        // id and format and value 0.0. JuLiang gets every result, the failure included.
        String reward = "ad_video [sigmob, YOUR_REWARD_PLACEMENT_ID, null, reward, null, 0.0]";
        assertEquals(List.of(reward, reward), logs("GravityAnalytics"));
        assertEquals(List.of("play_video [true]", "play_video [true]", "play_video [false]"), logs("JuLiangAnalytics"));
    }
}

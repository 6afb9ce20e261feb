// Stand-in for the Gravity analytics SDK: writes each event it receives to the log.
package gravity;

import android.util.Log;

import java.util.Arrays;

public class GravityAnalytics {

    public static void track(String event, Object... values) {
        Log.i("GravityAnalytics", event + " " + Arrays.toString(values));
    }
}

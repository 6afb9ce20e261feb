// Stand-in for the JuLiang analytics SDK: writes each event it receives to the log.
package juliang;

import android.util.Log;

import java.util.Arrays;

public class JuLiangAnalytics {

    public static void track(String event, Object... values) {
        Log.i("JuLiangAnalytics", event + " " + Arrays.toString(values));
    }
}

/*
 * Links the game's WebView and native code both ways. init turns on JavaScript and exposes an
 * instance as the page's JSBridge object, and the game's playVideo calls go on to the ad manager.
 * callWithBack returns results by running a script in the same static WebView, so init must run
 * before either path is used.
 */
package demo;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/** The link to the game's JavaScript in the activity's WebView. */
public class JSBridge {

    private static final String TAG = "js++";
    private static WebView webView;

    public static void init(WebView view) {
        webView = view;
        view.getSettings().setJavaScriptEnabled(true);
        view.addJavascriptInterface(new JSBridge(), "JSBridge");
    }

    // Called by the game; plays on the UI thread.
    @JavascriptInterface
    public void playVideo() {
        webView.post(() -> WindAdManager.getInstance().playVideo());
    }

    public static void callWithBack(String method, String data) {
        // data is joined in without quotes, so it must already be a JavaScript expression: method
        // playVideo with data {"ok" : true} gives callWithBack('playVideo', {"ok" : true}).
        String js = "callWithBack('" + method + "', " + data + ")";
        Log.d(TAG, js);
        // evaluateJavascript is posted so that it runs on the UI thread, and the null callback
        // drops the script's result.
        webView.post(() -> webView.evaluateJavascript(js, null));
    }
}

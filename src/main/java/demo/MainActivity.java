/*
 * Makes the game's WebView the whole screen and wires JSBridge to it, then starts the ad manager
 * and shows the splash. The bridge is set first, so callWithBack already has a WebView when the ad
 * code runs.
 */
package demo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** The app's start: the game's WebView and its bridge, then the ad module. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        JSBridge.init(webView);
        WindAdManager.getInstance().init(this);
        WindAdManager.getInstance().showSplashAd();
    }
}

/*
 * Shows a full-screen dialog with no title bar that gives a splash ad a FrameLayout to draw into.
 * The layout is made in onCreate, and showSplash and dismissSplash only forward to show and
 * dismiss.
 */
package demo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;

/** Full-screen dialog that holds the splash ad. */
public class ADSplashDialog extends Dialog {

    private FrameLayout mLayout;

    public ADSplashDialog(Activity activity) {
        super(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLayout = new FrameLayout(getContext());
        setContentView(mLayout);
    }

    /**
     * Returns null until the dialog is first shown, because Dialog runs onCreate only on its first
     * show or create.
     */
    public FrameLayout getmLayout() {
        return mLayout;
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }
}

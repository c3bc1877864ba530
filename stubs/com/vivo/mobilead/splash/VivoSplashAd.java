// Stand-in for the vivo ad SDK, not vivo's code: a full-screen splash ad that closes itself after
// SHOW_MS, or by its Skip button.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.AdStub;

/**
 * Here a network check decides the load and the ad just shows the app title, description and
 * position id, where the vivo SDK fetches a real ad.
 */
public class VivoSplashAd {
    public static final int SHOW_MS = 3000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        AdStub.answer(activity, this::present, () -> listener.onNoAD(new AdError(AdStub.OFFLINE)));
    }

    private void present() {
        activity.setRequestedOrientation(params.orientation == 2
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final LinearLayout ad = new LinearLayout(activity);
        ad.setOrientation(LinearLayout.VERTICAL);
        ad.addView(AdStub.view(activity, params.title + "\n" + params.desc + "\n" + params.posId, 0xFFBF360C,
                listener::onADClicked), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Runnable dismiss = () -> {
            if (ad.getParent() != null) {
                ((ViewGroup) ad.getParent()).removeView(ad);
                listener.onADDismissed();
            }
        };
        ad.addView(AdStub.button(activity, "Skip", dismiss));
        activity.addContentView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ad.postDelayed(dismiss, SHOW_MS);
        listener.onADPresent();
    }
}

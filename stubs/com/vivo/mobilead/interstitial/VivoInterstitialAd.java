// Stand-in for the vivo ad SDK, not vivo's code: an interstitial shown as a dialog.
package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Here loading only checks the network and shows the position id, where the vivo SDK fetches a
 * real ad.
 */
public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private boolean ready;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        AdStub.answer(activity, () -> {
            ready = true;
            listener.onAdReady();
        }, () -> listener.onAdFailed(new VivoAdError(AdStub.OFFLINE)));
    }

    /** Shows a loaded ad, once. */
    public void showAd() {
        if (ready) {
            ready = false;
            AdStub.dialog(activity, AdStub.view(activity, params.posId, 0xFF1565C0, listener::onAdClick),
                    "Close", listener::onAdClosed);
            listener.onAdShow();
        }
    }
}

// Stand-in for the vivo ad SDK, not vivo's code: a banner that loads when it is made.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.vivo.mobilead.AdStub;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * A network check decides the load and the banner shows the position id and a Close button, where
 * the vivo SDK fetches a real ad.
 */
public class VivoBannerAd {
    private final LinearLayout adView;
    private boolean loaded;

    public VivoBannerAd(final Activity activity, final BannerAdParams params, final IAdListener listener) {
        adView = new LinearLayout(activity);
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (loaded) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        AdStub.answer(activity, () -> {
            loaded = true;
            adView.addView(AdStub.view(activity, params.posId, 0xFF2E7D32, listener::onAdClick),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            adView.addView(AdStub.button(activity, "Close", () -> {
                ((ViewGroup) adView.getParent()).removeView(adView);
                listener.onAdClosed();
            }));
            listener.onAdReady();
            if (adView.isAttachedToWindow()) {
                listener.onAdShow();
            }
        }, () -> listener.onAdFailed(new VivoAdError(AdStub.OFFLINE)));
    }

    /** The banner's view, empty until the ad has loaded. */
    public View getAdView() {
        return adView;
    }
}

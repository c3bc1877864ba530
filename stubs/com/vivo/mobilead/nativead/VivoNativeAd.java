// Stand-in for the vivo ad SDK, not vivo's code: serves one image ad made from the position id.
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.AdStub;

import java.util.Collections;

public class VivoNativeAd {
    private final Activity activity;
    private final NativeAdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        AdStub.answer(activity, () -> listener.onADLoaded(Collections.singletonList(new NativeResponse(params.posId))),
                () -> listener.onNoAD(new AdError(AdStub.OFFLINE)));
    }
}

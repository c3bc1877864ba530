// Stand-in for the vivo ad SDK, not vivo's code: a reward video.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.ad.video.VideoAdResponse;
import com.vivo.mobilead.AdStub;

/**
 * Here loading only checks the network, where the vivo SDK downloads a real video.
 */
public class VivoVideoAd {
    private final Activity activity;
    private final VideoAdListener listener;
    private final VideoAdResponse response;
    private final ActivityBridge activityBridge;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        response = new VideoAdResponse(params.posId, listener);
        activityBridge = new ActivityBridge(response);
    }

    public void loadAd() {
        AdStub.answer(activity, () -> listener.onAdLoad(response), () -> listener.onNetError(AdStub.OFFLINE));
    }

    public ActivityBridge getActivityBridge() {
        return activityBridge;
    }
}

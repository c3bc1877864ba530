// Stand-in for the vivo ad SDK, not vivo's code: a loaded video, played as a dialog that runs
// LENGTH seconds on the main looper.
package com.vivo.ad.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.AdStub;

public class VideoAdResponse {
    private static final int LENGTH = 15;
    private final String posId;
    private final VideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog dialog;
    private int watched;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (++watched < LENGTH) {
                handler.postDelayed(this, 1000);
            } else {
                listener.onVideoCompletion();
            }
        }
    };

    public VideoAdResponse(String posId, VideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void playVideoAD(Activity activity) {
        dialog = AdStub.dialog(activity, AdStub.view(activity, posId, 0xFF6A1B9A, () -> { }), "Close", this::close);
        listener.onVideoStart();
        handler.postDelayed(tick, 1000);
    }

    /** Stops or goes on counting while the video plays. */
    void pause(boolean paused) {
        handler.removeCallbacks(tick);
        if (!paused && dialog != null && watched < LENGTH) {
            handler.postDelayed(tick, 1000);
        }
    }

    /** Closes a playing video; false when none plays. */
    boolean close() {
        if (dialog == null) {
            return false;
        }
        handler.removeCallbacks(tick);
        dialog.dismiss();
        dialog = null;
        if (watched < LENGTH) {
            listener.onVideoClose(watched);
        } else {
            listener.onVideoCloseAfterComplete();
        }
        return true;
    }
}

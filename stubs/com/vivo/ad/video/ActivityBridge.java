// Stand-in for the vivo ad SDK, not vivo's code: hands the game activity's calls to its video.
package com.vivo.ad.video;

public class ActivityBridge {
    private final VideoAdResponse video;

    public ActivityBridge(VideoAdResponse video) {
        this.video = video;
    }

    public void onResume() {
        video.pause(false);
    }

    public void onPause() {
        video.pause(true);
    }

    /** Closes a playing video, as its Close button does, and answers whether it did. */
    public boolean onBackPressed() {
        return video.close();
    }
}

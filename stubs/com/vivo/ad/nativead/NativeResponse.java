// Stand-in for the vivo ad SDK, not vivo's code: an image ad made from its position id; it logs
// what it is told.
package com.vivo.ad.nativead;

import android.util.Log;
import android.view.View;

public class NativeResponse {
    private static final String TAG = "NativeResponse";
    private final String posId;

    public NativeResponse(String posId) {
        this.posId = posId;
    }

    /** 1: an image ad. */
    public int getAdType() {
        return 1;
    }

    public String getImgUrl() {
        return "https://ad.example/" + posId + "/image.png";
    }

    public String getIconUrl() {
        return "https://ad.example/" + posId + "/icon.png";
    }

    public String getTitle() {
        return "Title " + posId;
    }

    public String getDesc() {
        return "Description " + posId;
    }

    public void onExposured(View view) {
        Log.i(TAG, "exposured " + posId + " on " + view);
    }

    public void onClicked(View view, int x, int y) {
        Log.i(TAG, "clicked " + posId + " on " + view + " at " + x + "," + y);
    }
}

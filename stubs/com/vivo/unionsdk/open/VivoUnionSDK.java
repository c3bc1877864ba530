// Stand-in for vivo's exit SDK, not vivo's code: a plain dialog asking to exit.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;

public class VivoUnionSDK {
    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("Exit the game?").setCancelable(false)
                .setPositiveButton("Exit", (d, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (d, which) -> callback.onExitCancel())
                .show();
    }
}

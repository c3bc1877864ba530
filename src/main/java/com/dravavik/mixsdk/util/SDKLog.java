/*
 * Writes error messages to logcat under the one tag MixSDK.
 */
package com.dravavik.mixsdk.util;

import android.util.Log;

public class SDKLog {
    private static final String TAG = "MixSDK";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}

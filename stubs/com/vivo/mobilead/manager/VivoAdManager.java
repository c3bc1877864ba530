// Stand-in for the vivo ad SDK, not vivo's code: init records the app key it is given in the log.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application application, String appKey) {
        Log.i("VivoAdManager", "init " + appKey);
    }
}

// Stand-in for vivo's exit SDK, not vivo's code.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}

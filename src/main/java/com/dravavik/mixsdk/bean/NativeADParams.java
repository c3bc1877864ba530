package com.dravavik.mixsdk.bean;

import android.view.View;

public class NativeADParams {
    private final int index;
    private final View nativeContainer;

    /** index: the slot to show, or 0 for the next one; nativeContainer: the view the ad is shown in. */
    public NativeADParams(int index, View nativeContainer) {
        this.index = index;
        this.nativeContainer = nativeContainer;
    }

    public int getIndex() {
        return index;
    }

    public View getNativeContainer() {
        return nativeContainer;
    }
}

package com.dravavik.mixsdk.listener;

/** The game's listener: every result of the SDK arrives here as a numbered code and a value. */
public interface ICallBack {
    void onCallBack(int code, String value);
}

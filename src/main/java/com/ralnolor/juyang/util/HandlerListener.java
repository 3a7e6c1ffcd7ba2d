package com.ralnolor.juyang.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the Messages that ApiReqeust and LwlApiReqeust send from OkHttp's threads and hands
 * each one, as a HandlerMessage, to dispatchMessage on the main thread.
 */
public abstract class HandlerListener extends Handler {

    public HandlerListener() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchMessage(new HandlerMessage(msg));
    }

    public abstract void dispatchMessage(HandlerMessage msg);
}

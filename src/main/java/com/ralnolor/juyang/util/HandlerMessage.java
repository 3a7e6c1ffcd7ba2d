package com.ralnolor.juyang.util;

import android.os.Message;

/**
 * The reply a request hands to its screen: what is the request code the caller chose, arg1 is 1
 * for success or -1 for failure, and obj is the parsed reply or the error text.
 */
public class HandlerMessage {
    public int what;
    public int arg1;
    public Object obj;

    public HandlerMessage(Message msg) {
        what = msg.what;
        arg1 = msg.arg1;
        obj = msg.obj;
    }
}

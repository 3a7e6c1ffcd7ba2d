// Stand-in for the Umeng push SDK (not served by the registry): only the members this app calls; calls have no effect.
package com.umeng.message;

import android.content.Context;

/** The push service; there is none here, so alias calls return without effect. */
public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
    }
}

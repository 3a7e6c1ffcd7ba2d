// Stand-in for the Umeng push SDK (not served by the registry): only the members this app calls; calls have no effect.
package com.umeng.message;

/** Holds the alias callback type. */
public class UTrack {
    /** Told whether an alias call worked. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}

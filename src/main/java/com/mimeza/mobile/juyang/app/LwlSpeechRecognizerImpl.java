package com.mimeza.mobile.juyang.app;

/**
 * Speech input for the search boxes. Stand-in: speech input is a device this build has none of,
 * so a listening session hears nothing and reports an empty result when it stops.
 */
public class LwlSpeechRecognizerImpl {

    private final OnLwlSpeechRecognizerClick listener;
    private boolean listening;

    public LwlSpeechRecognizerImpl(OnLwlSpeechRecognizerClick listener) {
        this.listener = listener;
    }

    public void startListener() {
        listening = true;
    }

    /**
     * Ends a session started by startListener; calls without one report nothing.
     */
    public void stopListener() {
        if (listening) {
            listening = false;
            listener.recognizerResult("");
        }
    }

    public interface OnLwlSpeechRecognizerClick {
        /**
         * The recognised text, empty when nothing was heard.
         */
        void recognizerResult(String result);
    }
}

package com.mimeza.mobile.juyang.app;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/**
 * Speech input for the search boxes, through the platform's speech recognizer. Each session runs
 * from startListener to stopListener; what was heard arrives after it stops, on the main thread.
 */
public class LwlSpeechRecognizerImpl {

    private final OnLwlSpeechRecognizerClick listener;
    private SpeechRecognizer recognizer;

    public LwlSpeechRecognizerImpl(OnLwlSpeechRecognizerClick listener) {
        this.listener = listener;
    }

    /**
     * Starts listening. Made on the application, as callers pass no context; called on the main
     * thread.
     */
    public void startListener() {
        SpeechRecognizer session = SpeechRecognizer.createSpeechRecognizer(GlobalApplication.getApplication());
        session.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int error) {
                finish(session, "");
            }

            @Override
            public void onResults(Bundle results) {
                ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                finish(session, heard == null || heard.isEmpty() ? "" : heard.get(0));
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        session.startListening(intent);
        recognizer = session;
    }

    /**
     * Ends a session started by startListener; calls without one report nothing.
     */
    public void stopListener() {
        if (recognizer != null) {
            recognizer.stopListening();
            recognizer = null;
        }
    }

    /** Reports a session's text once and lets its recognizer go. */
    private void finish(SpeechRecognizer session, String text) {
        if (recognizer == session) {
            recognizer = null;
        }
        session.destroy();
        listener.recognizerResult(text);
    }

    public interface OnLwlSpeechRecognizerClick {
        /**
         * The recognised text, empty when nothing was heard.
         */
        void recognizerResult(String result);
    }
}

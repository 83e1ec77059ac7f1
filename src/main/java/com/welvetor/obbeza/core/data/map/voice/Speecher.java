/*
 * Wraps the Android text-to-speech engine to speak navigation text. The constructor starts engine
 * setup, which finishes asynchronously in onInit and records the outcome in speecherState. When
 * the engine is absent or still starting, say re-runs setup and posts a retry. The retry polls
 * every second until setup succeeds and then speaks, or drops the text on failure. release shuts
 * the engine down so the next say builds a new one.
 */
package com.welvetor.obbeza.core.data.map.voice;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.welvetor.obbeza.utils.CompatUtils;

import java.util.HashMap;

public class Speecher {

    protected TextToSpeech textToSpeech;
    /**
     * Written by the engine's init callback and read by say and its retry loop.
     */
    protected SpeecherState speecherState = SpeecherState.NOT_INITIALIZED;
    protected Context context;

    public Speecher(Context context) {
        this.context = context;
        initTextToSpeech();
    }

    private void initTextToSpeech() {
        // Skips setup when an engine object exists, so repeated calls while it is starting do not
        // create a second engine.
        if (this.textToSpeech == null) {
            try {
                speecherState = SpeecherState.INITIALIZING;
                this.textToSpeech = new TextToSpeech(this.context, new TextToSpeech.OnInitListener() {

                    @Override
                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            textToSpeech.setLanguage(CompatUtils.getLocaleNavigation());
                            speecherState = SpeecherState.INITIALIZATION_SUCCESS;
                        } else {
                            speecherState = SpeecherState.INITIALIZATION_FAILED;
                        }
                    }
                });
            } catch (Exception e) {
                // A failed constructor leaves no engine, so a later say retries setup.
                this.textToSpeech = null;
                speecherState = SpeecherState.INITIALIZATION_FAILED;
            }
        }
    }

    public SpeecherState getState() {
        return this.speecherState;
    }

    public void release() {
        if (textToSpeech != null) {
            this.textToSpeech.shutdown();
            // Nulling lets say detect the released engine and re-create it.
            this.textToSpeech = null;
        }
    }

    public void say(final String text) {
        try {
            if (this.textToSpeech == null || speecherState == SpeecherState.INITIALIZING) { //in case of inititalization not complete
                this.initTextToSpeech();
                // The Handler binds to the calling thread's Looper, so say must run on a thread
                // that has one.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (speecherState == SpeecherState.INITIALIZING) {
                                // While setup is still running, the same runnable re-posts itself
                                // one second later.
                                new Handler().postDelayed(this, 1000);
                            } else if (speecherState == SpeecherState.INITIALIZATION_SUCCESS) {
                                say(text);
                            } else if (speecherState == SpeecherState.INITIALIZATION_FAILED) {
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // QUEUE_ADD appends after any text already being spoken instead of interrupting
                // it.
                textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, Bundle.EMPTY, "");
            } else {
                HashMap<String, String> ttsParams = new HashMap<String, String>();
                ttsParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                textToSpeech.speak(text, TextToSpeech.QUEUE_ADD, ttsParams);
            }
            Log.d("AndroidNativeSpeecher", "text to speach=" + text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (this.textToSpeech != null) {
            this.textToSpeech.stop();
        }
    }

    enum SpeecherState {
        NOT_INITIALIZED, INITIALIZING, INITIALIZATION_SUCCESS, INITIALIZATION_FAILED
    }

}

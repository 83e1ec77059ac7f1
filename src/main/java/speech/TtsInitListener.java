/*
 * Records the result of text-to-speech engine startup on the owning service and hands it to the
 * waiting caller. On success it logs, marks the service STARTED and resumes with true; any other
 * status logs an error, resets the service to NOT_INITIALIZED and resumes with false.
 */
package speech;

import android.speech.tts.TextToSpeech;

import com.welvetor.obbeza.feature.speech.service.SpeechServiceImpl;

import kotlin.coroutines.Continuation;

/**
 * Bridges the engine's init callback to a suspended caller. The continuation throws if resumed
 * twice, so each listener must see one onInit.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final Continuation<? super Boolean> continuation;
    public final SpeechServiceImpl service;

    public TtsInitListener(SpeechServiceImpl service, Continuation<? super Boolean> continuation) {
        this.service = service;
        this.continuation = continuation;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        Continuation<? super Boolean> continuation = this.continuation;
        SpeechServiceImpl speechServiceImpl = this.service;
        if (status == TextToSpeech.SUCCESS) {
            speechServiceImpl.logger.d("Speech service is started.");
            // The state is written before resuming, so code that continues after the suspension
            // sees the new value.
            speechServiceImpl.state = TtsState.STARTED;
            continuation.resumeWith(Boolean.TRUE);
            return;
        }
        speechServiceImpl.logger.e("Speech service cannot be started!");
        speechServiceImpl.state = TtsState.NOT_INITIALIZED;
        continuation.resumeWith(Boolean.FALSE);
    }
}

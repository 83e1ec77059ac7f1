/*
 * Wraps an Android TextToSpeech engine behind a three-state flag. start creates the engine and
 * waits for its init listener; speak and stop only log unless the state is STARTED, and stop
 * resets the flag so a later start builds a fresh engine.
 */
package com.welvetor.obbeza.feature.speech.service

import android.content.Context
import android.speech.tts.TextToSpeech
import com.welvetor.obbeza.core.common.logger.Logger
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import speech.TtsInitListener
import speech.TtsState

class SpeechServiceImpl @Inject constructor(
    private val context: Context,
    @JvmField val logger: Logger,
) : SpeechService {
    var tts: TextToSpeech? = null

    // Updated by the init listener once the engine has started
    @JvmField
    var state: TtsState = TtsState.NOT_INITIALIZED

    override fun speak(text: String, locale: Locale) {
        if (state != TtsState.STARTED) {
            logger.d("Speech service not started, cannot speak.")
            return
        }

        tts?.language = locale
        tts?.speak(text, TextToSpeech.QUEUE_ADD, null, "")
    }

    override suspend fun start(): Boolean = when (state) {
        TtsState.NOT_INITIALIZED -> {
            // Set before suspending, so a second start that arrives meanwhile takes the
            // INITIALIZING branch instead of creating another engine.
            state = TtsState.INITIALIZING

            logger.d("Speech service is being started...")

            // The caller stays suspended until the listener resumes the continuation, and start
            // returns the Boolean it is resumed with.
            suspendCoroutine { continuation ->
                tts = TextToSpeech(context, TtsInitListener(this, continuation))
            }
        }

        TtsState.INITIALIZING -> {
            logger.d("Speech service is being initialized.")
            false
        }

        TtsState.STARTED -> {
            true
        }
    }

    override fun stop() {
        if (state != TtsState.STARTED) {
            logger.d("Speech service not started, cannot be stopped.")
            return
        }

        tts?.stop()
        tts?.shutdown()

        tts = null
        state = TtsState.NOT_INITIALIZED
    }
}

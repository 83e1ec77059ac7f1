/*
 * Contract for a speech engine that must be started before it can speak or be stopped.
 */
package com.welvetor.obbeza.feature.speech.service

import java.util.Locale

interface SpeechService {
    suspend fun start(): Boolean

    fun speak(text: String, locale: Locale)

    fun stop()
}

package com.welvetor.obbeza

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import backend.BackendServer

/** The backend stand-in (stubs/backend), started once per JVM; the app reaches it through the setting. */
object Backend {
    fun start(): String = BackendServer.start().also { System.setProperty("obbeza.backendUrl", it) }
}

/** Lets work on background threads (network calls) finish and the UI catch up. */
fun AndroidComposeTestRule<*, *>.settle(rounds: Int = 25) {
    repeat(rounds) {
        waitForIdle()
        Thread.sleep(20)
    }
    waitForIdle()
}

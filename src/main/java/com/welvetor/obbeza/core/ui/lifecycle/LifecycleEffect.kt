package com.welvetor.obbeza.core.ui.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Follows the lifecycle of the screen (its back stack entry, or the activity): [onResume] on each
 * resume, [onPause] on each pause, and [onStartOrResume] once each time the screen comes to the
 * front, on start, or on a resume that no start came before (back from a pause only).
 */
@Composable
fun LifecycleEffect(
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onStartOrResume: () -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnResume by rememberUpdatedState(onResume)
    val currentOnPause by rememberUpdatedState(onPause)
    val currentOnStartOrResume by rememberUpdatedState(onStartOrResume)
    DisposableEffect(lifecycleOwner) {
        var started = false
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    started = true
                    currentOnStartOrResume()
                }
                Lifecycle.Event.ON_RESUME -> {
                    if (!started) currentOnStartOrResume()
                    started = false
                    currentOnResume()
                }
                Lifecycle.Event.ON_PAUSE -> currentOnPause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

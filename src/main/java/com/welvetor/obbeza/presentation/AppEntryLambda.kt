package com.welvetor.obbeza.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateRoute

/**
 * Content of the ForceUpdate destination, the start destination while an update is mandatory.
 */
val forceUpdateContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { ForceUpdateRoute() }

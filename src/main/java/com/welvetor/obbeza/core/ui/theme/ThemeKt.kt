/*
 * Wraps content in a Material 3 theme: picks a colour scheme, tints the hosting window's status
 * bar with it, then passes the scheme and shared typography to MaterialTheme. The fixed light
 * palette is used unless dynamic colour is requested on Android 12 or later.
 */
package com.welvetor.obbeza.core.ui.theme

import android.app.Activity
import android.os.Build

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val lightColorScheme: ColorScheme = lightColorScheme(
    primary = blue40,
    onPrimary = Color.White,
    primaryContainer = blue90,
    onPrimaryContainer = blue10,
    inversePrimary = blue80,
    background = grey90,
    onBackground = grey10,
    surface = grey90,
    onSurface = grey30,
    surfaceVariant = grey90,
    onSurfaceVariant = grey30,
    inverseSurface = grey20,
    inverseOnSurface = grey90,
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    val colors = when {
        // Example: dynamicColor true on API 30 falls to the else branch, so darkTheme has no
        // effect on the colours there.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        else -> lightColorScheme
    }

    val view = LocalView.current
    // Layout previews run in edit mode without an Activity window, so the window work is skipped.
    if (!view.isInEditMode) {
        // Applies the scheme to the hosting window's system bars
        SideEffect {
            // The view's context must itself be an Activity, or this cast throws.
            val window = (view.context as Activity).window
            window.statusBarColor = colors.primary.toArgb()
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
        }
    }

    MaterialTheme.colorScheme.onError

    MaterialTheme(
        colorScheme = colors,
        typography = typography,
        content = content,
    )
}

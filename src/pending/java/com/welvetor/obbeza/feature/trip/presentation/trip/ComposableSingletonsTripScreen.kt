/*
 * Holds two fixed lazy-list item bodies: a centered progress spinner and a plain divider. Each is
 * wrapped once by composableLambdaInstance under its own integer key, then cast to a LazyItemScope
 * extension type so it can be passed directly as item content.
 */
package com.welvetor.obbeza.feature.trip.presentation.trip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared item content of the trip list, created once and reused across recompositions.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$TripScreenKt` {
  // Footer item shown while more trips are loading
  internal val `lambda$-1162175265`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
    -1162175265,
    false,
    @Composable fun LazyItemScope.() {
      // Full width and a fixed 100 dp height give the footer a stable size, and Center places the
      // spinner in the middle of it.
      Box(
        modifier = Modifier.fillMaxWidth().height(100.dp),
        contentAlignment = Alignment.Center,
      ) {
        CircularProgressIndicator()
      }
    },
  ) as @Composable LazyItemScope.() -> Unit

  // Separator item between trips
  internal val `lambda$2023481434`: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(
    2023481434,
    false,
    @Composable fun LazyItemScope.() {
      // No modifier is passed, so the divider uses its default thickness and color.
      HorizontalDivider()
    },
  ) as @Composable LazyItemScope.() -> Unit
}

/*
 * Gives a lazy grid item a span of maxLineSpan, so it fills its whole line.
 */
package com.welvetor.obbeza.core.ui.list

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

fun LazyGridItemSpanScope.allLineSpan(): GridItemSpan = GridItemSpan(maxLineSpan)

/*
 * Wraps caller content in a row that can be swiped only from end to start, with an error-colored
 * strip and a delete icon showing behind it. One dismiss state drives both the strip color and a
 * one-shot effect. When a swipe settles on EndToStart, the effect resets the row and then calls
 * onDelete. The item itself is not removed here, so removing it is up to onDelete.
 */
package com.welvetor.obbeza.core.ui.component.swipeitem

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.welvetor.obbeza.core.ui.theme.AppTheme

@Composable
fun SwipeToDelete(
    modifier: Modifier = Modifier,
    onDelete: () -> Unit,
    content: @Composable () -> Unit
) {
    // The state is remembered across recompositions, so a settled swipe stays settled until the
    // effect below resets it.
    val state = rememberSwipeToDismissBoxState()
    SwipeToDismissBox(
        state = state,
        backgroundContent = {
            val color = when (state.dismissDirection) {
                SwipeToDismissBoxValue.EndToStart -> MaterialTheme.colorScheme.error
                else -> Color.Transparent
            }
            Box(
                Modifier
                    .fillMaxSize()
                    .background(color)
                    .padding(12.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onError
                )
            }
        },
        enableDismissFromStartToEnd = false,
        modifier = modifier.animateContentSize(),
        content = { content() }
    )

    // Keyed on Unit, the effect starts once each time this branch enters composition, not on every
    // recomposition. reset is awaited before onDelete, so the row is back at rest first.
    if (state.settledValue == SwipeToDismissBoxValue.EndToStart) {
        LaunchedEffect(Unit) {
            state.reset()
            onDelete()
        }
    }
}

/**
 * Shows one sample row inside the app theme, with a no-op delete.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        SwipeToDelete(onDelete = {}) {
            Text(text = "Swipe to delete")
        }
    }
}

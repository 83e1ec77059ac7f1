package com.welvetor.obbeza.feature.home.home.presentation.component.topsheet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import com.welvetor.obbeza.feature.home.home.presentation.HomeAction
import com.welvetor.obbeza.feature.home.home.presentation.HomeState

@Composable
fun TopSheet(
    state: HomeState,
    action: (HomeAction) -> Unit,
    onMenuClicked: () -> Unit
) {
    // The animation is keyed on topSheetType alone. Other HomeState changes update in place, while
    // a change of type cross-fades the old and new content at once.
    AnimatedContent(
        targetState = state.topSheetType,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "",
        content = { topSheetType ->
            TopSheetContent(
                topSheetType = topSheetType,
                state = state,
                action = action,
                onMenuClicked = onMenuClicked
            )
        }
    )
}

/*
 * Shows the itinerary's instructions as a scrolling list, with one ItineraryStep per instruction
 * followed by a spacer, and animates the list to the instruction at indexToScrollTo. One
 * remembered list state is passed to the LazyColumn and also used by the LaunchedEffect, so the
 * effect scrolls the same list that is on screen.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.feature.itinerary.model.DisplayedItinerary

@Composable
internal fun ItinerarySetupBottomSheetBody(
    displayedItinerary: DisplayedItinerary
) {
    val itemsState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = itemsState,
    ) {
        items(
            displayedItinerary.displayedInstructions
        ) { instruction ->
            ItineraryStep(
                modifier = Modifier.padding(
                    horizontal = marginPage,
                ),
                imageIdLight = instruction.imageIdLight,
                text = instruction.text,
                enabled = instruction.enabled,
                distance = instruction.distance,
            )

            SpacerRegular()
        }
    }

    // Scroll to the requested instruction whenever the target index changes
    LaunchedEffect(
        key1 = displayedItinerary.indexToScrollTo,
    ) {
        // A null index leaves the list where it is. Because the effect is keyed on the index,
        // setting the same index again does not run it, so the list does not scroll back after the
        // user has moved away.
        displayedItinerary.indexToScrollTo?.let { index ->
            itemsState.animateScrollToItem(index)
        }
    }
}

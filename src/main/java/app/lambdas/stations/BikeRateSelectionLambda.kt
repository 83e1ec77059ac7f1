/*
 * Runs one of two bodies chosen by variant: 0 returns a copy of a BikeRateState updated from a
 * captured Trip, and any other value writes selection-handle semantics for a captured
 * OffsetProvider. Both bodies use the two Boolean fields, but to different effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas.stations

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateState

class BikeRateSelectionLambda : Function1<Any?, Any?> {
    constructor(variant: Int, captured: Any?, isStartSelected: Boolean, hasRated: Boolean) {
        this.variant = variant
        this.captured = captured
        this.isStartSelected = isStartSelected
        this.hasRated = hasRated
    }

    // Selects which of the two lambda bodies runs
    @JvmField val variant: Int

    /**
     * Must be a Trip when variant is 0 and an OffsetProvider otherwise; a mismatch fails with
     * ClassCastException inside invoke.
     */
    @JvmField val captured: Any?

    @JvmField val isStartSelected: Boolean

    @JvmField val hasRated: Boolean

    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val trip = captured as Trip
                val state = input as BikeRateState
                // Keeps the state's first component, takes the rated flag and the bike rate from
                // the trip, and passes both Booleans through as given.
                return state.copy(state.component1(), trip.isRated, isStartSelected, hasRated, trip, trip.bikeRate)
            }
            else -> {
                val offsetProvider = captured as OffsetProvider
                val receiver = input as SemanticsPropertyReceiver
                val position = offsetProvider.provide()
                // For example, isStartSelected true and hasRated false give SelectionStart
                // anchored Right, and the handle counts as visible only when the provided position
                // is specified.
                receiver[SelectionHandleInfoKey] = SelectionHandleInfo(
                    if (isStartSelected) Handle.SelectionStart else Handle.SelectionEnd,
                    position,
                    if (hasRated) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
                    position.isSpecified,
                )
                return Unit
            }
        }
    }
}

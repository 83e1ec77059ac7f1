/*
 * Holds one reusable instance of each icon and placeholder block. Each value wraps its composable
 * block with composableLambdaInstance, keyed by its own integer and with tracking turned off. It
 * is then cast to a plain function type taking a Composer and an Int, so callers can invoke it
 * directly. Two-parameter values are slot content with no arguments. Three-parameter values also
 * receive a Modifier, and every one of them ignores it.
 */
package com.welvetor.obbeza.feature.subscription.selectunlockmean.presentation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by SelectUnlockMeanScreen.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsSelectUnlockMeanScreenKt {
    /**
     * Return icon drawn at size24 with a localized accessibility label.
     */
    internal val `lambda$-33352382`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -33352382,
        false,
        @Composable {
            IconObbeza(
                icon = iconObbezaReturnBike,
                contentDescription = stringResource(
                    R.string.a11y_return
                ),
                modifier = Modifier.size(size24)
            )
        }
    ) as Function2<Composer, Int, Unit>

    /**
     * Selected marker fixed at 16 dp. The supplied Modifier is dropped, so callers cannot resize
     * or reposition it.
     */
    internal val `lambda$-242384884`: Function3<Modifier, Composer, Int, Unit> = composableLambdaInstance(
        -242384884,
        false,
        @Composable { _: Modifier ->
            IconObbeza(
                icon = iconObbezaButtonSelected,
                contentDescription = stringResource(
                    R.string.a11y_selected
                ),
                modifier = Modifier.size(16.dp)
            )
        }
    ) as Function3<Modifier, Composer, Int, Unit>

    /**
     * No size modifier here, so the icon keeps IconObbeza's own default size.
     */
    internal val `lambda$249678069`: Function3<Modifier, Composer, Int, Unit> = composableLambdaInstance(
        249678069,
        false,
        @Composable { _: Modifier ->
            IconObbeza(
                icon = iconObbezaSearch,
                contentDescription = stringResource(
                    R.string.a11y_search
                )
            )
        }
    ) as Function3<Modifier, Composer, Int, Unit>

    /**
     * Work-in-progress content that, like the Description below, gets its message as a bare
     * integer literal.
     */
    internal val `lambda$237098897`: Function3<Modifier, Composer, Int, Unit> = composableLambdaInstance(
        237098897,
        false,
        @Composable { _: Modifier ->
            WorkOnProgress(
                message = 2131952542
            )
        }
    ) as Function3<Modifier, Composer, Int, Unit>

    internal val `lambda$-2048774792`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -2048774792,
        false,
        @Composable {
            // Redraw is off and the click handler is empty, so taps on this description do
            // nothing.
            Description(
                message = 2131952541,
                redraw = false,
                onCLick = {})
        }
    ) as Function2<Composer, Int, Unit>
}

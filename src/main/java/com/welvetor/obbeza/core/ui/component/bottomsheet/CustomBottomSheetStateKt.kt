@file:JvmName("CustomBottomSheetStateKt")

package com.welvetor.obbeza.core.ui.component.bottomsheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Create a [CustomBottomSheetState] and remember it.
 *
 * @param initialValue The initial value of the state.
 * @param animationSpec The default animation used when navigating to a settled state
 *  (e.g. [CustomBottomSheetValue.Header]).
 * @param swipeToDismiss Whether the bottom sheet can be swiped to its hidden state.
 * @param onDismiss called when the bottom sheet is swiped to its hidden state.
 * @param onDismissRequest called when hiding the bottom sheet through [CustomBottomSheetState.hide].
 * @param decayAnimationSpec The decay animation used when flinging the bottom sheet.
 * @param onStateChanged called each time the sheet heads for another position.
 */
@Composable
fun rememberCustomBottomSheetState(
    initialValue: CustomBottomSheetValue = CustomBottomSheetValue.Hidden,
    animationSpec: AnimationSpec<Float> = CustomBottomSheetDefaults.animationSpec,
    swipeToDismiss: Boolean = true,
    onDismiss: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
    onStateChanged: () -> Unit = {},
): CustomBottomSheetState {
    // key(initialValue) throws away the remembered state and builds a new one whenever
    // initialValue changes.
    return key(initialValue) {
        // Only initialValue and animationSpec are keys here. Changes to swipeToDismiss or the
        // callbacks keep the existing state, and its captured values, until it is recreated. When
        // the state is restored, the saved value wins over initialValue.
        rememberSaveable(
            initialValue,
            animationSpec,
            saver = CustomBottomSheetState.saver(
                animationSpec = animationSpec,
                decayAnimationSpec = decayAnimationSpec,
                onDismiss = onDismiss,
                onDismissRequest = onDismissRequest,
                swipeToDismiss = swipeToDismiss,
                onTargetValueChanged = onStateChanged,
            )
        ) {
            CustomBottomSheetState(
                initialValue = initialValue,
                animationSpec = animationSpec,
                decayAnimationSpec = decayAnimationSpec,
                onDismiss = onDismiss,
                onDismissRequest = onDismissRequest,
                swipeToDismiss = swipeToDismiss,
                onTargetValueChanged = onStateChanged,
            )
        }
    }
}

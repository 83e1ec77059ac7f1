package com.welvetor.obbeza.core.ui.component.bottomsheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver

/**
 * State of the custom bottom sheet.
 *
 * @param initialValue The initial value of the state.
 * @param animationSpec The default animation used when navigating to a settled state
 *  (e.g. [CustomBottomSheetValue.Header]).
 * @param decayAnimationSpec The decay animation used when flinging the bottom sheet.
 * @param onDismiss called when the bottom sheet is swiped to its hidden state.
 * @param onDismissRequest called when hiding the bottom sheet through [hide].
 * @param swipeToDismiss Whether the bottom sheet can be swiped to its hidden state.
 * @param onTargetValueChanged called each time the sheet heads for another position.
 */
@Stable
class CustomBottomSheetState(
    initialValue: CustomBottomSheetValue = CustomBottomSheetValue.Hidden,
    private val animationSpec: AnimationSpec<Float> = CustomBottomSheetDefaults.animationSpec,
    private val decayAnimationSpec: DecayAnimationSpec<Float>,
    val onDismiss: () -> Unit = {},
    val onDismissRequest: () -> Unit = {},
    private val swipeToDismiss: Boolean = true,
    val onTargetValueChanged: () -> Unit = {},
) {
    /**
     * AnchoredDraggableState that handles the draggable functionality of the bottom sheet.
     */
    private val anchoredDraggableState: AnchoredDraggableState<CustomBottomSheetValue> =
        AnchoredDraggableState(
            initialValue = initialValue,
            confirmValueChange = { newValue ->
                when (newValue) {
                    // onDismiss runs while the move to Hidden is being confirmed, so it fires
                    // before the sheet has finished sliding away.
                    CustomBottomSheetValue.Hidden -> {
                        // Hiding by a swipe is only allowed when swipeToDismiss is set
                        if (swipeToDismiss) onDismiss()
                        swipeToDismiss
                    }
                    // Only Hidden can be refused. The header and expanded positions are always
                    // accepted.
                    CustomBottomSheetValue.Header -> true
                    CustomBottomSheetValue.Expanded -> true
                }
            }
        )

    val currentValue: CustomBottomSheetValue
        get() = anchoredDraggableState.currentValue

    /**
     * Whether the bottom sheet is visible.
     */
    fun isVisible(): Boolean {
        // This uses settledValue, so the sheet still counts as visible while it animates towards
        // Hidden, until it settles there.
        return anchoredDraggableState.settledValue != CustomBottomSheetValue.Hidden
    }

    // True only between the start of a move towards Hidden and the moment the sheet settles
    // hidden.
    fun isHidingInProgress() = isVisible() && this.targetValue == CustomBottomSheetValue.Hidden

    /**
     * Whether the bottom sheet is expanded.
     */
    fun isExpanded() =
        currentValue == CustomBottomSheetValue.Expanded

    fun isHeaderExpanded() = currentValue == CustomBottomSheetValue.Header

    fun isHidden() = currentValue == CustomBottomSheetValue.Hidden

    /**
     * The draggableState to be used by the Bottom Drawer Layout to enable/disable user drag
     * behavior.
     */
    val draggableState: AnchoredDraggableState<CustomBottomSheetValue> get() = anchoredDraggableState

    /**
     * The target value of the bottom sheet state.
     *
     * If a swipe is in progress, this is the value that the bottom sheet would animate to if the
     * swipe finishes. If an animation is running, this is the target value of that animation.
     * Finally, if no swipe or animation is in progress, this is the same as the [currentValue].
     */
    val targetValue: CustomBottomSheetValue
        get() = anchoredDraggableState.targetValue

    /**
     * Show the bottom sheet with an animation.
     * Goes to the header state if it is available, otherwise to the expanded state.
     */
    suspend fun show() {
        // A Header anchor exists only when updateAnchors got a positive header height. Without it,
        // showing goes straight to Expanded.
        val targetValue = if (anchoredDraggableState.anchors.hasPositionFor(CustomBottomSheetValue.Header)) {
            CustomBottomSheetValue.Header
        } else {
            CustomBottomSheetValue.Expanded
        }
        anchoredDraggableState.animateTo(targetValue, animationSpec)
    }

    suspend fun hide() {
        // onDismissRequest is called before the animation starts, so it fires even if the
        // animation is later interrupted.
        onDismissRequest()
        anchoredDraggableState.animateTo(CustomBottomSheetValue.Hidden, animationSpec)
    }

    /**
     * Expand the bottom sheet to its header with an animation.
     * This function works only if the header state is available. Otherwise it does nothing.
     */
    suspend fun headerExpand() {
        if (anchoredDraggableState.anchors.hasPositionFor(CustomBottomSheetValue.Header)) {
            animateTo(CustomBottomSheetValue.Header)
        }
    }

    /**
     * Expand the bottom sheet with an animation.
     * This function works only if the expanded state is available. Otherwise it does nothing.
     */
    suspend fun expand() {
        if (anchoredDraggableState.anchors.hasPositionFor(CustomBottomSheetValue.Expanded)) {
            animateTo(CustomBottomSheetValue.Expanded)
        }
    }

    /**
     * Animate to a [targetValue].
     */
    private suspend fun animateTo(targetValue: CustomBottomSheetValue) {
        anchoredDraggableState.animateTo(targetValue, animationSpec)
    }

    /**
     * Require the current offset.
     */
    fun requireOffset(): Float = anchoredDraggableState.requireOffset()

    /**
     * Update anchors (ideally when the layout size change) so that we know the position of the
     * bottom sheet.
     */
    fun updateAnchors(layoutHeight: Int, sheetHeight: Int, sheetHeaderHeight: Int) {
        // The value is captured before the anchors are replaced, so the sheet keeps the same
        // logical state at its new offset after a resize.
        val currentValue = currentValue
        // Update the anchors.
        val newAnchors =
            DraggableAnchors {
                // Offsets are measured from the top of the layout, so a larger offset is lower on
                // screen. For example, with layoutHeight 1000, sheetHeight 600 and
                // sheetHeaderHeight 150, the anchors are Hidden 1000, Header 850 and Expanded 400.
                CustomBottomSheetValue.Hidden at layoutHeight.toFloat()
                // A zero or negative header height leaves out the Header anchor. headerExpand()
                // then does nothing and show() falls back to Expanded.
                if (sheetHeaderHeight > 0) {
                    CustomBottomSheetValue.Header at (layoutHeight - sheetHeaderHeight).toFloat()
                }
                CustomBottomSheetValue.Expanded at (layoutHeight - sheetHeight).toFloat()
            }
        anchoredDraggableState.updateAnchors(newAnchors, currentValue)
    }

    // Only currentValue is saved. Specs, callbacks and swipeToDismiss come from the saver
    // arguments when the state is restored.
    companion object {
        /**
         * The default [Saver] implementation for [CustomBottomSheetState].
         */
        fun saver(
            animationSpec: AnimationSpec<Float> = CustomBottomSheetDefaults.animationSpec,
            decayAnimationSpec: DecayAnimationSpec<Float>,
            swipeToDismiss: Boolean,
            onDismiss: () -> Unit = {},
            onDismissRequest: () -> Unit = {},
            onTargetValueChanged: () -> Unit = {},
        ): Saver<CustomBottomSheetState, CustomBottomSheetValue> = Saver(
            save = { it.currentValue },
            restore = {
                CustomBottomSheetState(
                    initialValue = it,
                    animationSpec = animationSpec,
                    decayAnimationSpec = decayAnimationSpec,
                    onDismiss = onDismiss,
                    onDismissRequest = onDismissRequest,
                    swipeToDismiss = swipeToDismiss,
                    onTargetValueChanged = onTargetValueChanged,
                )
            })
    }
}

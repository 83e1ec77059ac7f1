/*
 * Packs three unrelated callbacks into one function type, choosing the behaviour from a mode fixed
 * by whichever constructor ran. The five untyped fields are reused with a different meaning in
 * each mode, and invoke casts each one back to the type its constructor stored. Any new mode
 * therefore needs its constructor and its invoke branch to agree on what every field holds.
 */
package app.bottomsheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.getAdjustedCoordinates
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.internal.NavControllerImpl
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetValue
import kotlin.jvm.internal.Ref

/**
 * Mode 0 builds a [CustomBottomSheetState] for a value, mode 1 pops a back stack entry and
 * mode 2 starts dragging a text selection handle.
 */
internal class CompositeLambda : (Any) -> Any {

    /**
     * Set only by the constructors to 0, 1 or 2; invoke sends every value other than 1 and 2 to
     * the sheet-state branch.
     */
    private val mode: Int

    /**
     * Mode 1 stores the popped flag here and mode 2 stores the drag begin offset.
     */
    private val animationSpec: Any
    /**
     * Mode 1 stores the pop-received flag here and mode 2 stores the text field selection state.
     */
    private val decayAnimationSpec: Any
    /**
     * Mode 1 stores the navigation controller here and mode 2 stores the dragged handle.
     */
    private val onDismiss: Any
    /**
     * Mode 1 reads it as saveState and mode 2 as the drag direction passed to the selection state.
     */
    private val animationPriority: Boolean

    /**
     * Mode 1 stores the saved back stack states here and mode 2 stores the total drag distance.
     */
    private val onDismissRequest: Any

    constructor(
        animationSpec: AnimationSpec<Float>,
        decayAnimationSpec: DecayAnimationSpec<Float>,
        animationPriority: Boolean,
        onDismiss: () -> Unit,
        onDismissRequest: () -> Unit
    ) {
        this.mode = 0
        this.animationSpec = animationSpec
        this.decayAnimationSpec = decayAnimationSpec
        this.animationPriority = animationPriority
        this.onDismiss = onDismiss
        this.onDismissRequest = onDismissRequest
    }

    constructor(
        poppedFlag: Ref.BooleanRef,
        popReceivedFlag: Ref.BooleanRef,
        navController: NavControllerImpl,
        saveState: Boolean,
        savedStates: ArrayDeque<NavBackStackEntryState>
    ) {
        this.mode = 1
        this.animationSpec = poppedFlag
        this.decayAnimationSpec = popReceivedFlag
        this.onDismiss = navController
        this.animationPriority = saveState
        this.onDismissRequest = savedStates
    }

    constructor(
        handle: Handle,
        textSelectionState: TextFieldSelectionState,
        dragBeginOffset: Ref.LongRef,
        dragTotalDistance: Ref.LongRef,
        dragDirection: Boolean
    ) {
        this.mode = 2
        this.animationSpec = dragBeginOffset
        this.decayAnimationSpec = textSelectionState
        this.animationPriority = dragDirection
        this.onDismiss = handle
        this.onDismissRequest = dragTotalDistance
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any): Any = when (mode) {
        1 -> {
            val entry = param as NavBackStackEntry
            (animationSpec as Ref.BooleanRef).element = true
            (decayAnimationSpec as Ref.BooleanRef).element = true
            (onDismiss as NavControllerImpl).popEntryFromBackStack(
                entry,
                animationPriority,
                onDismissRequest as ArrayDeque<NavBackStackEntryState>
            )
            Unit
        }
        2 -> {
            val dragBeginOffset = animationSpec as Ref.LongRef
            val selectionState = decayAnimationSpec as TextFieldSelectionState
            // The adjusted handle position is kept as a packed Long in the shared ref, so the next
            // line can rebuild an Offset from it.
            dragBeginOffset.element = getAdjustedCoordinates(selectionState.c(animationPriority)).packedValue
            selectionState.updateHandleDragging(onDismiss as Handle, Offset(dragBeginOffset.element))
            (onDismissRequest as Ref.LongRef).element = Offset.Zero.packedValue
            selectionState.y = -1
            Unit
        }
        else -> CustomBottomSheetState(
            param as CustomBottomSheetValue,
            animationSpec as AnimationSpec<Float>,
            decayAnimationSpec as DecayAnimationSpec<Float>,
            onDismiss as () -> Unit,
            onDismissRequest as () -> Unit,
            animationPriority
        )
    }
}

/*
 * Provides a two-argument composable body, called with a Composer and changed flags, that renders
 * one of two contents chosen by mode. Mode 0 draws a clickable, test-tagged chip row whose text
 * turns white when selected. Mode 1 draws an itinerary setup header fed from HomeState. Callbacks
 * handed to children are remembered and rebuilt only when the source callback changes or the slot
 * is empty, so children get stable function instances across recompositions. label and payload
 * swap meaning between modes, and each constructor fixes the mode that matches its argument types.
 */
package ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.materializeModifier
import nodes.ComposeNodeHelper
import app.lambdas.common.ClickCallback
import app.home.viewmodel.ActionCallbackLambda
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.white
import com.welvetor.obbeza.core.ui.theme.defaultTextColor
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.itinerary.ItinerarySetupBottomSheetHeader
import com.welvetor.obbeza.feature.home.model.ItineraryState

class SheetContentLambda : Function2<Any?, Any?, Any?> {

    /**
     * Picks the text color in mode 0 and is forwarded to the header in mode 1.
     */
    val selected: Boolean

    /**
     * Holds the chip's String text in mode 0 and the Function1 action handler in mode 1.
     */
    val label: Any

    /**
     * Holds the click handler in mode 0 and the HomeState in mode 1.
     */
    val payload: Any

    val mode: Int

    constructor(payload: HomeState, selected: Boolean, label: Function1<Any?, Unit>) {
        mode = 1
        this.payload = payload
        this.selected = selected
        this.label = label
    }

    constructor(label: String, payload: Function0<Unit>, selected: Boolean) {
        mode = 0
        this.label = label
        this.payload = payload
        this.selected = selected
    }

    /**
     * Here prev is the Composer, and the parameter named payload is the changed-flag Int. That
     * parameter shadows the field, so the field is always read as this.payload.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(prev: Any?, payload: Any?): Any? {
        if (mode != 0) {
            val state = this.payload as HomeState
            val onAction = this.label as Function1<Any?, Unit>
            val composer = prev as Composer
            val changedFlags = payload as Int
            // The body is skipped only when bits 0 and 1 equal 2: flags 2 skip, while 3 or 0 run.
            if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -406910420,
                        changedFlags,
                        -1,
                        "com.welvetor.obbeza.feature.home.home.presentation.component.bottomsheet.displayItinerarySetup.<anonymous> (BottomSheet.kt:152)"
                    )
                }
                val itineraryState: ItineraryState = state.itineraryState
                // Each remember block calls composer.changed again because every check and every
                // remembered value occupies its own slot. The three blocks must keep this order,
                // or a remembered value would be read against the wrong slot.
                val changed: Boolean = composer.changed(onAction)
                var rememberedValue: Any? = composer.rememberedValue()
                if (changed || rememberedValue === Composer.Empty) {
                    rememberedValue = ActionCallbackLambda(onAction, 22)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onFirstAction: Function0<Unit> = rememberedValue as Function0<Unit>
                val changed2: Boolean = composer.changed(onAction)
                var rememberedValue2: Any? = composer.rememberedValue()
                if (changed2 || rememberedValue2 === Composer.Empty) {
                    rememberedValue2 = ActionCallbackLambda(onAction, 23)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val onSecondAction: Function0<Unit> = rememberedValue2 as Function0<Unit>
                val changed3: Boolean = composer.changed(onAction)
                var rememberedValue3: Any? = composer.rememberedValue()
                if (changed3 || rememberedValue3 === Composer.Empty) {
                    rememberedValue3 = ActionCallbackLambda(onAction, 24)
                    composer.updateRememberedValue(rememberedValue3)
                }
                // The three remembered wrappers are passed in creation order, after itineraryState
                // and selected.
                ItinerarySetupBottomSheetHeader(
                    itineraryState,
                    this.selected,
                    onFirstAction,
                    onSecondAction,
                    rememberedValue3 as Function0<Unit>,
                    composer,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            val onClick = this.payload as Function0<Unit>
            val text = this.label as String
            val composer = prev as Composer
            val changedFlags = payload as Int
            if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -136157582,
                        changedFlags,
                        -1,
                        "com.welvetor.obbeza.feature.report.common.component.ReportChip.<anonymous> (ReportChip.kt:38)"
                    )
                }
                // The click wrapper is rebuilt only when onClick changes or the slot is empty, so
                // the clickable modifier gets the same function on unchanged recompositions.
                val changed: Boolean = composer.changed(onClick)
                var rememberedValue4: Any? = composer.rememberedValue()
                if (changed || rememberedValue4 === Composer.Empty) {
                    rememberedValue4 = ClickCallback(13, onClick)
                    composer.updateRememberedValue(rememberedValue4)
                }
                // The test tag appends the chip text; for example, text "A" gives
                // "TagReportChipA".
                val clickable: Modifier = Modifier.clickable(
                    onClick = rememberedValue4 as Function0<Unit>
                ).testTag("TagReportChip" + text)
                // Emits a top-aligned row node by hand, with the same create-or-reuse, policy, key
                // hash and modifier steps a Row uses.
                val measurePolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                val currentCompositeKeyHash: Int = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val materializedModifier = composer.materializeModifier(clickable)
                val constructor = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val nodeComposer: Composer = composer
                val setCompositeKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                    ComposeUiNode.Companion,
                    nodeComposer,
                    measurePolicy,
                    nodeComposer,
                    localMap
                )
                // The key hash is rewritten only for a new node or when the remembered hash
                // differs.
                if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
                    ComposeNodeHelper.updateCompositeKeyHash(
                        currentCompositeKeyHash,
                        nodeComposer,
                        currentCompositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                Updater<ComposeUiNode>(nodeComposer).set(materializedModifier, ComposeUiNode.SetModifier)
                val bodySmall: TextStyle = typography.bodySmall
                // Selected chips use white text; the others use defaultTextColor.
                val contentColor = if (selected) {
                    white
                } else {
                    defaultTextColor
                }
                Text(
                    text = text,
                    modifier = Modifier.padding(marginSmall),
                    color = contentColor,
                    style = bodySmall,
                    composer = composer,
                    changed = 0,
                    changed1 = 0
                )
                // endNode closes the row opened by startReusableNode. It must come after the Text
                // so that the Text becomes the row's child.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves the previously emitted chip as it was.
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}

/*
 * Implements a three-argument composable body whose layout depends on mode. Mode 0 draws an icon
 * beside a title and description. Mode 1 lays out a tutorial page: a title, an optional
 * description, a fixed-height image box, a tab indicator and optional step text. Any other mode
 * draws a single ellipsized Text. The two stored values and resourceId are read differently in
 * each mode, so the constructor used must match the mode that invoke later reads. Each branch
 * checks the changed flags first and either emits its nodes between trace start and end or skips
 * its whole group.
 */
package ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHashCode
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import nodes.ComposeNodeHelper
import app.compose.screens.ScreenLambda
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.pager.TabIndicator
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.tutorialSelectedTabIndicatorColor
import com.welvetor.obbeza.core.ui.theme.tutorialUnselectedTabIndicatorColor
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.core.ui.theme.descriptionTiny
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.feature.tutorial.tuto.model.TutorialInformation
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.horizontalPadding
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.imageHeight

/**
 * invoke expects a receiver, a Composer and Int changed flags, in that order. The receiver is a
 * ColumnScope in modes 0 and 1 and a Modifier in any other mode.
 */
class CardContentLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Holds a String in mode 0 and in the else branch, and a TutorialInformation in mode 1; invoke
     * casts it with as, so a mismatched type throws ClassCastException.
     */
    val primaryText: Any?

    val secondaryText: Any?

    val mode: Int

    /**
     * Used as a vector resource id in mode 0, passed as TabIndicator's second argument in mode 1,
     * and used as maxLines in any other mode.
     */
    val resourceId: Int

    /**
     * Fixes mode to 0, so this constructor only builds the icon, title and description row.
     */
    constructor(resourceId: Int, primaryText: String, secondaryText: String) {
        this.mode = 0
        this.resourceId = resourceId
        this.primaryText = primaryText
        this.secondaryText = secondaryText
    }

    /**
     * Accepts any mode. With 0 both values must be Strings, with 1 a TutorialInformation and a
     * PagerState, and otherwise a String and a TextStyle.
     */
    constructor(primaryText: Any?, resourceId: Int, secondaryText: Any?, mode: Int) {
        this.mode = mode
        this.primaryText = primaryText
        this.resourceId = resourceId
        this.secondaryText = secondaryText
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Any mode other than 0 and 1 falls to the else branch.
        when (mode) {
            0 -> {
                val title = this.primaryText as String
                val description = this.secondaryText as String
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int
                // Only bits 0 and 4 decide skipping here. With changedFlags 16, 16 and 0x11 is 16,
                // so the body may be skipped; with 17 the result is 17 and the body runs. The low
                // bit is also passed so shouldExecute can force execution.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            786223338,
                            changedFlags,
                            -1,
                            "com.welvetor.obbeza.feature.report.common.component.ReportItem.<anonymous> (ReportItem.kt:38)"
                        )
                    }
                    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
                    // Builds a row policy with start arrangement and vertical centering. The steps
                    // that follow emit a Row by hand: create or reuse a layout node, then write
                    // its measure policy, locals, key hash and modifier.
                    val rowPolicy: MeasurePolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val rowKeyHash: Int = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materializeModifier(Modifier)
                    val rowConstructor = ComposeUiNode.Constructor
                    // Without an applier, nodes cannot be attached, so invalidApplier is raised
                    // before any node work.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on recomposition the node
                    // already in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer: Composer = composer
                    val setRowKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        ComposeUiNode.Companion,
                        rowComposer,
                        rowPolicy,
                        rowComposer,
                        rowLocalMap
                    )
                    // The key hash is rewritten only when the node is new or the remembered value
                    // differs, which avoids a redundant update on every recomposition.
                    if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setRowKeyHash)
                    }
                    // The modifier is written last, after policy, locals and key hash; the column
                    // below uses the same order.
                    Updater<ComposeUiNode>(rowComposer).set(rowModifier, ComposeUiNode.SetModifier)
                    // The icon comes first in the row, followed by a fixed marginRegular gap
                    // before the text column.
                    Image(
                        imageVector = ImageVector.vectorResource(id = this.resourceId, composer = composer, changed = 6),
                        contentDescription = "",
                        composer = composer,
                        changed = 48
                    )
                    Spacer(modifier = Modifier.width(marginRegular), composer = composer, changed = 0)
                    // A nested column inside the row holds the title above the description, using
                    // the same node steps as the row.
                    val columnPolicy: MeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash: Int = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materializeModifier(Modifier)
                    val columnConstructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer: Composer = composer
                    val setColumnKeyHash = ComposeNodeHelper.setMeasurePolicyAndLocals(
                        ComposeUiNode.Companion,
                        columnComposer,
                        columnPolicy,
                        columnComposer,
                        columnLocalMap
                    )
                    if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(
                            columnKeyHash,
                            columnComposer,
                            columnKeyHash,
                            setColumnKeyHash
                        )
                    }
                    Updater<ComposeUiNode>(columnComposer).set(columnModifier, ComposeUiNode.SetModifier)
                    // Both Texts are emitted while the column node is still open, so they become
                    // its children.
                    Text(text = title, style = titleTiny, composer = composer, changed = 0, changed1 = 0)
                    Text(text = description, style = descriptionTiny, composer = composer, changed = 0, changed1 = 0)
                    // Closes the column and row nodes, then reports whether tracing is active
                    if (ComposeNodeHelper.endNodesAndIsTraceInProgress(composer)) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the previously emitted row and its children as they were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Mode 1 needs a TutorialInformation and a PagerState; any other type throws
                // ClassCastException here.
                val information = this.primaryText as TutorialInformation
                val pagerState = this.secondaryText as PagerState
                val scope = receiver as ColumnScope
                val composer = composerArg as Composer
                var changedFlags = changedArg as Int
                // When the caller left the scope's bits (1 and 2) at zero, the scope is compared
                // now: unchanged sets 2 and changed sets 4. For example, changedArg 16 with an
                // unchanged scope becomes 18.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (!composer.changed(scope)) 2 else 4
                }
                // Mask 0x13 covers bits 0, 1 and 4. For 18, 18 and 0x13 is 18, so the body is
                // skipped unless the low bit forces it.
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1848825454,
                            changedFlags,
                            -1,
                            "com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialScreen.<anonymous> (TutorialScreen.kt:61)"
                        )
                    }
                    SpacerLarge(composer, 0)
                    // The title spans the full width inside page margins and is centered.
                    val titleModifier = Modifier.fillMaxWidth().padding(horizontal = marginPage)
                    val title = stringResource(information.titleResId, composer, 0)
                    val titleMedium: TextStyle = typography.titleMedium
                    Text(
                        text = title,
                        modifier = titleModifier,
                        textAlign = TextAlign.Center,
                        style = titleMedium,
                        composer = composer,
                        changed = 0,
                        changed1 = 0
                    )
                    SpacerSmaller(composer, 0)
                    val descResId: Int? = information.descResId
                    // The with- and without-description cases use different group keys, so the
                    // composer can tell the two shapes apart when descResId switches between null
                    // and a value. The single endReplaceGroup after the if closes whichever group
                    // was opened.
                    if (descResId == null) {
                        composer.startReplaceGroup(-301113127)
                    } else {
                        composer.startReplaceGroup(-301113126)
                        val descModifier = Modifier.fillMaxWidth().padding(horizontal = marginPage)
                        val description = stringResource(descResId, composer, 0)
                        Text(
                            text = description,
                            modifier = descModifier,
                            textAlign = TextAlign.Center,
                            style = defaultTextStyleLight,
                            composer = composer,
                            changed = 0,
                            changed1 = 0
                        )
                    }
                    composer.endReplaceGroup()
                    SpacerLarge(composer, 0)
                    // The image area has fixed height imageHeight. Its content lambda is
                    // remembered under a fixed key and receives pagerState and information.
                    BoxWithConstraints(
                        modifier = Modifier.fillMaxWidth().height(imageHeight),
                        content = rememberComposableLambda(
                            1636456004,
                            true,
                            ScreenLambda(14, pagerState, information),
                            composer,
                            54
                        ),
                        composer = composer,
                        changed = 3078
                    )
                    SpacerLarge(composer, 0)
                    // align comes from ColumnScope, which is why the receiver must be a column
                    // scope; it centers the indicator horizontally.
                    val indicatorModifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                    // currentPage is read from pager state, so a page change recomposes this body
                    // and updates both the indicator and the step text.
                    val currentPage = pagerState.currentPage
                    TabIndicator(
                        indicatorModifier,
                        this.resourceId,
                        currentPage,
                        tutorialSelectedTabIndicatorColor,
                        tutorialUnselectedTabIndicatorColor,
                        horizontalPadding,
                        composer,
                        196608,
                        0
                    )
                    SpacerLarge(composer, 0)
                    // Precondition: currentPage must be a valid index into steps, and that element
                    // must be a TutorialStepItem, or this line throws. For example, page 2 with
                    // only two steps raises an index-out-of-bounds exception.
                    val contentResId: Int? = (information.steps[pagerState.currentPage]
                            as TutorialInformation.TutorialStepItem).contentResId
                    // Unlike the description block, each branch here closes its own replace group.
                    // The null case still opens and closes an empty group, so slot positions stay
                    // consistent whether or not text is shown.
                    if (contentResId == null) {
                        composer.startReplaceGroup(-299332487)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-299332486)
                        val contentModifier = Modifier.fillMaxWidth().padding(horizontal = marginPage)
                        val content = stringResource(contentResId, composer, 0)
                        Text(
                            text = content,
                            modifier = contentModifier,
                            textAlign = TextAlign.Center,
                            style = defaultTextStyleLight,
                            composer = composer,
                            changed = 0,
                            changed1 = 0
                        )
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The else branch reads a String and a TextStyle, and the receiver is the Modifier
                // to apply to the text.
                val text = this.primaryText as String
                val style = this.secondaryText as TextStyle
                val middleContentModifier = receiver as Modifier
                val composer = composerArg as Composer
                var changedFlags = changedArg as Int
                // If the modifier's bits are unset, the modifier is compared here: changed gives
                // 4, unchanged gives 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changed(middleContentModifier)) 4 else 2
                }
                if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            372030726,
                            changedFlags,
                            -1,
                            "com.welvetor.obbeza.core.ui.compound.HorizontalCardWithText.<anonymous> (HorizontalCardWithText.kt:41)"
                        )
                    }
                    // resourceId serves as maxLines, and text past that count ends with an
                    // ellipsis. The expression (changedFlags shl 3) and 0x70 moves the modifier's
                    // state from bits 1–2 into bits 4–5, the slot Text uses for its modifier
                    // argument; for example, flags 4 become 32.
                    Text(
                        text = text,
                        modifier = middleContentModifier,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = this.resourceId,
                        style = style,
                        composer = composer,
                        changed = (changedFlags shl 3) and 0x70,
                        changed1 = 48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

/*
 * Bundles many small callbacks into one Function3 whose constructor-fixed kind chooses what invoke
 * does with its three untyped arguments and the single captured value. For most kinds, invoke
 * hands a composable body to invokeComposable with p1 as the body's receiver, p2 as the Composer
 * and p3 as the changed flags, and the body casts captured to the type it renders. Kinds 14, 16
 * and 17 read p1 to p3 as measure inputs or text offsets and return a MeasureResult or a Boolean.
 * Kinds 3 and 4 and the else branch use the coroutine Mutex, Semaphore or channel types instead.
 * Each cast is unchecked, so a captured value or argument of the wrong type for the chosen kind
 * throws ClassCastException when the body runs.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.common.util.displayHoursAndMinutes
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.bottomBorder
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerHuge
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.component.station.StationCountItem
import com.welvetor.obbeza.core.ui.compound.IconAndTextHorizontal
import com.welvetor.obbeza.core.ui.theme.BikeNumberFieldUnderlineStrokeWidth
import com.welvetor.obbeza.core.ui.theme.BikeNumberFieldUnderlineWidth
import com.welvetor.obbeza.core.ui.theme.BodyTiny
import com.welvetor.obbeza.core.ui.theme.CardRoundedCornerRadius
import com.welvetor.obbeza.core.ui.theme.CodeFieldTextStyle
import com.welvetor.obbeza.core.ui.theme.DefaultTextColor
import com.welvetor.obbeza.core.ui.theme.DefaultTextStyle
import com.welvetor.obbeza.core.ui.theme.DefaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.DescriptionSmall
import com.welvetor.obbeza.core.ui.theme.FontSizeNormal
import com.welvetor.obbeza.core.ui.theme.IconSizeMediumPlus
import com.welvetor.obbeza.core.ui.theme.LightBodySmall
import com.welvetor.obbeza.core.ui.theme.LightBodyTiny
import com.welvetor.obbeza.core.ui.theme.MarginLarge
import com.welvetor.obbeza.core.ui.theme.MarginPage
import com.welvetor.obbeza.core.ui.theme.MarginRegular
import com.welvetor.obbeza.core.ui.theme.MarginSmall
import com.welvetor.obbeza.core.ui.theme.MarginSmaller
import com.welvetor.obbeza.core.ui.theme.MarginTiny
import com.welvetor.obbeza.core.ui.theme.OfferListThumbnailImageHeight
import com.welvetor.obbeza.core.ui.theme.OfferListThumbnailTextsMinimumHeight
import com.welvetor.obbeza.core.ui.theme.SmallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.SwipeToDeleteBackgroundColor
import com.welvetor.obbeza.core.ui.theme.Typography
import com.welvetor.obbeza.feature.badge.presentation.component.BadgeImage
import com.welvetor.obbeza.feature.badge.presentation.model.DisplayedBadge
import com.welvetor.obbeza.feature.invoice.presentation.regularize.RegularizeInvoiceState
import com.welvetor.obbeza.feature.subscription.selectoffer.model.DisplayedOffer
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.SelectOfferState
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.itemCreditCards
import com.welvetor.obbeza.feature.trip.presentation.component.BonusItem
import com.welvetor.obbeza.feature.trip.presentation.component.StartEndStationItem
import com.welvetor.obbeza.feature.tutorial.video.model.TutorialVideoInformation
import java.util.Locale
import kotlin.text.getOrNull
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl
import text.input.MeasureConstraintsState
import placement.PlaceableLayoutBlock
import app.previews.ScreenContentLambda
import app.compose.screens.ScreenLambda

/**
 * Three-argument callbacks shared by several screens; [kind] selects the body and [captured] holds
 * the value it closes over.
 */
class ComposeLambdaHost(
    val captured: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /** Runs a composable body through its compiled (receiver, Composer, changed) entry point. */
    @Suppress("UNCHECKED_CAST")
    private fun invokeComposable(content: @Composable (Any?) -> Unit, receiver: Any?, composer: Any?, changed: Any?) {
        (content as (Any?, Composer, Int) -> Unit).invoke(receiver, composer as Composer, changed as Int)
    }

    /**
     * Draws the regularize-payment header for kind 9: a centered title, a flexible gap, then the
     * date and reference of the captured RegularizeInvoiceState in two labelled columns side by
     * side.
     */
    @Composable
    private fun renderRegularizeInvoice(scope: ColumnScope) {
        val state = captured as RegularizeInvoiceState
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            SpacerHuge()
            Text(
                text = stringResource(R.string.title_regularize_payment),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Typography.titleMedium)
            // weight is reachable here only because this call sits in the inner Column's lambda,
            // whose receiver is a ColumnScope; the spacer takes free vertical space in a
            // 2-to-other-weights ratio with any weighted sibling.
            Spacer(Modifier.weight(2f))
            // SpaceAround spreads the spare width around all three children, the SpacerTiny
            // included, so the gap between the date and reference columns is the tiny spacer plus
            // the shared spacing.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(R.string.common_date),
                        style = DescriptionSmall)
                    SpacerSmaller()
                    Text(state.date)
                }
                SpacerTiny()
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = stringResource(R.string.invoices_ref),
                        style = DescriptionSmall)
                    SpacerSmaller()
                    Text(state.referenceText)
                }
            }
            // this is the inner Column's ColumnScope, not the scope argument of the method, so
            // Filler acts within that Column.
            Filler(this)
        }
    }

    /**
     * Renders a tutorial video card for kind 10: a full-width thumbnail with a play icon over its
     * centre, then the caption from the captured TutorialVideoInformation.
     */
    @Composable
    private fun renderTutoVideoItem(scope: ColumnScope) {
        val info = captured as TutorialVideoInformation
        Box(
            Modifier,
            contentAlignment = Alignment.TopStart) {
            // FillBounds stretches the picture to the Box's width without keeping its aspect
            // ratio; the play icon comes later in the Box, so it draws on top of this image.
            Image(
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds,
                resId = info.img)
            Image(
                modifier = Modifier.align(Alignment.Center),
                resId = R.drawable.play)
        }
        SpacerRegular()
        // align comes from the caller's ColumnScope through with(scope), so only the caption is
        // centered horizontally in that column, while the Box above keeps its own placement.
        Text(
            text = stringResource(info.text),
            modifier = with(scope) { Modifier.padding(horizontal = MarginLarge).align(Alignment.CenterHorizontally) },
            textAlign = TextAlign.Center,
            style = Typography.bodySmall)
        SpacerLarge()
    }

    /**
     * Paints the area revealed behind a swipe-to-dismiss row for kind 12, reading the captured
     * SwipeToDismissBoxState on each recomposition.
     */
    @Composable
    private fun renderSwipeDeleteBackground(scope: RowScope) {
        val state = captured as SwipeToDismissBoxState
        // Only an EndToStart dismiss direction gets SwipeToDeleteBackgroundColor; StartToEnd or
        // Settled gives a transparent background.
        val color =
            if (state.dismissDirection == SwipeToDismissBoxValue.EndToStart) SwipeToDeleteBackgroundColor
            else Color.Transparent
        // Order matters: padding insets the card first, clip then rounds it, and background comes
        // after clip so the colour is cut to the rounded shape; putting background before clip
        // would paint square corners.
        Box(
            Modifier
                .fillMaxSize()
                .padding(horizontal = MarginPage, vertical = MarginRegular)
                .clip(RoundedCornerShape(CardRoundedCornerRadius))
                .background(color),
            contentAlignment = Alignment.CenterEnd) {
            // The icon gets at least the Material minimum touch size, and CenterEnd pins it to the
            // trailing edge, the side an EndToStart swipe uncovers.
            Image(
                modifier = Modifier.minimumInteractiveComponentSize(),
                resId = R.drawable.delete_white)
        }
    }

    /**
     * Measures the child for kind 14 so it is at least the size packed in the captured
     * MeasureConstraintsState, clamped into the incoming constraints. Example: width 200 and
     * height 80 packed, with constraints width 0..150 and height 0..300, give width 150 and height
     * 80; the child is measured with minWidth 150, minHeight 80 and the original maximums, so it
     * may still grow.
     */
    private fun measureAndLayoutFitted(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val state = captured as MeasureConstraintsState
        // Packed size: width in the high 32 bits, height in the low 32 bits.
        val sizeParam = state.packedSize
        // Clamping must happen before copy, because Constraints rejects a minimum larger than its
        // maximum; an oversized packed width would otherwise throw.
        val width = (sizeParam shr 32).toInt().coerceIn(constraints.minWidth, constraints.maxWidth)
        // The mask keeps only the low 32 bits; if bit 31 is set, toInt yields a negative number,
        // which coerceIn lifts to minHeight.
        val height = (sizeParam and 0xFFFFFFFFL).toInt().coerceIn(constraints.minHeight, constraints.maxHeight)
        val placeable = measurable.measure(constraints.copy(minWidth = width, minHeight = height))
        // The layout reports the placeable's measured size, not the clamped width and height, so a
        // child that measured larger than the minimums keeps its own size.
        return scope.layout(placeable.width, placeable.height, emptyMap(), PlaceableLayoutBlock(placeable, 12))
    }

    /**
     * Fills a badge info dialog for kind 15 from the captured DisplayedBadge: image, upper-cased
     * name, level, then description.
     */
    @Composable
    private fun renderBadgeInfoDialog(scope: ColumnScope) {
        val badge = captured as DisplayedBadge
        BadgeImage(badge.iconResId)
        SpacerRegularPlus()
        // Locale.ROOT makes the upper-casing independent of the device locale, so
        // language-specific case rules cannot change the letters.
        Text(
            text = stringResource(badge.nameResId).uppercase(Locale.ROOT),
            textAlign = TextAlign.Center,
            style = Typography.titleSmall)
        Text(
            text = stringResource(badge.levelResId),
            textAlign = TextAlign.Center,
            style = DefaultTextStyleLight)
        SpacerRegular()
        // dialogDesc is shown as a plain string, while the name and level above are resource ids
        // resolved through stringResource.
        Text(
            text = badge.dialogDesc, textAlign = TextAlign.Center, style = DefaultTextStyleLight)
    }

    /**
     * Sets the selection for kind 16 on the captured CoreTextFieldSemanticsModifierNode and
     * reports whether it changed. Example with text length 5: (2, 2) with fromInput true exits
     * selection mode, sets a collapsed selection at 2 and returns true; (-1, 3) exits selection
     * mode and returns false.
     */
    private fun updateSelectionFromOffsets(startOffset: Int, endOffset: Int, fromInput: Boolean): Boolean {
        val node = captured as CoreTextFieldSemanticsModifierNode
        // With fromInput false the offsets are treated as transformed positions and mapped back
        // through offsetMapping; with fromInput true they are used unchanged.
        val start = if (fromInput) startOffset else node.offsetMapping.transformedToOriginal(startOffset)
        val end = if (fromInput) endOffset else node.offsetMapping.transformedToOriginal(endOffset)
        // Returns false without calling onValueChange when node.z is false or when the mapped
        // range already equals the current selection, so a repeated request does not push the same
        // value again.
        if (!node.z || (start == node.value.selection.start && end == node.value.selection.end)) {
            return false
        }
        // Checking minOf and maxOf accepts reversed ranges; the allowed span is 0 to the text
        // length inclusive, so on length 5 both (5, 0) and (0, 5) pass.
        if (minOf(start, end) >= 0 && maxOf(start, end) <= node.value.annotatedString.length) {
            // A collapsed range, or any range with fromInput true, leaves selection mode; only a
            // non-empty range with fromInput false enters it.
            if (fromInput || start == end) node.manager.exitSelectionMode()
            else node.manager.enterSelectionMode()
            // The new TextFieldValue keeps the same annotated text and replaces only the
            // selection, then goes through the state's onValueChange.
            node.state.onValueChange(TextFieldValue(node.value.annotatedString, TextRange(start, end)))
            return true
        }
        // An out-of-range request still ends selection mode before reporting failure.
        node.manager.exitSelectionMode()
        return false
    }

    /**
     * Sets the selection for kind 17 on the captured TextFieldDecoratorModifierNode. Unlike the
     * offset-based variant, it maps nothing and returns true even when the range equals the
     * current selection; false comes only from node.z being false or an out-of-range offset.
     */
    private fun updateSelectionFromRange(startOffset: Int, endOffset: Int, fromInput: Boolean): Boolean {
        val node = captured as TextFieldDecoratorModifierNode
        // The bounds check and the comparison with the current selection both use this one text,
        // so the offsets are read as untransformed positions when fromInput is true and as visual
        // ones otherwise.
        val value = if (fromInput) node.textFieldState.untransformedText else node.textFieldState.visualText
        val container = value.selection
        // Example: on visual text of length 4, (3, 1) passes because min and max are compared,
        // while (1, 5) returns false.
        if (!node.z || minOf(startOffset, endOffset) < 0 || maxOf(startOffset, endOffset) > value.length) {
            return false
        }
        // An identical range skips both the toolbar and the selection update but still returns
        // true.
        if (startOffset != container.start || endOffset != container.end) {
            val range = TextRange(startOffset, endOffset)
            // The toolbar state is set before the selection changes: None for fromInput or a
            // collapsed range, Selection for a non-empty range with fromInput false.
            if (fromInput || startOffset == endOffset) node.textFieldSelectionState.updateTextToolbarState(TextToolbarState.None)
            else node.textFieldSelectionState.updateTextToolbarState(TextToolbarState.Selection)
            // The select call matches the text chosen above, so the range is applied in the same
            // coordinates it was checked in.
            if (fromInput) node.textFieldState.selectUntransformedCharsIn(range)
            else node.textFieldState.selectCharsIn(range)
        }
        return true
    }

    /**
     * Shows the invoices block for kind 18: a title, an icon with a single-line caption, and a
     * button whose click runs the captured callback.
     */
    @Composable
    private fun renderMyInvoices(scope: ColumnScope) {
        // Generics are erased at runtime, so this cast checks only that captured is a
        // zero-argument function.
        val seeInvoicesClick = captured as () -> Unit
        Text(
            text = stringResource(R.string.my_invoices), style = Typography.titleSmall)
        SpacerRegularPlus()
        Row(
            Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            Image(resId = R.drawable.invoice_blue)
            SpacerSmall()
            // weight(1f) gives the caption the width left after the icon and spacer, so with
            // maxLines 1 the ellipsis appears at the row's end rather than pushing past it.
            Text(
                text = stringResource(R.string.invoices_and_extra),
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.bodySmall)
        }
        SpacerRegularPlus()
        // The button is always enabled; each click calls the captured callback directly, with no
        // wrapper.
        Cta(
            text = stringResource(R.string.see_my_invoices),
            enabled = true,
            onClick = seeInvoicesClick,
            height = SmallRoundedButtonHeight,
            horizontalPadding = MarginPage)
    }

    /**
     * Dispatches on kind. Composable kinds return Unit through invokeComposable; kind 14 returns a
     * MeasureResult, 16 and 17 return a Boolean, and 3 and the else branch return a newly built
     * object without invoking it. Any kind outside 0 to 18 reaches the else branch, which casts
     * captured to BufferedChannel and p1 to SelectInstance.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Kind 0 renders a station summary from the captured Station: name, number line, then a
        // state-specific line.
        0 -> invokeComposable({
            val station = captured as Station
            // The label is shown when present; a null label falls back to the station name.
            Text(text = station.label ?: station.name, overflow = TextOverflow.Ellipsis, style = DefaultTextStyle)
            Text(
                text = stringResource(R.string.station_number) + " " + station.id,
                style = LightBodySmall)
            SpacerRegularPlus()
            // Open shows the bike and dock counts; Closed shows fixed text. Every other state
            // shows its icon with the due date as dd/MM/yyyy, or an empty string when dueDate is
            // null. Planned and Commissioning share the station_pending icon.
            when (station.state) {
                Station.State.Open -> StationCountItem(
                    compact = true,
                    allMechanicalBikeCount = station.allMechanicalBikeCount,
                    allElectricBikeCount = station.allElectricBikeCount,
                    allBikeCount = station.allBikeCount,
                    allFreeDockCount = station.allFreeDockCount,
                    wellRatedCount = station.wellRatedCount)
                Station.State.Planned -> IconAndTextHorizontal(
                    iconResId = R.drawable.station_pending,
                    text = station.dueDate?.let { displayDate(it, "dd/MM/yyyy") } ?: "",
                    horizontalPadding = MarginRegular)
                Station.State.Closed -> IconAndTextHorizontal(
                    iconResId = R.drawable.station_closed,
                    text = stringResource(R.string.station_definitely_closed_text),
                    horizontalPadding = MarginRegular)
                Station.State.Neutralized -> IconAndTextHorizontal(
                    iconResId = R.drawable.station_neutralized,
                    text = station.dueDate?.let { displayDate(it, "dd/MM/yyyy") } ?: "",
                    horizontalPadding = MarginRegular)
                Station.State.WorkInProgress -> IconAndTextHorizontal(
                    iconResId = R.drawable.station_works,
                    text = station.dueDate?.let { displayDate(it, "dd/MM/yyyy") } ?: "",
                    horizontalPadding = MarginRegular)
                Station.State.Maintenance -> IconAndTextHorizontal(
                    iconResId = R.drawable.station_maintenance,
                    text = station.dueDate?.let { displayDate(it, "dd/MM/yyyy") } ?: "",
                    horizontalPadding = MarginRegular)
                Station.State.Electrification -> IconAndTextHorizontal(
                    iconResId = R.drawable.station_electrification,
                    text = station.dueDate?.let { displayDate(it, "dd/MM/yyyy") } ?: "",
                    horizontalPadding = MarginRegular)
                Station.State.Commissioning -> IconAndTextHorizontal(
                    iconResId = R.drawable.station_pending,
                    text = station.dueDate?.let { displayDate(it, "dd/MM/yyyy") } ?: "",
                    horizontalPadding = MarginRegular)
            }
        }, p1, p2, p3)
        // Kind 1 renders the credit-card item for the captured SelectOfferState.
        1 -> invokeComposable({ itemCreditCards(captured as SelectOfferState) }, p1, p2, p3)
        // Kind 2 draws an offer thumbnail card: image, title and description, then the price line
        // aligned to the end.
        2 -> invokeComposable({ scope ->
            val offer = captured as DisplayedOffer
            Image(
                modifier = Modifier.height(OfferListThumbnailImageHeight),
                contentScale = ContentScale.FillBounds,
                resId = offer.imageId)
            Column(
                Modifier.defaultMinSize(minHeight = OfferListThumbnailTextsMinimumHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Text(
                    text = offer.title,
                    modifier = Modifier.padding(top = MarginSmall).padding(horizontal = MarginSmall),
                    minLines = 2,
                    style = Typography.titleSmall.copy(fontSize = FontSizeNormal))
                Text(
                    text = offer.description,
                    modifier = Modifier.padding(horizontal = MarginSmall).padding(bottom = MarginSmall),
                    minLines = 3,
                    style = LightBodyTiny)
            }
            Row(
                with(scope as ColumnScope) {
                    Modifier
                        .padding(horizontal = MarginSmaller)
                        .padding(bottom = MarginSmaller)
                        .align(Alignment.End)
                },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start) {
                Text(text = offer.priceSentence, style = BodyTiny)
                SpacerSmaller()
                Image(resId = R.drawable.arrow_circle_right)
            }
        }, p1, p2, p3)
        // Kind 3 builds and returns a ScreenLambda from the captured MutexImpl and p2; nothing is
        // run here.
        3 -> ScreenLambda(4, captured as MutexImpl, p2)
        // Kind 4 calls release on the captured SemaphoreAndMutexImpl and returns its result.
        4 -> (captured as SemaphoreAndMutexImpl).release()
        // Kind 5 shows a DatePicker bound to the captured DatePickerState, so picks are stored in
        // that state.
        5 -> invokeComposable({ DatePicker(captured as DatePickerState) }, p1, p2, p3)
        // Kind 6 draws one trip history entry from the captured Trip: bike and figures, an
        // optional bonus row, then start and end stations.
        6 -> invokeComposable({
            val trip = captured as Trip
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // Both halves of the row carry weight(1f), so they split the width equally: bike
                // details on the left, date, duration and price on the right.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    Image(
                        modifier = Modifier.padding(top = MarginTiny),
                        resId = if (trip.isMeca) R.drawable.bike_green else R.drawable.electrical_bike)
                    SpacerSmaller()
                    Column(horizontalAlignment = Alignment.Start) {
                        Text(
                            text = stringResource(R.string.common_number) + trip.bikeId)
                        Text(
                            text = stringResource(
                                if (trip.isMeca) R.string.meca
                                else R.string.elec),
                            style = Typography.bodySmall)
                    }
                }
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    IconAndTextHorizontal(
                        iconResId = R.drawable.calendar_small,
                        text = displayDate(trip.date, "dd/MM/yyyy"),
                        style = Typography.bodySmall)
                    SpacerSmaller()
                    IconAndTextHorizontal(
                        iconResId = R.drawable.duration,
                        text = displayHoursAndMinutes(trip.duration),
                        style = Typography.bodySmall)
                    SpacerSmaller()
                    IconAndTextHorizontal(
                        iconResId = R.drawable.price_small,
                        text = "${trip.price} ${stringResource(R.string.overtime)}",
                        style = Typography.bodySmall)
                }
            }
            SpacerRegularPlus()
            // The bonus row appears only when shouldShowMinuteBonus is true; inside it, earned and
            // used bonuses are each gated, and the small spacer follows the earned item only when
            // that item is shown.
            if (trip.shouldShowMinuteBonus()) {
                Row(
                    Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.Dashboard_Bonus_Time_hist))
                    SpacerRegular()
                    if (trip.shouldShowEarnedBonus()) {
                        BonusItem(false, trip.earnedBonus)
                        SpacerSmall()
                    }
                    if (trip.shouldShowUsedBonus()) BonusItem(true, trip.usedBonus)
                }
            }
            // When the bonus row is hidden, this spacer directly follows the previous one, so the
            // gap doubles.
            SpacerRegularPlus()
            // displayStationNameAndHour(true) supplies the start station and false the end
            // station.
            StartEndStationItem(
                startStationName = trip.displayStationNameAndHour(true),
                endStationName = trip.displayStationNameAndHour(false),
                style = Typography.bodySmall,
                iconSize = IconSizeMediumPlus,
                betweenArrowPadding = MarginTiny)
        }, p1, p2, p3)
        // Kind 7 decorates a five-slot code field: p1 is the inner text field composable, and the
        // captured MutableState<String> supplies the characters drawn in the slots.
        7 -> invokeComposable({ field ->
            val state = captured as MutableState<String>
            val innerTextField = field as @Composable () -> Unit
            Box(Modifier, contentAlignment = Alignment.TopStart) {
                val invisibleColor = Color.Transparent
                // Handle and highlight colours are both transparent, so the real field stays in
                // the tree to take focus and input while its selection marks are painted
                // invisibly.
                CompositionLocalProvider(
                    LocalTextSelectionColors provides TextSelectionColors(
                        handleColor = invisibleColor,
                        backgroundColor = invisibleColor,
                    )
                ) {
                    innerTextField()
                }
                // The slot Row comes after the field in the Box, so it draws on top of it.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // There are exactly five slots; getOrNull gives null past the end, so "12"
                    // fills the first two boxes and leaves three empty, and any character after
                    // index 4 is never shown.
                    for (itemIndex in 0 until 5) {
                        val code = state.value.getOrNull(itemIndex)
                        Box(
                            Modifier
                                .padding(end = MarginTiny)
                                .size(BikeNumberFieldUnderlineWidth)
                                .bottomBorder(
                                    strokeWidth = BikeNumberFieldUnderlineStrokeWidth,
                                    color = DefaultTextColor,
                                    padding = MarginTiny,
                                ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            if (code != null) {
                                Text(
                                    text = code.toString(),
                                    modifier = Modifier.fillMaxSize(),
                                    textAlign = TextAlign.Center,
                                    style = CodeFieldTextStyle,
                                )
                            }
                        }
                    }
                }
            }
        }, p1, p2, p3)
        // Kind 8 runs the captured ColumnScope content with p1 as its receiver.
        8 -> invokeComposable({ scope ->
            val content = captured as @Composable ColumnScope.() -> Unit
            content.invoke(scope as ColumnScope)
        }, p1, p2, p3)
        // Kinds 9, 10, 15 and 18 need a ColumnScope receiver, and kind 12 needs a RowScope; the
        // cast fails for any other receiver.
        9 -> invokeComposable({ renderRegularizeInvoice(it as ColumnScope) }, p1, p2, p3)
        10 -> invokeComposable({ renderTutoVideoItem(it as ColumnScope) }, p1, p2, p3)
        // Kind 11 shows the snackbar's action label and draws nothing when that label is null.
        11 -> invokeComposable({
            (captured as SnackbarData).visuals.actionLabel?.let { actionLabel -> Text(actionLabel) }
        }, p1, p2, p3)
        12 -> invokeComposable({ renderSwipeDeleteBackground(it as RowScope) }, p1, p2, p3)
        // Kind 13 runs the captured no-argument content.
        13 -> invokeComposable({
            val content = captured as @Composable () -> Unit
            content.invoke()
        }, p1, p2, p3)
        // Kind 14 passes the raw arguments straight to the measure helper instead of going through
        // invokeComposable.
        14 -> measureAndLayoutFitted(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
        15 -> invokeComposable({ renderBadgeInfoDialog(it as ColumnScope) }, p1, p2, p3)
        // Kinds 16 and 17 read p1 and p2 as start and end offsets and p3 as the fromInput flag.
        16 -> updateSelectionFromOffsets(p1 as Int, p2 as Int, p3 as Boolean)
        17 -> updateSelectionFromRange(p1 as Int, p2 as Int, p3 as Boolean)
        18 -> invokeComposable({ renderMyInvoices(it as ColumnScope) }, p1, p2, p3)
        else -> ScreenContentLambda(p3, captured as BufferedChannel<*>, p1 as SelectInstance<*>, 16)
    }
}

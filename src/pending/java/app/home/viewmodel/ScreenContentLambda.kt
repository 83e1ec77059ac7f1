/*
 * Supplies the body of a column slot for eight screen layouts and picks one by the integer kind.
 * Kind 0 and every value not otherwise matched show a bike-rating sheet, for the home screen and
 * the dashboard. Kinds 1 to 6 show a damaged-bike report step, an itinerary picker, an expandable
 * FAQ entry, a profile edit form, a text-and-button card and an unlock-method panel. The untyped
 * slots stateA to stateD and callback hold each layout's inputs, and invoke casts them back to the
 * types its branch expects, so a slot filled for the wrong kind fails with a ClassCastException
 * during composition. Three secondary constructors fill kinds 1, 3 and 4 and reorder their
 * arguments into the slots those branches read; the other kinds use the primary constructor. Each
 * branch lets the composer skip work it can reuse, otherwise emits its layout, and caches click
 * handlers in the composer's remembered slots.
 */
package app.home.viewmodel

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.common.model.tutorial.FaqQuestion
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.address.AddressFields
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.component.textfield.CommentField
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.compound.LabelledItem
import com.welvetor.obbeza.core.ui.theme.blue500
import com.welvetor.obbeza.core.ui.theme.bodySmallBold
import com.welvetor.obbeza.core.ui.theme.buttonColor
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.fdb500
import com.welvetor.obbeza.core.ui.theme.hyperlinkSmallTextStyle
import com.welvetor.obbeza.core.ui.theme.lightSmallStyle
import com.welvetor.obbeza.core.ui.theme.pageIndicatorTextStyle
import com.welvetor.obbeza.core.ui.theme.questionTextStyle
import com.welvetor.obbeza.core.ui.theme.redButtonColor
import com.welvetor.obbeza.core.ui.theme.selectedQuestionTextStyle
import com.welvetor.obbeza.core.ui.theme.selectedTutorialCategoryColor
import com.welvetor.obbeza.core.ui.theme.textErrorSmall
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardState
import com.welvetor.obbeza.feature.home.home.presentation.HomeState
import com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserState
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedUnlockData
import com.welvetor.obbeza.feature.report.common.component.SpecificCaseSelection
import com.welvetor.obbeza.feature.report.damagedbike.presentation.component.BikeElementImage
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2State
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateRoute

import kotlinx.coroutines.CoroutineScope

import app.lambdas.common.ClickCallback
import app.modifyuser.ActionDispatcher
import app.modifyuser.ModifyUserFieldsContent
import app.subscription.screen.CivilityDropdownContent
import app.tutorial.faq.FaqQuestionItemContent
import app.ui.action.ActionLambda
import app.ui.compose2.ComposeSwitchLambda
import app.ui.draw.SizeDrawCallback
import app.ui.lambda.DispatchLambda
import app.ui.state.DialogDismissAction
import app.home.topsheet.ActionCallback
import app.ui.screens.DashboardSheetAction

/**
 * Column content of several screens (cards, modals and scaffolds), chosen by [kind].
 */
class ScreenContentLambda(
    @JvmField val stateA: Any?,
    @JvmField val stateB: Any?,
    @JvmField val stateC: Any?,
    @JvmField val stateD: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 3 and stores the arguments out of call order: isExpanded goes to callback, while
     * faqQuestion, the link modifier and the context move up into stateB, stateC and stateD. That
     * is exactly where branch 3 casts them from. Passing the same five values to the primary
     * constructor in the order they are declared here would put the MutableState where branch 3
     * expects a FaqQuestion, and the cast would fail during composition.
     */
    constructor(
        availabilityButton: MutableInteractionSource,
        isExpanded: MutableState<*>,
        faqQuestion: FaqQuestion,
        txtRulesLinkModifier: Modifier,
        context: Context,
    ) : this(availabilityButton, faqQuestion, txtRulesLinkModifier, context, isExpanded, 3)

    /**
     * Builds kind 1. onCommentChanged and onSpecificCaseSelected swap places on the way in, so
     * stateC ends up holding the case-selection callback and stateD the comment callback. Branch 1
     * reads them back in that same swapped order, so both sides must change together if either one
     * is edited.
     */
    constructor(
        subSubCategory: ReportSubCategory,
        step2State: DamagedBikeStep2State,
        onCommentChanged: Function1<*, *>,
        onSpecificCaseSelected: Function1<*, *>,
        onMainButtonClicked: Function0<*>,
    ) : this(subSubCategory, step2State, onSpecificCaseSelected, onCommentChanged, onMainButtonClicked, 1)

    /**
     * Builds kind 4. The slots end up as state in stateA, firstComposable in stateB,
     * shouldDisplayErrorPicker in stateC, modifyUserUiState in stateD and civilityExpanded in
     * callback. Branch 4 casts each value from exactly that slot, so the mapping here and the
     * casts there form one contract.
     */
    constructor(
        state: ModifyUserState,
        modifyUserUiState: Function1<*, *>,
        civilityExpanded: MutableState<*>,
        firstComposable: MutableState<*>,
        shouldDisplayErrorPicker: MutableState<*>,
    ) : this(state, firstComposable, shouldDisplayErrorPicker, modifyUserUiState, civilityExpanded, 4)

    /**
     * Called by the hosting column with its ColumnScope, the Composer and an Int of change flags
     * from the caller. Each branch first casts the five stored slots and the three parameters to
     * its own types. It then asks the composer whether its body has to run, and when it does, it
     * wraps the emitted UI in an optional trace section.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Home variant: the bike-rating route for the last trip of the home screen state, followed
        // by a large spacer.
        0 -> {
            // Each cast here throws a ClassCastException if the instance was built for another
            // kind with kind 0. The primary constructor does no checking, so the caller must
            // supply values of these exact types in this slot order.
            val screenState = stateA as HomeState
            val scope = stateB as CoroutineScope
            val sheetState = stateC as SheetState
            val onState = stateD as Function1<*, *>
            // permissionState is handed on to the two sheet actions only; this branch never reads
            // its value itself.
            val permissionState = callback as MutableState<*>

            // The three invoke parameters arrive untyped because the class implements the plain
            // Function3 interface, so they are cast back here.
            val column = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int

            // Asks the composer whether the body must run. When the caller's flags show that
            // nothing changed and the composer allows skipping, the else branch reuses what the
            // previous composition emitted and nothing below runs. Every branch follows this
            // pattern.
            if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                // The trace calls are made only while a trace is being recorded. Each
                // traceEventStart in this file is matched by a traceEventEnd before its branch
                // returns, so code added between them must not leave the branch early.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2037580251,
                        changed,
                        -1,
                        "com.welvetor.obbeza.feature.home.home.presentation.HomeScreen.<anonymous> (HomeScreen.kt:343)",
                    )
                }
                // lastTrip is read once from the home state and handed to BikeRateRoute, which
                // decides what to show for it.
                val currentTrip = screenState.lastTrip
                // Compares the action's captured inputs with the previous composition: scope and
                // screenState by instance, sheetState and onState through changed. Any change, or
                // an empty slot on the first composition, builds a new HomeSheetAction, so the
                // sheet never calls back through an old scope or an old state. permissionState is
                // captured as well but takes no part in this check, so a new permission state
                // alone does not rebuild the action.
                val updateInvalid = composer.changedInstance(scope) or composer.changed(sheetState) or
                    composer.changed(onState) or composer.changedInstance(screenState)
                // rememberedValue reads the next slot in the current group. That makes the two
                // remember blocks here positional: swapping them would give each block the action
                // its sibling cached on the previous run.
                var onUpdateDashboard = composer.rememberedValue()
                if (updateInvalid || onUpdateDashboard === Composer.Empty) {
                    // Builds HomeSheetAction with the trailing kind 0 for the update callback; the
                    // close callback below uses kind 1 with the same five captures.
                    onUpdateDashboard = HomeSheetAction(scope, sheetState, onState, screenState, permissionState, 0)
                    composer.updateRememberedValue(onUpdateDashboard)
                }
                // Repeats the four-input check for the second slot. Each changed call compares and
                // stores its own slot in call order, so this block needs its own calls and cannot
                // reuse the result of the first check.
                val closeInvalid = composer.changedInstance(scope) or composer.changed(sheetState) or
                    composer.changed(onState) or composer.changedInstance(screenState)
                var onCloseSheet = composer.rememberedValue()
                if (closeInvalid || onCloseSheet === Composer.Empty) {
                    // Kind 1 of HomeSheetAction, stored in the second slot and passed to the route
                    // as onCloseSheet.
                    onCloseSheet = HomeSheetAction(scope, sheetState, onState, screenState, permissionState, 1)
                    composer.updateRememberedValue(onCloseSheet)
                }
                // The two cached actions are cast to () -> Unit and become the route's update and
                // close callbacks; both rules flags are passed as true.
                BikeRateRoute(
                    currentTrip = currentTrip,
                    goToRulesTitle = true,
                    goToRentAndParkingRates = true,
                    onUpdateDashboard = onUpdateDashboard as () -> Unit,
                    onCloseSheet = onCloseSheet as () -> Unit,
                    composer,
                    432,
                )
                // A large spacer keeps a gap below the route at the bottom of the column.
                SpacerLarge( composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping leaves this group's slots untouched, so the actions cached on the last
                // run are found again on the next run that does execute.
                composer.skipToGroupEnd()
            }
        }

        // Second step of the damaged-bike report: a header row with the element image and a page
        // badge, the centred sub-category label, then a free comment or a list of specific cases
        // depending on isOther, and a next button.
        1 -> {
            val subSubCategory = stateA as ReportSubCategory
            val step2State = stateB as DamagedBikeStep2State
            // Cast to (String) -> Unit because CommentField takes a typed change callback.
            // onSpecificCaseSelected stays an untyped Function1 and is passed straight through to
            // SpecificCaseSelection.
            val onCommentChanged = stateD as (String) -> Unit
            val onSpecificCaseSelected = stateC as Function1<*, *>
            // The next button's click, used as is with no remember wrapper.
            val onMainButtonClicked = callback as () -> Unit

            val column = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int

            // Same skip test as the home branch; on a skip nothing below is emitted and the slots
            // keep their earlier content.
            if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -320334868,
                        changed,
                        -1,
                        "com.welvetor.obbeza.feature.report.damagedbike.presentation.step2.DamagedBikeStep2Screen.<anonymous> (DamagedBikeStep2Screen.kt:57)",
                    )
                }

                SpacerLarge( composer, 0)
                // Header row aligned to the bottom edge, with page margins on both sides. After
                // the Filler and the fixed-size badge, the free width is split by weights 1, 0.5
                // and 0.5: of 200 dp left, the image gets 100 dp and each spacer 50 dp, which
                // centres the badge in the right half of the row.
                Row(
                    modifier = Modifier.padding(horizontal = marginPage),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        val row = this
                        com.welvetor.obbeza.core.ui.component.Filler( composer, 6)
                        BikeElementImage(
                            elementReport = subSubCategory,
                            modifier = row.weight(1f, true),
                            composer,
                            0,
                            0,
                        )
                        Spacer(
                            modifier = row.weight(0.5f, true),
                            composer,
                            0,
                        )
                        Box(
                            modifier = Modifier.size(marginLarge).background(color = blue500, shape = CircleShape),
                            contentAlignment = Alignment.Center,
                            content = {
                                Text(
                                    text = "2/3",
                                    modifier = null,
                                    color = 0L,
                                    fontSize = 0L,
                                    fontStyle = null,
                                    fontWeight = null,
                                    fontFamily = null,
                                    letterSpacing = 0L,
                                    textDecoration = null,
                                    textAlign = null,
                                    lineHeight = 0L,
                                    overflow = 0,
                                    softWrap = false,
                                    maxLines = 0,
                                    minLines = 0,
                                    onTextLayout = null,
                                    style = pageIndicatorTextStyle,
                                    composer,
                                    0,
                                    0,
                                    65534,
                                )
                            },
                            composer,
                            48,
                        )
                        Spacer(
                            modifier = row.weight(0.5f, true),
                            composer,
                            0,
                        )
                    },
                    composer,
                    48,
                )
                // A small gap separates the header row from the label.
                SpacerSmall( composer, 0)
                // The sub-category label spans the padded width and is centred within it, using
                // the bodySmall style from the shared typography.
                Text(
                    text = subSubCategory.label,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = marginPage),
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = TextAlign.Center,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = typography.bodySmall,
                    composer,
                    0,
                    0,
                    65020,
                )
                // A large gap comes before the body column.
                SpacerLarge( composer, 0)
                // Body column with page margins. Exactly one of two replace groups opens inside
                // it, depending on isOther, so the composer can drop the comment layout or the
                // case list as a whole when the sub-category switches kind.
                Column(
                    modifier = Modifier.padding(horizontal = marginPage),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    content = {
                        val col = this
                        if (subSubCategory.isOther) {
                            // Separate group keys for the two branches keep the slots of the
                            // comment layout apart from those of the case list. Each group is
                            // closed before the shared Filler, spacer and button that follow.
                            composer.startReplaceGroup(439744003)
                            // The title for the free-comment case uses the same question string as
                            // the case list below, styled with titleTiny.
                            Text(
                                text = stringResource(R.string.bike_problem_question, composer, 0),
                                modifier = null,
                                color = 0L,
                                fontSize = 0L,
                                fontStyle = null,
                                fontWeight = null,
                                fontFamily = null,
                                letterSpacing = 0L,
                                textDecoration = null,
                                textAlign = null,
                                lineHeight = 0L,
                                overflow = 0,
                                softWrap = false,
                                maxLines = 0,
                                minLines = 0,
                                onTextLayout = null,
                                style = titleTiny,
                                composer,
                                0,
                                0,
                                65534,
                            )
                            SpacerLarge( composer, 0)
                            // A null description becomes an empty string, so the field always
                            // receives a non-null value; edits leave through onCommentChanged. The
                            // placeholder comes from the add-comment resource.
                            CommentField(
                                label = null,
                                value = step2State.description ?: "",
                                modifier = null,
                                onCommentChange = onCommentChanged,
                                placeholder = stringResource(R.string.damaged_bike_add_comment, composer, 0),
                                enabled = false,
                                composer,
                                0,
                                37,
                            )
                            // Closes the comment group before the shared tail of the column.
                            composer.endReplaceGroup()
                        } else {
                            // The case-list branch opens its own group under a different key.
                            composer.startReplaceGroup(440200013)
                            // The options come from the sub-category's specificCases and the
                            // highlight from step2State.selectedSpecificCase. The current
                            // selection therefore lives in step2State, and a tap reaches the
                            // caller only through onSpecificCaseSelected.
                            SpecificCaseSelection(
                                title = stringResource(R.string.bike_problem_question, composer, 0),
                                options = subSubCategory.specificCases,
                                onClickCase = onSpecificCaseSelected,
                                selectedCase = step2State.selectedSpecificCase,
                                composer,
                                0,
                                0,
                            )
                            // Both branches close their group here, so the Filler, spacer and next
                            // button sit in the same slots whichever branch ran. The next button's
                            // enabled state follows step2State.isCtaEnabled.
                            composer.endReplaceGroup()
                        }
                        com.welvetor.obbeza.core.ui.component.Filler( composer, 6)
                        SpacerLarge( composer, 0)
                        Cta(
                            modifier = null,
                            text = stringResource(R.string.next, composer, 0),
                            enabled = step2State.isCtaEnabled,
                            isMain = true,
                            isSecondary = false,
                            height = null,
                            click = onMainButtonClicked,
                            negativeImageTopPadding = 0f,
                            secondaryColor = 0L,
                            stroke = 0L,
                            strokeWidth = 0f,
                            image = null,
                            composer,
                            3072,
                            0,
                            4017,
                        )
                        SpacerLarge( composer, 0)
                    },
                    composer,
                    0,
                )
                // Closes the trace section opened at the top of this branch.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reuses the output from the previous run when skipping is allowed.
                composer.skipToGroupEnd()
            }
        }

        // Itinerary picker: start and end markers with a drawn connector on the left, two tappable
        // place names over a divider in the middle, and an arrow image on the right.
        2 -> {
            // The three click callbacks are used as given: onChangeOrigin and onNextClick are
            // wrapped in remembered ClickCallback instances, and onCloseButtonClick goes straight
            // to the arrow image.
            val onCloseButtonClick = stateA as () -> Unit
            val onChangeOrigin = stateB as () -> Unit
            val onNextClick = stateC as () -> Unit
            // Either name may be null, and each null name is shown as an empty string.
            val originName = stateD as String?
            val destinationName = callback as String?

            val column = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int

            // Same skip test as the other branches.
            if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1354623621,
                        changed,
                        -1,
                        "com.welvetor.obbeza.feature.home.home.presentation.component.topsheet.ItineraryPicker.<anonymous> (ItineraryPicker.kt:51)",
                    )
                }
                // The marker box takes its natural width, the names box takes all remaining width
                // through weight 1, and regular spacers separate the three parts. The names column
                // uses intrinsic max height so the centred divider lines up between the two lines.
                // Tapping the arrow image at the end calls onCloseButtonClick.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        val row = this
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = false,
                            content = {
                                val box = this
                                Column(
                                    modifier = Modifier,
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    content = {
                                        Image(
                                            modifier = null,
                                            image = null,
                                            colorFilter = null,
                                            imageRes = R.drawable.start_point,
                                            imageVector = null,
                                            contentDescription = null,
                                            onClick = null,
                                            composer,
                                            0,
                                            119,
                                        )
                                        SpacerMedium( composer, 0)
                                        Image(
                                            modifier = null,
                                            image = null,
                                            colorFilter = null,
                                            imageRes = R.drawable.end_point,
                                            imageVector = null,
                                            contentDescription = null,
                                            onClick = null,
                                            composer,
                                            0,
                                            119,
                                        )
                                    },
                                    composer,
                                    48,
                                )
                                var onDraw = composer.rememberedValue()
                                if (onDraw === Composer.Empty) {
                                    // Remembered with no inputs, so the first SizeDrawCallback
                                    // stays in this slot for as long as the group lives. The
                                    // canvas it draws is centred in the marker box with height
                                    // marginRegularPlus.
                                    onDraw = SizeDrawCallback(24)
                                    composer.updateRememberedValue(onDraw)
                                }
                                Canvas(
                                    modifier = box.align(
                                        Modifier.height(marginRegularPlus),
                                        Alignment.Center,
                                    ),
                                    onDraw = onDraw as DrawScope.() -> Unit,
                                    composer,
                                    48,
                                )
                            },
                            composer,
                            0,
                        )
                        SpacerRegular( composer, 0)
                        Box(
                            modifier = row.weight(1f, true),
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = false,
                            content = {
                                val box = this
                                Column(
                                    modifier = Modifier.height(IntrinsicSize.Max),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    content = {
                                        val originChanged = composer.changed(onChangeOrigin)
                                        var originClick = composer.rememberedValue()
                                        if (originChanged || originClick === Composer.Empty) {
                                            // Rebuilt only when onChangeOrigin changes, so a
                                            // recomposition with the same callback keeps the same
                                            // click lambda instance for the origin line.
                                            originClick = ClickCallback(25, onChangeOrigin)
                                            // The new wrapper is stored so the next run can reuse
                                            // it until the callback changes.
                                            composer.updateRememberedValue(originClick)
                                        }
                                        Box(
                                            modifier = Modifier.fillMaxWidth().clickable(
                                                onClick = originClick as () -> Unit,
                                            ),
                                            contentAlignment = Alignment.TopStart,
                                            propagateMinConstraints = false,
                                            content = {
                                                Text(
                                                    text = originName ?: "",
                                                    modifier = null,
                                                    color = 0L,
                                                    fontSize = 0L,
                                                    fontStyle = null,
                                                    fontWeight = null,
                                                    fontFamily = null,
                                                    letterSpacing = 0L,
                                                    textDecoration = null,
                                                    textAlign = null,
                                                    lineHeight = 0L,
                                                    overflow = TextOverflow.Ellipsis,
                                                    softWrap = false,
                                                    maxLines = 1,
                                                    minLines = 0,
                                                    onTextLayout = null,
                                                    style = null,
                                                    composer,
                                                    0,
                                                    3120,
                                                    120830,
                                                )
                                            },
                                            composer,
                                            0,
                                        )
                                        SpacerRegularPlus( composer, 0)
                                        val nextChanged = composer.changed(onNextClick)
                                        var nextClick = composer.rememberedValue()
                                        if (nextChanged || nextClick === Composer.Empty) {
                                            // The destination line's click goes to onNextClick.
                                            // This remember block keys only on that callback and
                                            // mirrors the origin line above.
                                            nextClick = ClickCallback(26, onNextClick)
                                            composer.updateRememberedValue(nextClick)
                                        }
                                        Box(
                                            modifier = Modifier.fillMaxWidth().clickable(
                                                onClick = nextClick as () -> Unit,
                                            ),
                                            contentAlignment = Alignment.TopStart,
                                            propagateMinConstraints = false,
                                            content = {
                                                Text(
                                                    text = destinationName ?: "",
                                                    modifier = null,
                                                    color = 0L,
                                                    fontSize = 0L,
                                                    fontStyle = null,
                                                    fontWeight = null,
                                                    fontFamily = null,
                                                    letterSpacing = 0L,
                                                    textDecoration = null,
                                                    textAlign = null,
                                                    lineHeight = 0L,
                                                    overflow = TextOverflow.Ellipsis,
                                                    softWrap = false,
                                                    maxLines = 1,
                                                    minLines = 0,
                                                    onTextLayout = null,
                                                    style = null,
                                                    composer,
                                                    0,
                                                    3120,
                                                    120830,
                                                )
                                            },
                                            composer,
                                            0,
                                        )
                                    },
                                    composer,
                                    0,
                                )
                                HorizontalDivider(
                                    modifier = box.align(Modifier, Alignment.Center),
                                    thickness = 0f,
                                    color = 0L,
                                    composer,
                                    0,
                                    6,
                                )
                            },
                            composer,
                            0,
                        )
                        SpacerRegular( composer, 0)
                        Image(
                            modifier = null,
                            image = null,
                            colorFilter = null,
                            imageRes = R.drawable.switch_arrow,
                            imageVector = null,
                            contentDescription = null,
                            onClick = onCloseButtonClick,
                            composer,
                            0,
                            55,
                        )
                    },
                    composer,
                    48,
                )
                // Closes the trace section for the itinerary picker.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skips the whole picker when the composer allows it.
                composer.skipToGroupEnd()
            }
        }

        // Expandable FAQ entry: a clickable header row whose text style and trailing icon follow
        // isExpanded, and an animated answer shown below it while isExpanded is true.
        3 -> {
            val availabilityButton = stateA as MutableInteractionSource
            // isExpanded is read three times in this branch. Because it is a MutableState, a
            // change to its value recomposes this lambda, and all three reads see the same value
            // during that run.
            val isExpanded = callback as MutableState<Boolean>
            // The FAQ item supplies the header text and, together with the link modifier and the
            // context, the answer content.
            val faqQuestion = stateB as FaqQuestion
            val txtRulesLinkModifier = stateC as Modifier
            val context = stateD as Context

            // This is the only branch that uses the ColumnScope, because AnimatedVisibility is a
            // ColumnScope extension here.
            val column = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int

            // Because the ColumnScope is passed on, its change state matters. When the caller's
            // flags carry nothing for it, the composer is asked whether the scope changed, and the
            // answer is folded into dirty before the skip test.
            var dirty = changed
            if ((changed and 0x6) == 0) {
                dirty =
                    dirty or (if (composer.changed(column)) 0x4 else 0x2)
            }
            // The skip test runs on dirty rather than changed, so a changed ColumnScope forces the
            // body to run even when the caller's flags alone would allow a skip.
            if (composer.shouldExecute((dirty and 0x13) != 0x12, dirty and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2069956126,
                        dirty,
                        -1,
                        "com.welvetor.obbeza.feature.tutorial.faq.presentation.component.FaqQuestionItem.<anonymous> (FaqQuestionItem.kt:58)",
                    )
                }
                // Built only on the first composition, so the click handler keeps the isExpanded
                // instance seen at that time. DialogDismissAction with kind 0 is what a tap on the
                // header row runs.
                var toggleExpanded = composer.rememberedValue()
                if (toggleExpanded === Composer.Empty) {
                    toggleExpanded = DialogDismissAction(isExpanded, 0)
                    composer.updateRememberedValue(toggleExpanded)
                }
                // The whole header row is clickable through the given interaction source with no
                // indication, so a press shows no visual feedback while still being reported to
                // availabilityButton. The question text takes the remaining width before the
                // trailing icon.
                Row(
                    modifier = Modifier.fillMaxWidth().clickable(
                        interactionSource = availabilityButton,
                        indication = null,
                        onClick = toggleExpanded as () -> Unit,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        val row = this
                        Text(
                            text = faqQuestion.question,
                            modifier = row.weight(1f, true),
                            color = 0L,
                            fontSize = 0L,
                            fontStyle = null,
                            fontWeight = null,
                            fontFamily = null,
                            letterSpacing = 0L,
                            textDecoration = null,
                            textAlign = null,
                            lineHeight = 0L,
                            overflow = 0,
                            softWrap = false,
                            maxLines = 0,
                            minLines = 0,
                            onTextLayout = null,
                            style = if (isExpanded.value as Boolean) selectedQuestionTextStyle else questionTextStyle,
                            composer,
                            0,
                            0,
                            65532,
                        )
                        SpacerSmaller( composer, 0)
                        if (isExpanded.value as Boolean) {
                            // The expanded state shows the down-arrow icon tinted with
                            // selectedTutorialCategoryColor under its own group key.
                            composer.startReplaceGroup(1116098953)
                            Icon(
                                imageVector = Icons.Sharp.KeyboardArrowDown,
                                contentDescription = "",
                                modifier = null,
                                tint = selectedTutorialCategoryColor,
                                composer,
                                48,
                                4,
                            )
                            composer.endReplaceGroup()
                        } else {
                            // The collapsed state shows the chevron image under a different key,
                            // so switching state replaces one icon with the other instead of
                            // reusing its slots.
                            composer.startReplaceGroup(1116310032)
                            Image(
                                modifier = null,
                                image = null,
                                colorFilter = null,
                                imageRes = R.drawable.chevron_right,
                                imageVector = null,
                                contentDescription = null,
                                onClick = null,
                                composer,
                                0,
                                119,
                            )
                            composer.endReplaceGroup()
                        }
                    },
                    composer,
                    48,
                )
                // The answer is a remembered composable lambda wrapping FaqQuestionItemContent
                // with kind 9, which captures faqQuestion, the link modifier and the context. The
                // last flags pass the ColumnScope bits from dirty on to AnimatedVisibility, which
                // is why dirty is computed above.
                AnimatedVisibility(
                    column,
                    visible = isExpanded.value as Boolean,
                    modifier = null,
                    enter = null,
                    exit = null,
                    label = null,
                    content = rememberComposableLambda(
                        -1811106630,
                        true,
                        FaqQuestionItemContent(faqQuestion, txtRulesLinkModifier, context, 9),
                        composer,
                        54,
                    ),
                    composer,
                    0x180000 or (dirty and 0x0000000E),
                    30,
                )
                // Closes the trace section for the FAQ entry.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipped only when both the caller's flags and the ColumnScope check allow it.
                composer.skipToGroupEnd()
            }
        }

        // Profile edit form: civility picker, first and last name side by side, email, phone with
        // an info icon, address fields and a save button with progress.
        4 -> {
            val state = stateA as ModifyUserState
            val modifyUserUiState = stateD as Function1<*, *>
            // civilityExpanded drives the dropdown below. It is also captured by the civility
            // field content and the dropdown items, so all of them read and write one shared flag.
            val civilityExpanded = callback as MutableState<Boolean>
            // firstComposable reaches only the phone field's content, and shouldDisplayErrorPicker
            // only the info icon's click.
            val firstComposable = stateB as MutableState<*>
            val shouldDisplayErrorPicker = stateC as MutableState<*>

            val column = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int

            // Same skip test as the home branch.
            if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        155614326,
                        changed,
                        -1,
                        "com.welvetor.obbeza.feature.modifyuser.presentation.ModifyUserScreen.<anonymous> (ModifyUserScreen.kt:206)",
                    )
                }
                // First row: the civility box has weight 1 and the spacer weight 0.3. Of 260 dp of
                // weighted width the box gets 200 dp and the spacer 60 dp, so the picker stays
                // narrower than the name row below it.
                Row(
                    modifier = Modifier.padding(
                        start = marginPage,
                        top = marginRegular,
                        end = marginPage,
                    ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        val row = this
                        Box(
                            modifier = row.weight(1f, true),
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = false,
                            content = {
                                LabelledItem(
                                    modifier = null,
                                    title = stringResource(R.string.civilityTextFieldMandatory, composer, 0),
                                    errorMessage = null,
                                    titleStyle = null,
                                    content = rememberComposableLambda(
                                        -994639109,
                                        true,
                                        DispatchLambda(16, state, civilityExpanded),
                                        composer,
                                        54,
                                    ),
                                    composer,
                                    24576,
                                    13,
                                )
                                val expanded = civilityExpanded.value as Boolean
                                var dismissCivility = composer.rememberedValue()
                                if (dismissCivility === Composer.Empty) {
                                    // Remembered once with no inputs, capturing the
                                    // civilityExpanded instance from the first composition. The
                                    // dropdown calls it on a dismiss request, and what runs is
                                    // DialogDismissAction with kind 5.
                                    dismissCivility = DialogDismissAction(civilityExpanded, 5)
                                    composer.updateRememberedValue(dismissCivility)
                                }
                                DropdownMenu(
                                    expanded = expanded,
                                    onDismissRequest = dismissCivility as () -> Unit,
                                    modifier = null,
                                    offset = 0L,
                                    scrollState = null,
                                    properties = null,
                                    shape = null,
                                    containerColor = 0L,
                                    tonalElevation = 0f,
                                    shadowElevation = 0f,
                                    border = null,
                                    content = rememberComposableLambda(
                                        -1528241659,
                                        true,
                                        CivilityDropdownContent(modifyUserUiState, civilityExpanded, 1),
                                        composer,
                                        54,
                                    ),
                                    composer,
                                    48,
                                    48,
                                    2044,
                                )
                            },
                            composer,
                            48,
                        )
                        Spacer(
                            modifier = row.weight(0.3f, true),
                            composer,
                            0,
                        )
                        com.welvetor.obbeza.core.ui.component.Filler( composer, 6)
                    },
                    composer,
                    0,
                )
                // Name row: the first name has weight 1, the spacer 0.3 and the last name 1. From
                // 230 dp of weighted width each field gets 100 dp and the gap 30 dp.
                Row(
                    modifier = Modifier.padding(
                        start = marginPage,
                        top = marginLarge,
                        end = marginPage,
                    ),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        val row = this
                        val firstNameTitle = stringResource(R.string.firstNameTextfieldMandatory, composer, 0)
                        val firstNameError = if (state.isErrorInFirstName) {
                            // The error text is looked up only when isErrorInFirstName is set,
                            // inside its own group, so that stringResource slot exists only in
                            // this branch.
                            composer.startReplaceGroup(-234242457)
                            val message = stringResource(R.string.error_invalid_first_name, composer, 0)
                            composer.endReplaceGroup()
                            message
                        } else {
                            // Without an error an empty group with a different key is opened and
                            // closed, keeping the two branches' slot layouts apart, and the field
                            // gets an empty string as its error text.
                            composer.startReplaceGroup(1328476426)
                            composer.endReplaceGroup()
                            ""
                        }
                        LabelledItem(
                            modifier = row.weight(1f, true),
                            title = firstNameTitle,
                            errorMessage = firstNameError,
                            titleStyle = null,
                            content = rememberComposableLambda(1566709676, true, ModifyUserFieldsContent(state, modifyUserUiState, 0), composer, 54),
                            composer,
                            24576,
                            8,
                        )
                        Spacer(
                            modifier = row.weight(0.3f, true),
                            composer,
                            0,
                        )
                        val lastNameTitle = stringResource(R.string.lastNameTextfieldMandatory, composer, 0)
                        val lastNameError = if (state.isErrorInLastName) {
                            // Same pattern for the last name, keyed on isErrorInLastName with its
                            // own pair of group keys.
                            composer.startReplaceGroup(-234208570)
                            val message = stringResource(R.string.error_invalid_last_name, composer, 0)
                            composer.endReplaceGroup()
                            message
                        } else {
                            // The empty group for the no-error case keeps the slot structure
                            // distinct from the branch that resolves a string.
                            composer.startReplaceGroup(1329525962)
                            composer.endReplaceGroup()
                            ""
                        }
                        LabelledItem(
                            modifier = row.weight(1f, true),
                            title = lastNameTitle,
                            errorMessage = lastNameError,
                            titleStyle = null,
                            content = rememberComposableLambda(865937571, true, ModifyUserFieldsContent(state, modifyUserUiState, 1), composer, 54),
                            composer,
                            24576,
                            8,
                        )
                    },
                    composer,
                    0,
                )
                // emailError starts as an empty string and is replaced only when the state carries
                // an error message resource id.
                val emailTitle = stringResource(R.string.textFieldEmailPlaceHolder, composer, 0)
                var emailError = ""
                // Both branches open one replace group, and the single endReplaceGroup after the
                // if closes whichever one was opened, so opens and closes stay balanced.
                if (state.emailErrorMessage != null) {
                    composer.startReplaceGroup(-778341982)
                    // emailErrorMessage is read as a string resource id after the null check just
                    // above.
                    emailError = stringResource(state.emailErrorMessage!!, composer, 0)
                } else {
                    composer.startReplaceGroup(1641250725)
                }
                composer.endReplaceGroup()
                // Email field with the same padding pattern as the name rows. Its input content is
                // ModifyUserFieldsContent with kind 2, while the first and last name fields use
                // kinds 0 and 1.
                LabelledItem(
                    modifier = Modifier.padding(
                        start = marginPage,
                        top = marginLarge,
                        end = marginPage,
                    ),
                    title = emailTitle,
                    errorMessage = emailError,
                    titleStyle = null,
                    content = rememberComposableLambda(-1500866415, true, ModifyUserFieldsContent(state, modifyUserUiState, 2), composer, 54),
                    composer,
                    24576,
                    8,
                )
                // The phone field has no error message. Its content is a ComposeSwitchLambda that
                // also receives firstComposable, so the caller and that content share the
                // MutableState.
                LabelledItem(
                    modifier = Modifier.padding(
                        start = marginPage,
                        top = marginLarge,
                        end = marginPage,
                    ),
                    title = stringResource(R.string.phone1Textfield, composer, 0),
                    errorMessage = null,
                    titleStyle = null,
                    content = rememberComposableLambda(
                        -308407416,
                        true,
                        ComposeSwitchLambda(state, modifyUserUiState, firstComposable, 11),
                        composer,
                        54,
                    ),
                    composer,
                    24576,
                    12,
                )
                // Row with a hyperlink-styled title and an info icon after it, both centred
                // vertically.
                Row(
                    modifier = Modifier.padding(
                        start = marginPage,
                        top = marginRegular,
                        end = marginPage,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        Text(
                            text = stringResource(R.string.legalmessagebloctelTitle, composer, 0),
                            modifier = null,
                            color = 0L,
                            fontSize = 0L,
                            fontStyle = null,
                            fontWeight = null,
                            fontFamily = null,
                            letterSpacing = 0L,
                            textDecoration = null,
                            textAlign = null,
                            lineHeight = 0L,
                            overflow = 0,
                            softWrap = false,
                            maxLines = 0,
                            minLines = 0,
                            onTextLayout = null,
                            style = hyperlinkSmallTextStyle,
                            composer,
                            0,
                            0,
                            65534,
                        )
                        var showInfo = composer.rememberedValue()
                        if (showInfo === Composer.Empty) {
                            // Remembered once, capturing the shouldDisplayErrorPicker instance
                            // seen on the first run; a tap on the info icon runs
                            // DialogDismissAction with kind 6.
                            showInfo = DialogDismissAction(shouldDisplayErrorPicker, 6)
                            composer.updateRememberedValue(showInfo)
                        }
                        Icon(
                            painter = painterResource(R.drawable.info_small, composer, 0),
                            contentDescription = "",
                            modifier = Modifier.padding(start = marginSmaller).clickable(
                                onClick = showInfo as () -> Unit,
                            ),
                            tint = fdb500,
                            composer,
                            48,
                            0,
                        )
                    },
                    composer,
                    48,
                )
                // A large gap comes before the address block.
                SpacerLarge( composer, 0)
                // The four address callbacks all wrap modifyUserUiState and are rebuilt whenever
                // it changes. Each block calls changed again because the composer compares one
                // slot per call in order, and the blocks must keep their order against the values
                // cached on the previous run.
                val addressChanged = composer.changed(modifyUserUiState)
                var onAddressAdd = composer.rememberedValue()
                if (addressChanged || onAddressAdd === Composer.Empty) {
                    // ActionDispatcher with kind 1 becomes onAddressAdd; the save button below
                    // uses kind 0 of the same type.
                    onAddressAdd = ActionDispatcher(modifyUserUiState, 1)
                    composer.updateRememberedValue(onAddressAdd)
                }
                val zipCodeChanged = composer.changed(modifyUserUiState)
                var onZipCodeChange = composer.rememberedValue()
                if (zipCodeChanged || onZipCodeChange === Composer.Empty) {
                    // ActionLambda kind 28 becomes the zip code callback and kind 27 below the
                    // city callback; both are later cast to (String) -> Unit.
                    onZipCodeChange = ActionLambda(modifyUserUiState, 28)
                    composer.updateRememberedValue(onZipCodeChange)
                }
                val cityChanged = composer.changed(modifyUserUiState)
                var onCityChange = composer.rememberedValue()
                if (cityChanged || onCityChange === Composer.Empty) {
                    onCityChange = ActionLambda(modifyUserUiState, 27)
                    composer.updateRememberedValue(onCityChange)
                }
                val lengthChanged = composer.changed(modifyUserUiState)
                var onLength = composer.rememberedValue()
                if (lengthChanged || onLength === Composer.Empty) {
                    // ActionCallback with kind 29 is passed as onLength.
                    onLength = ActionCallback(modifyUserUiState, 29)
                    composer.updateRememberedValue(onLength)
                }
                // All five address values are read straight from state, so the displayed values
                // follow state on each recomposition.
                AddressFields(
                    modifier = Modifier.padding(horizontal = marginPage),
                    address1 = state.address1,
                    address2 = state.address2,
                    address3 = state.address3,
                    zipCode = state.zipCode,
                    city = state.city,
                    onAddressAdd = onAddressAdd as () -> Unit,
                    onZipCodeChange = onZipCodeChange as (String) -> Unit,
                    onCityChange = onCityChange as (String) -> Unit,
                    onLength = onLength as () -> Unit,
                    composer,
                    0,
                    0,
                )
                // A large gap comes before the save button.
                SpacerLarge( composer, 0)
                // The save label is resolved first, then the click handler is taken from the cache
                // or rebuilt when modifyUserUiState changes.
                val saveText = stringResource(R.string.common_save, composer, 0)
                val saveChanged = composer.changed(modifyUserUiState)
                var onSave = composer.rememberedValue()
                if (saveChanged || onSave === Composer.Empty) {
                    onSave = ActionDispatcher(modifyUserUiState, 0)
                    composer.updateRememberedValue(onSave)
                }
                // enabled follows state.isCtaEnabled and inProgress follows state.inFlight; a
                // click runs ActionDispatcher with kind 0.
                ButtonWithProgress(
                    modifier = Modifier.padding(horizontal = marginPage),
                    text = saveText,
                    enabled = state.isCtaEnabled,
                    inProgress = state.inFlight,
                    onClick = onSave as () -> Unit,
                    backgroundColor = 0L,
                    composer,
                    0,
                    32,
                )
                // A large spacer closes the form.
                SpacerLarge( composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        // Card with text and a button: the text takes the remaining width and the Cta sits at its
        // own size at the end of the row.
        5 -> {
            val text = stateA as String
            val textStyle = stateB as TextStyle
            val ctaText = stateC as String
            val ctaClick = stateD as () -> Unit
            // ctaImage may be null and is passed to Cta unchanged.
            val ctaImage = callback as Int?

            val column = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int

            // Same skip test as the home branch.
            if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -457746456,
                        changed,
                        -1,
                        "com.welvetor.obbeza.core.ui.compound.CardWithTextAndCta.<anonymous> (CardWithTextAndCta.kt:31)",
                    )
                }
                // In a Row, unweighted children are measured first, so the Cta gets its own width
                // and the text with weight 1 fills what is left before it.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        val row = this
                        Text(
                            text = text,
                            modifier = row.weight(1f, true),
                            color = 0L,
                            fontSize = 0L,
                            fontStyle = null,
                            fontWeight = null,
                            fontFamily = null,
                            letterSpacing = 0L,
                            textDecoration = null,
                            textAlign = null,
                            lineHeight = 0L,
                            overflow = 0,
                            softWrap = false,
                            maxLines = 0,
                            minLines = 0,
                            onTextLayout = null,
                            style = textStyle,
                            composer,
                            0,
                            0,
                            65532,
                        )
                        Cta(
                            modifier = null,
                            text = ctaText,
                            enabled = false,
                            isMain = false,
                            isSecondary = false,
                            height = smallRoundedButtonHeight,
                            click = ctaClick,
                            negativeImageTopPadding = 0f,
                            secondaryColor = 0L,
                            stroke = 0L,
                            strokeWidth = 0f,
                            image = ctaImage,
                            composer,
                            196608,
                            0,
                            1949,
                        )
                    },
                    composer,
                    48,
                )
                // Closes the trace section for the card.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        // Unlock method panel: a title, the current method with its icon, card name and code
        // digits, then an optional warning and up to three optional button blocks driven by flags
        // on unlockData.
        6 -> {
            val unlockData = stateA as DisplayedUnlockData
            val onChangeUnlockMean = stateB as () -> Unit
            val onTutorialClicked = stateC as () -> Unit
            val onActivateNFCClick = stateD as () -> Unit
            // Each of the four callbacks drives one button: change method, tutorial, activate NFC
            // and cancel NFC activation.
            val onCancelNFCActivationClick = callback as () -> Unit

            val column = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int

            if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        582229143,
                        changed,
                        -1,
                        "com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.ChangeUnlockMeans.<anonymous> (ChangeUnlockMeans.kt:47)",
                    )
                }
                // Title text in the titleSmall style from the shared typography.
                Text(
                    text = stringResource(R.string.to_unlock_a_bike_i_use, composer, 0),
                    modifier = null,
                    color = 0L,
                    fontSize = 0L,
                    fontStyle = null,
                    fontWeight = null,
                    fontFamily = null,
                    letterSpacing = 0L,
                    textDecoration = null,
                    textAlign = null,
                    lineHeight = 0L,
                    overflow = 0,
                    softWrap = false,
                    maxLines = 0,
                    minLines = 0,
                    onTextLayout = null,
                    style = typography.titleSmall,
                    composer,
                    0,
                    0,
                    65534,
                )
                SpacerRegularPlus( composer, 0)
                // Current method row: the icon from unlockData.iconId, a small gap, then a column
                // with weight 1 holding the card name, resolved from accessCardNameId, and the
                // code digits below it.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    content = {
                        val row = this
                        Image(
                            modifier = null,
                            image = null,
                            colorFilter = null,
                            imageRes = unlockData.iconId,
                            imageVector = null,
                            contentDescription = null,
                            onClick = null,
                            composer,
                            0,
                            119,
                        )
                        SpacerSmall( composer, 0)
                        Column(
                            modifier = row.weight(1f, true),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Text(
                                    text = stringResource(unlockData.accessCardNameId, composer, 0),
                                    modifier = null,
                                    color = 0L,
                                    fontSize = 0L,
                                    fontStyle = null,
                                    fontWeight = null,
                                    fontFamily = null,
                                    letterSpacing = 0L,
                                    textDecoration = null,
                                    textAlign = null,
                                    lineHeight = 0L,
                                    overflow = 0,
                                    softWrap = false,
                                    maxLines = 0,
                                    minLines = 0,
                                    onTextLayout = null,
                                    style = bodySmallBold,
                                    composer,
                                    0,
                                    0,
                                    65534,
                                )
                                Text(
                                    text = unlockData.codeDigits,
                                    modifier = null,
                                    color = 0L,
                                    fontSize = 0L,
                                    fontStyle = null,
                                    fontWeight = null,
                                    fontFamily = null,
                                    letterSpacing = 0L,
                                    textDecoration = null,
                                    textAlign = null,
                                    lineHeight = 0L,
                                    overflow = 0,
                                    softWrap = false,
                                    maxLines = 0,
                                    minLines = 0,
                                    onTextLayout = null,
                                    style = lightSmallStyle,
                                    composer,
                                    0,
                                    0,
                                    65534,
                                )
                            },
                            composer,
                            0,
                        )
                    },
                    composer,
                    48,
                )
                // The warning block is shown only when warningMessageId is set. Each optional
                // block opens a group in both branches and closes it right after the if, so the
                // composer can drop a block as a whole when its flag flips.
                if (unlockData.warningMessageId != null) {
                    composer.startReplaceGroup(2111285381)
                    SpacerRegularPlus( composer, 0)
                    // A top-aligned row with a tiny leading gap, the warning icon, and the message
                    // in the error text style, resolved from the id checked above.
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        content = {
                            SpacerTiny( composer, 0)
                            Image(
                                modifier = null,
                                image = null,
                                colorFilter = null,
                                imageRes = R.drawable.warning,
                                imageVector = null,
                                contentDescription = null,
                                onClick = null,
                                composer,
                                0,
                                119,
                            )
                            SpacerSmall( composer, 0)
                            Text(
                                text = stringResource(unlockData.warningMessageId!!, composer, 0),
                                modifier = null,
                                color = 0L,
                                fontSize = 0L,
                                fontStyle = null,
                                fontWeight = null,
                                fontFamily = null,
                                letterSpacing = 0L,
                                textDecoration = null,
                                textAlign = null,
                                lineHeight = 0L,
                                overflow = 0,
                                softWrap = false,
                                maxLines = 0,
                                minLines = 0,
                                onTextLayout = null,
                                style = textErrorSmall,
                                composer,
                                0,
                                0,
                                65534,
                            )
                        },
                        composer,
                        0,
                    )
                } else {
                    // The empty branches of all four optional blocks share this key, and each one
                    // is still closed by its own endReplaceGroup just after.
                    composer.startReplaceGroup(2108461963)
                }
                composer.endReplaceGroup()
                // The change-method button appears only when showChangeUnlockMeanButton is true
                // and calls onChangeUnlockMean.
                if (unlockData.showChangeUnlockMeanButton) {
                    composer.startReplaceGroup(2111703726)
                    SpacerRegularPlus( composer, 0)
                    Cta(
                        modifier = Modifier.padding(horizontal = marginLarge),
                        text = stringResource(R.string.change_access_mode_btn, composer, 0),
                        enabled = false,
                        isMain = true,
                        isSecondary = false,
                        height = Dp.Unspecified,
                        click = onChangeUnlockMean,
                        negativeImageTopPadding = 0f,
                        secondaryColor = 0L,
                        stroke = 0L,
                        strokeWidth = 0f,
                        image = null,
                        composer,
                        199680,
                        0,
                        3988,
                    )
                } else {
                    composer.startReplaceGroup(2108461963)
                }
                composer.endReplaceGroup()
                // Tutorial button: its label comes from tutorialButtonTextId, and its secondary
                // colour is redButtonColor when showTutorialButtonAsWarning is true, otherwise
                // buttonColor.
                if (unlockData.showTutorialButton) {
                    composer.startReplaceGroup(2112170059)
                    SpacerRegularPlus( composer, 0)
                    Cta(
                        modifier = Modifier.padding(horizontal = marginLarge),
                        text = stringResource(unlockData.tutorialButtonTextId, composer, 0),
                        enabled = false,
                        isMain = true,
                        isSecondary = false,
                        height = smallRoundedButtonHeight,
                        click = onTutorialClicked,
                        negativeImageTopPadding = 0f,
                        secondaryColor = if (unlockData.showTutorialButtonAsWarning) redButtonColor else buttonColor,
                        stroke = 0L,
                        strokeWidth = 0f,
                        image = null,
                        composer,
                        3072,
                        0,
                        3732,
                    )
                } else {
                    composer.startReplaceGroup(2108461963)
                }
                composer.endReplaceGroup()
                // NFC block: an explanatory text, the activate button with the NFC image, a second
                // text, and a cancel button in redButtonColor, separated by regular spacers.
                if (unlockData.showActivateNfcInnerBlock) {
                    composer.startReplaceGroup(2112759834)
                    SpacerRegular( composer, 0)
                    Text(
                        text = stringResource(R.string.access_card_wish_to_phone_text, composer, 0),
                        modifier = null,
                        color = 0L,
                        fontSize = 0L,
                        fontStyle = null,
                        fontWeight = null,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = 0L,
                        overflow = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        onTextLayout = null,
                        style = defaultTextStyleLight,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    SpacerRegular( composer, 0)
                    // The activate button calls onActivateNFCClick and shows the white NFC
                    // drawable as its image.
                    Cta(
                        modifier = Modifier.padding(horizontal = marginLarge),
                        text = stringResource(R.string.active_nfc, composer, 0),
                        enabled = false,
                        isMain = true,
                        isSecondary = false,
                        height = smallRoundedButtonHeight,
                        click = onActivateNFCClick,
                        negativeImageTopPadding = 0f,
                        secondaryColor = 0L,
                        stroke = 0L,
                        strokeWidth = 0f,
                        image = R.drawable.nfc_white,
                        composer,
                        3072,
                        0,
                        1940,
                    )
                    SpacerRegular( composer, 0)
                    Text(
                        text = stringResource(R.string.access_card_want_to_use_phone_label, composer, 0),
                        modifier = null,
                        color = 0L,
                        fontSize = 0L,
                        fontStyle = null,
                        fontWeight = null,
                        fontFamily = null,
                        letterSpacing = 0L,
                        textDecoration = null,
                        textAlign = null,
                        lineHeight = 0L,
                        overflow = 0,
                        softWrap = false,
                        maxLines = 0,
                        minLines = 0,
                        onTextLayout = null,
                        style = defaultTextStyleLight,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    SpacerRegular( composer, 0)
                    // The cancel button calls onCancelNFCActivationClick.
                    Cta(
                        modifier = Modifier.padding(horizontal = marginLarge),
                        text = stringResource(R.string.cancel_button, composer, 0),
                        enabled = false,
                        isMain = true,
                        isSecondary = false,
                        height = smallRoundedButtonHeight,
                        click = onCancelNFCActivationClick,
                        negativeImageTopPadding = 0f,
                        secondaryColor = redButtonColor,
                        stroke = 0L,
                        strokeWidth = 0f,
                        image = null,
                        composer,
                        3072,
                        0,
                        3732,
                    )
                    // A smaller spacer ends the NFC block before its group closes.
                    SpacerSmaller( composer, 0)
                } else {
                    composer.startReplaceGroup(2108461963)
                }
                composer.endReplaceGroup()
                // Closes the trace section for the unlock panel.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

        else -> {
            // Dashboard variant, also reached by any kind outside 0 to 6: the same bike-rating
            // route as kind 0, fed from a DashboardState and built with DashboardSheetAction
            // instead.
            val state = stateA as DashboardState
            val scope = stateB as CoroutineScope
            val sheetState = stateC as SheetState
            val onState = stateD as Function1<*, *>
            // permissionState is only captured by the two actions, just as in the home branch.
            val permissionState = callback as MutableState<*>

            val column = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int

            // Same skip test as the home branch.
            if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 0x1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1186233044,
                        changed,
                        -1,
                        "com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardScreen.<anonymous> (DashboardScreen.kt:100)",
                    )
                }
                val currentTrip = state.lastTrip
                // Same invalidation rule as the home branch: a change of scope, sheetState,
                // onState or state replaces the cached update action.
                val updateInvalid = composer.changedInstance(scope) or composer.changed(sheetState) or
                    composer.changed(onState) or composer.changedInstance(state)
                // The update action is read first and the close action second; this positional
                // order must match between runs.
                var onUpdateDashboard = composer.rememberedValue()
                if (updateInvalid || onUpdateDashboard === Composer.Empty) {
                    onUpdateDashboard = DashboardSheetAction(scope, sheetState, onState, state, permissionState, 0)
                    composer.updateRememberedValue(onUpdateDashboard)
                }
                // The close action repeats the check with its own changed calls, one slot per
                // call.
                val closeInvalid = composer.changedInstance(scope) or composer.changed(sheetState) or
                    composer.changed(onState) or composer.changedInstance(state)
                var onCloseSheet = composer.rememberedValue()
                if (closeInvalid || onCloseSheet === Composer.Empty) {
                    // DashboardSheetAction with kind 1 becomes the close callback; kind 0 above is
                    // the update callback.
                    onCloseSheet = DashboardSheetAction(scope, sheetState, onState, state, permissionState, 1)
                    composer.updateRememberedValue(onCloseSheet)
                }
                // Route for the dashboard's last trip, using the two DashboardSheetAction
                // instances built just above as its callbacks.
                BikeRateRoute(
                    currentTrip = currentTrip,
                    goToRulesTitle = true,
                    goToRentAndParkingRates = true,
                    onUpdateDashboard = onUpdateDashboard as () -> Unit,
                    onCloseSheet = onCloseSheet as () -> Unit,
                    composer,
                    432,
                )
                // A large spacer ends the dashboard sheet content.
                SpacerLarge( composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps both cached actions for the next run that executes.
                composer.skipToGroupEnd()
            }
        }
    }
}

/*
 * Draws the body of two screens from one ColumnScope content function. One screen is a dashboard:
 * a loading indicator or a pull-to-refresh column of account status, last trip, bonus minutes,
 * badges and statistics. The other is a subscription form with civility and birthday pickers,
 * name, email, phone and password fields, terms text and a continue button. One constructor stores
 * dashboard inputs with a branch chosen by the caller; the other stores subscription inputs and
 * fixes the branch at 2. Both fill the same loosely typed fields, which invoke casts back per
 * branch, and branch 1 nests a new instance built with branch 0 as its refreshable content. Each
 * branch lets the Composer skip its body when inputs are unchanged, and caches its click callbacks
 * in remembered slots that must be read in the same order on every pass.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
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
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.navigation.ActionClickHandler
import app.dormedex.ActionAdapter
import app.dormedex.ActionCallback
import app.contact.ui.SetBooleanStateAction
import app.compose.preview.TripCallback
import app.ui.compose.SheetLaunchAction
import app.subscription.screen.SubscriptionPickerContent
import app.subscription.screen.CivilityDropdownContent
import app.subscription.screen.SubscriptionFieldsContent
import app.lambdas.screen.DismissDialogAction
import app.lambdas.common.ActionMapper
import app.ui.compose2.ComposeSwitchLambda
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerShadowTop
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.column.PullToRefreshColumn
import com.welvetor.obbeza.core.ui.component.password.PasswordRules
import com.welvetor.obbeza.core.ui.compound.LabelledItem
import com.welvetor.obbeza.core.ui.theme.fdb500
import com.welvetor.obbeza.core.ui.theme.hyperlinkSmallTextStyle
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.util.formatWithSpan
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardState
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.AccountStatus
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.Badges
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.BonusMinutes
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.LastTrip
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.MyStatistics
import com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionState
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content of the dashboard and subscription screens; [branch] selects which body is drawn.
 */
class ScreenContentLambda : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Selects what invoke draws: 0 is the dashboard column, 1 is the dashboard's loading or
     * pull-to-refresh wrapper, and any other value is the subscription form.
     */
    val branch: Int
    /**
     * Holds a DashboardState or a SubscriptionState depending on the constructor used, so it is
     * typed Any and cast back inside the matching branch of invoke.
     */
    val state: Any
    /**
     * Passed into the callback wrappers built in invoke and compared with composer.changed, so a
     * new function instance causes the remembered wrappers that capture it to be rebuilt.
     */
    val onAction: Function1<*, *>
    /**
     * Used like onAction: captured by the trip, name, email, phone, password, dropdown and
     * continue callbacks, and compared with composer.changed where those callbacks are keyed.
     */
    val onItemClick: Function1<*, *>
    /**
     * For dashboard instances this is the CoroutineScope handed to the sheet-opening callback; for
     * subscription instances it is a MutableState that the else branch reads as localMenuExpanded
     * for the info icon.
     */
    val scope: Any
    /**
     * For dashboard instances this is a SheetState; for subscription instances it holds the
     * FocusManager, read back as localFocusManager and given to the confirm-password field
     * content.
     */
    val sheetState: Any
    /**
     * In the dashboard it is captured by the sheet-opening callback. In the subscription form its
     * value drives DropdownMenu, so it must hold a Boolean or the cast there fails.
     */
    val menuExpanded: MutableState<*>
    /**
     * Captured by the bonus-minutes info callback in the dashboard and handed to the birthday
     * picker content in the subscription form.
     */
    val dateState: MutableState<*>
    /**
     * Captured by the statistics info callback in the dashboard and handed to the phone field
     * content in the subscription form.
     */
    val visibleState: MutableState<*>

    /**
     * Takes the dashboard inputs and the branch from the caller; branch 1 in this class calls it
     * with 0 to build its nested refreshable content.
     */
    constructor(
        state: DashboardState,
        onAction: Function1<*, *>,
        onItemClick: Function1<*, *>,
        scope: CoroutineScope,
        sheetState: SheetState,
        menuExpanded: MutableState<*>,
        dateState: MutableState<*>,
        visibleState: MutableState<*>,
        branch: Int,
    ) {
        // Every field is assigned exactly once here because all of them are read-only vals.
        this.branch = branch
        this.state = state
        this.onAction = onAction
        this.onItemClick = onItemClick
        this.scope = scope
        this.sheetState = sheetState
        this.menuExpanded = menuExpanded
        this.dateState = dateState
        this.visibleState = visibleState
    }

    /**
     * Takes the subscription inputs; the MutableState named scope goes into the scope field and
     * focusManager into the sheetState field, matching the casts in the else branch of invoke.
     */
    constructor(
        state: SubscriptionState,
        onAction: Function1<*, *>,
        onItemClick: Function1<*, *>,
        menuExpanded: MutableState<*>,
        dateState: MutableState<*>,
        visibleState: MutableState<*>,
        scope: MutableState<*>,
        focusManager: FocusManager,
    ) {
        // Fixed at 2, so instances built here always reach the else branch of invoke.
        this.branch = 2
        this.state = state
        this.onAction = onAction
        this.onItemClick = onItemClick
        this.menuExpanded = menuExpanded
        this.dateState = dateState
        this.visibleState = visibleState
        this.scope = scope
        // The FocusManager is stored in sheetState for lack of a dedicated field, and the else
        // branch casts it back to FocusManager.
        this.sheetState = focusManager
    }

    /**
     * The casts from Any and from remembered values to function types cannot be checked for their
     * generic arguments at runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composableScope: ColumnScope,
        composer: Composer,
        changedFlags: Int
    ) {
        // Branches 0 and 1 expect the types stored by the dashboard constructor, and the else
        // branch expects those stored by the subscription constructor; the casts at the top of
        // each branch restore them.
        when (branch) {
            0 -> { // DashboardScreen pull-to-refresh content
                val dashboardState = state as DashboardState
                val sheetScope = scope as CoroutineScope
                val modalSheetState = sheetState as SheetState
                // The first argument is false only when the bits masked by 0x11 equal exactly 16.
                // For changedFlags = 16 the result is 16, so the composer may skip. For 17 or 0
                // the result differs from 16, so the body runs. Bit 0 is passed on as the second
                // argument.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The start and end trace calls both check isTraceInProgress, so an event is
                    // closed only when one was opened.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1255354556,
                            changedFlags,
                            -1,
                            "com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardScreen.<anonymous>.<anonymous> (DashboardScreen.kt:135)"
                        )
                    }
                    SpacerShadowTop(composer, 0)
                    // An empty list still opens an empty replace group, so the shared
                    // endReplaceGroup after the if/else closes a group on both paths. This keeps
                    // the slot table aligned when the list switches between empty and non-empty.
                    if (dashboardState.accountStatusItems.items.isEmpty()) {
                        composer.startReplaceGroup(-1992738914)
                    } else {
                        composer.startReplaceGroup(-1987217504)
                        // Two wrappers are built from the same onAction and the same number 4: one
                        // is passed as a one-argument item click, the other as a no-argument
                        // action. Each reads its own remembered slot in this fixed order.
                        val statusClickChanged = composer.changed(onAction)
                        var onStatusClick = composer.rememberedValue()
                        if (statusClickChanged || onStatusClick == Composer.Empty) {
                            onStatusClick = ActionAdapter(onAction, 4)
                            composer.updateRememberedValue(onStatusClick)
                        }
                        val statusActionChanged = composer.changed(onAction)
                        var onStatusAction = composer.rememberedValue()
                        if (statusActionChanged || onStatusAction == Composer.Empty) {
                            onStatusAction = ActionCallback(onAction, 4)
                            composer.updateRememberedValue(onStatusAction)
                        }
                        AccountStatus(
                            Modifier.padding(horizontal = marginPage),
                            dashboardState.accountStatusItems,
                            onStatusClick as (Any?) -> Unit,
                            onStatusAction as () -> Unit,
                            composer,
                            0,
                            0
                        )
                    }
                    composer.endReplaceGroup()
                    SpacerLarge(composer, 0)
                    // Read once into a local so the null check below holds for the whole else
                    // branch.
                    val lastTrip = dashboardState.lastTrip
                    if (lastTrip == null) {
                        composer.startReplaceGroup(-1986740229)
                    } else {
                        composer.startReplaceGroup(-1986740228)
                        // The trip callback captures lastTrip itself, so it is rebuilt when either
                        // the click handler changes or a different trip instance arrives;
                        // changedInstance compares by identity.
                        val tripClickChanged = composer.changed(onItemClick) or composer.changedInstance(lastTrip)
                        var onTripClick = composer.rememberedValue()
                        if (tripClickChanged || onTripClick == Composer.Empty) {
                            onTripClick = TripCallback(onItemClick, lastTrip, 1)
                            composer.updateRememberedValue(onTripClick)
                        }
                        // Rebuilt only when the coroutine scope instance or the sheet state
                        // changes; menuExpanded is captured as it was when the wrapper was built.
                        val sheetChanged = composer.changedInstance(sheetScope) or composer.changed(modalSheetState)
                        var onSheetOpen = composer.rememberedValue()
                        if (sheetChanged || onSheetOpen == Composer.Empty) {
                            onSheetOpen = SheetLaunchAction(sheetScope, modalSheetState, menuExpanded, 3)
                            composer.updateRememberedValue(onSheetOpen)
                        }
                        LastTrip(
                            Modifier.padding(horizontal = marginPage),
                            lastTrip,
                            onTripClick as () -> Unit,
                            onSheetOpen as () -> Unit,
                            composer,
                            0,
                            0
                        )
                        // The trailing spacer sits inside the non-null branch, so no extra gap
                        // appears when there is no last trip.
                        SpacerLarge(composer, 0)
                    }
                    composer.endReplaceGroup()
                    // No input is compared here, so this wrapper around dateState is built on the
                    // first pass and reused afterwards.
                    var onBonusInfoClick = composer.rememberedValue()
                    if (onBonusInfoClick == Composer.Empty) {
                        onBonusInfoClick = SetBooleanStateAction(dateState, 5)
                        composer.updateRememberedValue(onBonusInfoClick)
                    }
                    // Receives the current and deprecated bonus counts and endOfYear straight from
                    // the state, plus the remembered info callback.
                    BonusMinutes(
                        Modifier.padding(horizontal = marginPage),
                        dashboardState.bonusMinutesCount,
                        dashboardState.deprecatedBonusMinutesCount,
                        dashboardState.endOfYear,
                        onBonusInfoClick as () -> Unit,
                        composer,
                        24576,
                        0
                    )
                    SpacerLarge(composer, 0)
                    // Rebuilt whenever onAction changes, this time with the number 5, and passed
                    // to Badges as a one-argument click.
                    val badgeClickChanged = composer.changed(onAction)
                    var onBadgeClick = composer.rememberedValue()
                    if (badgeClickChanged || onBadgeClick == Composer.Empty) {
                        onBadgeClick = ActionAdapter(onAction, 5)
                        composer.updateRememberedValue(onBadgeClick)
                    }
                    Badges(
                        Modifier.padding(horizontal = marginPage),
                        dashboardState.badges,
                        onBadgeClick as (Any?) -> Unit,
                        composer,
                        0,
                        0
                    )
                    SpacerLarge(composer, 0)
                    // Like the bonus info callback, it is built once with no key and wraps
                    // visibleState.
                    var onStatisticsInfoClick = composer.rememberedValue()
                    if (onStatisticsInfoClick == Composer.Empty) {
                        onStatisticsInfoClick = SetBooleanStateAction(visibleState, 6)
                        composer.updateRememberedValue(onStatisticsInfoClick)
                    }
                    // Takes the five statistics values straight from the state, in the order
                    // trips, total distance, average duration, longest trip and saved CO2.
                    MyStatistics(
                        Modifier.padding(horizontal = marginPage),
                        dashboardState.statisticsTrips,
                        dashboardState.statisticsTotalDistance,
                        dashboardState.statisticsAverageTripDuration,
                        dashboardState.statisticsLongestTrip,
                        dashboardState.statisticsSavedCo2,
                        onStatisticsInfoClick as () -> Unit,
                        composer,
                        1572864,
                        0
                    )
                    SpacerRegular(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the composer reuses everything emitted last time in this
                    // group, including the remembered callbacks.
                    composer.skipToGroupEnd()
                }
                
            }
            
            1 -> { // DashboardScreen scaffold content
                val dashboardState = state as DashboardState
                val sheetScope = scope as CoroutineScope
                val modalSheetState = sheetState as SheetState
                // Uses the same skip test as branch 0, so changedFlags = 16 can skip and 17
                // cannot.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1776168109,
                            changedFlags,
                            -1,
                            "com.welvetor.obbeza.feature.dashboard.dashboard.presentation.DashboardScreen.<anonymous> (DashboardScreen.kt:128)"
                        )
                    }
                    // While inFlight is set, only the centered progress indicator is drawn, and
                    // the whole branch 0 column, with its remembered slots, is absent.
                    if (dashboardState.inFlight) {
                        composer.startReplaceGroup(-172920189)
                        CenteredCircularProgress(
                            0L,
                            composer,
                            0,
                            1
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-172786424)
                        // isRefreshing controls the pull-to-refresh indicator, separate from the
                        // full-screen inFlight loading.
                        val refreshing = dashboardState.isRefreshing
                        val refreshChanged = composer.changed(onAction)
                        var onRefresh = composer.rememberedValue()
                        if (refreshChanged || onRefresh == Composer.Empty) {
                            // The refresh callback wraps onAction with the number 3 and is rebuilt
                            // only when onAction changes.
                            onRefresh = ActionCallback(onAction, 3)
                            composer.updateRememberedValue(onRefresh)
                        }
                        // The content lambda is remembered under the same key branch 0 traces
                        // under. A new branch-0 instance carrying the current state is passed on
                        // every pass, so PullToRefreshColumn keeps a stable content object while
                        // the captured values stay current.
                        PullToRefreshColumn(
                            null,
                            refreshing,
                            onRefresh as () -> Unit,
                            rememberComposableLambda(
                                -1255354556,
                                true,
                                ScreenContentLambda(dashboardState, onAction, onItemClick, sheetScope, modalSheetState, menuExpanded, dateState, visibleState, 0),
                                composer,
                                54
                            ),
                            composer,
                            3072,
                            1
                        )
                        // Closes the non-loading group opened before the refresh callback.
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> { // SubscriptionScreen
                // These casts match the subscription constructor: scope holds a MutableState and
                // sheetState holds the FocusManager.
                val subState = state as SubscriptionState
                val localMenuExpanded = scope as MutableState<*>
                val localFocusManager = sheetState as FocusManager
                var flags = changedFlags
                // When neither bit of mask 6 is set, the caller gave no change information about
                // composableScope, so it is compared here: changed adds 4, unchanged adds 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(composableScope)) 4 else 2)
                }
                // The mask 0x13 covers bits 0, 1 and 4. Flags 16 with an unchanged scope become
                // 18, so the result is 18 and the body may be skipped. With a changed scope they
                // become 20, 20 and 0x13 is 16, and the body runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1168603758,
                            flags,
                            -1,
                            "com.welvetor.obbeza.feature.onboarding.subscription.presentation.SubscriptionScreen.<anonymous> (SubscriptionScreen.kt:138)"
                        )
                    }
                    // The first row holds the civility picker with its dropdown and the birthday
                    // picker, weighted 1 : 0.3 : 1. With 230dp of width after padding, each field
                    // gets 100dp and the gap 30dp.
                    Row(
                        Modifier.padding(
                            start = marginPage,
                            top = marginLarge,
                            end = marginPage
                        ),
                        content = {
                            Box(
                                Modifier.weight(1f),
                                content = {
                                    LabelledItem(
                                        text = stringResource(R.string.civilityTextFieldMandatory),
                                        content = rememberComposableLambda(
                                            -1334646483,
                                            true,
                                            SubscriptionPickerContent(subState, menuExpanded, 0),
                                            composer,
                                            54
                                        ),
                                        modifier = Modifier,
                                        infoText = null,
                                        infoIcon = null,
                                        composer = composer,
                                        changedFlags = 24576,
                                        flags = 13
                                    )
                                    val expanded = menuExpanded.value as Boolean
                                    var onMenuDismiss = composer.rememberedValue()
                                    if (onMenuDismiss == Composer.Empty) {
                                        // DropdownMenu shows while menuExpanded holds true. Its
                                        // dismiss callback wraps the same state with the number 7
                                        // and is built once, with no key, on the first pass.
                                        onMenuDismiss = DismissDialogAction(menuExpanded, 7)
                                        composer.updateRememberedValue(onMenuDismiss)
                                    }
                                    DropdownMenu(
                                        expanded = expanded,
                                        onDismissRequest = onMenuDismiss as () -> Unit,
                                        content = rememberComposableLambda(
                                            438312547,
                                            true,
                                            CivilityDropdownContent(onItemClick, menuExpanded, 0),
                                            composer,
                                            54
                                        )
                                    )
                                }
                            )
                            Spacer(Modifier.weight(0.3f))
                            LabelledItem(
                                text = stringResource(R.string.birthdayDatePlaceHolderMandatory),
                                content = rememberComposableLambda(
                                    -1076983629,
                                    true,
                                    SubscriptionPickerContent(subState, dateState, 1),
                                    composer,
                                    54
                                ),
                                modifier = Modifier.weight(1f),
                                infoText = null,
                                infoIcon = null,
                                composer = composer,
                                changedFlags = 24576,
                                flags = 12
                            )
                        }
                    )
                    // The second row holds the first-name and last-name fields, using the same 1 :
                    // 0.3 : 1 weighting as the row above.
                    Row(
                        Modifier.padding(
                            start = marginPage,
                            top = marginLarge,
                            end = marginPage
                        ),
                        content = {
                            val firstNameLabel = stringResource(R.string.firstNameTextfieldMandatory)
                            val firstNameError: String
                            if (subState.isErrorInFirstName) {
                                // The error text is resolved only when the first-name flag is set;
                                // each branch opens and closes its own replace group so the two
                                // paths keep separate slots.
                                composer.startReplaceGroup(-2053118547)
                                firstNameError = stringResource(R.string.error_invalid_first_name)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(777892484)
                                composer.endReplaceGroup()
                                // With no error, an empty string is passed as infoText instead of
                                // null.
                                firstNameError = ""
                            }
                            LabelledItem(
                                modifier = Modifier.weight(1f),
                                text = firstNameLabel,
                                infoText = firstNameError,
                                infoIcon = null,
                                content = rememberComposableLambda(
                                    -1334641124,
                                    true,
                                    SubscriptionFieldsContent(subState, onItemClick, 0),
                                    composer,
                                    54
                                ),
                                composer = composer,
                                changedFlags = 24576,
                                flags = 8
                            )
                            Spacer(Modifier.weight(0.3f))
                            val lastNameLabel = stringResource(R.string.lastNameTextfieldMandatory)
                            val lastNameError: String
                            if (subState.isErrorInLastName) {
                                // Same pattern as the first name, driven by isErrorInLastName and
                                // its own error resource.
                                composer.startReplaceGroup(-2053084596)
                                lastNameError = stringResource(R.string.error_invalid_last_name)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(778944004)
                                composer.endReplaceGroup()
                                lastNameError = ""
                            }
                            LabelledItem(
                                modifier = Modifier.weight(1f),
                                text = lastNameLabel,
                                infoText = lastNameError,
                                infoIcon = null,
                                content = rememberComposableLambda(
                                    -1721006971,
                                    true,
                                    SubscriptionFieldsContent(subState, onItemClick, 1),
                                    composer,
                                    54
                                ),
                                composer = composer,
                                changedFlags = 24576,
                                flags = 8
                            )
                        }
                    )
                    val emailLabel = stringResource(R.string.textFieldEmailPlaceHolder)
                    val emailError: String
                    // emailErrorMessage is used as a string resource id and is resolved only when
                    // non-null; otherwise the field gets an empty infoText.
                    if (subState.emailErrorMessage != null) {
                        composer.startReplaceGroup(-2041587810)
                        emailError = stringResource(subState.emailErrorMessage!!)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1135335721)
                        composer.endReplaceGroup()
                        emailError = ""
                    }
                    // The email field spans the full width with page padding, and its content is
                    // the same field builder as the names, with index 2.
                    LabelledItem(
                        modifier = Modifier.padding(
                            start = marginPage,
                            top = marginLarge,
                            end = marginPage
                        ),
                        text = emailLabel,
                        infoText = emailError,
                        infoIcon = null,
                        content = rememberComposableLambda(
                            -930086057,
                            true,
                            SubscriptionFieldsContent(subState, onItemClick, 2),
                            composer,
                            54
                        ),
                        composer = composer,
                        changedFlags = 24576,
                        flags = 8
                    )
                    // The phone field content gets visibleState and the number 2, unlike the other
                    // fields, which get the field builder.
                    LabelledItem(
                        text = stringResource(R.string.phone1Textfield),
                        content = rememberComposableLambda(
                            -1899995200,
                            true,
                            ComposeSwitchLambda(subState, onItemClick, visibleState, 2),
                            composer,
                            54
                        ),
                        modifier = Modifier.padding(
                            start = marginPage,
                            top = marginLarge,
                            end = marginPage
                        ),
                        infoText = null,
                        infoIcon = null,
                        composer = composer,
                        changedFlags = 24576,
                        flags = 12
                    )
                    // Legal title and info icon, centred vertically in one row.
                    Row(
                        Modifier.padding(
                            start = marginPage,
                            top = marginRegular,
                            end = marginPage
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            Text(
                                text = stringResource(R.string.legalmessagebloctelTitle),
                                style = hyperlinkSmallTextStyle
                            )
                            var onInfoClick = composer.rememberedValue()
                            if (onInfoClick == Composer.Empty) {
                                // Wraps the MutableState that was passed in as the constructor's
                                // scope, with the number 8; it is built once with no key and made
                                // clickable on the icon.
                                onInfoClick = DismissDialogAction(localMenuExpanded, 8)
                                composer.updateRememberedValue(onInfoClick)
                            }
                            Icon(
                                painter = painterResource(R.drawable.info_small),
                                contentDescription = "",
                                modifier = Modifier.padding(start = marginSmaller)
                                    .clickable(onClick = onInfoClick as () -> Unit),
                                tint = fdb500
                            )
                        }
                    )
                    // The password field uses the field builder with index 3 and shows no info
                    // text.
                    LabelledItem(
                        text = stringResource(R.string.textFieldPasswordPlaceHolderMandatory),
                        content = rememberComposableLambda(
                            790968223,
                            true,
                            SubscriptionFieldsContent(subState, onItemClick, 3),
                            composer,
                            54
                        ),
                        modifier = Modifier.padding(
                            start = marginPage,
                            top = marginLarge,
                            end = marginPage
                        ),
                        infoText = null,
                        infoIcon = null,
                        composer = composer,
                        changedFlags = 24576,
                        flags = 12
                    )
                    val confirmPasswordLabel = stringResource(R.string.textFieldPasswordConfirmPlaceHolderMandatory)
                    val confirmPasswordError: String
                    // Both branches open a replace group, and the single endReplaceGroup after the
                    // if/else closes whichever one was opened.
                    if (subState.isErrorInConfirmationPassword) {
                        composer.startReplaceGroup(-2041480661)
                        confirmPasswordError = stringResource(R.string.error_not_maching_passwords)
                    } else {
                        composer.startReplaceGroup(1138669833)
                        confirmPasswordError = ""
                    }
                    composer.endReplaceGroup()
                    // The confirm-password field content receives the FocusManager and the number
                    // 1.
                    LabelledItem(
                        modifier = Modifier.padding(
                            start = marginPage,
                            top = marginRegularPlus,
                            end = marginPage
                        ),
                        text = confirmPasswordLabel,
                        infoText = confirmPasswordError,
                        infoIcon = null,
                        content = rememberComposableLambda(
                            -813035650,
                            true,
                            ComposeSwitchLambda(subState, onItemClick, localFocusManager, 1),
                            composer,
                            54
                        ),
                        composer = composer,
                        changedFlags = 24576,
                        flags = 8
                    )
                    // PasswordRules receives isErrorInPassword as its passwordChecked value.
                    PasswordRules(
                        modifier = Modifier.padding(
                            start = marginPage,
                            top = marginLarge,
                            end = marginPage
                        ),
                        passwordChecked = subState.isErrorInPassword,
                        composer = composer,
                        changedFlags = 0,
                        flags = 0
                    )
                    SpacerLarge(composer, 0)
                    // ctaEnabled and inFlight are read here and later passed to the continue
                    // button as its enabled and in-progress values.
                    val ctaEnabled = subState.isCtaEnabled

                    val inFlight = subState.inFlight
                    val acceptTermsText = stringResource(R.string.subscribe_accept_cgu_android_refonte)
                    // The terms-link callback wraps onAction with the number 6 and is rebuilt when
                    // onAction changes.
                    val linkClickChanged = composer.changed(onAction)
                    var onLinkClick = composer.rememberedValue()
                    if (linkClickChanged || onLinkClick == Composer.Empty) {
                        onLinkClick = ActionMapper(onAction, 6)
                        composer.updateRememberedValue(onLinkClick)
                    }
                    // formatWithSpan turns the terms resource string into text with a clickable
                    // span that calls the link callback.
                    Text(
                        text = formatWithSpan(
                            text = acceptTermsText,
                            onClick = onLinkClick as (Any?) -> Unit
                        ),
                        modifier = Modifier.padding(horizontal = marginPage),
                        style = typography.labelSmall
                    )
                    // weight needs the ColumnScope receiver, which is why composableScope takes
                    // part in the change flags. The weighted spacer takes the leftover height and
                    // pushes the button toward the bottom.
                    Spacer(with(composableScope) { Modifier.weight(1f) })
                    SpacerLarge(composer, 0)
                    val acceptAndContinue = stringResource(R.string.accept_and_continue)
                    val continueClickChanged = composer.changed(onItemClick)
                    var onContinueClick = composer.rememberedValue()
                    // Wraps onItemClick with the number 9; it is rebuilt when onItemClick changes
                    // and used as the continue button's click.
                    if (continueClickChanged || onContinueClick == Composer.Empty) {
                        onContinueClick = ActionClickHandler(onItemClick, 9)
                        composer.updateRememberedValue(onContinueClick)
                    }
                    // The button shows progress while inFlight is set and is enabled by
                    // isCtaEnabled from the state.
                    ButtonWithProgress(
                        Modifier.padding(horizontal = marginPage),
                        acceptAndContinue,
                        ctaEnabled,
                        inFlight,
                        onContinueClick as () -> Unit,
                        0L,
                        composer,
                        0,
                        32
                    )
                    SpacerLarge(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the whole form from the previous pass is reused unchanged,
                    // including all of its remembered callbacks.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

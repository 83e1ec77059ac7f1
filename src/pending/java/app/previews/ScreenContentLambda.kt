/*
 * Renders one of sixteen Compose screen bodies, or passes a channel element to that channel's
 * handler, from a single three-argument function object. Each constructor stores a kind code and
 * three untyped slots: data, extra and callback. invoke takes the receiving scope, the Composer
 * and the change flags as its three arguments and switches on kind. Each branch casts the slots
 * and the scope to the types it needs and draws from the state objects and callbacks held in the
 * slots, so the caller must fill the slots to match the kind. Every branch returns Unit. Several
 * kinds share MutableState holders with the caller: a tap writes the holder and the caller's code
 * reacts to it, and a layout callback writes a measured size back through one.
 */
package app.previews

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image as FoundationImage
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import coil.compose.rememberAsyncImagePainter
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.common.model.tutorial.FaqAnswerType
import com.welvetor.obbeza.common.model.tutorial.FaqQuestion
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerBigger
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerMediumPlus
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerShadowTop
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.dialog.CustomDialog
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.component.password.NewPassword
import com.welvetor.obbeza.core.ui.component.text.HtmlText
import com.welvetor.obbeza.core.ui.component.textfield.BubbleTextField
import com.welvetor.obbeza.core.ui.component.textfield.ClearableRoundedTextField
import com.welvetor.obbeza.core.ui.component.textfield.CommentField
import com.welvetor.obbeza.core.ui.compound.IconAndTextHorizontal
import com.welvetor.obbeza.core.ui.compound.LabelledItem
import com.welvetor.obbeza.core.ui.theme.BodySmallBold
import com.welvetor.obbeza.core.ui.theme.BodyTiny
import com.welvetor.obbeza.core.ui.theme.Blue500
import com.welvetor.obbeza.core.ui.theme.BottomRoundedCornerShape
import com.welvetor.obbeza.core.ui.theme.CardElevation
import com.welvetor.obbeza.core.ui.theme.CardInnerPadding
import com.welvetor.obbeza.core.ui.theme.CircularProgressIndicatorColorBlue
import com.welvetor.obbeza.core.ui.theme.DefaultTextStyle
import com.welvetor.obbeza.core.ui.theme.DefaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.DescriptionMedium
import com.welvetor.obbeza.core.ui.theme.IconSizeMedium
import com.welvetor.obbeza.core.ui.theme.LightBodySmall
import com.welvetor.obbeza.core.ui.theme.LightSmallStyle
import com.welvetor.obbeza.core.ui.theme.MarginLarge
import com.welvetor.obbeza.core.ui.theme.MarginMedium
import com.welvetor.obbeza.core.ui.theme.MarginPage
import com.welvetor.obbeza.core.ui.theme.MarginRegular
import com.welvetor.obbeza.core.ui.theme.MarginSmall
import com.welvetor.obbeza.core.ui.theme.MarginSmaller
import com.welvetor.obbeza.core.ui.theme.PageIndicatorTextStyle
import com.welvetor.obbeza.core.ui.theme.RedButtonColor
import com.welvetor.obbeza.core.ui.theme.TextErrorSmall
import com.welvetor.obbeza.core.ui.theme.TextFieldErrorTextStyle
import com.welvetor.obbeza.core.ui.theme.TitleBigger
import com.welvetor.obbeza.core.ui.theme.TitleHuge
import com.welvetor.obbeza.core.ui.theme.TitleTiny
import com.welvetor.obbeza.core.ui.theme.Typography
import com.welvetor.obbeza.core.ui.util.formatWithSpan
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.item.StatusIconSize
import com.welvetor.obbeza.feature.dashboard.dashboard.presentation.model.StatusItems
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordEvent
import com.welvetor.obbeza.feature.myaccount.modifypassword.presentation.ModifyPasswordState
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedPaymentMean
import com.welvetor.obbeza.feature.offer.presentation.component.ChipRow
import com.welvetor.obbeza.feature.offer.presentation.component.Counter
import com.welvetor.obbeza.feature.offer.presentation.component.OfferDetailBlock
import com.welvetor.obbeza.feature.offer.presentation.model.OfferDetail
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2Event
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.RenraRoStep2State
import com.welvetor.obbeza.feature.report.renraro.presentation.step2.PhotoCardSize
import com.welvetor.obbeza.feature.report.common.component.ReportChip
import com.welvetor.obbeza.feature.report.common.component.ReportItem
import com.welvetor.obbeza.feature.report.common.component.SubCategorySelection
import com.welvetor.obbeza.feature.report.damagedbike.presentation.component.BikeElementImage
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step1.DamagedBikeStep1State
import com.welvetor.obbeza.feature.report.introduction.presentation.component.BikeNumberField
import com.welvetor.obbeza.feature.search.presentation.EmptySearchResult
import com.welvetor.obbeza.feature.search.presentation.SearchEvent
import com.welvetor.obbeza.feature.search.presentation.SearchState
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocType
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailEvent
import com.welvetor.obbeza.feature.subscription.offerdetail.presentation.OfferDetailState
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.OtpBubbleSize
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptEvent
import com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation.TypeOptState
import com.welvetor.obbeza.feature.trip.presentation.component.StartEndStationItem
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance

/**
 * Content of several screens, cards and sheets, selected by [kind]. Each kind renders its body
 * into the composer it is invoked with; the last one hands an undelivered channel element over
 * to the channel's handler.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 15 each pick one screen body, and any other value
     * runs the channel branch. The fourth constructor always sets 7.
     */
    val kind: Int
    /**
     * The meaning of data, extra and callback depends on kind. For kind 0 they hold StatusItems,
     * the info-click action and the item-click handler. For the channel branch they hold the
     * element, the select instance and the channel. A mismatched type is not caught when the
     * object is built; it fails with a cast error only when invoke runs that kind.
     */
    val data: Any?
    val extra: Any?
    val callback: Any?

    // The flag only gives this constructor a signature of its own.
    constructor(kind: Int, data: Any?, extra: Any?, callback: Any?, @Suppress("UNUSED_PARAMETER") marker: Boolean) {
        // Assigns the slots in the same order as the parameters, so this overload is the plain
        // mapping from arguments to fields.
        this.kind = kind
        this.data = data
        this.extra = extra
        this.callback = callback
    }

    /**
     * The parameter order here is data, callback, extra and then kind, which is not the field
     * order. For example, a kind 14 caller passes the DisplayedPaymentMean, then the
     * MutableState<Boolean> info flag, then the change-payment action, then 14.
     */
    constructor(data: Any?, callback: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.data = data
        this.callback = callback
        this.extra = extra
    }

    /**
     * extra is typed as a function here, so this overload suits the kinds whose extra slot is an
     * action, such as 0, 6, 8, 10, 13 and 14. data and callback stay untyped.
     */
    constructor(extra: () -> Any?, data: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.data = data
        this.callback = callback
    }

    /**
     * Fixed to kind 7, so the arguments line up with bikeNumberContent: extra is the scan action,
     * callback the bike-number handler and data the field-visibility flag. Function parameters are
     * contravariant, so (Nothing) -> Any? accepts any one-argument function, including the
     * (String) -> Unit that kind 7 later casts it back to.
     */
    constructor(extra: () -> Any?, callback: (Nothing) -> Any?, data: MutableState<*>) {
        this.kind = 7
        this.extra = extra
        this.callback = callback
        this.data = data
    }

    /** Runs [content] with the scope, composer and change flags this lambda was invoked with. */
    private fun <S> runContent(scope: S, composer: Any?, changed: Any?, content: @Composable S.() -> Unit) {
        (content as (S, Composer, Int) -> Unit)(scope, composer as Composer, changed as Int)
    }

    /**
     * Draws the DamagedBikeStep1State screen inside a ColumnScope. data is the state, extra the
     * Next action and callback the sub-category selection handler. A header row shows the selected
     * element image and a fixed page badge, then come the selection chips, an optional spinner and
     * the Next button.
     */
    private fun damagedBikeStep1Content(scope: Any?, composer: Any?, changed: Any?): Any? {
        val state = data as DamagedBikeStep1State
        val onNext = extra as () -> Unit
        val onSubCategorySelected = callback as (Any?) -> Unit
        // The scope must be a ColumnScope because the body uses Column-only modifiers, such as the
        // weighted spacer that pushes the button down.
        runContent(scope as ColumnScope, composer, changed) {
            SpacerLarge()
            Row(Modifier.padding(horizontal = MarginPage), verticalAlignment = Alignment.Bottom) {
                // The badge has a fixed width of MarginLarge. The other children share the
                // remaining width by weight, which adds up to 3: the leading spacer and the image
                // each get a third, and each half-weight spacer gets a sixth. The image therefore
                // sits left of centre, with the badge between the two small spacers.
                Spacer(Modifier.weight(1f))
                BikeElementImage(state.selectedSubCategory, Modifier.weight(1f))
                Spacer(Modifier.weight(0.5f))
                Box(
                    Modifier.size(MarginLarge).background(Blue500, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // The badge text is a literal and does not come from the state.
                    Text("1/3", style = PageIndicatorTextStyle)
                }
                Spacer(Modifier.weight(0.5f))
            }
            SpacerLarge()
            Box(Modifier.fillMaxWidth().padding(horizontal = MarginPage)) {
                Column {
                    // When the report category is still null, the column stays empty and no
                    // choices appear. The spinner below can still show over that empty area.
                    state.damagedBikeReportCategory?.let { category ->
                        SubCategorySelection(
                            stringResource(R.string.bike_element_problem_question),
                            category.subCategories,
                            onSubCategorySelected,
                            state.selectedSubCategory,
                        )
                    }
                }
                // The spinner is a later child of the same Box, so it is drawn centred on top of
                // the choices rather than replacing them.
                if (state.inFlight) {
                    CircularProgressIndicator(
                        Modifier.align(Alignment.Center),
                        color = CircularProgressIndicatorColorBlue,
                    )
                }
            }
            // In a Column a weighted child takes the height left over after the other children, so
            // this spacer pushes the Cta and the final spacer to the bottom.
            Spacer(Modifier.weight(1f).height(MarginLarge))
            // Whether the button is enabled comes straight from state.isCtaEnabled. A tap calls
            // the Next action held in extra, and nothing is checked here first.
            Cta(
                Modifier.padding(horizontal = MarginPage),
                stringResource(R.string.next),
                state.isCtaEnabled,
                true,
                onClick = onNext,
            )
            SpacerLarge()
        }
        return Unit
    }

    /**
     * Draws the bike identification body for kind 7. The user can scan a code through the extra
     * action or type the number. The MutableState<Boolean> in data chooses between the entry field
     * and the item that reveals it.
     */
    private fun bikeNumberContent(scope: Any?, composer: Any?, changed: Any?): Any? {
        val onScanClick = extra as () -> Unit
        val onBikeNumberChange = callback as (String) -> Unit
        val showBikeNumberField = data as MutableState<Boolean>
        runContent(scope as ColumnScope, composer, changed) {
            Text(
                stringResource(R.string.damaged_bike_subtitle_1),
                Modifier.padding(horizontal = MarginPage),
                style = DescriptionMedium,
            )
            SpacerLarge()
            Text(
                stringResource(R.string.damaged_bike_subtitle_2),
                Modifier.padding(horizontal = MarginPage),
                style = TitleTiny,
            )
            SpacerLarge()
            ReportItem(
                Modifier.padding(horizontal = MarginPage),
                stringResource(R.string.scan_qrcode),
                stringResource(R.string.scan_qrcode_description),
                R.drawable.qr_code_rounded_blue,
                onScanClick,
            )
            SpacerLarge()
            // uppercase() without arguments uses the default locale's rules.
            Text(
                stringResource(R.string.common_or).uppercase(),
                Modifier.fillMaxWidth().padding(horizontal = MarginPage),
                textAlign = TextAlign.Center,
                style = TitleTiny,
            )
            SpacerLarge()
            // Tapping the enter-number item sets the shared flag to true, which recomposes this
            // body with BikeNumberField in its place. Nothing here sets the flag back to false.
            if (showBikeNumberField.value) {
                // Each value typed into the field goes to the (String) -> Unit handler held in
                // callback.
                BikeNumberField(Modifier.padding(horizontal = MarginPage), onBikeNumberChange)
            } else {
                ReportItem(
                    Modifier.padding(horizontal = MarginPage),
                    stringResource(R.string.enter_bike_number),
                    stringResource(R.string.enter_bike_number_description),
                    R.drawable.enter_number_rounded_blue,
                    { showBikeNumberField.value = true },
                )
            }
        }
        return Unit
    }

    /**
     * Draws the report-type menu. The scope is a PaddingValues, which is applied to the outer Box
     * first so the content sits inside the space the caller reserves.
     */
    private fun reportContent(scope: Any?, composer: Any?, changed: Any?): Any? {
        val onDamagedBikeClick = extra as () -> Unit
        val onRenraRoClick = data as () -> Unit
        val onSellaRelClick = callback as () -> Unit
        runContent(scope as PaddingValues, composer, changed) {
            Box(Modifier.padding(this)) {
                Column(Modifier.padding(MarginLarge)) {
                    Text(stringResource(R.string.subtitle_incident), style = DescriptionMedium)
                    SpacerLarge()
                    // The three items take their actions from different slots: the damaged-bike
                    // item uses extra, the abandoned-bike item uses data and the station item uses
                    // callback. A caller that swaps slots wires the wrong screen.
                    ReportItem(
                        title = stringResource(R.string.damaged_bike),
                        description = stringResource(R.string.damaged_bike_description),
                        iconRes = R.drawable.tools_rounded_blue,
                        onClick = onDamagedBikeClick,
                    )
                    SpacerLarge()
                    ReportItem(
                        title = stringResource(R.string.abandoned_bike),
                        description = stringResource(R.string.abandoned_bike_description),
                        iconRes = R.drawable.bike_rounded_blue,
                        onClick = onRenraRoClick,
                    )
                    SpacerLarge()
                    ReportItem(
                        title = stringResource(R.string.anomaly_station),
                        description = stringResource(R.string.anomaly_station_description),
                        iconRes = R.drawable.station_rounded_blue,
                        onClick = onSellaRelClick,
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Draws the answers of one FaqQuestion inside an AnimatedVisibilityScope. The modifier in
     * callback is applied to the video and image rows. The Context in extra is used to start the
     * video viewer.
     */
    private fun faqAnswersContent(scope: Any?, composer: Any?, changed: Any?): Any? {
        val question = data as FaqQuestion
        val modifier = callback as Modifier
        val context = extra as Context
        runContent(scope as AnimatedVisibilityScope, composer, changed) {
            // animateContentSize animates the column's size whenever the answers change its
            // height, for example while images load.
            Column(Modifier.animateContentSize()) {
                // A SpacerRegular comes before every answer, even one that then draws nothing
                // because its optional field is null.
                question.answers.forEach { answer ->
                    SpacerRegular()
                    when (answer.type) {
                        FaqAnswerType.TEXT -> {
                            // A TEXT answer with null text leaves only the spacer.
                            answer.text?.let { HtmlText(text = it) }
                        }
                        FaqAnswerType.YOUTUBE -> {
                            // A YOUTUBE answer without a URL draws nothing. With a URL, the whole
                            // row is clickable.
                            answer.urlVideo?.let { urlVideo ->
                                Row(
                                    modifier.clickable {
                                        // Opens the URL through an ACTION_VIEW intent, so the
                                        // system picks the app that handles the link.
                                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlVideo)))
                                    },
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(stringResource(R.string.watch_video), style = Typography.bodySmall)
                                    SpacerSmaller()
                                    // Image here is the project's resource image component, which
                                    // is not the foundation Image.
                                    Image(resId = R.drawable.youtube)
                                }
                            }
                        }
                        FaqAnswerType.IMAGE -> {
                            // The centred column is emitted even when both urlImage and legend are
                            // null, and it is then empty.
                            Column(
                                modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                answer.urlImage?.let { urlImage ->
                                    FoundationImage(rememberAsyncImagePainter(urlImage), "")
                                }
                                answer.legend?.let { legend ->
                                    Text(legend, style = Typography.bodySmall)
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Draws a country picker sheet. The list comes from the State in data, so a new list value
     * recomposes the LazyColumn. callback receives the chosen entry and extra closes the sheet.
     */
    private fun countryBottomSheetContent(scope: Any?, composer: Any?, changed: Any?): Any? {
        val countries = data as State<List<Any?>>
        val onSelect = callback as (Any?) -> Unit
        val onDismiss = extra as () -> Unit
        runContent(scope as ColumnScope, composer, changed) {
            Text(stringResource(R.string.select_country), Modifier.padding(MarginRegular))
            LazyColumn {
                // Each entry is labelled with its toString(), so the entry type decides the text
                // shown.
                items(countries.value) { country ->
                    Text(
                        country.toString(),
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Selection is reported before the dismiss call, so the handler
                                // already has the choice when the sheet is asked to close.
                                onSelect(country)
                                onDismiss()
                            }
                            .padding(MarginRegular),
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Draws the search body for SearchState. Text changes and result taps go out as SearchEvent
     * values through callback. The FocusManager in extra releases focus when a result is chosen.
     */
    private fun searchContent(scope: Any?, composer: Any?, changed: Any?): Any? {
        val state = data as SearchState
        val onEvent = callback as (SearchEvent) -> Unit
        val focusManager = extra as FocusManager
        runContent(scope as ColumnScope, composer, changed) {
            // remember keeps one FocusRequester across recompositions. Without it, the modifier
            // and the effect could refer to different instances.
            val focusRequester = remember { FocusRequester() }
            // With the key Unit the effect runs only when this content enters composition, so
            // focus is requested once and not after every keystroke.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            // The field shows state.query and sends each edit as QueryChanged, so the displayed
            // text changes only after the state holder applies the event.
            ClearableRoundedTextField(
                state.query,
                Modifier
                    .padding(start = MarginPage, top = MarginSmall, end = MarginPage)
                    .focusRequester(focusRequester),
                stringResource(R.string.search_placeholder),
                { query -> onEvent(SearchEvent.QueryChanged(query)) },
                leadingIcon = { Image(resId = R.drawable.search) },
            )
            SpacerLarge()
            // When showEmptyScreen is true the placeholder replaces the result list entirely.
            if (state.showEmptyScreen) {
                EmptySearchResult()
            } else {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(MarginPage)) {
                    items(state.results) { result ->
                        Text(
                            result.toString(),
                            Modifier.clickable {
                                // Focus is dropped from the search field before the selection is
                                // reported.
                                focusManager.clearFocus()
                                onEvent(SearchEvent.ResultSelected(result))
                            },
                        )
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Draws the change-password form from ModifyPasswordState. Every edit, visibility toggle and
     * submit goes out as a ModifyPasswordEvent through callback. The FocusManager in extra is
     * handed on to NewPassword.
     */
    private fun modifyPasswordContent(scope: Any?, composer: Any?, changed: Any?): Any? {
        val state = data as ModifyPasswordState
        val onEvent = callback as (ModifyPasswordEvent) -> Unit
        val focusManager = extra as FocusManager
        runContent(scope as ColumnScope, composer, changed) {
            SpacerShadowTop()
            // The login is shown as read-only text and cannot be edited.
            LabelledItem(label = stringResource(R.string.loginTextField)) {
                Text(state.login, style = DefaultTextStyle)
            }
            SpacerLarge()
            LabelledItem(label = stringResource(R.string.textFieldPasswordPlaceHolderMandatory)) {
                // The current-password field has an empty placeholder, and each change becomes
                // CurrentPasswordChanged.
                ClearableRoundedTextField(
                    state.currentPassword,
                    Modifier,
                    "",
                    { password -> onEvent(ModifyPasswordEvent.CurrentPasswordChanged(password)) },
                )
            }
            // The error line and its spacer appear only for a non-blank message, so an empty or
            // whitespace-only message leaves no gap.
            if (state.errorMessageInCurrentPassword.isNotBlank()) {
                SpacerSmall()
                Text(state.errorMessageInCurrentPassword, style = TextFieldErrorTextStyle)
            }
            SpacerLarge()
            // NewPassword takes sixteen positional arguments, and the order matters. For the new
            // password the change handler comes before the visibility toggle, but for the
            // confirmation the toggle comes before the change handler.
            NewPassword(
                state.newPassword,
                state.isErrorInNewPasswordFormat,
                state.showNewPassword,
                state.errorMessageInNewPassword,
                { password -> onEvent(ModifyPasswordEvent.NewPasswordChanged(password)) },
                { onEvent(ModifyPasswordEvent.ToggleNewPasswordVisibility) },
                state.passwordConfirmation,
                state.isErrorInPasswordConfirmation,
                state.showConfirmationPassword,
                { onEvent(ModifyPasswordEvent.ToggleConfirmationPasswordVisibility) },
                { password -> onEvent(ModifyPasswordEvent.PasswordConfirmationChanged(password)) },
                state.errorMessageInPasswordConfirmation,
                { onEvent(ModifyPasswordEvent.Submit) },
                state.inFlight,
                state.isCtaEnabled,
                focusManager,
            )
            SpacerLarge()
        }
        return Unit
    }

    /**
     * Draws one attached supporting document. data is the SupportingDocType whose name resource is
     * shown, callback the file name and extra the remove action.
     */
    private fun supportingDocItemContent(scope: Any?, composer: Any?, changed: Any?): Any? {
        val onRemove = extra as () -> Unit
        val docType = data as SupportingDocType
        val fileName = callback as String
        runContent(scope as ColumnScope, composer, changed) {
            Box {
                // The close icon is aligned to the Box's top end, and tapping it calls the remove
                // action.
                Image(Modifier.align(Alignment.TopEnd), resId = R.drawable.close, onClick = onRemove)
                Row(
                    Modifier.padding(vertical = MarginSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weights 1, 0.7 and 1 add up to 2.7. The type name and the file name each
                    // get about 37% of the row width and the gap gets about 26%.
                    Text(stringResource(docType.nameResId), Modifier.weight(1f), style = BodySmallBold)
                    Spacer(Modifier.weight(0.7f))
                    // The file name is limited to one line, and any overflow ends in an ellipsis.
                    Text(
                        fileName,
                        Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Typography.bodySmall,
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Draws the payment method card. data holds the display sentences and icon, extra the change
     * action and callback a shared flag that the info icon sets.
     */
    private fun paymentMeanContent(scope: Any?, composer: Any?, changed: Any?): Any? {
        val paymentMean = data as DisplayedPaymentMean
        val onChangePaymentMean = extra as () -> Unit
        val showInfo = callback as MutableState<Boolean>
        runContent(scope as ColumnScope, composer, changed) {
            Text(stringResource(R.string.my_payment_method), style = Typography.titleSmall)
            SpacerRegularPlus()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(resId = paymentMean.iconId)
                SpacerSmall()
                Text(paymentMean.cardTypeSentence, Modifier.weight(1f), style = Typography.bodySmall)
                SpacerSmall()
                // The tap only sets the shared flag to true. Nothing in this body reads or clears
                // it.
                Image(resId = R.drawable.info, onClick = { showInfo.value = true })
            }
            // Each of the three detail lines, with its spacer, is emitted only when its sentence
            // is not blank, so missing card details leave no empty rows.
            if (paymentMean.ownerSentence.isNotBlank()) {
                SpacerRegularPlus()
                Text(paymentMean.ownerSentence, style = Typography.bodySmall)
            }
            if (paymentMean.cardNumberSentence.isNotBlank()) {
                SpacerTiny()
                Text(paymentMean.cardNumberSentence, style = Typography.bodySmall)
            }
            if (paymentMean.expirationDateSentence.isNotBlank()) {
                SpacerTiny()
                Text(paymentMean.expirationDateSentence, style = Typography.bodySmall)
            }
            SpacerRegularPlus()
            Cta(
                Modifier.padding(horizontal = MarginLarge),
                stringResource(R.string.change_payment_method),
                isPrimary = true,
                onClick = onChangePaymentMean,
            )
        }
        return Unit
    }

    /**
     * Draws the offer detail page. data is the OfferDetailState, extra the OfferDetail, which may
     * be null, and callback the event sink for counter, chip and subscribe actions.
     */
    private fun offerDetailContent(scope: Any?, composer: Any?, changed: Any?): Any? {
        val state = data as OfferDetailState
        val offer = extra as OfferDetail?
        val onEvent = callback as (OfferDetailEvent) -> Unit
        runContent(scope as ColumnScope, composer, changed) {
            // This flag is local to the composition. It keeps the dialog open after the state's
            // signal has been consumed.
            val showAlreadySubscribedDialog = remember { mutableStateOf(false) }
            // The call runs on each composition. When it returns true the local flag is set, and
            // the dialog then stays open until its dismiss lambda sets the flag back to false.
            if (state.showUserHasAlreadySubscriptionDialog.getAndReset()) {
                showAlreadySubscribedDialog.value = true
            }
            if (showAlreadySubscribedDialog.value) {
                CustomDialog(
                    stringResource(R.string.error),
                    stringResource(R.string.msg_alert_popup_userAlreadySubscribe),
                    { showAlreadySubscribedDialog.value = false },
                    confirmText = stringResource(R.string.commoni_understand),
                )
            }
            // With a null offer only the dialog can appear, and the page body is skipped.
            if (offer != null) {
                Image(
                    Modifier
                        .fillMaxWidth()
                        .shadow(CardElevation, BottomRoundedCornerShape)
                        .clip(BottomRoundedCornerShape),
                    contentScale = ContentScale.FillWidth,
                    resId = offer.imageId,
                )
                Text(
                    offer.title,
                    Modifier
                        .fillMaxWidth()
                        .padding(start = MarginRegular, top = MarginMedium, end = MarginRegular),
                    textAlign = TextAlign.Center,
                    style = TitleBigger,
                )
                SpacerMedium()
                // The block receives a copy whose discountTitle comes from the state. The
                // OfferDetail held in extra stays unchanged.
                OfferDetailBlock(offer.copy(discountTitle = state.discountTitle))
                // The bonus line is drawn only when minuteBonus is set. The value is converted
                // with toInt before it is formatted into the string.
                offer.minuteBonus?.let { minuteBonus ->
                    SpacerMedium()
                    Row(
                        Modifier.padding(horizontal = MarginPage),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(resId = R.drawable.timer_rounded_blue)
                        Text(
                            stringResource(R.string.offer_minute_bonus, minuteBonus.toInt()),
                            Modifier.padding(start = MarginSmall),
                            style = Typography.bodySmall,
                        )
                    }
                }
                if (offer.showBikeCount) {
                    // Both the count and whether each button is enabled come from the state. A tap
                    // only sends Decrease or IncreaseBikeCount, and the shown count changes after
                    // the state updates.
                    Counter(
                        Modifier.padding(top = MarginMedium).padding(horizontal = MarginPage),
                        stringResource(R.string.nb_bike_label),
                        state.bikeCount,
                        state.canDecreaseBikeCount,
                        state.canIncreaseBikeCount,
                        { onEvent(OfferDetailEvent.DecreaseBikeCount) },
                        { onEvent(OfferDetailEvent.IncreaseBikeCount) },
                    )
                }
                if (offer.showDiscountPanel) {
                    SpacerMedium()
                    Text(
                        stringResource(R.string.offer_list_prices),
                        Modifier.padding(horizontal = MarginPage),
                        style = DefaultTextStyleBold,
                    )
                    SpacerRegular()
                    // The selected chip is state.discountType.ordinal, so the order of the labels
                    // must match the enum order. With ordinal 2 the third label, the senior price,
                    // is highlighted. A tap sends the chip index as DiscountTypeSelected.
                    ChipRow(
                        Modifier.padding(horizontal = MarginPage),
                        state.discountType.ordinal,
                        listOf(
                            stringResource(R.string.standard),
                            stringResource(R.string.offer_list_long_offer_price_young_title),
                            stringResource(R.string.offer_list_long_offer_price_senior_title),
                            stringResource(R.string.offer_list_long_offer_price_solidarity_title),
                        ),
                        { index -> onEvent(OfferDetailEvent.DiscountTypeSelected(index)) },
                    )
                    // This check uses isNotEmpty, not isNotBlank as other checks here do, so a
                    // whitespace-only sentence still gets its spacer and text.
                    if (state.discountSentence.isNotEmpty()) {
                        SpacerTiny()
                        Text(
                            state.discountSentence,
                            Modifier.padding(horizontal = MarginPage),
                            style = BodyTiny,
                        )
                    }
                    SpacerRegularPlus()
                    Text(
                        stringResource(R.string.labelPayment),
                        Modifier.padding(horizontal = MarginPage),
                        style = DefaultTextStyleBold,
                    )
                    SpacerRegular()
                    // There are two chips, so paymentRate.ordinal 0 highlights monthly and 1
                    // highlights yearly. A tapped index goes out as PaymentRateSelected.
                    ChipRow(
                        Modifier.padding(horizontal = MarginPage),
                        state.paymentRate.ordinal,
                        listOf(
                            stringResource(R.string.offer_list_monthly_payment_label),
                            stringResource(R.string.offer_list_yearly_payment_label),
                        ),
                        { index -> onEvent(OfferDetailEvent.PaymentRateSelected(index)) },
                    )
                }
                SpacerMediumPlus()
                // The price is centred in the parent column through the ColumnScope align
                // modifier.
                Text(
                    state.displayedPrice,
                    Modifier.padding(horizontal = MarginPage).align(Alignment.CenterHorizontally),
                    style = TitleHuge,
                )
                if (offer.showCommitmentSentence) {
                    // A null subscriptionFee selects the text without fees. Otherwise the fee is
                    // formatted into the with-fees string.
                    val commitmentText = if (offer.subscriptionFee == null) {
                        stringResource(R.string.year_commitment_text_without_fees)
                    } else {
                        stringResource(R.string.year_commitment_text_with_fees_android, offer.subscriptionFee!!)
                    }
                    Text(
                        formatWithSpan(commitmentText),
                        Modifier.padding(horizontal = MarginPage),
                        style = LightSmallStyle,
                    )
                }
                SpacerMedium()
                // While state.inFlight is true the button shows progress. A tap always sends
                // Subscribe, and the receiver decides what to do with it.
                ButtonWithProgress(
                    Modifier.padding(start = MarginPage, end = MarginPage),
                    stringResource(R.string.subscript_button),
                    inFlight = state.inFlight,
                    onClick = { onEvent(OfferDetailEvent.Subscribe) },
                )
                SpacerBigger()
            }
        }
        return Unit
    }

    /**
     * p1 is the receiving scope, p2 the Composer and p3 the change flags. Kinds 0 to 5 are drawn
     * inline and kinds 6 to 15 go to the private methods with the same three arguments. Any other
     * kind treats the slots as channel data.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 draws the account status. data is StatusItems, callback receives a tapped
            // item and extra is the info action.
            val items = data as StatusItems
            val onItemClick = callback as (StatusItems.Item) -> Unit
            val onInfoClick = extra as () -> Unit
            runContent(p1 as ColumnScope, p2, p3) {
                // isActive is read once and controls three things: the colour of the status word,
                // the info icons and the red buttons.
                val active = items.isActive
                Row {
                    Text(stringResource(R.string.account_status_with_dot), style = Typography.titleSmall)
                    SpacerSmaller()
                    Text(
                        stringResource(items.activeStringId),
                        style = Typography.titleSmall.copy(color = if (active) Blue500 else RedButtonColor),
                    )
                }
                items.items.forEachIndexed { index, item ->
                    SpacerRegular()
                    Row {
                        // Only the first row shows the status image. Later rows get a blank spacer
                        // of StatusIconSize so their titles line up. With three items, row 0 has
                        // the image and rows 1 and 2 have spacers.
                        if (index == 0) {
                            Image(resId = items.imageDrawableId)
                        } else {
                            Spacer(Modifier.size(StatusIconSize))
                        }
                        SpacerSmall()
                        Column(Modifier.weight(1f)) {
                            SpacerTiny()
                            Text(item.title, style = Typography.bodySmall)
                            Text(item.subtitle, style = LightSmallStyle)
                            SpacerRegular()
                        }
                        // For an active account each row gets an info icon that calls the same
                        // info action.
                        if (active) {
                            Image(
                                Modifier.padding(top = MarginSmaller),
                                IconSizeMedium,
                                resId = R.drawable.info_small,
                                onClick = onInfoClick,
                            )
                        }
                    }
                    // For an inactive account each row is followed by a red Cta with that item's
                    // text. A tap passes that specific item to the handler.
                    if (!active) {
                        Cta(
                            Modifier.padding(horizontal = MarginLarge),
                            item.ctaText,
                            isPrimary = true,
                            onClick = { onItemClick(item) },
                            backgroundColor = RedButtonColor,
                        )
                    }
                }
            }
            Unit
        }
        // Kind 1 draws the one-time code entry. data is TypeOptState, callback the TypeOptEvent
        // sink and extra a shared resend flag.
        1 -> {
            val state = data as TypeOptState
            val onEvent = callback as (TypeOptEvent) -> Unit
            val showResendInfo = extra as MutableState<Boolean>
            runContent(p1 as ColumnScope, p2, p3) {
                Text(
                    stringResource(R.string.enter_the_6_digits_code),
                    Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = DefaultTextStyle,
                )
                SpacerLarge()
                // The field shows six bubbles, matching the six-digit prompt. Each change is sent
                // as OtpChanged, and the second handler sends OtpCompleted.
                BubbleTextField(
                    Modifier.fillMaxWidth(),
                    state.typedOtp,
                    MarginSmaller,
                    6,
                    OtpBubbleSize,
                    { otp -> onEvent(TypeOptEvent.OtpChanged(otp)) },
                    { onEvent(TypeOptEvent.OtpCompleted) },
                    isError = state.isOptInError,
                )
                SpacerMedium()
                // isOptInError drives both the field's error style and this message, so the two
                // always appear together.
                if (state.isOptInError) {
                    Text(
                        stringResource(R.string.phone_validation_error_code_msg),
                        Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = TextErrorSmall,
                    )
                    SpacerRegular()
                }
                // When resend is enabled the span is clickable: it sets the shared flag to true
                // and then sends ResendCode. When resend is disabled a different string resource
                // is shown and no click handler is set.
                val resendText = if (state.resendEnabled) {
                    formatWithSpan(
                        stringResource(R.string.phone_validation_send_code_android),
                        onClick = {
                            showResendInfo.value = true
                            onEvent(TypeOptEvent.ResendCode)
                        },
                    )
                } else {
                    formatWithSpan(stringResource(R.string.phone_validation_send_code))
                }
                Text(
                    resendText,
                    Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = LightSmallStyle,
                )
                SpacerLarge()
                Filler()
                // The Continue button is enabled only by state.isCtaEnabled and shows progress
                // while state.inFlight is true.
                ButtonWithProgress(
                    text = stringResource(R.string.common_continue),
                    enabled = state.isCtaEnabled,
                    inFlight = state.inFlight,
                    onClick = { onEvent(TypeOptEvent.Continue) },
                )
                SpacerLarge()
            }
            Unit
        }
        // Kind 2 draws the abandoned-bike details step. data is RenraRoStep2State, callback the
        // RenraRoStep2Event sink and extra a shared flag that asks for the photo picker.
        2 -> {
            val state = data as RenraRoStep2State
            val onEvent = callback as (RenraRoStep2Event) -> Unit
            val showPhotoPicker = extra as MutableState<Boolean>
            runContent(p1 as ColumnScope, p2, p3) {
                SpacerRegular()
                Text(
                    stringResource(R.string.bike_number_android, state.bikeId),
                    Modifier.fillMaxWidth().padding(horizontal = MarginPage),
                    textAlign = TextAlign.Center,
                    style = TitleHuge,
                )
                SpacerLarge()
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = MarginPage),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(resId = R.drawable.end_point_large)
                    SpacerRegular()
                    Text(state.address, style = DefaultTextStyle)
                }
                SpacerLarge()
                Text(
                    stringResource(R.string.abandoned_bike_add_photo_description),
                    Modifier.padding(horizontal = MarginPage),
                    style = LightBodySmall,
                )
                SpacerLarge()
                // The property is copied into a local value so the null check and the later uses
                // read the same value. The photo card returns Unit, which is not null, so the
                // elvis branch runs only when there is no photo.
                val photoUri: Uri? = state.photoUri
                photoUri?.let {
                    Card(
                        Modifier.size(PhotoCardSize).align(Alignment.CenterHorizontally),
                        elevated = false,
                    ) {
                        Box {
                            // Crop fills the fixed-size square card and cuts off whatever extends
                            // past its edges. The close icon on top sends RemovePhoto.
                            FoundationImage(rememberAsyncImagePainter(photoUri), "", contentScale = ContentScale.Crop)
                            Image(
                                Modifier.align(Alignment.TopEnd),
                                resId = R.drawable.close,
                                onClick = { onEvent(RenraRoStep2Event.RemovePhoto) },
                            )
                        }
                    }
                } ?: Card(
                    Modifier.fillMaxWidth().padding(horizontal = MarginPage),
                    onClick = { showPhotoPicker.value = true },
                ) {
                    Text(stringResource(R.string.abandoned_bike_add_photo), Modifier.padding(MarginRegular))
                }
                SpacerLarge()
                // The comment text is shown from state.message, and every edit goes out as
                // MessageChanged.
                CommentField(
                    Modifier.padding(horizontal = MarginPage),
                    state.message,
                    BodyTiny,
                    { message -> onEvent(RenraRoStep2Event.MessageChanged(message)) },
                    stringResource(R.string.abandoned_bike_add_comment),
                )
                SpacerLarge()
                Filler()
                ButtonWithProgress(
                    Modifier.padding(horizontal = MarginPage),
                    stringResource(R.string.next),
                    inFlight = state.inFlight,
                    onClick = { onEvent(RenraRoStep2Event.Next) },
                )
                SpacerLarge()
            }
            Unit
        }
        // Kind 3 draws one chip per specific case inside a FlowRowScope, so the chips wrap onto
        // new lines. A null list draws nothing.
        3 -> {
            val specificCases = data as List<ReportSpecificCase>?
            val selectedCase = extra as ReportSpecificCase?
            val onSelect = callback as (ReportSpecificCase) -> Unit
            runContent(p1 as FlowRowScope, p2, p3) {
                // A chip is marked selected when its id equals the selected case's id. With no
                // selection the comparison is against null, so no chip with a non-null id is
                // selected.
                specificCases?.forEach { specificCase ->
                    ReportChip(
                        specificCase.label,
                        specificCase.id == selectedCase?.id,
                        { onSelect(specificCase) },
                    )
                }
            }
            Unit
        }
        // Kind 4 works like kind 3, but for report sub-categories. The tapped sub-category itself
        // is passed to the handler.
        4 -> {
            val subCategories = data as List<ReportSubCategory>?
            val selectedSubCategory = extra as ReportSubCategory?
            val onSelect = callback as (ReportSubCategory) -> Unit
            runContent(p1 as FlowRowScope, p2, p3) {
                subCategories?.forEach { subCategory ->
                    ReportChip(
                        subCategory.label,
                        subCategory.id == selectedSubCategory?.id,
                        { onSelect(subCategory) },
                    )
                }
            }
            Unit
        }
        // Kind 5 draws a trip card. data is the Trip, callback a MutableState that receives the
        // map area's size and extra the State holding the map bitmap, which may be null.
        5 -> {
            val trip = data as Trip
            val mapSize = callback as MutableState<IntSize>
            val mapBitmap = extra as State<Bitmap?>
            runContent(p1 as ColumnScope, p2, p3) {
                // Min intrinsic height gives the row the height of its text column, so the map
                // box's fillMaxHeight matches the text and does not expand.
                Row(Modifier.height(IntrinsicSize.Min)) {
                    // The weights 2 and 1 give the details two thirds of the row width and the map
                    // one third.
                    Column(Modifier.weight(2f).padding(CardInnerPadding)) {
                        IconAndTextHorizontal(
                            Modifier.align(Alignment.CenterHorizontally),
                            if (trip.isMeca) R.drawable.bike_green else R.drawable.electrical_bike,
                            text = stringResource(R.string.bike_number_android, trip.bikeId),
                            style = Typography.bodySmall,
                        )
                        SpacerRegular()
                        // The same Trip method is called with true for the first argument and
                        // false for the second.
                        StartEndStationItem(
                            trip.displayStationNameAndHour(true),
                            trip.displayStationNameAndHour(false),
                        )
                        SpacerRegular()
                        Row(Modifier.fillMaxWidth()) {
                            IconAndTextHorizontal(
                                iconRes = R.drawable.calendar_small,
                                text = displayDate(trip.date, "dd/MM/yyyy"),
                                style = BodyTiny,
                            )
                            SpacerRegular()
                            IconAndTextHorizontal(
                                iconRes = R.drawable.price_small,
                                text = trip.price,
                                style = BodyTiny,
                            )
                        }
                    }
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .onGloballyPositioned { coordinates -> mapSize.value = coordinates.size },
                    ) {
                        // The bitmap is wrapped again on each recomposition. While it is null the
                        // box stays empty. Once it is present the image is drawn with the
                        // end-point marker centred on top.
                        val bitmap = mapBitmap.value?.asImageBitmap()
                        if (bitmap != null) {
                            FoundationImage(bitmap, "")
                            Image(Modifier.align(Alignment.Center), resId = R.drawable.end_point_medium)
                        }
                    }
                }
            }
            Unit
        }
        // Kinds 6 to 15 pass the scope, Composer and flags on unchanged. Each method casts the
        // slots for its own kind.
        6 -> damagedBikeStep1Content(p1, p2, p3)
        7 -> bikeNumberContent(p1, p2, p3)
        8 -> reportContent(p1, p2, p3)
        9 -> faqAnswersContent(p1, p2, p3)
        10 -> countryBottomSheetContent(p1, p2, p3)
        11 -> searchContent(p1, p2, p3)
        12 -> modifyPasswordContent(p1, p2, p3)
        13 -> supportingDocItemContent(p1, p2, p3)
        14 -> paymentMeanContent(p1, p2, p3)
        15 -> offerDetailContent(p1, p2, p3)
        else -> {
            // Reached for any kind outside 0 to 15. callback must be the BufferedChannel, extra
            // the SelectInstance and data the element.
            val channel = callback as BufferedChannel<Any?>
            val select = extra as SelectInstance<*>
            // The captured element goes to the channel's undelivered-element handler unless it is the closed marker.
            if (data !== CHANNEL_CLOSED) {
                // The handler receives the element together with the select instance's coroutine
                // context.
                channel.onUndeliveredElement!!.callUndeliveredElement(data, select.context)
            }
            Unit
        }
    }
}

/*
 * Draws the column body of one of ten screens from a single Function3 object: my offer, document
 * upload, phone validation, two report steps, trip detail, trip list, a bike-number field, the
 * tutorial home and a comment field. In invoke, caseIndex picks the body, and the untyped state,
 * store and extra slots are cast to the types that body needs, so each caller must pair the index
 * with matching arguments. Input text, flags and callbacks belong to the caller. User actions
 * leave through onEvent or the callback slots. The two secondary constructors fix the index and
 * the slot order for the add-document and bike-number bodies.
 */
package app.ui.compose

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.style.sources.generated.GeoJsonSourceState
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.welvetor.obbeza.common.model.trip.Trip
import com.welvetor.obbeza.core.common.util.displaySpeed
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.core.ui.component.CircularProgress
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerBigger
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.checkbox.SwitchAndText
import com.welvetor.obbeza.core.ui.component.column.PullToRefreshLazyColumn
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.component.phonenumber.presentation.phonefield.PhoneField
import com.welvetor.obbeza.core.ui.compound.CardWithNumber
import com.welvetor.obbeza.core.ui.theme.bodyMediumBold
import com.welvetor.obbeza.core.ui.theme.buttonColor
import com.welvetor.obbeza.core.ui.theme.commentFieldHeight
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.fdb500
import com.welvetor.obbeza.core.ui.theme.hyperlinkSmallTextStyle
import com.welvetor.obbeza.core.ui.theme.iconSizeMediumPlus
import com.welvetor.obbeza.core.ui.theme.lightBodySmall
import com.welvetor.obbeza.core.ui.theme.lightBodyTiniest
import com.welvetor.obbeza.core.ui.theme.lightSmallStyle
import com.welvetor.obbeza.core.ui.theme.mapTripDetailHeight
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.marginTiny
import com.welvetor.obbeza.core.ui.theme.redButtonColor
import com.welvetor.obbeza.core.ui.theme.roundedButtonCornerRadius
import com.welvetor.obbeza.core.ui.theme.smallRoundedButtonHeight
import com.welvetor.obbeza.core.ui.theme.textEditIdleColor
import com.welvetor.obbeza.core.ui.theme.titleHuge
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.map.MapSnapshotCreator
import com.welvetor.obbeza.feature.map.model.MapFilter
import com.welvetor.obbeza.feature.map.ui.component.CustomMap
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedMyOfferData
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountEvent
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1Event
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.RenraRoStep1State
import com.welvetor.obbeza.feature.report.renraro.presentation.step1.bottomView
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1Event
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.SellaRelStep1State
import com.welvetor.obbeza.feature.report.sellarel.presentation.step1.component.DisplayedStationItem
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentEvent
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.AddDocumentState
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.addProofIconSize
import com.welvetor.obbeza.feature.subscription.adddocument.presentation.component.SupportingDocItem
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationEvent
import com.welvetor.obbeza.feature.subscription.phonenumbervalidation.presentation.PhoneNumberValidationState
import com.welvetor.obbeza.feature.trip.presentation.bikerate.BikeRateRoute
import com.welvetor.obbeza.feature.trip.presentation.detail.TripDetail
import com.welvetor.obbeza.feature.trip.presentation.trip.EmptyTrip
import com.welvetor.obbeza.feature.trip.presentation.trip.TripEvent
import com.welvetor.obbeza.feature.trip.presentation.trip.TripState
import com.welvetor.obbeza.feature.tutorial.faq.presentation.FaqView
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeEvent
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialHomeState
import com.welvetor.obbeza.feature.tutorial.home.presentation.TutorialItem
import com.welvetor.obbeza.feature.tutorial.home.presentation.component.TutorialSelector
import com.welvetor.obbeza.feature.tutorial.tip.presentation.TipsList
import com.welvetor.obbeza.feature.tutorial.tuto.presentation.TutorialsList
import com.welvetor.obbeza.feature.tutorial.video.presentation.TutoVideoList

/**
 * Column content shared by several screens (Scaffold and Card bodies); [caseIndex] selects
 * which body is drawn and how [state], [store] and [extra] are interpreted.
 */
class ComposeScreenLambda(
    val state: Any?,
    val onEvent: Function1<*, *>,
    val store: Any?,
    val extra: Any?,
    val caseIndex: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * Puts the arguments into the primary slots in a different order: error goes into store and
     * context into extra, with index 8. Branch 8 of invoke reads them back in exactly that
     * arrangement.
     */
    constructor(
        state: AddDocumentState,
        onEvent: Function1<*, *>,
        context: Context,
        error: MutableState<Boolean>,
    ) : this(state, onEvent, error, context, 8)

    /**
     * Builds the bike-number body (index 4). The focus requester takes the state slot, the text
     * holder takes store and the focus manager takes extra, matching the casts in branch 4.
     */
    constructor(
        onEvent: Function1<*, *>,
        focusRequester: FocusRequester,
        focusManager: FocusManager,
        keyboardController: MutableState<String>,
    ) : this(focusRequester, onEvent, keyboardController, focusManager, 4)

    /**
     * Passes only the ColumnScope on to the chosen render method. Indices 0 to 8 each have a
     * branch, and any other value, including negatives, falls through to the my-offer body. A slot
     * holding the wrong class makes its `as` throw ClassCastException as soon as this branch runs.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Casts to generic types such as MutableState<Boolean> or function types check only the
        // raw class here. A wrong type argument surfaces later, when the value or callback is
        // used.
        @Suppress("UNCHECKED_CAST")
        when (caseIndex) {
            // The two flags are crossed relative to the slot names: extra becomes phoneError and
            // store becomes legalMsgBlocTelError.
            0 -> scope.renderPhoneNumberValidation(
                state as PhoneNumberValidationState,
                extra as MutableState<Boolean>,
                store as MutableState<Boolean>,
                onEvent as (PhoneNumberValidationEvent) -> Unit,
            )
            // store is the flag set once the map box is laid out, and extra holds the snapshot
            // bitmap, which stays empty until it is non-null.
            2 -> scope.renderTripDetail(
                state as Trip,
                store as MutableState<Boolean>,
                extra as State<Bitmap?>,
                onEvent as (TripDetail.TripDetailEvent) -> Unit,
            )
            // store carries the snapshot creator and extra the load-more callback, alongside the
            // trip state and its event sink.
            3 -> scope.renderTripList(
                state as TripState,
                store as MapSnapshotCreator,
                extra as (TripEvent.LoadMore) -> Unit,
                onEvent as (TripEvent) -> Unit,
            )
            // state is the current comment text, store the text style (used for both input and
            // placeholder) and extra the placeholder text.
            7 -> scope.renderCommentField(
                state as String,
                onEvent as (String) -> Unit,
                store as TextStyle,
                extra as String,
            )
            // extra is the station GeoJSON source, owned by the caller so that it outlives this
            // body.
            5 -> scope.renderSellaRelContent(
                state as SellaRelStep1State,
                store as MapViewportState,
                extra as GeoJsonSourceState,
                onEvent as (SellaRelStep1Event) -> Unit,
            )
            // extra is the no-argument callback that the bottom view calls on its "take me here"
            // action.
            1 -> scope.renderRenraRoStep1(
                state as RenraRoStep1State,
                store as MapViewportState,
                extra as () -> Unit,
                onEvent as (RenraRoStep1Event) -> Unit,
            )
            // Matches the first secondary constructor, with context in extra and the error flag in
            // store.
            8 -> scope.renderAddDocumentContent(
                state as AddDocumentState,
                onEvent as (AddDocumentEvent) -> Unit,
                extra as Context,
                store as MutableState<Boolean>,
            )
            // Matches the second secondary constructor. store is the MutableState holding the
            // typed bike number.
            4 -> scope.renderBikeNumberField(
                state as FocusRequester,
                onEvent as (SellaRelStep1Event) -> Unit,
                extra as FocusManager,
                store as MutableState<String>,
            )
            // extra runs when a category chip is tapped, and store is handed to the tutorials
            // list.
            6 -> scope.renderTutorialHomeContent(
                state as TutorialHomeState,
                extra as (TutorialItem) -> Unit,
                store as (TutorialItem) -> Unit,
                onEvent as (TutorialHomeEvent) -> Unit,
            )
            else -> scope.renderMyOffer(
                state as MyAccountState,
                store as (DisplayedMyOfferData) -> Unit,
                extra as () -> Unit,
                onEvent as (MyAccountEvent) -> Unit,
            )
        }
    }

    /**
     * Each optional section (subtitle, start date, end date, bike count, renewal switch, CTA) is
     * drawn only when its field is non-blank, non-null or true. Its leading spacer sits inside the
     * same if, so a hidden section leaves no gap.
     */
    @Composable
    private fun ColumnScope.renderMyOffer(
        state: MyAccountState,
        onCtaClick: (DisplayedMyOfferData) -> Unit,
        navigateOfferPage: () -> Unit,
        onEvent: (MyAccountEvent) -> Unit,
    ) {
        // Read once so every section below draws from the same offer snapshot of this composition.
        val offer = state.displayedMyOfferData

        Text(
            text = stringResource(id = R.string.my_offer),
            style = typography.titleSmall
        )
        SpacerRegularPlus()
        // The title column takes weight 1f, so it fills the width left over by the icon and pushes
        // the optional info icon to the row's end. A long title is cut to one ellipsized line.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(resId = offer.iconId)
            SpacerSmall()
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = offer.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.bodySmall
                )
                // isNotBlank also hides a subtitle made only of whitespace.
                if (offer.subtitle.isNotBlank()) {
                    Text(
                        text = offer.subtitle,
                        style = lightBodySmall
                    )
                }
            }
            // The info icon is the only way into navigateOfferPage from this body.
            if (offer.showInfoIcon) {
                SpacerSmall()
                Image(
                    resId = R.drawable.info,
                    onClick = navigateOfferPage
                )
            }
        }
        // offerStateLabel is a format resource filled with the start date, so the label text
        // depends on the offer while the date is the same for every label.
        if (offer.offerStartDate.isNotBlank()) {
            SpacerRegular()
            Text(
                text = stringResource(id = offer.offerStateLabel, offer.offerStartDate),
                style = typography.bodySmall
            )
        }
        if (offer.offerEndDate.isNotBlank()) {
            SpacerTiny()
            Text(
                text = stringResource(
                    id = R.string.account_subscription_info_until_date_text,
                    offer.offerEndDate
                ),
                style = typography.bodySmall
            )
        }
        // Only null hides the bike count. A count of 0 still prints a line.
        if (offer.bikeCount != null) {
            SpacerTiny()
            Text(
                text = stringResource(
                    id = R.string.account_subscription_info_nb_bike_text,
                    offer.bikeCount
                ),
                style = typography.bodySmall
            )
        }
        if (offer.showAutomaticRenewalSwitch) {
            SpacerRegular()
            // The switch's checked value comes from the uploaded preferences, not from the offer.
            // A toggle sends UpdateAutomaticRenewal with the new value, and the switch shows it
            // only after the state is updated.
            val hasAutomaticRenewal = state.uploadedPreferences.hasAutomaticRenewal
            SwitchAndText(
                checked = hasAutomaticRenewal,
                text = stringResource(id = R.string.account_subscription_info_automatic_subscription_text),
                onCheckedChange = {
                    onEvent(MyAccountEvent.UpdateAutomaticRenewal(it))
                }
            )
        }
        // The `!!` repeats the null check just above. Both read the same property of the same
        // offer instance.
        if (offer.ctaTextId != null) {
            SpacerRegularPlus()
            // The button turns red when ctaInRed is set. Its click passes the whole offer to
            // onCtaClick, not just an id.
            Cta(
                modifier = Modifier.padding(horizontal = marginLarge),
                text = stringResource(id = offer.ctaTextId!!),
                isPrimary = true,
                height = smallRoundedButtonHeight,
                background = if (offer.ctaInRed) redButtonColor else buttonColor,
                onClick = {
                    onCtaClick(offer)
                }
            )
            SpacerTiny()
        }
    }

    @Composable
    private fun ColumnScope.renderAddDocumentContent(
        state: AddDocumentState,
        onEvent: (AddDocumentEvent) -> Unit,
        context: Context,
        error: MutableState<Boolean>,
    ) {
        SpacerLarge()
        Text(
            text = stringResource(
                id = R.string.proof_description_with_offer_placeholder_label,
                "${state.offerTitle} ${stringResource(id = state.discountTitle)}"
            ),
            modifier = Modifier.padding(horizontal = marginPage),
            style = defaultTextStyle
        )
        SpacerRegularPlus()
        // Each required document becomes one bullet line, "- name" plus " description" when
        // descResId is non-null. For example, a null descResId yields "- " followed by the name
        // alone. descResId is converted with toInt() before lookup, and the text is resolved
        // through the Context rather than stringResource.
        state.requiredSupportingDocItems.forEach {
            Text(
                text = "- ${context.getText(it.nameResId)}${
                    it.descResId?.let { descResId ->
                        " " + context.getText(
                            descResId.toInt()
                        )
                    } ?: ""
                }",
                modifier = Modifier.padding(horizontal = marginPage),
                style = lightSmallStyle
            )
        }
        SpacerLarge()
        // Enabled by isAddCtaEnabled. A click only sets the caller's error flag to false; this
        // body sends no AddDocumentEvent for it.
        Cta(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.addProofButton),
            enabled = state.isAddCtaEnabled,
            height = smallRoundedButtonHeight,
            horizontalPadding = marginPage,
            iconSize = addProofIconSize,
            onClick = {
                error.value = false
            }
        )
        SpacerRegular()
        Text(
            text = stringResource(id = R.string.upload_files_type_allowed),
            modifier = Modifier.fillMaxWidth(),
            style = lightBodyTiniest,
            textAlign = TextAlign.Center
        )
        SpacerLarge()
        // One row per uploaded document. The row's trailing lambda sends DeleteFile with that
        // exact document instance, so removal relies on how the state matches documents.
        state.supportingDocuments.forEach { doc ->
            SupportingDocItem(
                modifier = Modifier.padding(horizontal = marginPage),
                type = doc.type,
                name = doc.name,
            ) {
                onEvent(
                    AddDocumentEvent.AddProofEvent.DeleteFile(
                        doc
                    )
                )
            }
            SpacerRegularPlus()
        }
        SpacerLarge()
        Filler()
        // inFlight shows progress on the button while the continue request runs, and isCtaEnabled
        // gates the click that sends OnContinueButtonClicked.
        ButtonWithProgress(
            modifier = Modifier.padding(horizontal = marginPage),
            text = stringResource(id = R.string.common_continue),
            enabled = state.isCtaEnabled,
            inFlight = state.inFlight,
            onClick = {
                onEvent(AddDocumentEvent.AddProofEvent.OnContinueButtonClicked)
            }
        )
        SpacerLarge()
    }

    @Composable
    private fun ColumnScope.renderPhoneNumberValidation(
        state: PhoneNumberValidationState,
        phoneError: MutableState<Boolean>,
        legalMsgBlocTelError: MutableState<Boolean>,
        onEvent: (PhoneNumberValidationEvent) -> Unit,
    ) {
        Text(
            text = stringResource(id = R.string.step_phonedouble_optin_description),
            style = defaultTextStyle,
            textAlign = TextAlign.Center
        )
        SpacerLarge()

        // Controlled field: it shows state.localPhoneNumber, and each edit goes out as
        // OnPhoneNumberChanged, so typed text appears only after the state echoes it back. Gaining
        // focus sets the legal-message flag to true.
        PhoneField(
            phoneNumber = state.localPhoneNumber,
            country = state.country,
            onPhoneNumberChange = { onEvent(PhoneNumberValidationEvent.OnPhoneNumberChanged(it)) },
            onHasFocus = { legalMsgBlocTelError.value = true },
            hasErrorInPhoneNumber = state.isErrorInPhoneNumber,
            errorMessage = stringResource(R.string.invalid_phone_number),
        )

        Row(
            modifier = Modifier.padding(top = marginRegular),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The legal title sets phoneError to true and the info icon next to it sets it back to
            // false. Both flags are owned by the caller, which decides what they show.
            Text(
                text = stringResource(R.string.legalmessagebloctelTitle),
                modifier = Modifier
                    .clickable {
                        phoneError.value = true
                    },
                style = hyperlinkSmallTextStyle
            )

            // An empty contentDescription gives the icon no spoken label.
            Icon(
                modifier = Modifier
                    .padding(start = marginSmaller)
                    .clickable {
                        phoneError.value = false
                    },
                painter = painterResource(id = R.drawable.info_small),
                contentDescription = "",
                tint = fdb500
            )
        }

        SpacerLarge()
        Filler()
        // isCtaEnabled and inFlight come straight from the validation state. A click only sends
        // OnContinueButtonClicked.
        ButtonWithProgress(
            text = stringResource(id = R.string.common_continue),
            enabled = state.isCtaEnabled,
            inFlight = state.inFlight,
            onClick = {
                onEvent(PhoneNumberValidationEvent.OnContinueButtonClicked)
            }
        )
        SpacerLarge()
    }


    @Composable
    private fun ColumnScope.renderRenraRoStep1(
        state: RenraRoStep1State,
        mapViewportState: MapViewportState,
        onBack: () -> Unit,
        onEvent: (RenraRoStep1Event) -> Unit,
    ) {
        SpacerRegular()
        // The bike id is inserted into a format string, so its text form comes from the state.
        Text(
            text = stringResource(id = R.string.bike_number_android, state.bikeId),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = marginPage),
            style = titleHuge,
            textAlign = TextAlign.Center
        )
        SpacerLarge()
        Text(
            text = stringResource(R.string.abandoned_bike_title),
            modifier = Modifier.padding(horizontal = marginPage),
            style = lightBodySmall,
        )
        SpacerRegularPlus()
        // weight(1f) gives the map box all the column height left over after the texts above and
        // the button below.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // While inFlight is true the spinner replaces the map, the pin and the bottom view
            // together.
            if (state.inFlight) {
                CircularProgress(modifier = Modifier.align(Alignment.Center))
            } else {
                // Both GeoJSON sources are remembered, so they keep the same instances across
                // recompositions of this body.
                CustomMap(
                    mapViewportState,
                    remember {
                        GeoJsonSourceState()
                    },
                    remember {
                        GeoJsonSourceState()
                    },
                    MapFilter.AllBikes,
                    {},
                    onMapClickListener = remember(mapViewportState) {
                        OnMapClickListener { point ->
                            mapViewportState.setCameraOptions { center(point) }
                            true
                        }
                    }
                )
                // The pin is drawn at the centre of the box. When the map fills the box, a tapped
                // point ends up under it because of the re-centring above.
                Image(
                    modifier = Modifier.align(Alignment.Center),
                    resId = R.drawable.poi_large_blue
                )

                // The abandoned action sends Abandoned, and "take me here" calls the onBack
                // callback taken from the extra slot.
                bottomView(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = marginTiny),
                    fullAddress = state.fullAddress,
                    onAbandonedClick = {
                        onEvent(RenraRoStep1Event.Abandoned)
                    },
                    onTakeMeHere = onBack)
            }
        }

        SpacerBigger()

        // Unlike the station step, this Next button has no enabled condition and always sends
        // Continue.
        Cta(
            modifier = Modifier
                .padding(horizontal = marginPage),
            text = stringResource(R.string.next),
            isPrimary = true,
            onClick = {
                onEvent(RenraRoStep1Event.Continue)
            }
        )
        SpacerLarge()
    }

    @Composable
    private fun ColumnScope.renderTripDetail(
        trip: Trip,
        mapReady: MutableState<Boolean>,
        snapshotImage: State<Bitmap?>,
        onEvent: (TripDetail.TripDetailEvent) -> Unit,
    ) {
        // The box has a fixed height. onGloballyPositioned sets mapReady to true once it is laid
        // out, and later layouts write the same value again.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(mapTripDetailHeight)
                .onGloballyPositioned { mapReady.value = true },
            contentAlignment = Alignment.TopStart
        ) {
            // The box stays empty until the snapshot bitmap is non-null. Then the bitmap and an
            // end-point marker centred over it are drawn.
            snapshotImage.value?.let {
                Image(bitmap = it.asImageBitmap(), contentDescription = "")
                Image(
                    modifier = Modifier.align(Alignment.Center),
                    resId = R.drawable.end_point_medium
                )
            }
        }

        SpacerLarge()
        Card(
            modifier = Modifier.padding(horizontal = marginPage)
        ) {
            Text(text = trip.distance)
        }
        SpacerLarge()
        Text(
            text = stringResource(id = R.string.stats_journey),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = marginPage),
            style = typography.titleSmall
        )
        SpacerRegularPlus()
        // Each of the three stat cards has weight 1f, so they split the row width equally.
        Row(
            modifier = Modifier
                .padding(horizontal = marginPage),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // displaySpeed formats the average speed together with the localized km unit string.
            CardWithNumber(
                modifier = Modifier.weight(1f),
                icon = R.drawable.speed,
                title = stringResource(id = R.string.speed),
                value = displaySpeed(
                    speed = trip.averageSpeed,
                    unit = stringResource(id = R.string.speed_km)
                ),
                style = bodyMediumBold,
                iconSize = iconSizeMediumPlus
            )
            SpacerRegular()
            CardWithNumber(
                modifier = Modifier.weight(1f),
                icon = R.drawable.km,
                title = stringResource(id = R.string.tripdetail_statistics_distance),
                value = trip.distance,
                style = bodyMediumBold,
                iconSize = iconSizeMediumPlus
            )
            SpacerRegular()
            CardWithNumber(
                modifier = Modifier.weight(1f),
                icon = R.drawable.leaf,
                title = stringResource(id = R.string.co2_saved),
                value = trip.savedCarbon,
                style = bodyMediumBold,
                iconSize = iconSizeMediumPlus
            )
        }
        // The rating block appears when rating is possible or the trip is already rated. Its first
        // callback sends Rate for this trip, and the second does nothing.
        if (trip.isRatingAvailable() || trip.isRated) {
            SpacerLarge()
            BikeRateRoute(
                trip,
                false,
                false,
                {
                    onEvent(
                        TripDetail.TripDetailEvent.Rate(trip)
                    )
                },
                {}
            )
            SpacerLarge()
        }
    }

    @Composable
    private fun ColumnScope.renderTripList(
        state: TripState,
        mapSnapshotCreator: MapSnapshotCreator,
        onLoadMore: (TripEvent.LoadMore) -> Unit,
        onEvent: (TripEvent) -> Unit,
    ) {
        // The branches are checked in order, so inFlight wins: a state with both inFlight and
        // showEmptyScreen true shows the spinner.
        when {
            state.inFlight -> CenteredCircularProgress()
            state.showEmptyScreen -> EmptyTrip()
            else -> PullToRefreshLazyColumn(
                refreshing = state.isRefreshing,
                onRefresh = {
                    onEvent(TripEvent.Refresh)
                },
            ) {

            }
        }
    }

    @Composable
    private fun ColumnScope.renderBikeNumberField(
        focusRequester: FocusRequester,
        onEvent: (SellaRelStep1Event) -> Unit,
        focusManager: FocusManager,
        keyboardController: MutableState<String>,
    ) {
        // The typed text lives in the caller's MutableState, so it survives this body being
        // recomposed or replaced.
        Row(
            modifier = Modifier
                .padding(horizontal = marginRegular, vertical = marginRegularPlus),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // Uses a numeric password keyboard on a single line. The decoration box draws only
                // the inner field, with no label or border.
                BasicTextField(
                    value = keyboardController.value,
                    onValueChange = {
                        keyboardController.value = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.NumberPassword),
                    singleLine = true,
                    decorationBox = { innerTextField -> innerTextField() },
                )
            }
            // The button is enabled for any non-empty text. For example, "" disables it and "0"
            // enables it.
            val ctaEnabled = !keyboardController.value.isEmpty()
            val validateBtn = stringResource(id = R.string.validate_button)
            // Focus is cleared before EnterBikeNumber is sent with the current text. The text
            // itself is left in place after sending.
            Cta(
                text = validateBtn,
                enabled = ctaEnabled,
                onClick = {
                    focusManager.clearFocus()
                    onEvent(
                        SellaRelStep1Event.EnterBikeNumber(
                            keyboardController.value
                        )
                    )
                }
            )
        }

    }

    @Composable
    private fun ColumnScope.renderSellaRelContent(
        state: SellaRelStep1State,
        mapViewportState: MapViewportState,
        stationSourceState: GeoJsonSourceState,
        onEvent: (SellaRelStep1Event) -> Unit,
    ) {
        SpacerRegular()
        Text(
            text = stringResource(id = R.string.anomaly_station_title),
            modifier = Modifier.padding(horizontal = marginPage),
            style = titleTiny
        )
        SpacerLarge()
        Text(
            text = stringResource(R.string.select_station),
            modifier = Modifier.padding(horizontal = marginPage),
            style = lightBodySmall,
        )
        SpacerRegularPlus()
        // As in the abandoned-bike step, weight(1f) gives the map box the column height left
        // between the texts and the Next button.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            if (state.inFlight) {
                CircularProgress(modifier = Modifier.align(Alignment.Center))
            } else {
                // The station source comes from the caller and the second source is remembered
                // here. Whatever CustomMap passes to the fifth argument is sent as SelectStation.
                CustomMap(
                    mapViewportState,
                    stationSourceState,
                    remember {
                        GeoJsonSourceState()
                    },
                    MapFilter.AllBikes,
                    { onEvent(SellaRelStep1Event.SelectStation(it)) }
                )

                // The station card shows only once a station is selected, pinned to the bottom of
                // the map box.
                state.selectedStation?.let { station ->
                    DisplayedStationItem(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        name = station.name,
                        id = station.id
                    )

                }
            }
        }

        SpacerBigger()

        // Next stays disabled until isCtaEnabled, and its click sends Continue.
        Cta(
            modifier = Modifier
                .padding(horizontal = marginPage),
            text = stringResource(R.string.next),
            enabled = state.isCtaEnabled,
            isPrimary = true,
            onClick = {
                onEvent(SellaRelStep1Event.Continue)
            }
        )
        SpacerLarge()
    }

    @Composable
    private fun ColumnScope.renderTutorialHomeContent(
        state: TutorialHomeState,
        showTutorial: (TutorialItem) -> Unit,
        openTutorial: (TutorialItem) -> Unit,
        onEvent: (TutorialHomeEvent) -> Unit,
    ) {
        Text(
            text = stringResource(id = R.string.categories),
            modifier = Modifier.padding(horizontal = marginPage),
            style = titleTiny
        )
        SpacerRegularPlus()

        // The chip row scrolls horizontally with its own remembered scroll state. It has one chip
        // per TutorialItem entry, in declaration order.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {

            SpacerLarge()
            TutorialItem.entries.forEach {
                // The selected chip is the one equal to state.selectedTutorial. Tapping a chip
                // calls showTutorial, and the highlight changes only when the state does.
                TutorialSelector(
                    text = stringResource(id = it.title),
                    selected = it == state.selectedTutorial,
                    onClick = { showTutorial.invoke(it) }
                )
                SpacerRegular()
            }
            SpacerRegular()
        }
        SpacerLarge()

        // The list below follows selectedTutorial. Tips gets the event sink, and tutorials get the
        // open callback taken from the store slot.
        when (state.selectedTutorial) {
            TutorialItem.TIPS -> TipsList(onEvent)
            TutorialItem.TUTORIALS -> TutorialsList(openTutorial)
            TutorialItem.VIDEO_TUTORIALS -> TutoVideoList()
            TutorialItem.FAQ -> FaqView()
        }


    }

    @Composable
    private fun ColumnScope.renderCommentField(
        state: String,
        onEvent: (String) -> Unit,
        selectedTextStyle: TextStyle,
        hintText: String,
    ) {
        // Controlled field: it shows state, and every edit goes straight to onEvent, so the text
        // changes only when the caller passes the new value back. The placeholder uses the same
        // style as the input.
        val borderColor = textEditIdleColor
        // The border and the container use the idle colour whether or not the field is focused.
        // Only the cursor and the label take theme colours.
        TextField(
            value = state,
            onValueChange = onEvent,
            modifier = Modifier.height(commentFieldHeight),
            textStyle = selectedTextStyle,
            placeholder = { Text(text = hintText, style = selectedTextStyle) },
            shape = RoundedCornerShape(roundedButtonCornerRadius),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = textEditIdleColor,
                unfocusedContainerColor = textEditIdleColor,
                cursorColor = MaterialTheme.colorScheme.primary,
                focusedBorderColor = borderColor,
                unfocusedBorderColor = borderColor,
                focusedLabelColor = MaterialTheme.colorScheme.secondary,
            )
        )
    }
}

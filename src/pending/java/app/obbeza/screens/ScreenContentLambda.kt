/*
 * Renders one of three unrelated column bodies from a single composable class: a home navigation
 * drawer, the last step of a damaged-bike report, or a contact form. Each instance stores an op
 * code and six untyped slots. Its composable invoke picks the body from op and casts the slots
 * back to the types that body needs, so the slot order used at construction must match the casts
 * below. Click and dismiss handlers arrive as plain function values and are mostly wrapped in
 * objects built inside remember, so recomposition reuses them. The class keeps no mutable state of
 * its own: the contact menus' visibility lives in caller-owned MutableState flags, and loading and
 * error flags are read from the passed-in state objects on every composition.
 */
package app.obbeza.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.material.icons.sharp.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.adapters.LambdaDispatcher
import app.dialogs.DialogDismissAction
import app.lambdas.common.ClickCallback
import app.home.viewmodel.ActionCallbackLambda
import app.modifyuser.ActionDispatcher
import app.ui.lambda.DispatchLambda
import app.contact.ui.ContactDropdownMenuContent
import app.contact.ui.ContactFieldsContent
import app.contact.ui.SetBooleanStateAction
import com.welvetor.obbeza.common.model.report.ReportSpecificCase
import com.welvetor.obbeza.common.model.report.ReportSubCategory
import com.welvetor.obbeza.contact.presentation.ContactInfoView
import com.welvetor.obbeza.contact.presentation.ContactState
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.CenteredCircularProgress
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.textfield.ClickableRoundedText
import com.welvetor.obbeza.core.ui.compound.LabelledItem
import com.welvetor.obbeza.core.ui.theme.blue500
import com.welvetor.obbeza.core.ui.theme.marginLarge
import com.welvetor.obbeza.core.ui.theme.marginMedium
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.marginTiny
import com.welvetor.obbeza.core.ui.theme.secondaryButtonColor
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.pageIndicatorTextStyle
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.hyperlinkTinyTextStyle
import com.welvetor.obbeza.feature.home.home.presentation.component.DrawerItem
import com.welvetor.obbeza.feature.home.home.presentation.component.TripItem
import com.welvetor.obbeza.feature.report.damagedbike.presentation.component.BikeElementImage
import com.welvetor.obbeza.feature.report.damagedbike.presentation.step3.DamagedBikeStep3State

/**
 * Bundles an op code with six untyped slots whose meaning depends on op: 0 is the drawer, 1 the
 * report step, and every other value the contact form. The primary constructor is private, so
 * instances come only from the two secondary constructors. All fields are read-only, so a given
 * instance always draws the same body.
 */
class ScreenContentLambda private constructor(val op: Int, val f1: Any?, val f2: Any?, val f3: Any?, val f4: Any?, val f5: Any?, val f6: Any?) {

    /**
     * Fixes op at 1 and places the arguments in the slots the op 1 branch reads: yesAction in f1,
     * category in f2, report in f3, specificCase in f4, step3State in f5 and noAction in f6.
     * Because these parameters are typed, this is the only path whose slot types the compiler
     * checks.
     */
    constructor(
        category: ReportSubCategory,
        report: String,
        specificCase: ReportSpecificCase?,
        step3State: DamagedBikeStep3State,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) : this(1, yesAction, category, report, specificCase, step3State, noAction)

    /**
     * Takes op last and passes the slots through in the same order. f2 must be a one-argument
     * function, which matches the handler that the drawer and the contact form both read from f2.
     * For example, the drawer is built as (homeNavigationHandler, onDrawerItemClick, title,
     * distance, trips, co2, 0). The op 1 body reads a ReportSubCategory from f2, so report screens
     * are built with the typed constructor above.
     */
    constructor(f1: Any?, f2: Function1<*, *>, f3: Any?, f4: Any?, f5: Any?, f6: Any?, op: Int) :
            this(op, f1, f2, f3, f4, f5, f6)

    /**
     * Draws the body chosen by op into the caller's column, and because it is an operator an
     * instance can be called like a function with a ColumnScope. The casts in each branch cannot
     * check the type arguments of function and MutableState types, so a handler with the wrong
     * parameter type fails only when it is called. By contrast, a slot holding the wrong class, or
     * null where a non-null type is cast, throws as soon as that branch composes.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Any op other than 0 and 1 reaches the contact form, so building through the second
        // constructor with, for example, op 2 or op 7 draws the same form.
        when (op) {
            // Home drawer sheet
            0 -> {
                val onDrawerItemClick = f2 as (DrawerClickState) -> Unit
                val homeNavigationHandler = f1 as () -> Unit
                // The title and the three trip figures must be non-null Strings. They are
                // displayed exactly as given, so the caller decides how the numbers are formatted.
                val headerTitle = f3 as String
                val distance = f4 as String
                val trips = f5 as String
                val co2 = f6 as String
                // Close icon at the top start. Padding comes before clickable in the chain, so
                // only the icon itself is tappable, not the margin around it. The callback object
                // is rebuilt only when homeNavigationHandler changes.
                Icon(
                    modifier = Modifier
                        .padding(start = marginRegular, top = marginRegularPlus)
                        .clickable(
                            onClick = remember(`homeNavigationHandler`) {
                                ClickCallback(
                                    12,
                                    homeNavigationHandler
                                )
                            }
                        ),
                    contentDescription = null,
                    imageVector = Icons.Sharp.Close
                )
                // Header row with the logo at a fixed 60dp width. The title is limited to one
                // line, so a long title ends in an ellipsis instead of wrapping.
                Row(
                    modifier = Modifier.padding(marginMedium),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        modifier = Modifier.width(60.dp),
                        contentDescription = null,
                        painter = painterResource(R.drawable.obbeza)
                    )
                    Text(
                        modifier = Modifier.padding(start = marginRegular),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        text = headerTitle,
                        style = typography.titleMedium
                    )
                }
                Row(
                    modifier = Modifier.padding(
                        start = marginMedium,
                        top = marginSmaller,
                        bottom = marginMedium
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The three weights add up to 1, so the width left after the row's start
                    // padding is split 26/37/37. On a 300dp row, the distance tile gets 78dp and
                    // the trip and CO2 tiles 111dp each.
                    TripItem(
                        modifier = Modifier.weight(0.26f),
                        subLabel = distance,
                        label = stringResource(R.string.common_kilometers),
                        icon = R.drawable.km
                    )
                    TripItem(
                        modifier = Modifier.weight(0.37f),
                        subLabel = trips,
                        label = stringResource(R.string.total_trip),
                        icon = R.drawable.bike_blue
                    )
                    TripItem(
                        modifier = Modifier.weight(0.37f),
                        subLabel = co2,
                        label = stringResource(R.string.co2_saved),
                        icon = R.drawable.leaf
                    )
                }
                // Each drawer entry wraps the same onDrawerItemClick with a different number: 16
                // here, then 3 through 15 across the rest of this branch, each used once. The
                // wrappers are keyed on the handler in remember, so DrawerItem receives the same
                // onClick instance across recompositions until the handler itself changes.
                DrawerItem(
                    label = stringResource(R.string.dashboard_title),
                    icon = R.drawable.home,
                    onClick = remember(`onDrawerItemClick`) {
                        ActionCallbackLambda(
                            onDrawerItemClick,
                            16
                        )
                    }
                )
                DrawerItem(
                    label = stringResource(R.string.my_account),
                    icon = R.drawable.user,
                    onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 3) }
                )
                DrawerItem(
                    label = stringResource(R.string.trip_title),
                    icon = R.drawable.bike,
                    onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 4) }
                )
                DrawerItem(
                    label = stringResource(R.string.station_label_title),
                    icon = R.drawable.heart,
                    onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 5) }
                )
                DrawerItem(
                    label = stringResource(R.string.souscribe_header_title),
                    icon = R.drawable.ticket,
                    onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 6) }
                )
                DrawerItem(
                    label = stringResource(R.string.buttonItem1),
                    icon = R.drawable.light_bulb,
                    onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 7) }
                )
                DrawerItem(
                    label = stringResource(R.string.title_incident),
                    icon = R.drawable.tools,
                    onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 8) }
                )
                DrawerItem(
                    label = stringResource(R.string.contact_info_title),
                    icon = R.drawable.phone,
                    onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 9) }
                )
                // Logout row. Padding again sits outside clickable, so the margin is not tappable.
                // Inside, weights 0.1 and 0.9 give the icon a tenth of the row and the label the
                // rest, and the label is cut to one line.
                Row(
                    modifier = Modifier
                        .padding(marginMedium)
                        .clickable(
                            onClick = remember(`onDrawerItemClick`) {
                                ActionCallbackLambda(
                                    onDrawerItemClick,
                                    10
                                )
                            }
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        modifier = Modifier.weight(0.1f),
                        contentDescription = null,
                        painter = painterResource(R.drawable.logout)
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = marginTiny)
                            .weight(0.9f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        text = stringResource(R.string.disconnection),
                        style = defaultTextStyle
                    )
                }
                // Divider separating the navigation entries above from the social-link icons and
                // legal link below.
                HorizontalDivider()
                Row(
                    modifier = Modifier.padding(marginMedium),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Each social icon gets its own number. From the second icon on, clickable
                    // comes before the start padding, so the gap to the left of each icon is part
                    // of that icon's touch target.
                    Image(
                        modifier = Modifier.clickable(
                            onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 11) }
                        ),
                        contentDescription = null,
                        painter = painterResource(R.drawable.facebook)
                    )
                    Image(
                        modifier = Modifier
                            .clickable(
                                onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 12) }
                            )
                            .padding(start = marginRegular),
                        contentDescription = null,
                        painter = painterResource(R.drawable.x)
                    )
                    Image(
                        modifier = Modifier
                            .clickable(
                                onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 13) }
                            )
                            .padding(start = marginRegular),
                        contentDescription = null,
                        painter = painterResource(R.drawable.instagram)
                    )
                    Image(
                        modifier = Modifier
                            .clickable(
                                onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 14) }
                            )
                            .padding(start = marginRegular),
                        contentDescription = null,
                        painter = painterResource(R.drawable.youtube)
                    )
                }
                // Legal-notice link. As with the social icons, clickable precedes padding, so the
                // start margin is tappable as well.
                Text(
                    modifier = Modifier
                        .clickable(
                            onClick = remember(`onDrawerItemClick`) { ActionCallbackLambda(onDrawerItemClick, 15) }
                        )
                        .padding(start = marginMedium),
                    text = stringResource(R.string.legal_mentions_label),
                    style = hyperlinkTinyTextStyle
                )
                SpacerRegular()
            }

            // Damaged bike report, step 3
            1 -> {
                // Slots as placed by the typed constructor. The safe cast on f4 yields null when
                // specificCase was null, and the subtitle below handles that case.
                val step3State = f5 as DamagedBikeStep3State
                val step2State = f4 as? ReportSpecificCase
                val report = f3 as String
                val NoAction = f6 as () -> Unit
                val YesAction = f1 as () -> Unit
                val category = f2 as ReportSubCategory
                SpacerLarge()
                // Header row. Unweighted children are measured first, then the remaining width is
                // shared by weights 1 : 0.5 : 0.5. The bike image therefore takes half of that
                // width and each spacer a quarter, which places the step badge between the two
                // spacers.
                Row(
                    modifier = Modifier.padding(horizontal = marginPage),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Filler()
                    BikeElementImage(
                        category = category,
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(modifier = Modifier.weight(0.5f))
                    // Step badge: a square of side marginLarge, filled with a blue circle, with
                    // its text centred. The "3/3" text is fixed because this branch only draws the
                    // final step.
                    Box(
                        modifier = Modifier
                            .size(marginLarge)
                            .background(
                                color = blue500,
                                shape = CircleShape
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "3/3",
                            style = pageIndicatorTextStyle,
                        )
                    }
                    Spacer(modifier = Modifier.weight(0.5f))
                }
                SpacerSmall()
                // Subtitle. The if/else shows the free-text report for an "other" category and
                // otherwise the specific case's label. For example, a category that is not "other"
                // with specificCase null shows an empty line, because the elvis falls back to an
                // empty string.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = marginPage),
                    text = if (category.isOther) report else step2State?.label ?: "",
                    style = typography.bodySmall,
                    textAlign = TextAlign.Center,
                )
                SpacerLarge()
                Column(
                    modifier = Modifier.padding(horizontal = marginPage),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Filler()
                    Text(
                        modifier = Modifier
                            .weight(weight = 1f)
                            .fillMaxWidth(),
                        text = stringResource(R.string.other_bike_element_problem),
                        style = titleTiny,
                        textAlign = TextAlign.Center,
                    )
                    Filler()
                    // The Yes and No buttons each sit in a box of weight 1, so after the
                    // SpacerRegularPlus gap they split the remaining width equally.
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Both buttons read the same step3State.inFlight flag, so they show
                            // progress together when it is true. Only the Yes button uses the
                            // secondary colour; the No button keeps the default.
                            ButtonWithProgress(
                                text = stringResource(R.string.yes_msg),
                                enabled = true,
                                inFlight = step3State.inFlight,
                                onClick = YesAction,
                                color = secondaryButtonColor
                            )
                        }
                        SpacerRegularPlus()
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            ButtonWithProgress(
                                text = stringResource(R.string.no_msg),
                                enabled = true,
                                inFlight = step3State.inFlight,
                                onClick = NoAction
                            )
                        }
                    }
                }
                SpacerLarge()
            }

            // Contact form
            else -> {
                // Slots for the contact form: f1 is the state, f2 the single action handler and f3
                // a Context. f4 to f6 hold the menu flags for category, subcategory and item. The
                // caller owns these flags; this code only reads their values and passes the same
                // objects on to the wrappers below.
                val onOpenMenuOf = f2 as (ContactFormAction) -> Unit
                val contactState = f1 as ContactState
                val itemMenu = f6 as MutableState<Boolean>
                val subCategoryMenu = f5 as MutableState<Boolean>
                val categoryMenu = f4 as MutableState<Boolean>
                val context = f3 as Context
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = marginPage),
                    text = stringResource(R.string.contact_us),
                    style = typography.titleMedium,
                    textAlign = TextAlign.Center
                )
                SpacerRegular()
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = marginPage),
                    text = stringResource(R.string.title_request_informatiuon),
                    style = defaultTextStyleLight,
                    textAlign = TextAlign.Center
                )
                SpacerLarge()
                // The phone row is drawn before the loading check, so it stays visible while the
                // rest of the form is replaced by a spinner. Its content object is built anew on
                // each composition from the Context and a number.
                LabelledItem(
                    modifier = Modifier.padding(horizontal = marginPage),
                    labelText = stringResource(R.string.labelPhone),
                    style = defaultTextStyle,
                    content = LambdaDispatcher(context, 23)
                )
                // While contactState.inFlight is true, only the spinner is shown. All dropdowns
                // and the send button leave the composition, and the values remembered inside them
                // are dropped and recreated when the form returns.
                if (contactState.inFlight) {
                    SpacerLarge()
                    CenteredCircularProgress()
                } else {
                    // The contact-details block appears only when isConnected is false; it uses
                    // the same handler as the rest of the form.
                    if (!contactState.isConnected) {
                        SpacerLarge()
                        ContactInfoView(
                            contactState = contactState,
                            onOpenMenuOf = onOpenMenuOf
                        )
                    }
                    SpacerLarge()
                    // The category picker is shown only when there are categories to choose from.
                    // The menu's expanded state is categoryMenu.value, so the menu opens and
                    // closes as that caller-owned flag changes.
                    if (contactState.contactCategories.isNotEmpty()) {
                        Box(
                            modifier = Modifier.padding(horizontal = marginPage),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            LabelledItem(
                                labelText = stringResource(R.string.contact_subject_mandatory),
                                style = defaultTextStyle,
                                content = DispatchLambda(id = 19, item2 = contactState, item3 = categoryMenu)
                            )
                            // remember has no key here, so the dismiss wrapper keeps the
                            // categoryMenu instance from its first composition. The caller must
                            // pass the same MutableState every time for this wrapper and the
                            // expanded flag to stay in step. The same rule applies to the other
                            // two menus.
                            DropdownMenu(
                                expanded = categoryMenu.value,
                                onDismissRequest = remember { DialogDismissAction(state = categoryMenu, id = 28) },
                                content = ContactDropdownMenuContent(
                                    contactState,
                                    onOpenMenuOf,
                                    categoryMenu,
                                    opId = 0
                                )
                            )
                        }
                    }
                    // The subcategory picker appears only after a category is selected, and the
                    // item picker below only after a subcategory is selected, so the three fields
                    // unlock in that order.
                    if (contactState.selectedCategory != null) {
                        SpacerLarge()
                        Box(
                            modifier = Modifier
                                .padding(horizontal = marginPage),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Shows the chosen subcategory's label, or the placeholder string
                            // until one is selected. Error highlighting comes directly from
                            // isSubCategoryError.
                            ClickableRoundedText(
                                label = contactState.selectedSubCategory?.label ?: stringResource(R.string.textFieldSubCategoryPlaceHolder),
                                trailingIcon = { Icon(imageVector = Icons.Sharp.KeyboardArrowDown, contentDescription = null) },
                                onClick = remember { DialogDismissAction(state = subCategoryMenu, id = 29) },
                                error = contactState.isSubCategoryError,
                            )
                            // The three dropdowns pass the same state and handler to
                            // ContactDropdownMenuContent. They differ only in their menu flag and
                            // opId: 0 for category, 1 here and 2 for item.
                            DropdownMenu(
                                expanded = subCategoryMenu.value,
                                onDismissRequest = remember { SetBooleanStateAction(state = subCategoryMenu, 0) },
                                content = ContactDropdownMenuContent(
                                    contactState,
                                    onOpenMenuOf,
                                    subCategoryMenu,
                                    opId = 1
                                )
                            )
                        }
                    }
                    if (contactState.selectedSubCategory != null) {
                        SpacerLarge()
                        Box(
                            modifier = Modifier.padding(horizontal = marginPage),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Same layout as the subcategory field, driven by selectedItem and
                            // isItemError. Both its open and its dismiss wrappers are built on
                            // itemMenu.
                            ClickableRoundedText(
                                label = contactState.selectedItem?.label ?: stringResource(R.string.textFieldItemPlaceHolder),
                                trailingIcon = { Icon(imageVector = Icons.Sharp.KeyboardArrowDown, contentDescription = null) },
                                onClick = remember { SetBooleanStateAction(state = itemMenu, 1) },
                                error = contactState.isItemError,
                            )
                            DropdownMenu(
                                expanded = itemMenu.value,
                                onDismissRequest = remember { SetBooleanStateAction(state = itemMenu, 2) },
                                content = ContactDropdownMenuContent(
                                    contactState = contactState,
                                    onOperation = onOpenMenuOf,
                                    menuState = itemMenu,
                                    opId = 2
                                )
                            )
                        }
                    }
                    SpacerLarge()
                    // Message field. The line under the label is the empty-input message when
                    // isMessageError is true and an empty string otherwise. The editable content
                    // receives the same handler as the menus.
                    LabelledItem(
                        modifier = Modifier.padding(horizontal = marginPage),
                        labelText = stringResource(R.string.contact_message_mandatory),
                        message = if (contactState.isMessageError) stringResource(R.string.input_error_empty) else "",
                        style = defaultTextStyle,
                        content = ContactFieldsContent(
                            contactState = contactState,
                            onOperation = onOpenMenuOf,
                            opId = 1
                        )
                    )
                    SpacerLarge()
                    // The send button is disabled whenever contactState.hasError is true. It shows
                    // progress from inFlightSend, which is separate from the inFlight flag that
                    // hides the whole form, so a send in progress leaves the form on screen.
                    ButtonWithProgress(
                        modifier = Modifier.padding(horizontal = marginPage),
                        text = stringResource(R.string.buttonSend),
                        enabled = !contactState.hasError,
                        inFlight = contactState.inFlightSend,
                        onClick = remember(`onOpenMenuOf`) {
                            // The send wrapper is keyed on the handler, so it is rebuilt only when
                            // onOpenMenuOf changes, unlike the unkeyed menu wrappers above.
                            ActionDispatcher(onOpenMenuOf, 22)
                        }
                    )
                    SpacerLarge()
                }
            }
        }
    }
}

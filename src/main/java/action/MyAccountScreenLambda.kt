/*
 * Renders the account screen from one MyAccountState snapshot and turns each gesture into a
 * MyAccountAction passed to onEvent; nothing here changes state itself. invoke picks one of three
 * composables by mode. The scaffold path wraps the long account column in a pull-to-refresh
 * container. The pull-to-refresh path emits that same column straight into the caller's
 * ColumnScope, and the remaining path draws only the mail and push preference switches. Because
 * state is a constructor value, a new state is only shown once a new instance is built with it and
 * composed again.
 */
package action

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerRegularPlus
import com.welvetor.obbeza.core.ui.component.SpacerShadowTop
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.column.PullToRefreshColumn
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.lightTextColor
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.marginTiniest
import com.welvetor.obbeza.core.ui.theme.marginTiny
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleLight
import com.welvetor.obbeza.core.ui.theme.underlineRedTextStyle
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountAction
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.CommunicationPreferences
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.CustomSwitch
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.MyInvoices
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.MyLoginAndPassword
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.MyOffer
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.PaymentMean
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.PersonalInformation
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component.UnlockBlock

/**
 * Column content of the account screen: [mode] 0 is the scaffold body, 1 the pull-to-refresh column
 * and any other value the communication preferences card.
 */
class MyAccountScreenLambda(
    private val state: MyAccountState,
    private val onEvent: (MyAccountAction) -> Unit,
    private val mode: Int,
) {

    /**
     * As an operator, an instance is called like a function with a ColumnScope, for example
     * MyAccountScreenLambda(state, onEvent, 1)(this) inside a Column. Only mode 1 uses the scope;
     * mode 0 and values such as 2 or -1 draw without it.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (mode) {
            0 -> ScaffoldContent()
            1 -> scope.PullToRefreshContent()
            else -> CommunicationPreferencesCard()
        }
    }

    @Composable
    private fun ScaffoldContent() {
        // Nothing is shown while the first load is running
        if (state.loader != MyAccountState.Loader.INITIAL_LOADING) {
            // isRefreshing is true only for the PULL_TO_REFRESH loader, so any other non-initial
            // loader value shows the content with no refresh indicator. A pull sends StartRefresh,
            // and the indicator then follows the loader value rather than the gesture itself.
            PullToRefreshColumn(
                isRefreshing = state.loader == MyAccountState.Loader.PULL_TO_REFRESH,
                onRefresh = {
                    onEvent(MyAccountAction.StartRefresh)
                },
            ) {
                // The content lambda supplies the ColumnScope receiver that PullToRefreshContent
                // needs, so modes 0 and 1 show the same blocks in the same order.
                PullToRefreshContent()
            }
        }
    }

    /**
     * Draws a mail section with two switches and a push section with three, all wired to the same
     * onEvent. It emits sibling composables into whatever layout invokes it, so that layout
     * decides how they are stacked.
     */
    @Composable
    private fun CommunicationPreferencesCard() {
        Text(
            text = stringResource(R.string.contact_preferences_title),
            style = typography.titleSmall,
        )
        SpacerRegularPlus()
        Row {
            Image(imageRes = R.drawable.mail_rounded_blue)
            Column {
                Text(
                    text = stringResource(R.string.the_mails_i_receive),
                    modifier = Modifier.padding(start = marginSmall, top = marginTiniest),
                    style = typography.bodySmall,
                )
                // The email is styled like a link but has no click handler, so tapping it sends no
                // action.
                Text(
                    text = state.email,
                    modifier = Modifier.padding(start = marginSmall, top = marginTiny),
                    style = typography.labelSmall.copy(
                        color = lightTextColor,
                        fontStyle = FontStyle.Italic,
                        textDecoration = TextDecoration.Underline,
                    ),
                )
            }
        }
        SpacerSmall()
        // Each switch shows the state value and sends the new value as an action. It flips on
        // screen only once the state changes.
        CustomSwitch(
            label = stringResource(R.string.dashboard_end_trip),
            checked = state.uploadedPreferences.mailTripEnd,
            onCheckedChange = { checked ->
                onEvent(MyAccountAction.OnMailTripEndChanged(newValue = checked))
            },
        )
        CustomSwitch(
            label = stringResource(R.string.news_promos_and_events),
            checked = state.uploadedPreferences.mailNews,
            onCheckedChange = { checked ->
                onEvent(MyAccountAction.OnMailNewsChanged(newValue = checked))
            },
        )
        SpacerRegular()
        // Centering aligns the bell icon with its single heading line, while the mail row above
        // keeps the default top alignment because its column holds two lines of text.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(imageRes = R.drawable.bell_rounded_blue)
            Text(
                text = stringResource(R.string.the_push_i_receive),
                modifier = Modifier.padding(start = marginSmall, top = marginTiniest),
                style = typography.bodySmall,
            )
        }
        SpacerSmall()
        CustomSwitch(
            label = stringResource(R.string.dashboard_ongoing_trip),
            checked = state.uploadedPreferences.notificationCurrentTrip,
            onCheckedChange = { checked ->
                onEvent(MyAccountAction.OnNotificationCurrentTripChanged(newValue = checked))
            },
        )
        // This uses the same label resource as the mail trip-end switch, so the two are told apart
        // on screen only by the section heading above each one.
        CustomSwitch(
            label = stringResource(R.string.dashboard_end_trip),
            checked = state.uploadedPreferences.notificationTripEnd,
            onCheckedChange = { checked ->
                onEvent(MyAccountAction.OnNotificationTripEndChanged(newValue = checked))
            },
        )
        // Unlike the other four switches, this one reads a top-level state field instead of
        // uploadedPreferences. Changes to the preference object therefore do not move it.
        CustomSwitch(
            label = stringResource(R.string.fav_stations_title),
            checked = state.notificationFavoriteStations,
            onCheckedChange = { checked ->
                onEvent(MyAccountAction.OnNotificationFavoriteStationsChanged(newValue = checked))
            },
        )
    }

    /**
     * The ColumnScope receiver is required because the delete-account text at the end uses align,
     * which only exists inside a column.
     */
    @Composable
    private fun ColumnScope.PullToRefreshContent() {
        SpacerShadowTop()
        Text(
            text = stringResource(R.string.account_tab_desc),
            modifier = Modifier.padding(horizontal = marginPage),
            style = defaultTextStyleLight,
        )
        SpacerLarge()
        // This card gets only the user name. Its modify button maps to a fixed action with no
        // payload.
        PersonalInformation(
            modifier = Modifier.padding(horizontal = marginPage),
            userName = state.userName,
            onModifyClicked = {
                onEvent(MyAccountAction.OnModifyPersonalDataClicked)
            },
        )
        SpacerLarge()
        // UnlockBlock receives onEvent directly and gets no marginPage padding here, unlike the
        // neighbouring cards.
        UnlockBlock(state.displayedUnlockData, onEvent)

        // OnOfferInfoClicked carries the offer id as it was when this screen was composed, not a
        // later one.
        MyOffer(
            modifier = Modifier.padding(horizontal = marginPage),
            state = state,
            onSwitchedResubscribe = {
                onEvent(MyAccountAction.OnResubscribedChanged(it))
            },
            onInfoIconClicked = {
                onEvent(MyAccountAction.OnOfferInfoClicked(state.displayedMyOfferData.offerId))
            },
            onCtaClicked = {
                onEvent(MyAccountAction.OnMyOfferCtaClicked(it))
            },
        )
        SpacerLarge()
        // PaymentMean and MyInvoices have no spacer between them, so they sit directly one under
        // the other as a pair.
        PaymentMean(
            modifier = Modifier.padding(horizontal = marginPage),
            data = state.displayedPaymentMean,
            onModifyClicked = {
                onEvent(MyAccountAction.OnModifyPaymentMeanClicked)
            },
        )
        MyInvoices(
            modifier = Modifier.padding(horizontal = marginPage),
            onClicked = {
                onEvent(MyAccountAction.OnSeeInvoicesClicked)
            },
        )
        SpacerLarge()
        // Only the login is passed in. The modify button always raises the password action,
        // whatever the login value is.
        MyLoginAndPassword(
            modifier = Modifier.padding(horizontal = marginPage),
            login = state.login,
            onModifyClicked = {
                onEvent(MyAccountAction.OnModifyPasswordClicked)
            },
        )
        SpacerLarge()
        // This card receives the whole state and onEvent so it can raise its own actions.
        CommunicationPreferences(
            modifier = Modifier.padding(horizontal = marginPage),
            state = state,
            action = onEvent,
        )
        SpacerLarge()
        // Delete account
        Text(
            text = stringResource(R.string.delete_account),
            modifier = Modifier
                .align(alignment = Alignment.CenterHorizontally)
                .padding(horizontal = marginPage)
                .clickable(
                    onClick = {
                        onEvent(MyAccountAction.OnSuppressAccountClicked)
                    },
                ),
            style = underlineRedTextStyle,
        )
        // The trailing spacer keeps the delete link, the last item of the column, from touching
        // the bottom edge.
        SpacerLarge()
    }
}

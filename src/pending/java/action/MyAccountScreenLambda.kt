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
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountEvent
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
    private val onEvent: (MyAccountEvent) -> Unit,
    private val mode: Int,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Each mode draws a different block into the caller's column, and only mode 1 uses scope.
        // Any value other than 0 or 1, including negatives, falls through to the preferences card.
        when (mode) {
            0 -> ScaffoldContent()
            // This runs the same content as mode 0, but with no refresh wrapper and no loader
            // check, so it also shows during INITIAL_LOADING.
            1 -> scope.PullToRefreshContent()
            else -> CommunicationPreferencesCard()
        }
    }

    @Composable
    private fun ScaffoldContent() {
        // Nothing is shown while the first load is running
        if (state.loader != MyAccountState.Loader.INITIAL_LOADING) {
            // The refresh indicator shows only for PULL_TO_REFRESH. Any other loader value except
            // INITIAL_LOADING shows the content without the indicator.
            PullToRefreshColumn(
                isRefreshing = state.loader == MyAccountState.Loader.PULL_TO_REFRESH,
                onRefresh = {
                    onEvent(MyAccountEvent.OnRefresh())
                },
            ) {
                // The PullToRefreshColumn content lambda supplies the ColumnScope receiver that
                // PullToRefreshContent needs.
                PullToRefreshContent()
            }
        }
    }

    @Composable
    private fun CommunicationPreferencesCard() {
        Text(
            text = stringResource(R.string.contact_preferences_title),
            style = typography.titleSmall,
        )
        SpacerRegularPlus()
        Row {
            Image(drawableRes = R.drawable.mail_rounded_blue)
            Column {
                Text(
                    text = stringResource(R.string.the_mails_i_receive),
                    modifier = Modifier.padding(start = marginSmall, top = marginTiniest),
                    style = typography.bodySmall,
                )
                // The email is styled like a link, underlined and italic, but it has no click
                // handler.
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
        // Each switch shows the state value and sends the new value as an event. It flips on
        // screen only once the state changes.
        CustomSwitch(
            text = stringResource(R.string.dashboard_end_trip),
            checked = state.uploadedPreferences.mailTripEnd,
            onCheckedChange = { checked ->
                onEvent(MyAccountEvent.OnMailTripEndChecked(checked = checked))
            },
        )
        CustomSwitch(
            text = stringResource(R.string.news_promos_and_events),
            checked = state.uploadedPreferences.mailNews,
            onCheckedChange = { checked ->
                onEvent(MyAccountEvent.OnNewsChecked(checked = checked))
            },
        )
        SpacerRegular()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(drawableRes = R.drawable.bell_rounded_blue)
            Text(
                text = stringResource(R.string.the_push_i_receive),
                modifier = Modifier.padding(start = marginSmall, top = marginTiniest),
                style = typography.bodySmall,
            )
        }
        SpacerSmall()
        CustomSwitch(
            text = stringResource(R.string.dashboard_ongoing_trip),
            checked = state.uploadedPreferences.notificationCurrentTrip,
            onCheckedChange = { checked ->
                onEvent(MyAccountEvent.OnCurrentTripChecked(checked = checked))
            },
        )
        // This reuses the dashboard_end_trip label from the mail group. Only the heading above
        // tells the two switches apart.
        CustomSwitch(
            text = stringResource(R.string.dashboard_end_trip),
            checked = state.uploadedPreferences.notificationTripEnd,
            onCheckedChange = { checked ->
                onEvent(MyAccountEvent.OnTripEndChecked(checked = checked))
            },
        )
        // Unlike the other switches, this one reads state.notificationFavoriteStations rather than
        // uploadedPreferences.
        CustomSwitch(
            text = stringResource(R.string.fav_stations_title),
            checked = state.notificationFavoriteStations,
            onCheckedChange = { checked ->
                onEvent(MyAccountEvent.OnFavoriteChecked(checked = checked))
            },
        )
    }

    /**
     * This is a ColumnScope extension because the delete-account text centres itself with align,
     * which exists only in that scope.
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
        PersonalInformation(
            modifier = Modifier.padding(horizontal = marginPage),
            personalInformation = state.userName,
            onClick = {
                onEvent(MyAccountEvent.OnInformationClick())
            },
        )
        SpacerLarge()
        // UnlockBlock receives onEvent directly and gets no page margin from this call.
        UnlockBlock(state.displayedUnlockData, onEvent)

        // OnOfferClick carries the state as it was when this screen was composed, not a later
        // copy.
        MyOffer(
            modifier = Modifier.padding(horizontal = marginPage),
            state = state,
            onProfileClick = {
                onEvent(MyAccountEvent.OnProfileClick())
            },
            onOfferClick = {
                onEvent(MyAccountEvent.OnOfferClick(state = state))
            },
            onRibVerifyClick = {
                onEvent(MyAccountEvent.OnRibVerifyClick())
            },
        )
        SpacerLarge()
        PaymentMean(
            modifier = Modifier.padding(horizontal = marginPage),
            displayedPaymentMean = state.displayedPaymentMean,
            onClick = {
                onEvent(MyAccountEvent.OnPaymentClick())
            },
        )
        // No spacer separates the invoices entry from the payment block, so they read as one
        // group.
        MyInvoices(
            modifier = Modifier.padding(horizontal = marginPage),
            onClick = {
                onEvent(MyAccountEvent.OnInvoicesClick())
            },
        )
        SpacerLarge()
        MyLoginAndPassword(
            modifier = Modifier.padding(horizontal = marginPage),
            login = state.login,
            onClick = {
                onEvent(MyAccountEvent.OnLoginClick())
            },
        )
        SpacerLarge()
        // This card receives the whole state and onEvent so it can raise its own events.
        CommunicationPreferences(
            modifier = Modifier.padding(horizontal = marginPage),
            state = state,
            onEvent = onEvent,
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
                        onEvent(MyAccountEvent.OnDeleteAccountClick())
                    },
                ),
            style = underlineRedTextStyle,
        )
        SpacerLarge()
    }
}

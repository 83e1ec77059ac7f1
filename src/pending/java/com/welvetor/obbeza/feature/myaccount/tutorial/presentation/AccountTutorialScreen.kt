package com.welvetor.obbeza.feature.myaccount.tutorial.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.Filler
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.button.Cta
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.buttonWhiteBackgroundColor
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.textForWhiteButtonColor
import com.welvetor.obbeza.core.ui.theme.titleHuge
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.MiddleImage
import com.welvetor.obbeza.feature.subscription.paymentsuccess.presentation.Section

/**
 * Stateless: it renders the state and reports clicks through action, but never sends Init itself,
 * so the caller must.
 */
@Composable
fun AccountTutorialScreen(
  state: AccountTutorialState,
  action: (AccountTutorialAction) -> Unit,
) {
  // Padding comes before verticalScroll, so the side margins stay fixed and only the content
  // inside them scrolls.
  Column(
    modifier =
      Modifier
        .padding(
          horizontal = marginPage,
        )
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    SpacerLarge()
    // The title is uppercased at display time, so the string resource keeps its own casing.
    Text(stringResource(state.titleStringId).uppercase(), Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = titleHuge)
    SpacerRegular()
    Text(stringResource(state.subtitleStringId), Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = defaultTextStyle)
    SpacerMedium()
    state.paymentSuccessState.let { paymentSuccessState ->
      MiddleImage(state = paymentSuccessState)
      SpacerMedium()
      // Only the first section is shown on this screen
      if (paymentSuccessState.sections.isNotEmpty()) {
        Section(item = paymentSuccessState.sections[0])
      }
      // With the default state this is false, so the NFC button appears only once Init has
      // supplied built data.
      if (paymentSuccessState.showNfcButton) {
        SpacerLarge()
        Cta(
          text = stringResource(R.string.active_nfc),
          enabled = true,
          icon = R.drawable.nfc,
          containerColor = buttonWhiteBackgroundColor,
          contentColor = textForWhiteButtonColor,
          onClick = { action(AccountTutorialAction.OnActivateNfcClicked) },
        )
      }
    }
    SpacerLarge()
    Filler()
    // This button is always shown and enabled; OnCtaClicked becomes a GoBack event in the view
    // model.
    Cta(
      text = stringResource(R.string.commoni_understand),
      enabled = true,
      onClick = { action(AccountTutorialAction.OnCtaClicked) },
    )
    SpacerLarge()
  }
}

@Preview(
  device = "id:pixel_5",
  showBackground = true,
  locale = "fr",
)
@Composable
fun Preview() {
  AppTheme {
    // The default state has no sections and no NFC button, and the empty lambda drops every
    // action.
    AccountTutorialScreen(AccountTutorialState()) {}
  }
}

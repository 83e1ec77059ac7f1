/*
 * Renders the fare regularization screen and connects it to its Hilt view model. The route turns
 * the view model's state into Compose state, sends OnInit through InitializeEffect and forwards
 * button taps as RegularizeInvoiceAction values. It also passes each one-shot event from flowEvent
 * to PaymentEventLambda. The screen itself takes no view model: it draws an image, a heading, a
 * dashed divider, label-value rows built from the state and a pay button. Because of that, the
 * preview can render it with a default state.
 */
package com.welvetor.obbeza.feature.invoice.presentation.regularize

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.welvetor.obbeza.core.ui.compound.Scaffold
import com.welvetor.obbeza.core.ui.lifecycle.InitializeEffect
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.core.ui.theme.blue500
import com.welvetor.obbeza.feature.invoice.R

/**
 * Upper width limit for the inner column; on wider containers the content stays at 375dp.
 */
private val contentMaxWidth = 375.dp
private val largeSpacing = 100.dp
private val mediumSpacing = 40.dp
private val strokeWidth = 1.dp
private val accentColor = blue500
/**
 * Dash pattern in pixels, 30 drawn then 30 skipped, starting at phase 0, so the divider pattern
 * repeats every 60 pixels.
 */
private val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(30f, 30f), 0f)

@Composable
fun RegularizeInvoiceRoute(navController: NavController) {
  // hiltViewModel scopes the view model to the current back stack entry, so it outlives
  // recomposition and configuration changes.
  val viewModel = hiltViewModel<RegularizeInvoiceViewModel>()
  // Collection pauses while the lifecycle is below STARTED, so no state updates are collected
  // while the screen is in the background.
  val state by viewModel.flowState.collectAsStateWithLifecycle()
  RegularizeInvoiceScreen(
    state = state,
    action = viewModel::onAction,
    onBackPressed = { navController.popBackStack() }
  )
  InitializeEffect { viewModel.onAction(RegularizeInvoiceAction.OnInit) }
  // Keyed on Unit, the collector starts once when the route enters composition and is cancelled
  // when it leaves; each event gets a new PaymentEventLambda bound to this NavController.
  LaunchedEffect(Unit) {
    viewModel.flowEvent.collect { PaymentEventLambda(navController).invoke(it) }
  }
}

@Composable
fun RegularizeInvoiceScreen(
  state: RegularizeInvoiceState,
  action: (RegularizeInvoiceAction) -> Unit,
  onBackPressed: () -> Unit,
) {
  Scaffold(title = "", onBackPressed = onBackPressed) {
    // Padding is applied before verticalScroll, so the scrolling viewport itself is inset and all
    // content scrolls when it is taller than the screen.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(it)
        .verticalScroll(rememberScrollState()),
    ) {
      Column(
        modifier = Modifier
          .widthIn(max = contentMaxWidth)
          .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Spacer(modifier = Modifier.height(0.dp))
        Spacer(modifier = Modifier.height(9.dp))
        Image(
          modifier = Modifier.animateContentSize(),
          painter = painterResource(R.drawable.ic_fare_regularization),
          contentDescription = null,
        )
        Spacer(modifier = Modifier.height(mediumSpacing))
        Text(
          text = stringResource(id = R.string.pay_fare_regularization),
          style = typographyBody1.regular,
          color = colors.primary,
        )
        Spacer(modifier = Modifier.height(32.dp))
        // A row shows either its text information or, when that is blank, its custom content
        data class Item(
          val title: Int,
          val information: String = "",
          val withSpace: Boolean = true,
          val content: @Composable () -> Unit = {},
        )
        // Rows in display order. Reference and date pass their text as information, while the
        // amount passes none, so its heading-style amountText is drawn through content instead.
        val items = listOf(
          Item(R.string.reference, state.reference),
          Item(R.string.fare_regularization_amount) {
            Text(
              text = state.amountText,
              style = typographyHeading1.bold,
              color = colors.primary,
            )
          },
          Item(R.string.fare_regularization_date, state.date, withSpace = false),
        )
        // The Spacer has no height, so size.height / 2f is 0 and the dashed line runs along its
        // top edge across the width left after the 8dp inset. The 4dp padding after drawBehind
        // does not move it.
        Spacer(modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 8.dp)
          .drawBehind {
            drawLine(
              color = accentColor,
              start = Offset(0f, size.height / 2f),
              end = Offset(size.width, size.height / 2f),
              strokeWidth = strokeWidth.toPx(),
              pathEffect = dashPathEffect,
            )
          }
          .padding(horizontal = 4.dp))
        Spacer(modifier = Modifier.height(16.dp))
        items.fastForEach { item ->
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            Text(
              text = stringResource(id = item.title),
              style = typographyBody1.medium,
              color = colors.secondary,
            )
            Spacer(modifier = Modifier.width(4.dp))
            val content = item.information
            // A blank value falls back to the item's content, which is empty by default. For
            // example, an empty reference shows only its title.
            if (content.isNotBlank()) {
              Text(
                text = content,
                style = typographyBody1.regular,
                color = colors.primary,
              )
            }
            if (content.isBlank()) {
              item.content()
            }
          }
          // Only the date row sets withSpace to false, so the last row is followed by the 100dp
          // spacer alone.
          if (item.withSpace) {
            Spacer(modifier = Modifier.height(16.dp))
          }
        }
        Spacer(modifier = Modifier.height(largeSpacing))
        // The button only emits OnPayClicked; the route hands it to the view model's onAction.
        FilledPrimaryButton(
          onClick = { action(RegularizeInvoiceAction.OnPayClicked) },
          text = stringResource(id = R.string.regularize_fare),
        )
        Spacer(modifier = Modifier.height(mediumSpacing))
      }
    }
  }
}

/**
 * Uses the default state, so the reference and date rows show only titles and the amount text is
 * empty.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
  AppTheme {
    RegularizeInvoiceScreen(
      state = RegularizeInvoiceState(),
      action = {},
      onBackPressed = {},
    )
  }
}

/*
 * Dispatches OnInit once on first composition; the constant Unit key keeps recompositions from
 * repeating it.
 */
package com.welvetor.obbeza.feature.report.sellarel.presentation.step3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun OnInitCollector(viewModel: SellaRelStep3ViewModel) {
    LaunchedEffect(Unit) {
        viewModel.onAction(SellaRelStep3Action.OnInit)
    }
}

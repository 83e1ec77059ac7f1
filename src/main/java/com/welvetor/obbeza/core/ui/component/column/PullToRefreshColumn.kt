/*
 * Wraps a vertically scrolling Column in Material 3's PullToRefreshBox. The box detects the pull
 * through its child's nested scrolling, so the column scrolls even when its content fits.
 */
package com.welvetor.obbeza.core.ui.component.column

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A scrolling column that calls onRefresh when pulled down, with the refresh indicator shown
 * while isRefreshing is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshColumn(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier sizes the box. The indicator stays until the caller passes
    // isRefreshing false again.
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) {
        // The column fills the box so that a pull anywhere inside it is detected.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), content = content)
    }
}

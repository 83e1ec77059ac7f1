package com.welvetor.obbeza.core.ui.component.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.theme.bottomSheetHandleBarHeight
import com.welvetor.obbeza.core.ui.theme.bottomSheetHandleBarWidth
import com.welvetor.obbeza.core.ui.theme.fdb100
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.marginSmall

/**
 * Keeps the handle as a composable lambda value, private to this file.
 */
private val lambda: @Composable () -> Unit = {
    CustomDragHandle()
}

/**
 * Draws a handle bar centred at the top, with an optional close icon in the top end corner.
 */
@Composable
fun CustomDragHandle(showClose: Boolean = false, onCloseClicked: () -> Unit = {}) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .padding(top = marginSmall, bottom = marginRegularPlus)
                .height(bottomSheetHandleBarHeight)
                .width(bottomSheetHandleBarWidth)
                .background(color = fdb100)
                .align(alignment = Alignment.TopCenter)
        )
        // When showClose is false, no icon is drawn and onCloseClicked can never be called.
        if (showClose) {
            // clickable comes before padding, so the padded area around the icon also receives the
            // tap.
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = "",
                modifier = Modifier
                    .clickable(onClick = { onCloseClicked() })
                    .padding(all = marginRegularPlus)
                    .align(alignment = Alignment.TopEnd)
            )
        }
    }
}

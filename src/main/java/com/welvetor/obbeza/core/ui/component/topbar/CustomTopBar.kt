/*
 * Draws a centre-aligned Material 3 top bar with a centred title and a back-arrow button that
 * calls onIconClicked, using the default top-bar colours with fdb50 passed as the first argument
 * of copy.
 */
package com.welvetor.obbeza.core.ui.component.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.theme.fdb50

/**
 * The opt-in is needed because CenterAlignedTopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomTopBar(
    title: String,
    onIconClicked: () -> Unit,
){
    CenterAlignedTopAppBar(
        title = { Text(
            text = title,
            textAlign = TextAlign.Center)
        },
        navigationIcon = {
            IconButton(onClick = { onIconClicked() }
            ) {
                // The content description is read from a string resource so screen readers can
                // announce the button in the app's language.
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = stringResource(id = R.string.topbar_back))
            }
        },
        colors = TopAppBarDefaults
            .centerAlignedTopAppBarColors()
            .copy(fdb50),
    )
}

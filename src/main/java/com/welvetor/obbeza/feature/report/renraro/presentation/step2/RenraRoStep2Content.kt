/*
 * Draws the second page of the abandoned-bike report from RenraRoStep2State. Every user event
 * becomes a RenraRoStep2Action passed to onAction, except adding a photo, which goes through
 * onImageClick. The photo area switches on state.photoUri: a cropped preview with a close icon
 * when it is set, and an add-photo card when it is null. All state lives with the caller.
 */
package com.welvetor.obbeza.feature.report.renraro.presentation.step2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.button.ButtonWithProgress
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.component.textfield.CommentField
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.lightBodyTiny
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.titleSmall

/**
 * The abandoned bike's number and place, its optional photo (the card opens the photo choice
 * through [onImageClick]) and comment, and Next, which sends the report.
 */
@Composable
fun ScreenContent(
    state: RenraRoStep2State,
    onAction: (RenraRoStep2Action) -> Unit,
    onImageClick: () -> Unit,
    paddingValues: PaddingValues,
) {
    // The caller's paddingValues come first and the page margin is added inside them, so both
    // insets apply.
    Column(Modifier.padding(paddingValues).padding(horizontal = marginPage)) {
        SpacerRegular()
        Text(
            text = stringResource(R.string.bike_number_android, state.bikeId),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = titleSmall,
        )
        SpacerLarge()
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(imageRes = R.drawable.end_point_large)
            SpacerRegular()
            Text(text = state.address, style = defaultTextStyle)
        }
        SpacerLarge()
        Text(text = stringResource(R.string.abandoned_bike_add_photo_description), style = lightBodyTiny)
        SpacerLarge()
        // The let block returns the Box's Unit, which is not null, so the elvis card only shows
        // when photoUri itself is null.
        state.photoUri?.let { photoUri ->
            Box(Modifier.fillMaxWidth().height(PHOTO_HEIGHT)) {
                // Crop fills the fixed PHOTO_HEIGHT box and cuts off the overflow, whatever the
                // photo's aspect ratio.
                AsyncImage(model = photoUri, contentDescription = "", contentScale = ContentScale.Crop)
                // The close icon is drawn after the photo in the same Box, so it sits over its
                // top-right corner. Tapping it sends OnRemovePhotoClicked, and the card comes back
                // once the caller clears photoUri.
                Image(
                    modifier = Modifier.align(Alignment.TopEnd),
                    imageRes = R.drawable.close,
                    onClick = { onAction(RenraRoStep2Action.OnRemovePhotoClicked) },
                )
            }
        } ?: Card(onClick = onImageClick) {
            Text(text = stringResource(R.string.abandoned_bike_add_photo))
        }
        SpacerLarge()
        // Each edit is wrapped in OnMessageChanged. The field shows state.message, so it changes
        // only through the caller's new state.
        CommentField(
            text = state.message,
            onTextChanged = { onAction(RenraRoStep2Action.OnMessageChanged(it)) },
            placeHolderText = stringResource(R.string.abandoned_bike_add_comment),
        )
        SpacerLarge()
        // The report is sent by the caller on OnNextClicked, and state.inFlight shows progress on
        // the button while that runs.
        ButtonWithProgress(
            text = stringResource(R.string.next),
            inProgress = state.inFlight,
            onClick = { onAction(RenraRoStep2Action.OnNextClicked) },
        )
        SpacerLarge()
    }
}

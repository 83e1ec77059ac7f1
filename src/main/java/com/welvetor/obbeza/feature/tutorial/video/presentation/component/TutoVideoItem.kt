/*
 * Renders one tutorial video as a clickable card with its image and label. When the card is
 * tapped, it passes the video link to the system through an ACTION_VIEW intent. The preview
 * renders the first tutorial type.
 */
package com.welvetor.obbeza.feature.tutorial.video.presentation.component

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.AppTheme
import com.welvetor.obbeza.feature.tutorial.video.model.TutorialVideoInformation
import com.welvetor.obbeza.feature.tutorial.video.usecase.toTutorialVideoInformation

@Preview(showBackground = true)
@Composable
fun Preview() {
    AppTheme {
        TutoVideoItem(TutorialType.entries.first().toTutorialVideoInformation())
    }
}

@Composable
fun TutoVideoItem(
    tutorialVideoInformation: TutorialVideoInformation
) {
    // The context is read during composition because the click lambda runs outside composition and
    // cannot read CompositionLocals there. The lambda uses this captured context to start the
    // activity.
    val context = LocalContext.current
    Card(
        // Opens the tutorial video link
        onClick = {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tutorialVideoInformation.videoLink)))
        },
    ) {

        // A null content description marks the image as decorative, so accessibility services rely
        // on the text label alone.
        Image(
            painter = painterResource(tutorialVideoInformation.img),
            contentDescription = null,
        )
        Text(text = stringResource(tutorialVideoInformation.text))

    }
}

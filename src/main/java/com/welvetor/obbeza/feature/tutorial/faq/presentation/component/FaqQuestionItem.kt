/*
 * Renders one FAQ question as a card that opens and closes on tap, showing its answers below the
 * question text while open. The open state lives in local remembered state seeded from the
 * expanded argument, so the parent only picks the starting state and each tap flips it. While
 * open, the answers are drawn in list order and each is chosen by its type: HTML text, a row that
 * opens the video link in another app, or a centred image with an optional legend.
 */
package com.welvetor.obbeza.feature.tutorial.faq.presentation.component

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import com.welvetor.obbeza.common.model.tutorial.FaqAnswerType
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.welvetor.obbeza.common.model.tutorial.FaqQuestion
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.component.text.HtmlText
import com.welvetor.obbeza.core.ui.theme.errorColor
import com.welvetor.obbeza.core.ui.theme.lightTextColor
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.core.ui.theme.AppCardShape

@Composable
fun FaqQuestionItem(
    modifier: Modifier = Modifier,
    question: FaqQuestion,
    expanded: Boolean = false
) {
    val context = LocalContext.current
    // Remembered so the same source survives recomposition; a new one on each pass would drop an
    // in-progress press and its ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Because remember has no key, later changes to the expanded argument do not reset this state;
    // for example, a card first shown with expanded = true stays open after the parent passes
    // false, until the user taps it.
    val isExpanded = remember { mutableStateOf(expanded) }

    // In the column's modifier chain the clip comes before clickable, so the tap ripple is drawn
    // inside the medium rounded shape instead of as a rectangle past the corners.
    Card(
        modifier = modifier.fillMaxWidth(),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(AppCardShape.Medium)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        onClick = {
                            isExpanded.value = !isExpanded.value
                        }
                    ),
                content = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The weight gives the question all the width the icon leaves, so long
                        // questions wrap while the chevron stays at the end of the row.
                        Text(question.question, Modifier.weight(1f), style = typography.bodySmall)
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_down_lg),
                            contentDescription = null,
                            // The chevron takes the warning tint while the answer is shown.
                            tint = if (isExpanded.value) errorColor else lightTextColor,
                        )
                    }
                    AnimatedVisibility(
                        visible = isExpanded.value,
                        content = {
                            Column(Modifier.animateContentSize()) {
                                // A regular spacer comes before every answer, the first one
                                // included, which separates it from the question row; a TEXT
                                // answer with null text or a YOUTUBE answer with a null URL still
                                // leaves its spacer.
                                question.answers.forEach { answer ->
                                    SpacerRegular()
                                    when (answer.type) {
                                        FaqAnswerType.TEXT -> {
                                            answer.text?.let { HtmlText(html = it) }
                                        }
                                        FaqAnswerType.YOUTUBE -> {
                                            answer.urlVideo?.let { urlVideo ->
                                                Row(
                                                    Modifier.clickable {
                                                        // ACTION_VIEW lets the system pick an app that
                                                        // handles the URL, such as a browser or a video app.
                                                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlVideo)))
                                                    },
                                                    verticalAlignment = Alignment.CenterVertically,
                                                ) {
                                                    Text(stringResource(R.string.watch_video), style = typography.bodySmall)
                                                    SpacerSmaller()
                                                    Image(imageRes = R.drawable.youtube)
                                                }
                                            }
                                        }
                                        FaqAnswerType.IMAGE -> {
                                            // An image answer with neither URL nor legend leaves
                                            // an empty column.
                                            Column(
                                                Modifier.fillMaxWidth(),
                                                horizontalAlignment = Alignment.CenterHorizontally,
                                            ) {
                                                // Coil loads the URL asynchronously, so the image's
                                                // size is only known once it arrives;
                                                // animateContentSize on the enclosing column eases
                                                // that height change.
                                                answer.urlImage?.let { urlImage ->
                                                    androidx.compose.foundation.Image(rememberAsyncImagePainter(urlImage), "")
                                                }
                                                answer.legend?.let { legend ->
                                                    Text(legend, style = typography.bodySmall)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    )
                }
            )
        }
    )
}

package com.welvetor.obbeza.feature.tutorial.faq.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.welvetor.obbeza.core.ui.component.list.LeadingTrailingIconType
import com.welvetor.obbeza.core.ui.component.list.ListItem
import com.welvetor.obbeza.core.ui.component.separator.VerticalSeparator
import com.welvetor.obbeza.core.ui.theme.AppCardShape

@Composable
fun FaqQuestionItem(
    modifier: Modifier = Modifier,
    question: FaqQuestion,
    expanded: Boolean = false
) {
    val context = LocalContext.current
    // Remembered so the same interaction source survives recomposition and the indication keeps
    // tracking presses across toggles.
    val interactionSource = remember { MutableInteractionSource() }
    // The expanded argument only seeds this state on first composition; later changes to it are
    // ignored, and the open or closed state then lives in this composable.
    val isExpanded = remember { mutableStateOf(expanded) }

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
                    ListItem(
                        headline = question.question.getText(context),
                        trailing = R.drawable.ic_chevron_down_lg,
                        trailingType = if (isExpanded.value) {
                            // The chevron takes the Warning tint while the answer is shown and
                            // returns to OnSurfaceLow when it is collapsed.
                            LeadingTrailingIconType.Warning
                        } else {
                            LeadingTrailingIconType.OnSurfaceLow
                        },
                        sublineMaxLines = 2
                    )
                    AnimatedVisibility(
                        visible = isExpanded.value,
                        content = {
                            VerticalSeparator()

                            Column(
                                modifier = modifier.padding(all = 16.dp).fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(space = 16.dp),
                                content = {
                                    for (answerPart in question.answerParts) {
                                        // Answer parts render in the order the list gives them,
                                        // spaced 16dp apart, each by the composable for its part
                                        // type.
                                        when (answerPart) {
                                            is FaqQuestion.AnswerPart.Image -> FaqAnswerImagePart(
                                                answerPart = answerPart,
                                            )

                                            is FaqQuestion.AnswerPart.Text -> FaqAnswerTextPart(
                                                answerPart = answerPart,
                                            )

                                            is FaqQuestion.AnswerPart.Video -> FaqAnswerVideoPart(
                                                answerPart = answerPart,
                                            )
                                        }
                                    }
                                }
                            )
                        }
                    )
                }
            )
        }
    )
}

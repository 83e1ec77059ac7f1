/*
 * Builds a full-width Card whose click passes tutorialType back through onTutorialClick, with the
 * number text and the title text inside it, separated by a small spacer.
 */
package gesture

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.common.model.tutorial.TutorialType
import com.welvetor.obbeza.core.ui.component.SpacerSmall
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.core.ui.theme.titleMedium
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.tutorial.tuto.usecase.toTutorialInformation

/**
 * One tile of the tutorials grid: the tutorial's number and title; a tap opens it.
 */
@Composable
fun TutorialGridItemContent(
    tutorialType: TutorialType,
    onTutorialClick: (TutorialType) -> Unit,
    tutorialNumber: Int,
) {
    // The lambda captures tutorialType, so the caller's handler learns which tile was tapped
    // without tracking grid positions.
    Card(modifier = Modifier.fillMaxWidth(), onClick = { onTutorialClick(tutorialType) }) {
        Text(text = tutorialNumber.toString(), style = titleMedium)
        SpacerSmall()
        // stringResource resolves titleResId against the current configuration, so the title
        // follows the app's locale.
        Text(text = stringResource(tutorialType.toTutorialInformation().titleResId), style = typography.bodySmall)
    }
}

/*
 * Column content for tutorial screens: one function shows a single step's image at full width, the
 * other a horizontally centered image followed by a small caption with spacing around it.
 */
package tutorial.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.welvetor.obbeza.core.ui.component.SpacerMedium
import com.welvetor.obbeza.core.ui.component.SpacerSmaller
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.marginSmaller
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.tutorial.tuto.model.TutorialInformation

@Composable
internal fun ColumnScope.TutorialInformationContent(information: TutorialInformation, index: Int) {
    Image(
        modifier = Modifier.fillMaxWidth(),
        imageRes = information.steps[index].imageResId,
        scale = ContentScale.Crop

    )
}

@Composable
internal fun ColumnScope.TransportsContent(imageResId: Int, text: String) {
    Image(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        imageRes = imageResId,
        scale = ContentScale.Fit

    )
    SpacerSmaller()
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = marginSmaller),
        style = typography.bodySmall
    )
    SpacerMedium()
}

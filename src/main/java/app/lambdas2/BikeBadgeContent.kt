/*
 * Draws a padded, vertically centred row holding a bike icon and a bold small label. The single
 * isSelected flag picks both parts together, the electric icon with the elec string or the classic
 * icon with the meca string, so icon and label always agree.
 */
package app.lambdas2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.bodySmallBold
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.marginSmaller

/**
 * Content of BikeBadge: the bike kind a price list is for, mechanical or (selected) electrical.
 */
@Composable
fun BikeBadgeContent(isSelected: Boolean) {
    Row(
        modifier = Modifier.padding(horizontal = marginSmall, vertical = marginSmaller),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon comes first, and the text's start padding of marginSmaller supplies the gap
        // after it.
        Image(imageRes = if (isSelected) R.drawable.ic_bike_electric else R.drawable.ic_bike_classic)
        Text(
            text = stringResource(if (isSelected) R.string.elec else R.string.meca),
            modifier = Modifier.padding(start = marginSmaller),
            style = bodySmallBold,
        )
    }
}

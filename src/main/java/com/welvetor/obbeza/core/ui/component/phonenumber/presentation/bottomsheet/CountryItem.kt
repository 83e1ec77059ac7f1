/*
 * Draws one country row: flag and name grouped on the left, the calling code pushed to the right
 * by SpaceBetween, and the whole row calling onSelect when tapped. It keeps no state of its own.
 */
package com.welvetor.obbeza.core.ui.component.phonenumber.presentation.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.component.phonenumber.data.Country
import com.welvetor.obbeza.core.ui.component.phonenumber.util.emojiFlag
import com.welvetor.obbeza.core.ui.theme.marginRegular

@Composable
fun CountryItem(
    onSelect: () -> Unit,
    countryItem: Country,
) {
    // clickable is applied before padding, so the padding is part of the tap area.
    Row(
        modifier = Modifier
            .clickable { onSelect() }
            .padding(vertical = marginRegular, horizontal = marginRegular)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(text = countryItem.emojiFlag)
            Spacer(modifier = Modifier.width(marginRegular))
            Text(text = countryItem.name)
        }
        // The code is shown through toString with no plus sign, unlike the +code label PhoneField
        // builds.
        Text(text = countryItem.phoneCountryCode.toString())
    }
}

/*
 * Shows one password-rule line, an icon beside the rule text from the string resources. The
 * caller's hasError flag picks the icon: a red cancel drawable when true and a check-circle
 * drawable otherwise. The text stays the same in both cases.
 */
package com.welvetor.obbeza.core.ui.component.password

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.theme.bodyTiny
import com.welvetor.obbeza.core.ui.theme.marginTiny

@Composable
fun PasswordRules(
    modifier: Modifier = Modifier,
    hasError: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(
                if (hasError) {
                    R.drawable.cancel_red
                } else {
                    R.drawable.check_circle
                }
            ),
            contentDescription = ""
        )
        // Only the text gets start padding, so the gap falls between icon and text, while the
        // caller's modifier applies to the whole Row.
        Text(
            modifier = Modifier.padding(start = marginTiny),
            text = stringResource(R.string.subscribe_password_rules),
            style = bodyTiny
        )
    }
}

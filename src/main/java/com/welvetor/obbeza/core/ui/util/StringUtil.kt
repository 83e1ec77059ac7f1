package com.welvetor.obbeza.core.ui.util

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Select between the singular and a plural string resource, according to the provided integer
 */
@Composable
fun getPluralString(
    itemToCount: Int,
    @StringRes singularResId: Int,
    @StringRes pluralResId: Int
): String = if (itemToCount <= 1) stringResource(singularResId, itemToCount)
else stringResource(pluralResId, itemToCount)

/*
 * Spacing scale in dp from 2 to 80, plus role-named aliases that point at scale steps.
 */
package com.welvetor.obbeza.core.ui.theme

import androidx.compose.ui.unit.dp

val marginTiniest = 2.dp
val marginTiny = 4.dp
val marginSmaller = 8.dp
val marginSmall = 12.dp
val marginRegular = 16.dp
val marginRegularPlus = 20.dp
val marginMedium = 24.dp
val marginMediumPlus = 28.dp
val marginLarge = 32.dp
val marginLarger = 38.dp
val marginBig = 42.dp
val marginBigger = 46.dp
val marginBiggerPlus = 60.dp
val marginHuge = 80.dp

/**
 * Aliases copy the step's value, so changing a base step such as marginLarge also changes every
 * alias built on it.
 */
val marginPage = marginLarge

val marginErrorDialog = marginBigger

val marginDialog = marginMedium

val marginSmallest = marginTiniest

val marginNormal = marginRegular

val marginTopNavigationBanner = 56.dp

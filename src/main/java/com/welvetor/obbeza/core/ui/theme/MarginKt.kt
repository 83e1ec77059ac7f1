package com.welvetor.obbeza.core.ui.theme

import androidx.compose.ui.unit.dp

val MarginTiniest = 2.dp
val MarginTiny = 4.dp
val MarginSmaller = 8.dp
val MarginSmall = 12.dp
val MarginRegular = 16.dp
val MarginRegularPlus = 20.dp
val MarginMedium = 24.dp
val MarginMediumPlus = 28.dp
val MarginLarge = 32.dp
val MarginLarger = 38.dp
val MarginBig = 42.dp
val MarginBigger = 46.dp
val MarginBiggerPlus = 60.dp
val MarginHuge = 80.dp

/**
 * These aliases point at scale values, so changing a scale entry also moves every alias built on
 * it.
 */
val MarginPage = MarginLarge

val MarginErrorDialog = MarginBigger

val MarginDialog = MarginMedium

val MarginTopNavigationBanner = 56.dp

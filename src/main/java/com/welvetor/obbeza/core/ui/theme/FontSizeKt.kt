/*
 * Fixed text size scale from 10 to 32 sp; being in sp, each size follows the user's system font
 * scale.
 */
package com.welvetor.obbeza.core.ui.theme

import androidx.compose.ui.unit.sp

val fontSizeHugeXL = 32.sp
val fontSizeHuge = 28.sp
val fontSizeBiggerPlus = 26.sp
val fontSizeBigger = 24.sp
val fontSizeBig = 22.sp
val fontSizeLarger = 20.sp
val fontSizeLarge = 18.sp
val fontSizeNormal = 16.sp
val fontSizeSmall = 14.sp
val fontSizeTiny = 12.sp
val fontSizeTiniest = 10.sp

/*
 * Defines shared Compose Dp sizes for buttons, cards, chips, icons, progress indicators, fields
 * and offer lists. Several entries alias marginRegular, marginSmaller, marginLarge,
 * marginMediumPlus or marginHuge rather than holding their own dp value, so they move whenever
 * those margins change.
 */
package com.welvetor.obbeza.core.ui.theme

import androidx.compose.ui.unit.dp

val roundedButtonHeight = 55.dp
val smallRoundedButtonHeight = 40.dp

/**
 * 28 dp is at least half of roundedButtonHeight (55 / 2 = 27.5), so a button of that height gets
 * fully rounded ends.
 */
val roundedButtonCornerRadius = 28.dp

val smallRoundedButtonCornerRadius = 10.dp

val buttonElevation = 6.dp
val textFieldElevation = 10.dp

val dialogCornerRadius = 24.dp

val bottomSheetHandleBarHeight = 3.dp
val bottomSheetHandleBarWidth = 40.dp

/**
 * The corner radius, elevation and inner padding of cards all share marginRegular, so changing it
 * moves all three at once.
 */
val cardRoundedCornerRadius = marginRegular
val cardElevation = marginRegular
val cardElevationLess = marginSmaller
val cardInnerPadding = marginRegular

val barCodeStrokeWidth = 3.dp
val barCodeRectSize = 270.dp

val chipElevation = 5.dp
val chipCornerRadius = 20.dp

val iconSizeSmall = 15.dp
val iconSizeMedium = 20.dp
val iconSizeMediumPlus = 25.dp
val iconSizeHuge = marginHuge

val circularProgressIndicatorSize = 32.dp
val smallCircularProgressIndicatorSize = 25.dp
val smallerCircularProgressIndicatorSize = 20.dp

val bubbleFieldStrokeWidth = 1.dp
val bubbleFieldBubbleSize = 50.dp

val commentErrorBorderStrokeWidth = 2.dp

val damagedBikeImageHeight = 72.dp
val damagedBikeImageWidth = 120.dp

val commentFieldHeight = 160.dp

val bikeNumberFieldCornerRadius = marginRegular
val bikeNumberFieldUnderlineWidth = 30.dp
val bikeNumberFieldUnderlineStrokeWidth = 1.dp

val offerListThumbnailImageHeight = 95.dp

val offerListThumbnailTextsMinimumHeight = 90.dp
val offerListIconSize = 25.dp

val creditCardSize = 44.dp

val offerChipCornerRadius = marginLarge

val mapTripDetailHeight = 180.dp

val extraSmall = iconSizeSmall

/**
 * Spacing and padding aliases of the margin scale.
 */
val spacerRegular = marginRegular
val paddingBetween = marginRegular
val paddingChip = marginLarge
val paddingLarge = marginLarge
val paddingMediumPlus = marginMediumPlus

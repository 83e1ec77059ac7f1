/*
 * Defines the app's palette as Compose Color constants: first raw shades written as 0xAARRGGBB
 * literals, then role names that alias those shades or each other. Many role names form long
 * chains, so one name can resolve through several hops to a single base shade, and changing a base
 * shade recolors every role chained to it. Top-level values are set in declaration order, and each
 * alias here reads a value declared above it, so a name must stay below whatever it reads.
 */
package com.welvetor.obbeza.core.ui.theme

import androidx.compose.ui.graphics.Color

// Greys
val grey10 = Color(0xff181818)
/**
 * grey10 through grey90 run from darkest to lightest, and all are fully opaque.
 */
val grey20 = Color(0xff212121)
val grey30 = Color(0xff424242)
val grey40 = Color(0xff757575)
val grey50 = Color(0xff9e9e9e)
val grey60 = Color(0xffbdbdbd)
val grey70 = Color(0xffe0e0e0)
val grey80 = Color(0xffeeeeee)
val grey90 = Color(0xfff5f5f5)
val emperor = Color(0xff555555)

// Blues
val blue10 = Color(0xff001433)
/**
 * blue10 through blue90 likewise get lighter as the number rises.
 */
val blue20 = Color(0xff002966)
val blue30 = Color(0xff003D99)
val blue40 = Color(0xff0052CC)
val blue50 = Color(0xff0066FF)
val blue60 = Color(0xff3385FF)
val blue70 = Color(0xff66A3FF)
val blue80 = Color(0xff99C2FF)
val blue90 = Color(0xffCCE0FF)
val blue500 = Color(0xff2484FD)
val blue950 = Color(0xff152856)
val blueOrient = Color(0xff005788)
val azure700 = Color(0xff1658DF)

/**
 * The fdb shades run the other way from the grey ramp: fdb50 is the lightest and fdb950 the
 * darkest.
 */
val fdb50 = Color(0xfff9f9f9)
val fdb100 = Color(0xffe7e7e7)
val fdb300 = Color(0xffa0a0a0)
val fdb500 = Color(0xff6d6d6d)
val fdb600 = Color(0xff5d5d5d)
val fdb950 = Color(0xff1d1d1d)

val greyMercury = Color(0xffe2e2e2)
val red600 = Color(0xffdc2626)
val alizarinCrimson = Color(0xffe71f1f)

val white = Color(0xffffffff)
val frenchGray = Color(0xffC8C7CC)
val transparent = Color.Transparent
/**
 * Alpha 0xbb is 187 of 255, about 73% opaque, so content behind discoverBackground still shows
 * through.
 */
val semiTransparentScorpion = Color(0xbb5f5f5f)
val shamrock = Color(0xFF27C196)
val jaggedIce = Color(0xFFCEEEE5)
/**
 * Resolves to fdb950 (0xff1d1d1d); textEditIconColor and textForWhiteButtonColor chain back to it.
 */
val defaultTextColor = fdb950

val invertedDefaultTextColor = white

val lightTextColor = fdb600

val brightLightColor = fdb300

val superBrightLightColor = fdb100

val defaultTextPlaceholderColor = brightLightColor

/**
 * From here a chain of aliases through drawer, dialog, modal, bottom sheet, report item, chip and
 * card roles down to tabIndicatorColor all resolve to white.
 */
val textEditIdleColor = invertedDefaultTextColor

val textEditIconColor = defaultTextColor
val textEditIconHinted = superBrightLightColor

/**
 * hyperlinkColor, the selected chip, tab and tutorial colors, the electrical filter, the itinerary
 * banner and speakerOnBackgroundColor all reach blue500 through this name.
 */
val buttonColor = blue500
val secondaryButtonColor = blue950

val redButtonColor = red600
val textButtonColor = textEditIdleColor
val textDisabledButtonColor = defaultTextPlaceholderColor
val buttonWhiteBackgroundColor = textButtonColor

val textForWhiteButtonColor = textEditIconColor

/**
 * unpaidInvoiceColor, swipeToDeleteBackgroundColor and bubbleFieldStrokeErrorColor chain to this
 * red600, while bonusUsedBackgroundColor uses alizarinCrimson, a different red.
 */
val errorColor = redButtonColor

val hyperlinkColor = buttonColor

val circularProgressIndicatorColor = buttonWhiteBackgroundColor
val circularProgressIndicatorColorBlue = hyperlinkColor
val drawerBackgroundColor = circularProgressIndicatorColor
val dialogBackgroundColor = drawerBackgroundColor
val modalBackgroundColor = dialogBackgroundColor

val bottomBarMiddleTextColor = modalBackgroundColor
/**
 * White with alpha 0xf0 (240 of 255, about 94% opaque), not an alias of white.
 */
val bottomBarBackgroundColor = Color(0xf0ffffff)
val bottomBarMiddleCircleColor = circularProgressIndicatorColorBlue
val bottomSheetBackgroundColor = bottomBarMiddleTextColor

val clickableRoundedTextBackgroundColor = bottomSheetBackgroundColor
val reportItemBackgroundColor = clickableRoundedTextBackgroundColor

val defaultScreenBackground = fdb50
val secondaryScreenBackground = reportItemBackgroundColor

/**
 * Traced: textForWhiteButtonColor to textEditIconColor to defaultTextColor to fdb950, so this is
 * 0xff1d1d1d with its alpha replaced by 0.4.
 */
val barcodeBackgroundColor = textForWhiteButtonColor.copy(alpha = .4f)
val barcodeStrokeColor = secondaryScreenBackground

val defaultUnselectedItemColor = barcodeStrokeColor
val selectedChipColor = bottomBarMiddleCircleColor
val unselectedChipColor = defaultUnselectedItemColor

val selectedTextColor = unselectedChipColor
/**
 * The selected text resolves to white, while unselected text resolves to the dark fdb950.
 */
val unSelectedTextColor = textForWhiteButtonColor

val cardBackgroundColor = selectedTextColor

val tripSeparatorColor = frenchGray
/**
 * Resolves to fdb100, which unSelectedTutorialCategoryColor and speakerOffBackgroundColor then
 * reuse.
 */
val itineraryPickerSeparatorColor = textEditIconHinted

val bonusUsedBackgroundColor = alizarinCrimson
val bonusEarnedBackgroundColor = selectedChipColor

val unpaidInvoiceColor = errorColor

val swipeToDeleteBackgroundColor = unpaidInvoiceColor

val secondaryTopBarBackgroundColor = cardBackgroundColor

val bubbleFieldStrokeColor = bonusEarnedBackgroundColor
val bubbleFieldStrokeErrorColor = swipeToDeleteBackgroundColor
val bubbleFieldEmptyColor = secondaryTopBarBackgroundColor

/**
 * This and recentSearchBackgroundColor both resolve to fdb50.
 */
val emptyScreenBackgroundColor = defaultScreenBackground

val recentSearchBackgroundColor = emptyScreenBackgroundColor

val discoverBackground = semiTransparentScorpion

val tabIndicatorColorSelected = bubbleFieldStrokeColor
val tabIndicatorColor = bubbleFieldEmptyColor

val selectedTutorialCategoryColor = tabIndicatorColorSelected
val unSelectedTutorialCategoryColor = itineraryPickerSeparatorColor

/**
 * The tutorial tabs use shamrock and jaggedIce directly, not the blue tab chain; the mechanical
 * filter and the selected mechanical bike background also resolve to shamrock.
 */
val tutorialSelectedTabIndicatorColor = shamrock
val tutorialUnselectedTabIndicatorColor = jaggedIce
val maintenanceTextColor = greyMercury

val workCurrentStateTextColor = selectedTutorialCategoryColor
val mechanicalFilterBackgroundColor = tutorialSelectedTabIndicatorColor
val electricalFilterBackgroundColor = workCurrentStateTextColor
val wellRatedFilterBackgroundColor = azure700

val selectedMechanicalBikeBackgroundColor = mechanicalFilterBackgroundColor
/**
 * This and selectedAllBikesBackgroundColor both resolve to blue950.
 */
val selectedParkingBackgroundColor = secondaryButtonColor
val selectedAllBikesBackgroundColor = selectedParkingBackgroundColor
val selectedEBikeBackgroundColor = electricalFilterBackgroundColor

val itineraryBannerBackground = selectedEBikeBackgroundColor

val speakerOnBackgroundColor = itineraryBannerBackground
val speakerOffBackgroundColor = unSelectedTutorialCategoryColor

/**
 * Connector line of the station's work steps: the active part dark, the rest light grey.
 */
val PurpleGrey100 = Color(0xff625b71)
/**
 * Grey300 is grey70 itself (0xffe0e0e0), not a separate shade.
 */
val Grey300 = grey70

/*
 * Builds the app's text styles as a tree of copies from two roots: the body style in the default
 * font, and a title style in redHatFamily that has no size. Every other style is either a copy of
 * a style declared above it, changing one property, or an alias of an existing object. The roots
 * and several copies feed the Material typography at the end of the file. Top-level values are set
 * in file order, so each copy has to stay below the value it copies.
 */
package com.welvetor.obbeza.core.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Text in the default font at the normal size; the variants below change one property each.
 */
val defaultTextStyle = TextStyle(
    fontFamily = defaultFontFamily,
    fontSize = fontSizeNormal,
    color = defaultTextColor,
)
/**
 * copy keeps every property of defaultTextStyle and replaces only the weight, so this stays in the
 * default font, size and colour.
 */
val defaultTextStyleBold = defaultTextStyle.copy(fontWeight = FontWeight.Bold)
val defaultTextStyleLight = defaultTextStyle.copy(color = lightTextColor)
val defaultTextStyleBrightLight = defaultTextStyle.copy(color = brightLightColor)
val defaultTextStyleSuperBrightLight = defaultTextStyle.copy(color = superBrightLightColor)
val underlineDefaultTextStyle = defaultTextStyle.copy(textDecoration = TextDecoration.Underline)
val placeholderTextFieldStyle = defaultTextStyle.copy(color = defaultTextPlaceholderColor)
val workCurrentStateTextStyle = defaultTextStyleBold.copy(color = workCurrentStateTextColor)
/**
 * Holds a TextStyle, not a colour: the bold default style recoloured with hyperlinkColor, without
 * the underline that hyperlinkTextStyle adds.
 */
val tripTimeTextColor = defaultTextStyleBold.copy(color = hyperlinkColor)
val hyperlinkTextStyle = underlineDefaultTextStyle.copy(color = hyperlinkColor)
val underlineRedTextStyle = underlineDefaultTextStyle.copy(color = errorColor)
/**
 * switchTextStyle and checkboxTextStyle are the same object as defaultTextStyle, not copies, so
 * they always match it.
 */
val switchTextStyle = defaultTextStyle
val checkboxTextStyle = defaultTextStyle

/**
 * Body text below and above the normal size.
 */
val bodyTiny = defaultTextStyle.copy(fontSize = fontSizeTiny)
/**
 * Private: other files reach this size only through the variants below and through
 * typography.bodySmall.
 */
private val bodySmall = defaultTextStyle.copy(fontSize = fontSizeSmall)
val bodyLarge = defaultTextStyle.copy(fontSize = fontSizeLarge)
val bodySmallBold = bodySmall.copy(fontWeight = FontWeight.Bold)
val bodySmallInvertedColor = bodySmall.copy(color = invertedDefaultTextColor)
val lightBodySmall = bodySmall.copy(color = lightTextColor)
/**
 * An alias of lightBodySmall, as commentTextStyle is further down; all three names point to one
 * object.
 */
val lightSmallStyle = lightBodySmall
val lightBodyTiny = bodyTiny.copy(color = lightTextColor)
val brightLightBodySmall = bodySmall.copy(color = brightLightColor)
val commentTextStyle = lightBodySmall
val descriptionTinyItalic = lightBodyTiny.copy(fontStyle = FontStyle.Italic)
val textFieldErrorTextStyle = bodyTiny.copy(color = errorColor)
val textErrorSmall = bodySmall.copy(color = errorColor)
val textMaintenanceSmall = bodySmall.copy(color = maintenanceTextColor)
val underlineSmallBoldTextStyle = bodySmallBold.copy(textDecoration = TextDecoration.Underline)
/**
 * Keeps the underline and hyperlinkColor it inherits, and only shrinks the size to fontSizeSmall.
 */
val hyperlinkSmallTextStyle = hyperlinkTextStyle.copy(fontSize = fontSizeSmall)
val bottomBarTextStyle = bodyTiny

/**
 * Titles in the display font, from the smallest (14sp) to the largest (28sp).
 */
private val titleStyle = TextStyle(fontFamily = redHatFamily, color = defaultTextColor)
/**
 * titleStyle sets no size, so each title sets its own, and title sizes run one name ahead of body
 * sizes: titleTiny uses fontSizeSmall, titleSmaller uses fontSizeNormal and titleSmall uses
 * fontSizeLarge.
 */
val titleTiny = titleStyle.copy(fontSize = fontSizeSmall)
val titleTinyBold = titleTiny.copy(fontWeight = FontWeight.Bold)
val titleSmaller = titleStyle.copy(fontSize = fontSizeNormal)
val titleSmall = titleStyle.copy(fontSize = fontSizeLarge)
val titleMedium = titleStyle.copy(fontSize = fontSizeLarger)
val titleBigger = titleStyle.copy(fontSize = fontSizeBigger)
val titleBiggerPlus = titleStyle.copy(fontSize = fontSizeBiggerPlus)
val titleHuge = titleStyle.copy(fontSize = fontSizeHuge)
val topBarTextStyle = titleSmall.copy(fontWeight = FontWeight.Bold)

/**
 * The QR code scanner writes over the darkened camera preview, hence the inverted colour.
 */
val qrCodeTitle = titleSmall.copy(color = invertedDefaultTextColor)
/**
 * Inherits the underline of hyperlinkTextStyle but swaps its colour for invertedDefaultTextColor.
 */
val qrCodeHyperLink = hyperlinkTextStyle.copy(color = invertedDefaultTextColor)

/**
 * The Material typography of [AppTheme], built from the styles above.
 */
val typography = Typography(
    bodySmall = bodySmall,
    bodyMedium = defaultTextStyle,
    bodyLarge = bodyLarge,
    titleSmall = titleSmall,
    titleMedium = titleMedium,
    titleLarge = titleBigger,
)

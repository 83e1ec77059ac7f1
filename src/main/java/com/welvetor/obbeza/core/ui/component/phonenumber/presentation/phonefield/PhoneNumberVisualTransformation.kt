package com.welvetor.obbeza.core.ui.component.phonenumber.presentation.phonefield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import textmask.MaskOffsetMapping

/**
 * [VisualTransformation] to apply [mask] to [TextFieldValue]
 *
 * @param mask Mask to be applied, for example, (***) *** **-**
 * @param maskNumber Number in [mask] that will be replaced by number from [TextFieldValue]
 */
internal class PhoneNumberVisualTransformation (
    private val mask: String,
    private val maskNumber: Char
) : VisualTransformation {

  /**
   * Number chars count in mask. Used to restrict user input.
   */
  private val maskDigitCount = mask.count { it == maskNumber }

  override fun filter(text: AnnotatedString): TransformedText {
    // Input longer than the mask's placeholder count is cut, so extra characters are never shown.
    // With mask "(000) 000" and input "12345678", only "123456" is used.
    val digitsText = if ( text.length > maskDigitCount) text.take(maskDigitCount) else text
    var digitIndex = 0
    var maskIndex = 0

    val transformedText = buildAnnotatedString {
      // Empty input gives empty text, so no mask literals show without input.
      if (digitsText.isNotEmpty()) {
        while (digitIndex < digitsText.length && maskIndex < mask.length) {

          // Literals are added only when another input char follows. So "12" with "(000) 000"
          // shows "(12", and ") " appears only with the fourth char.
          if (mask[maskIndex] != maskNumber) {
            // This never returns -1 here: the input is at most the placeholder count and each pass
            // uses one placeholder, so one is always left while input remains.
            val nextDigitIndex = mask.indexOf(char = maskNumber, startIndex = maskIndex)

            append(mask.substring(startIndex = maskIndex, endIndex = nextDigitIndex))
            maskIndex = nextDigitIndex
          }

          // each input char fills one mask placeholder
          append(digitsText[digitIndex])
          digitIndex++
          maskIndex++
        }
      }
    }

    return TransformedText(
      text = transformedText,
      offsetMapping = MaskOffsetMapping(
        mask = mask,
        maskChar = maskNumber
      )
    )
  }
}

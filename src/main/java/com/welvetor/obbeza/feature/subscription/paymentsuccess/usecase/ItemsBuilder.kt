/*
 * Turns a user and a chosen unlock mean into the content of the payment success screen: a title,
 * an image, an optional tutorial address, an NFC flag and one or two sections of steps and notes.
 * invoke picks each part with its own when over UnlockMean and fills the step lists through
 * addStep, addFormattedStep and addNote. Those helpers share the stepNumber counter, which invoke
 * resets to 1 first, so numbering follows the order of the helper calls and notes never take a
 * number. The user's nfcAccessId and pinCode are inserted into the code lines.
 */
package com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.core.ui.util.formatWithSpan
import javax.inject.Inject

/**
 * Needs Resources to resolve every text while building, so each Item carries finished text rather
 * than a resource id.
 */
class ItemsBuilder @Inject constructor(
	private val resources: Resources,
) {

	/**
	 * One line of a section; isNote marks a remark that is not counted as a step.
	 */
	data class Item(
		val text: AnnotatedString,
		val isNote: Boolean = false,
	)

	/**
	 * Sections built without an explicit title use R.string.ride_first_obbeza.
	 */
	data class Section(
		@StringRes val sectionTitleId: Int = R.string.ride_first_obbeza,
		val items: List<Item>,
	)

	/**
	 * tutorialUrl is null only for ALREADY_OWNED_OBBEZA_CARD; every other mean gets one of the
	 * three file-level constants.
	 */
	data class Result(
		@StringRes val imageTitleId: Int,
		@DrawableRes val imageId: Int,
		val tutorialUrl: String?,
		val sections: List<Section>,
		val isNfc: Boolean,
	)

	/**
	 * The when expressions have no else branch, so adding a value to UnlockMean stops compilation
	 * until all four of them are extended.
	 */
	operator fun invoke(user: User, unlockMean: UnlockMean): Result {
		/**
		 * Must run before any helper call, otherwise numbering continues from the previous invoke,
		 * e.g. a CODE build right after an NFC one would start at 4.
		 */
		stepNumber = 1
		val sections: List<Section> = when (unlockMean) {
			UnlockMean.NFC_ANDROID,
			UnlockMean.NFC_IOS,
			-> {
				// Trace: nfc_step_1 gets 1, the activation warning takes no number, then
				// nfc_step_2 and nfc_step_3 get 2 and 3.
				listOf(
					Section(
						items = ArrayList<Item>().apply {
							addStep(this, R.string.nfc_step_1)
							addNote(this, R.string.warning_nfc_activation)
							addStep(this, R.string.nfc_step_2)
							addStep(this, R.string.nfc_step_3)
						}
					),
					Section(
						sectionTitleId = R.string.wish_use_unlock_code,
						items = ArrayList<Item>().apply {
							// These two lines are added directly rather than through addStep, so
							// they carry no step number and the counter stays at 4.
							add(
								Item(
									text = formatWithSpan(
										resources.getString(
											R.string.my_8_digit_code_refonte_android,
											user.nfcAccessId
										)
									)
								)
							)
							add(
								Item(
									text = formatWithSpan(
										resources.getString(
											R.string.my_4_digit_secret_code_refonte_android,
											user.pinCode
										)
									)
								)
							)
							addNote(this, R.string.warning_30_days_available_till_activation)
						}
					)
				)
			}
			// Four numbered steps, 1 to 4, followed by the 30-day note.
			UnlockMean.ALREADY_OWNED_OBBEZA_CARD -> {
				listOf(
					Section(
						sectionTitleId = R.string.ride_obbeza,
						items = ArrayList<Item>().apply {
							addStep(this, R.string.subscribe_success_step_press_v)
							addFormattedStep(
								this,
								R.string.subscribe_success_step_type_access_code_refonte_android,
								user.nfcAccessId,
							)
							addFormattedStep(
								this,
								R.string.subscribe_success_step_type_pin_code_refonte_android,
								user.pinCode,
							)
							addStep(this, R.string.subscribe_success_step_put_card_vbox_again)
							addNote(this, R.string.warning_30_days_available_till_activation)
						}
					)
				)
			}
			// Same steps as ALREADY_OWNED_OBBEZA_CARD but preceded by the card delivery step, so
			// the access code becomes step 3 and the pin code step 4.
			UnlockMean.BUY_OBBEZA_CARD -> {
				listOf(
					Section(
						items = ArrayList<Item>().apply {
							addStep(this, R.string.subscribe_success_step_card_in_10_days)
							addStep(this, R.string.subscribe_success_step_press_v)
							addFormattedStep(
								this,
								R.string.subscribe_success_step_type_access_code_refonte_android,
								user.nfcAccessId,
							)
							addFormattedStep(
								this,
								R.string.subscribe_success_step_type_pin_code_refonte_android,
								user.pinCode,
							)
							addStep(this, R.string.subscribe_success_step_put_card_vbox_again)
							addNote(this, R.string.warning_30_days_available_till_activation)
						}
					)
				)
			}
			// The only mean whose list ends without any note.
			UnlockMean.CODE -> {
				listOf(
					Section(
						items = ArrayList<Item>().apply {
							addStep(this, R.string.subscribe_success_step_press_v)
							addFormattedStep(
								this,
								R.string.subscribe_success_step_type_access_code_refonte_android,
								user.nfcAccessId,
							)
							addFormattedStep(
								this,
								R.string.subscribe_success_step_type_pin_code_refonte_android,
								user.pinCode,
							)
							addStep(this, R.string.subscribe_success_step_put_card_vbox_again)
						}
					)
				)
			}
			// The card is placed on the box before the codes are typed, so here the access code is
			// step 3.
			UnlockMean.NAVIGO_CARD -> {
				listOf(
					Section(
						items = ArrayList<Item>().apply {
							addStep(this, R.string.subscribe_success_step_press_v)
							addStep(this, R.string.subscribe_success_step_put_card_vbox)
							addFormattedStep(
								this,
								R.string.subscribe_success_step_type_access_code_refonte_android,
								user.nfcAccessId,
							)
							addFormattedStep(
								this,
								R.string.subscribe_success_step_type_pin_code_refonte_android,
								user.pinCode,
							)
							addStep(this, R.string.subscribe_success_step_put_card_vbox_again)
							addNote(this, R.string.warning_30_days_available_till_activation)
						}
					)
				)
			}
			// Same numbered steps as NAVIGO_CARD, but titled with R.string.empty_string and
			// followed by two different notes.
			UnlockMean.BOTH_CARDS -> {
				listOf(
					Section(
						sectionTitleId = R.string.empty_string,
						items = ArrayList<Item>().apply {
							addStep(this, R.string.subscribe_success_step_press_v)
							addStep(this, R.string.subscribe_success_step_put_card_vbox)
							addFormattedStep(
								this,
								R.string.subscribe_success_step_type_access_code_refonte_android,
								user.nfcAccessId,
							)
							addFormattedStep(
								this,
								R.string.subscribe_success_step_type_pin_code_refonte_android,
								user.pinCode,
							)
							addStep(this, R.string.subscribe_success_step_put_card_vbox_again)
							addNote(this, R.string.tutorial_warning_card_10_days)
							addNote(this, R.string.tutorial_sent_via_email)
						}
					)
				)
			}
		}

		val titleId = when (unlockMean) {
			UnlockMean.NFC_ANDROID,
			UnlockMean.NFC_IOS,
			-> R.string.i_activate_nfc_system
			UnlockMean.ALREADY_OWNED_OBBEZA_CARD -> R.string.i_already_have_obbeza_card
			UnlockMean.BUY_OBBEZA_CARD -> R.string.i_activate_obbeza_card
			UnlockMean.CODE -> R.string.take_obbeza_with_codes
			UnlockMean.NAVIGO_CARD -> R.string.i_activate_navigo_card
			UnlockMean.BOTH_CARDS -> R.string.access_tutorial_card_image_title
		}

		/**
		 * NAVIGO_CARD and BOTH_CARDS share one picture, as do the two Obbeza card means.
		 */
		val imageId: Int = when (unlockMean) {
			UnlockMean.NFC_ANDROID,
			UnlockMean.NFC_IOS,
			-> R.drawable.photo_nfc
			UnlockMean.ALREADY_OWNED_OBBEZA_CARD,
			UnlockMean.BUY_OBBEZA_CARD,
			-> R.drawable.photo_card
			UnlockMean.CODE -> R.drawable.photo_code
			UnlockMean.NAVIGO_CARD, UnlockMean.BOTH_CARDS -> R.drawable.photo_navigo
		}

		val tutorialUrl = when (unlockMean) {
			UnlockMean.NFC_ANDROID,
			UnlockMean.NFC_IOS,
			-> TUTORIAL_URL_NFC
			UnlockMean.ALREADY_OWNED_OBBEZA_CARD -> null
			UnlockMean.BUY_OBBEZA_CARD,
			UnlockMean.NAVIGO_CARD,
			UnlockMean.BOTH_CARDS,
			-> TUTORIAL_URL_CARD
			UnlockMean.CODE -> TUTORIAL_URL_CODE
		}

		/**
		 * isNfc comes from UnlockMean itself, not from the when branches above.
		 */
		return Result(
			imageTitleId = titleId,
			imageId = imageId,
			tutorialUrl = tutorialUrl,
			sections = sections,
			isNfc = unlockMean.isNfc(),
		)
	}

	// Number shown in front of the next step; reset on each invoke.
	private var stepNumber: Int = 1

	/**
	 * Appends a plain-text step whose only format argument is the current stepNumber, then
	 * advances the counter.
	 */
	private fun addStep(
		items: ArrayList<Item>,
		@StringRes stepStringId: Int,
	) {
		items += Item(
			text = AnnotatedString(
				resources.getString(
					stepStringId,
					stepNumber
				)
			)
		)
		stepNumber++
	}

	/**
	 * Appends a note built with no format arguments and leaves stepNumber unchanged.
	 */
	private fun addNote(
		items: ArrayList<Item>,
		@StringRes noteStringId: Int,
	) {
		items += Item(
			text = AnnotatedString(
				resources.getString(noteStringId)
			),
			isNote = true,
		)
	}

	/**
	 * Like addStep, but the string gets the step number and formatArg as its two arguments, and
	 * the text goes through formatWithSpan instead of a plain AnnotatedString.
	 */
	private fun addFormattedStep(
		items: ArrayList<Item>,
		@StringRes stepStringId: Int,
		formatArg: String?,
	) {
		items += Item(
			text = formatWithSpan(
				resources.getString(
					stepStringId,
					stepNumber,
					formatArg,
				)
			)
		)
		// Advancing here keeps formatted and plain steps on one shared numbering.
		stepNumber++
	}
}

/*
 * Checks the rules around subscribing, mostly by driving the app from Home's drawer. A subscribed
 * user is stopped by a popup, and the phone number and the server's code are checked before the
 * summary. Required supporting documents gate the summary, and a discount code changes the total.
 * One test calls GetDocRequirements directly with an adult and a minor birth date. logInAs resets
 * BackendServer for each UI test, and pick returns a PickedPictures URI as the photo picker's
 * result.
 */
package com.welvetor.obbeza.feature.subscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.MainActivity
import com.welvetor.obbeza.PickedPictures
import com.welvetor.obbeza.core.ui.R
import com.welvetor.obbeza.feature.subscription.adddocument.model.SupportingDocRequirement
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.GetDocRequirements
import com.welvetor.obbeza.feature.subscription.adddocument.usecase.IsUserMinor
import com.welvetor.obbeza.settle
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDate
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The rules the subscription rests on: no second subscription, the phone number's code checked
 * by the server, the supporting documents (required by discount and age, gating the next step,
 * uploads refused shown) and the discount code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionRulesTest {
    /**
     * Runs while the instance is built, before the rule field below is created, so the backend is
     * up before any activity starts.
     */
    init {
        Backend.start()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun subscribeAs(login: String, offer: String) {
        rule.logInAs(login)
        rule.fromDrawer(rule.string(R.string.souscribe_header_title))
        rule.tap(offer)
    }

    /**
     * A getter read on each use, because the string needs the activity, which exists only once the
     * rule has started it.
     */
    private val myOffer get() = rule.string(R.string.my_offer)

    @Test
    fun aUserWithASubscriptionIsToldSoAndStaysOnTheOffer() {
        subscribeAs(DEMO, "TICKET V")
        rule.tap(rule.string(R.string.subscript_button))

        // DEMO already holds a subscription, so the popup shows and the summary titled my_offer
        // never opens.
        rule.onNodeWithText(rule.string(R.string.msg_alert_popup_userAlreadySubscribe)).assertExists()
        rule.onNodeWithText(myOffer).assertDoesNotExist()
    }

    @Test
    fun aLongTermOfferAsksTheUnlockMeanThenThePhoneNumberWhoseCodeTheServerChecks() {
        subscribeAs(WITHOUT_SUBSCRIPTION, "V PLUS")
        rule.tap(rule.string(R.string.subscript_button))
        rule.tap(rule.string(R.string.card_navigo))
        rule.tap(rule.string(R.string.add_credit_card_form_button_next_name))

        // The user's own number is proposed; a number too short is refused before any code is sent.
        rule.onNode(hasSetTextAction() and hasText("698765432")).assertExists()
        val phone = rule.onNode(hasSetTextAction())
        // The field holds the proposed number, and typed text is inserted into what is there, so
        // it is cleared first.
        phone.performTextClearance()
        phone.performTextInput("12")
        rule.tap(rule.string(R.string.validate_button))
        rule.onNodeWithText(rule.string(R.string.input_error_phone)).assertExists()
        phone.performTextClearance()
        phone.performTextInput("698765432")
        rule.tap(rule.string(R.string.validate_button))

        // A wrong code is refused by the server and shown; the code the phone got moves on.
        rule.onNode(hasSetTextAction()).performTextInput("000000")
        rule.tap(rule.string(R.string.common_continue))
        rule.onNodeWithText(rule.string(R.string.phone_validation_error_code_msg)).assertExists()
        rule.onNodeWithText(myOffer).assertDoesNotExist()
        // The code the server recorded for this number is read from BackendServer under the key
        // shown. The !! fails the test if no code was sent.
        rule.onNode(hasSetTextAction()).performTextInput(BackendServer.sentCode("33#698765432")!!)
        rule.tap(rule.string(R.string.common_continue))
        rule.onNodeWithText(myOffer).assertExists()
    }

    @Test
    fun documentsRequiredByTheDiscountGateTheSummaryAndARefusedUploadIsShown() {
        // Registers PickedPictures under its authority, so the URIs that picture returns resolve
        // when the app opens them.
        Robolectric.setupContentProvider(PickedPictures::class.java, PickedPictures.AUTHORITY)
        // An upgrade at the young rate goes straight to the documents.
        rule.logInAs(V_LIBRE_SUBSCRIBER)
        rule.fromDrawer(rule.string(R.string.dashboard_title))
        // tapBeside taps the clickable node nearest the V Libre row of the dashboard.
        rule.tapBeside("V Libre", hasClickAction())
        rule.tap(rule.string(R.string.upgrade_subscription))
        rule.tap("V MAX")
        rule.tap(rule.string(R.string.offer_list_long_offer_price_young_title))
        rule.tap(rule.string(R.string.subscript_button))
        val next = rule.onNode(hasText(rule.string(R.string.add_credit_card_form_button_next_name)) and hasClickAction())
        rule.onNodeWithText(rule.string(R.string.identity_proof_certificate)).assertExists()
        // The identity certificate is required and none is added yet, so Next must be disabled.
        next.assertIsNotEnabled()

        // A picture whose type the gallery doesn't tell can't be sent: the error is shown.
        pick(picture("card.png", type = null))
        // Any added document enables Next; the untyped picture is refused only when it is sent.
        next.assertIsEnabled()
        rule.tap(rule.string(R.string.add_credit_card_form_button_next_name))
        rule.onNodeWithText(rule.string(R.string.technical_error)).assertExists()
        rule.onNodeWithText(myOffer).assertDoesNotExist()

        // Without it, a picture of the same kind the gallery types is sent and the summary opens.
        rule.tap(rule.string(R.string.commoni_understand))
        // The clickable node nearest the card.png row removes that document, after which Next is
        // disabled again.
        rule.tapBeside("card.png", hasClickAction())
        rule.onNodeWithText("card.png").assertDoesNotExist()
        next.assertIsNotEnabled()
        pick(picture("card2.png", type = "image/png"))
        rule.tap(rule.string(R.string.add_credit_card_form_button_next_name))
        rule.onNodeWithText(myOffer).assertExists()
    }

    @Test
    fun theDocumentsRequiredFollowTheDiscountAndTheUsersAge() {
        val requirements = GetDocRequirements(IsUserMinor())
        // Thirty and fifteen years before today put one user clearly among adults and the other
        // among minors, whatever day the test runs.
        val adult = LocalDate.now().minusYears(30)
        val minor = LocalDate.now().minusYears(15)

        // Lists compare element by element, so the requirements must also come in the order shown.
        assertEquals(emptyList<SupportingDocRequirement>(), requirements(adult, DiscountType.STANDARD))
        assertEquals(listOf(SupportingDocRequirement.ID, SupportingDocRequirement.SITUATION_CERTIFICATE), requirements(adult, DiscountType.SOLIDARITY))
        assertEquals(
            listOf(SupportingDocRequirement.ID, SupportingDocRequirement.PARENTAL_AUTHORIZATION, SupportingDocRequirement.PARENT_ID),
            requirements(minor, DiscountType.YOUNG),
        )
    }

    @Test
    fun aDiscountCodeLowersTheTotalAndAnExpiredOneIsRefused() {
        subscribeAs(WITHOUT_SUBSCRIPTION, "TICKET V")
        rule.tap(rule.string(R.string.subscript_button))
        val code = rule.onNode(hasSetTextAction())

        code.performTextInput("ETE2020")
        rule.tap(rule.string(R.string.validate_button))
        rule.onNodeWithText(rule.string(R.string.promocode_error_invalid)).assertExists()
        // The refused code leaves the total at €1.70.
        rule.onNodeWithText("€1.70").assertExists()

        code.performTextInput("BIENVENUE10")
        rule.tap(rule.string(R.string.validate_button))
        rule.onNodeWithText(rule.string(R.string.apply_promo_code)).assertExists()
        rule.onNodeWithText("BIENVENUE10 – 10 % de remise sur le premier achat").assertExists()
        // 10 % of €1.70 is €0.17, so the total falls to €1.53.
        rule.onNodeWithText("€1.53").assertExists()
    }

    /** A PNG the gallery hands over, with or without its type. */
    private fun picture(name: String, type: String?): Uri {
        // A 32-pixel square with its diagonal coloured, written to the cache. PickedPictures.add
        // returns the URI the picker will give, reporting the given type or none.
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 32) setRGB(x, x, 0x3366CC) }
        val file = File(rule.activity.cacheDir, name).also { ImageIO.write(image, "png", it) }
        return PickedPictures.add(file, type)
    }

    /** Adds a document of the first type offered, picked in the photo picker. */
    private fun pick(uri: Uri) {
        rule.tap(rule.string(R.string.send_proof_msg))
        // Matching only inside the dialog keeps any other IDENTITY_CERT text on screen from being
        // tapped.
        rule.onNode(hasText("IDENTITY_CERT") and hasAnyAncestor(isDialog())).performClick()
        rule.settle()
        // Robolectric records the picker the app started for a result. Its own intent is answered
        // with RESULT_OK and the picture's URI as data, as a real picker returns it.
        val picker = shadowOf(rule.activity).nextStartedActivityForResult
        shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        rule.settle()
    }
}

/*
 * createPaymentData fetches the device configuration and then the user, and returns Failure unless
 * both succeed. It then builds the sorted parameter map, URL-encodes it into the form body, and
 * appends a signature computed over the unencoded pairs with the passphrase. checkReturnedUrl is
 * the other half: it classifies the URLs the hosted page navigates to by matching them against the
 * same return URLs the form carried.
 */
package com.welvetor.obbeza.feature.payment.service

import com.welvetor.obbeza.common.model.user.User
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.core.security.keys.ValueDecrypter
import com.welvetor.obbeza.feature.payment.BuildConfig
import com.welvetor.obbeza.feature.payment.security.decryptionKey
import com.welvetor.obbeza.feature.payment.service.PaymentService.CheckUrlResult
import com.welvetor.obbeza.feature.payment.service.PaymentService.Operation
import com.welvetor.obbeza.feature.payment.service.PaymentService.PaymentResult
import com.welvetor.obbeza.feature.payment.service.api.DeviceConfigurationApi
import com.welvetor.obbeza.feature.payment.service.api.dto.toModel
import com.welvetor.obbeza.feature.payment.service.util.encryptShaSign
import com.welvetor.obbeza.feature.user.service.UserService
import fr.jalterix.corelibrary.data.payments.IngenicoParams
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

/**
 * The hosted page of the payment provider: its address and merchant id come from the device
 * configuration, the form is the provider's parameters signed with the SHA-IN passphrase, and the
 * page ends on one of the return URLs given in the form.
 */
class PaymentServiceIngenico @Inject constructor(
    private val locale: Locale,
    private val safeHttpCaller: SafeHttpCaller,
    private val userService: UserService,
    private val deviceConfigurationApi: DeviceConfigurationApi,
) : PaymentService {

    /**
     * by lazy decrypts on the first signature and caches the result for this instance. Its default
     * synchronized mode means concurrent first calls decrypt only once.
     */
    private val shaIn by lazy {
        ValueDecrypter().decrypt(BuildConfig.INGENICO_SHA_IN_ENCODED, decryptionKey, BuildConfig.ENCRYPTION_IV)
    }

    override suspend fun createPaymentData(operation: Operation): PaymentResult {
        // The two fetches run one after the other, so the user is fetched even when the
        // configuration has already failed.
        val configuration = safeHttpCaller.call(
            { deviceConfigurationApi.getDeviceConfiguration() },
            { it.toModel() }
        )
        val user = userService.getOrFetchUser()
        if (configuration !is FetchedResponse.Success || user !is FetchedResponse.Success) {
            return PaymentResult.Failure
        }
        val parameters = parameters(operation, user.value, configuration.value.ingenicoPsp)
        // Values are URL-encoded in UTF-8, but keys are not, and the pairs keep the map's order.
        // For example, a name value of "Ann Lee" is sent as Ann+Lee.
        val form = parameters.entries.joinToString("&") { (key, value) ->
            key + "=" + URLEncoder.encode(value, Charsets.UTF_8.name())
        }
        // Each key=value pair is followed by the passphrase, in the same order and unencoded, with
        // no separator. For example, pairs A=1 and B=2 with passphrase P give "A=1PB=2P".
        val signature = encryptShaSign(parameters.entries.joinToString("") { (key, value) -> "$key=$value$shaIn" })
        // The signature goes last, after all the signed fields, under the provider's signature
        // key.
        return PaymentResult.Success(
            action = configuration.value.ingenicoAction,
            bytes = "$form&${IngenicoParams.INGENICO_SHASIGN}=$signature".encodeToByteArray(),
        )
    }

    /** The provider's parameters in alphabetical order (the order the signature is computed in), empty ones left out. */
    private fun parameters(operation: Operation, user: User, pspId: String): Map<String, String> {
        // These key=value pieces, joined by &, form a single parameter value, so the form encodes
        // their = and & signs as part of that value.
        val customer = "${IngenicoParams.INGENICO_PARAMPLUS_CUSTOMERINTERNALCODE}=${user.customerInternalCode}"
        val origin = "${IngenicoParams.INGENICO_PARAMPLUS_ORIGIN}=MOBA"
        // An Imprint gets a fresh random UUID as its order id on each call. It names the old card,
        // or uses the new-card marker when cardId is null, and adds the user's login. An Invoice
        // passes its amount, order id and reference through unchanged.
        val (amount, orderId, paramPlus) = when (operation) {
            // A card is registered by reserving 1 EUR.
            is Operation.Imprint -> Triple(
                100,
                UUID.randomUUID().toString(),
                (operation.cardId?.let { "${IngenicoParams.INGENICO_PARAMPLUS_IDOLDCARD}=$it" }
                    ?: IngenicoParams.INGENICO_PARAMPLUS_NEWCART) +
                    "&${IngenicoParams.INGENICO_PARAMPLUS_CUSTOMEREXTERNALCODE}=${user.login}",
            )

            is Operation.Invoice -> Triple(operation.amountCents, operation.orderId, "PAYMENTREFERENCE=${operation.reference}")
        }
        // Any operation other than Imprint, Invoice included, gets the payment code.
        val operationCode = if (operation is Operation.Imprint) {
            IngenicoParams.INGENICO_OPERATION_PREAUTH_VALUE
        } else {
            IngenicoParams.INGENICO_OPERATION_PAIEMENT_VALUE
        }
        // filterValues returns a map that keeps the sorted key order, so the form and the
        // signature see the same sequence. For example, a user with no valid phone number leaves
        // the phone key out of both.
        return sortedMapOf(
            ACCEPT_URL_KEY to ACCEPT_URL,
            CANCEL_URL_KEY to CANCEL_URL,
            DECLINE_URL_KEY to DECLINE_URL,
            EXCEPTION_URL_KEY to EXCEPTION_URL,
            IngenicoParams.INGENICO_AMOUNT to amount.toString(),
            IngenicoParams.INGENICO_CN to user.displayedFirstAndLastName.trim(),
            IngenicoParams.INGENICO_CURRENCY to "EUR",
            IngenicoParams.INGENICO_EMAIL to user.email,
            IngenicoParams.INGENICO_LANGUAGE to locale.toString(),
            IngenicoParams.INGENICO_OPERATION to operationCode,
            IngenicoParams.INGENICO_ORDERID to orderId,
            IngenicoParams.INGENICO_OWNERADDRESS to user.address1,
            IngenicoParams.INGENICO_OWNERCTY to user.country,
            IngenicoParams.INGENICO_TELNO to (user.firstValidPhoneNumber ?: ""),
            IngenicoParams.INGENICO_TOWN to user.city,
            IngenicoParams.INGENICO_OWNERZIP to user.zipCode,
            IngenicoParams.INGENICO_PARAMPLUS to "$customer&$paramPlus&$origin",
            IngenicoParams.INGENICO_PSPID to pspId,
        ).filterValues { it.isNotEmpty() }
    }

    /** The page's outcome is the return URL it goes to, whatever the provider appends to it. */
    override fun checkReturnedUrl(url: String): CheckUrlResult =
        when (url.substringBefore('?')) {
            // Only the part before the query is compared, so the confirm URL followed by query
            // parameters still counts as SUCCESS. A decline is reported as CANCELLED.
            ACCEPT_URL -> CheckUrlResult.SUCCESS
            EXCEPTION_URL -> CheckUrlResult.PAYMENT_ERROR
            CANCEL_URL, DECLINE_URL -> CheckUrlResult.CANCELLED
            else -> CheckUrlResult.OTHER
        }

    /**
     * These URLs are both sent in the form and matched by checkReturnedUrl, so editing one here
     * changes both sides together.
     */
    private companion object {
        const val RETURN_URL = "https://www.bikeshare.example/payment/"
        const val ACCEPT_URL = RETURN_URL + "confirm"
        const val EXCEPTION_URL = RETURN_URL + "paymentError"
        const val CANCEL_URL = RETURN_URL + "cancel"
        const val DECLINE_URL = RETURN_URL + "decline"
        const val ACCEPT_URL_KEY = "ACCEPTURL"
        const val CANCEL_URL_KEY = "CANCELURL"
        const val DECLINE_URL_KEY = "DECLINEURL"
        const val EXCEPTION_URL_KEY = "EXCEPTIONURL"
    }
}

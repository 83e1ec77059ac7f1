/*
 * Registers a new account and then signs in with the same credentials, returning one of three
 * outcomes. The request's international phone number is first converted for the server, and a
 * default pin code is derived from the birth date. Those values are combined with fixed preference
 * and terms values into a RegisterUserRequestDto. Only if UserService.register succeeds does
 * LoginAndFetchUser run, and any login outcome other than success is reported as a technical
 * error.
 */
package com.welvetor.obbeza.feature.onboarding.subscription.usecase

import com.welvetor.obbeza.common.model.user.toServerString
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.ui.component.phonenumber.usecase.BuildPhoneNumberForServer
import com.welvetor.obbeza.feature.onboarding.login.usecase.LoginAndFetchUser
import com.welvetor.obbeza.feature.onboarding.subscription.model.RegisterUserRequest
import com.welvetor.obbeza.feature.user.service.UserService
import com.welvetor.obbeza.feature.user.service.api.dto.ContactDetails
import com.welvetor.obbeza.feature.user.service.api.dto.CustomerDeviceDetailsDto
import com.welvetor.obbeza.feature.user.service.api.dto.CustomerGeneralTermsDetails
import com.welvetor.obbeza.feature.user.service.api.dto.Name
import com.welvetor.obbeza.feature.user.service.api.dto.RegisterUserCustomerPreferencesDto
import com.welvetor.obbeza.feature.user.service.api.dto.RegisterUserRequestDto
import java.util.Locale
import javax.inject.Inject

/**
 * Pattern used to send the birth date to the server.
 */
private const val ISO_WITH_TIRET = "yyyy-MM-dd"
/**
 * Sent as the first argument of CustomerDeviceDetailsDto.
 */
private const val ANDROID_DEVICE = "android"

internal class CreateAndLogUser @Inject constructor(
    private val buildPhoneNumberForServer: BuildPhoneNumberForServer,
    private val getDefaultPinCode: GetDefaultPinCode,
    private val userService: UserService,
    private val loginAndFetchUser: LoginAndFetchUser,
) {

    /**
     * Consumed by SubscriptionViewModel, which maps each value to its own AccountCreationState.
     */
    enum class Result {
        Success,
        LoginAlreadyExists,
        TechnicalError,
    }

    internal suspend fun execute(
        registerUserRequest: RegisterUserRequest,
    ): Result {
        // A null conversion ends the call as TechnicalError before any request is sent.
        val phoneNumber =
            buildPhoneNumberForServer(registerUserRequest.internationalPhone) ?: return Result.TechnicalError

        // The email doubles as the login, both in the body and in the later sign-in.
        val login = registerUserRequest.email
        val password = registerUserRequest.password
        // Two-digit day followed by two-digit month, so a birth date on day 5 of month 3 gives
        // "0503".
        val pinCode = getDefaultPinCode(registerUserRequest.birthDate)

        // Only the language part of the device's default locale is sent as preferredLanguage.
        val registerUserBody = RegisterUserRequestDto(
            automaticRenewSubscriptionTag = "no",
            birthDate = registerUserRequest.birthDate.displayDate(ISO_WITH_TIRET),
            contactDetails = ContactDetails(
                email = login,
                mobile = phoneNumber,
                phone = "",
            ),
            customerDeviceDetails = CustomerDeviceDetailsDto(ANDROID_DEVICE, ""),
            customerGeneralTermsDetails = CustomerGeneralTermsDetails(
                generalTermsStatus = "signed",
                generalTermsVersion = "",
            ),
            customerPreferences = RegisterUserCustomerPreferencesDto(
                allowPartnersEmailContact = "no",
                allowPartnersSmsContact = "no",
                allowObbezaMailContact = "yes",
                allowObbezaSmsContact = "yes",
                preferredCardSupport = "",
                preferredLanguage = Locale.getDefault().language,
                preferredUsageNFC = "",
            ),
            password = password,
            pinCode = pinCode,
            login = login,
            name = Name(
                firstName = registerUserRequest.firstName,
                lastName = registerUserRequest.lastName,
                title = registerUserRequest.civility.toServerString(),
            ),
            origin = "MOBA",
        )
        // If registration succeeds but the login that follows fails, the result is TechnicalError
        // even though register already returned Success.
        return when (userService.register(registerUserBody)) {
            UserService.RegisterResult.Success ->
        when (loginAndFetchUser.execute(login, password)) {
            LoginAndFetchUser.Result.Success
            -> CreateAndLogUser.Result.Success
            else -> CreateAndLogUser.Result.TechnicalError
        }
            UserService.RegisterResult.TechnicalError -> CreateAndLogUser.Result.TechnicalError
            UserService.RegisterResult.LoginAlreadyExists -> CreateAndLogUser.Result.LoginAlreadyExists
        }
    }
}

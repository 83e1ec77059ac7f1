package com.welvetor.obbeza.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class Screen {

    @Serializable
    data object Login : Screen()

    @Serializable
    data object MyAccount : Screen()

    @Serializable
    data object Invoices : Screen()

    @Serializable
    data object Home : Screen()

    @Serializable
    data object ModifyUser : Screen()

    @Serializable
    data object ModifyPassword : Screen()

    @Serializable
    data object Payment : Screen()

    @Serializable
    data object GivePersonalData : Screen()

    @Serializable
    data object GiveIban : Screen()

    @Serializable
    data object Rent : Screen()

    @Serializable
    data object Return : Screen()

    /**
     * One destination type covers both tutorial variants, and the flag travels with it.
     */
    @Serializable
    data class MyAccountTutorial(val isCardTutorial: Boolean) : Screen()

    @Serializable
    data object AppearFeatureTutorial : Screen()

    @Serializable
    data object Cgu : Screen()

    @Serializable
    data object LegalMentions : Screen()

    @Serializable
    data object SubscriptionValidate : Screen()

    @Serializable
    data object Settings : Screen()

    @Serializable
    data object SettingsEventHistory : Screen()

    @Serializable
    data object CreateAccount : Screen()

    @Serializable
    data object ValidateCode : Screen()

    /**
     * The amount is an integer count of cents, so 1250 stands for 12.50 and fractions of a cent
     * cannot be carried.
     */
    @Serializable
    data class InvoicePayment(
        val reference: String,
        val orderId: String,
        val sumToPayCents: Int,
    ) : Screen()
}

/*
 * Builds seven fixed DormeDexScreen previews, each fed a hand-written DormeDexState.ValidOffer and
 * an empty onAction, so no action raised on screen goes anywhere. All of them share the offer
 * name, validity, period, the 15€ amount, two bikes, a 0€ discount, fare 0.3, a closed discount
 * dialog, sampleObbezaHeaderModel() as the account, and both user-informed flags off. They differ
 * in the PaymentRate subtype, which upgrade is displayed, the discount code and partnership, the
 * online flag and the pre-validation and acceptance flags. Changing a ValidOffer or PaymentRate
 * constructor means updating every instance here.
 */
package com.welvetor.obbeza.feature.subscription.dormedex.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Monthly rate case: two payments of 15€ for a 30€ total, with no upgrade displayed, no discount
 * code and partnership set to "aucun". Like B, C, F and G, it omits discountName, so the
 * constructor default applies.
 */
internal val sumUpPreviewLambdaA: @Composable () -> Unit = {
    DormeDexScreen(
        state = DormeDexState.ValidOffer(
            offerName = "Abonnement mensuel",
            validityPeriod = "5 min",
            period = "22 octobre 2024 - 22 novembre 2024",
            amount = "15€",
            rate = PaymentRate.Monthly(
                paymentFrequency = 2,
                fullAmount = "30€",
                amountPerMonthForRebate = "15€",
                fullAmountRate = "15€"
            ),
            bikeCount = "2",
            upgradeAmountForCombo = "5€",
            upgradeAmountForAlpha = "False",
            upgradeAmountForElectric = "False",
            discountAmount = "0€",
            discountErPercent = "0%",
            alphaDiscount = "False",
            electricalDiscount = "False",
            fare = 0.3,
            displayUpgradeAlpha = false,
            displayUpgradeElectric = false,
            displayUpgradeCombo = false,
            needRenewal = false,
            showRenewal = true,
            partnership = "aucun",
            discountCode = null,
            discountCodePopUpState = DiscountPinCodeDialogState.Close,
            hydratedUserAccount = sampleObbezaHeaderModel(),
            isOnline = true,
            isUserInformed1 = false,
            isUserInformed2 = false,
            prevalidUser = false,
            ulaAccept = false,
        ), onAction = { },
    )
}

/**
 * Annual rate case: a 30€ total at 2€ per month. It is the first preview to display the alpha
 * upgrade. Otherwise it matches A apart from partnership being "Aucun".
 */
internal val sumUpPreviewLambdaB: @Composable () -> Unit = {
    DormeDexScreen(
        state = DormeDexState.ValidOffer(
            offerName = "Abonnement mensuel",
            validityPeriod = "5 min",
            period = "22 octobre 2024 - 22 novembre 2024",
            amount = "15€",
            rate = PaymentRate.Annual(
                fullAmount = "30€",
                amountPerMonth = "2€",
                rate = "0"
            ),
            bikeCount = "2",
            upgradeAmountForCombo = "5€",
            upgradeAmountForAlpha = "True",
            upgradeAmountForElectric = "False",
            discountAmount = "0€",
            discountErPercent = "0%",
            alphaDiscount = "False",
            electricalDiscount = "False",
            fare = 0.3,
            displayUpgradeAlpha = true,
            displayUpgradeElectric = false,
            displayUpgradeCombo = false,
            needRenewal = false,
            showRenewal = true,
            partnership = "Aucun",
            discountCode = null,
            discountCodePopUpState = DiscountPinCodeDialogState.Close,
            hydratedUserAccount = sampleObbezaHeaderModel(),
            isOnline = true,
            isUserInformed1 = false,
            isUserInformed2 = false,
            prevalidUser = false,
            ulaAccept = false,
        ), onAction = { },
    )
}

/**
 * Cost-per-period case: a custom rate of 10 over 12 monthly periods, a 300€ total and a full rate
 * of "4", with the alpha upgrade displayed and no discount code.
 */
internal val sumUpPreviewLambdaC: @Composable () -> Unit = {
    DormeDexScreen(
        state = DormeDexState.ValidOffer(
            offerName = "Abonnement mensuel",
            validityPeriod = "5 min",
            period = "22 octobre 2024 - 22 novembre 2024",
            amount = "15€",
            rate = PaymentRate.CostPerPeriod(
                amount = "9",
                customRate = 10,
                unity = "€",
                frequency = "Monthly",
                totalFrequency = 12,
                fullAmount = "300€",
                fullRate = "4",
            ),
            bikeCount = "2",
            upgradeAmountForCombo = "5€",
            upgradeAmountForAlpha = "True",
            upgradeAmountForElectric = "False",
            discountAmount = "0€",
            discountErPercent = "0%",
            alphaDiscount = "False",
            electricalDiscount = "False",
            fare = 0.3,
            displayUpgradeAlpha = true,
            displayUpgradeElectric = false,
            displayUpgradeCombo = false,
            needRenewal = false,
            showRenewal = true,
            partnership = "Aucun",
            discountCode = null,
            discountCodePopUpState = DiscountPinCodeDialogState.Close,
            hydratedUserAccount = sampleObbezaHeaderModel(),
            isOnline = true,
            isUserInformed1 = false,
            isUserInformed2 = false,
            prevalidUser = false,
            ulaAccept = false,
        ), onAction = { },
    )
}

/**
 * Same cost-per-period rate as C, but with a discount applied: discountName set, discountCode
 * "1234" and partnership "Navigo". All three upgrade displays are turned off, so the discount is
 * the only extra shown.
 */
internal val sumUpPreviewLambdaD: @Composable () -> Unit = {
    DormeDexScreen(
        state = DormeDexState.ValidOffer(
            offerName = "Abonnement mensuel",
            validityPeriod = "5 min",
            period = "22 octobre 2024 - 22 novembre 2024",
            amount = "15€",
            rate = PaymentRate.CostPerPeriod(
                amount = "9",
                customRate = 10,
                unity = "€",
                frequency = "Monthly",
                totalFrequency = 12,
                fullAmount = "300€",
                fullRate = "4",
            ),
            bikeCount = "2",
            upgradeAmountForCombo = "5€",
            upgradeAmountForAlpha = "True",
            upgradeAmountForElectric = "False",
            discountAmount = "0€",
            discountErPercent = "0%",
            discountName = "Code de réduction 50/50",
            alphaDiscount = "False",
            electricalDiscount = "False",
            fare = 0.3,
            displayUpgradeAlpha = false,
            displayUpgradeElectric = false,
            displayUpgradeCombo = false,
            needRenewal = false,
            showRenewal = true,
            partnership = "Navigo",
            discountCode = "1234",
            discountCodePopUpState = DiscountPinCodeDialogState.Close,
            hydratedUserAccount = sampleObbezaHeaderModel(),
            isOnline = true,
            isUserInformed1 = false,
            isUserInformed2 = false,
            prevalidUser = false,
            ulaAccept = false,
        ), onAction = { },
    )
}

/**
 * The only preview whose lambda takes a Modifier, and it discards it with the underscore
 * parameter, so a caller's modifier has no effect. It shows the free rate with the combo upgrade
 * displayed, the D discount data, and the only true values for prevalidUser and ulaAccept.
 */
internal val sumUpPreviewLambdaE: @Composable (Modifier) -> Unit = { _ ->
    DormeDexScreen(
        state = DormeDexState.ValidOffer(
            offerName = "Abonnement mensuel",
            validityPeriod = "5 min",
            period = "22 octobre 2024 - 22 novembre 2024",
            amount = "15€",
            rate = PaymentRate.FreeRate,
            bikeCount = "2",
            upgradeAmountForCombo = "5€",
            upgradeAmountForAlpha = "True",
            upgradeAmountForElectric = "False",
            discountAmount = "0€",
            discountErPercent = "0%",
            discountName = "Code de réduction 50/50",
            alphaDiscount = "False",
            electricalDiscount = "False",
            fare = 0.3,
            displayUpgradeAlpha = false,
            displayUpgradeElectric = false,
            displayUpgradeCombo = true,
            needRenewal = false,
            showRenewal = true,
            partnership = "Navigo",
            discountCode = "1234",
            discountCodePopUpState = DiscountPinCodeDialogState.Close,
            hydratedUserAccount = sampleObbezaHeaderModel(),
            isOnline = true,
            isUserInformed1 = false,
            isUserInformed2 = false,
            prevalidUser = true,
            ulaAccept = true,
        ), onAction = { },
    )
}

/**
 * One-shot payment case: a single 30€ full amount, with the alpha upgrade displayed and no
 * discount code.
 */
internal val sumUpPreviewLambdaF: @Composable () -> Unit = {
    DormeDexScreen(
        state = DormeDexState.ValidOffer(
            offerName = "Abonnement mensuel",
            validityPeriod = "5 min",
            period = "22 octobre 2024 - 22 novembre 2024",
            amount = "15€",
            rate = PaymentRate.OneShot(
                fullAmount = "30€",
            ),
            bikeCount = "2",
            upgradeAmountForCombo = "5€",
            upgradeAmountForAlpha = "True",
            upgradeAmountForElectric = "False",
            discountAmount = "0€",
            discountErPercent = "0%",
            alphaDiscount = "False",
            electricalDiscount = "False",
            fare = 0.3,
            displayUpgradeAlpha = true,
            displayUpgradeElectric = false,
            displayUpgradeCombo = false,
            needRenewal = false,
            showRenewal = true,
            partnership = "Aucun",
            discountCode = null,
            discountCodePopUpState = DiscountPinCodeDialogState.Close,
            hydratedUserAccount = sampleObbezaHeaderModel(),
            isOnline = true,
            isUserInformed1 = false,
            isUserInformed2 = false,
            prevalidUser = false,
            ulaAccept = false,
        ), onAction = { },
    )
}

/**
 * One-shot case with a 2€ full amount. It is the only preview with isOnline set to false, so it
 * shows the screen's offline layout.
 */
internal val sumUpPreviewLambdaG: @Composable () -> Unit = {
    DormeDexScreen(
        state = DormeDexState.ValidOffer(
            offerName = "Abonnement mensuel",
            validityPeriod = "5 min",
            period = "22 octobre 2024 - 22 novembre 2024",
            amount = "15€",
            rate = PaymentRate.OneShot(
                fullAmount = "2€",
            ),
            bikeCount = "2",
            upgradeAmountForCombo = "-17€",
            upgradeAmountForAlpha = "True",
            upgradeAmountForElectric = "False",
            discountAmount = "0€",
            discountErPercent = "0%",
            alphaDiscount = "False",
            electricalDiscount = "False",
            fare = 0.3,
            displayUpgradeAlpha = true,
            displayUpgradeElectric = false,
            displayUpgradeCombo = false,
            needRenewal = false,
            showRenewal = true,
            partnership = "Aucun",
            discountCode = null,
            discountCodePopUpState = DiscountPinCodeDialogState.Close,
            hydratedUserAccount = sampleObbezaHeaderModel(),
            isOnline = false,
            isUserInformed1 = false,
            isUserInformed2 = false,
            prevalidUser = false,
            ulaAccept = false,
        ), onAction = { },
    )
}

package com.welvetor.obbeza.feature.offer.offerdetail.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.welvetor.obbeza.common.model.subscription.DiscountType
import com.welvetor.obbeza.common.model.subscription.UnlockMean
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.viewmodel.BaseViewModel
import com.welvetor.obbeza.feature.offer.presentation.usecase.BuildOfferDetail
import com.welvetor.obbeza.feature.offer.usecase.GetDiscountType
import com.welvetor.obbeza.feature.offer.usecase.GetOfferWithOfferPayment
import com.welvetor.obbeza.feature.subscription.service.api.SubscriptionService
import com.welvetor.obbeza.navigation.Screen
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class OfferDetailViewModel @Inject constructor(
	private val getOfferId: GetOfferId,
	private val buildOfferDetail: BuildOfferDetail,
	private val getOfferWithOfferPayment: GetOfferWithOfferPayment,
	private val getDiscountType: GetDiscountType,
	private val subscriptionService: SubscriptionService,
	private val locale: Locale,
	private val logger: Logger
) : BaseViewModel<OfferDetailState, OfferDetailViewModel.Event>(OfferDetailState()) {

	/**
	 * Each navigation event carries every argument its destination route takes, so the handler
	 * maps it without reading view model state.
	 */
	sealed interface Event {
		data class GoToSelectUnlockMeanPage(
			val topBarTitle: String,
			val offerId: String,
			val bikeCount: Int,
			val discountType: DiscountType
		) : Event

		data class GoToDormeDexPage(
			val topBarTitle: String,
			val offerId: String,
			val bikeCount: Int,
			val isUpgrade: Boolean,
			val unlockMean: UnlockMean
		) : Event

		data object Back : Event

		/** The current offer can be upgraded: the subscription flow starts in upgrade mode. */
		data object GoToUpgrade : Event
	}

	/**
	 * The CTA only sends Back. A failed load is logged with the offer id and nothing is shown to
	 * the user. The upgrade button shows only when the server says the offer can be upgraded.
	 */
	internal fun onAction(action: OfferDetailAction) {
		when (action) {
			is OfferDetailAction.GetAndDisplayOffer -> getOfferId().also { offerId ->
				runCoroutineIO(
					{ getOfferWithOfferPayment(offerId, locale) },
					{ result -> onOfferLoaded(offerId, result) }
				)
				runCoroutineIO(
					{ subscriptionService.getOfferUpgrade() },
					{ result ->
						val canUpgrade = result is SubscriptionService.GetOfferUpgradeResult.Success &&
							result.offerUpgrade.isEligible
						updateState { copy(canUpgrade = canUpgrade) }
					}
				)
			}

			is OfferDetailAction.OnCtaClicked -> sendEvent(Event.Back)

			is OfferDetailAction.OnUpgradeClicked -> sendEvent(Event.GoToUpgrade)
		}
	}

	/**
	 * A missing offer is only logged. Otherwise the detail is built with the discount type the
	 * offer id stands for.
	 */
	private fun onOfferLoaded(offerId: String, result: GetOfferWithOfferPayment.Result) {
		val offer = result.offer
		if (offer == null) {
			logger.e("OfferId $offerId not found!")
		} else {
			val detail = buildOfferDetail.buildDetail(offer, getDiscountType(offerId))
			updateState { copy(offerDetail = detail) }
		}
	}

	data class GetOfferId @Inject constructor(
		private val savedStateHandle: SavedStateHandle
	) {
		/**
		 * Reads the offer id from the DashboardOfferDetail route arguments kept in this screen's
		 * SavedStateHandle.
		 */
		operator fun invoke(): String =
			savedStateHandle.toRoute<Screen.DashboardOfferDetail>().offerId
	}
}

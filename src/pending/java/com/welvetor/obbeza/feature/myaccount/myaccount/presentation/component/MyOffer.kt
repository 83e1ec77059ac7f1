package com.welvetor.obbeza.feature.myaccount.myaccount.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welvetor.obbeza.core.ui.component.card.Card
import com.welvetor.obbeza.feature.myaccount.myaccount.model.DisplayedMyOfferData
import com.welvetor.obbeza.feature.myaccount.myaccount.presentation.MyAccountState

@Composable
fun MyOffer(
    modifier: Modifier = Modifier,
    state: MyAccountState,
    onSwitchedResubscribe: (Boolean) -> Unit,
    onInfoIconClicked: () -> Unit,
    onCtaClicked: (DisplayedMyOfferData.Target) -> Unit,
) {
    // The container element of all the offers :
    Card(
        // The Modifier applied to this Component
        modifier = modifier.fillMaxWidth(),
        bodyContent = {
            val data = state.offersDataList
            val associations = state.associationsDataList

            // The content of the Component, use a {} lambda to describe a row inside the Card
            // Provides multiple [OfferBanner] inside a Column :
            Column {
                // One OfferBanner per offer, in list order. An empty offer list leaves an empty
                // column inside the card.
                data.forEach { offer ->

                    val associationsDisplayedOnThisOffer = associations.filter {
                        // An association goes under this offer when any of its feature keys equals
                        // the key of any of the offer's features. One association can therefore
                        // appear under several offers, and one with no keys appears under none.
                        it.featureKeys.any { key ->
                            offer.features.any { offFeat ->
                                key == offFeat.key
                            }
                        }
                    }

                    OfferBanner(
                        offer = offer,
                        associations = associationsDisplayedOnThisOffer,
                        onCtaClicked = onCtaClicked,
                        onInfoIconClicked = onInfoIconClicked,
                        onSwitchedResubscribe = onSwitchedResubscribe,
                    )
                }
            }
        },
    )
}

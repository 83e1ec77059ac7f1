/*
 * Gives read access to the currently selected Offer, or null when none is chosen.
 */
package com.welvetor.obbeza.views.tunnel

import fr.jalterix.corelibrary.data.offer.Offer

interface ITunnelViewModel {
    fun getSelectedOffer(): Offer?
}

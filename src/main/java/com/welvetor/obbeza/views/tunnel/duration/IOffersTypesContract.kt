/*
 * Declares the view and navigation contracts for choosing between offer kinds.
 */
package com.welvetor.obbeza.views.tunnel.duration

interface IOffersTypesContract {
  interface ViewModel
  interface ViewCapabilities
  interface ViewNavigation {
    fun openPassOffers()
    fun openSubscriptionOffers()
  }
}

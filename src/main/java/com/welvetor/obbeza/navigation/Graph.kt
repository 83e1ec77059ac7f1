package com.welvetor.obbeza.navigation

import kotlinx.serialization.Serializable

/**
 * Routes of the nested graphs: each is the route of one `navigation<Graph.X>` block, so navigating
 * to it opens that graph's start destination, and popping it leaves the whole graph.
 */
sealed class Graph {
    @Serializable data object TripGraph : Graph()

    @Serializable data object ReportGraph : Graph()

    @Serializable data object InvoiceGraph : Graph()

    @Serializable data object MyAccountGraph : Graph()

    @Serializable data object ResetPasswordGraph : Graph()

    @Serializable data object TutorialGraph : Graph()

    /**
     * The start destination receives these arguments too; offerId is set once an offer is chosen.
     */
    @Serializable data class OfferSubscriptionGraph(val isUpgrade: Boolean, val offerId: String? = null) : Graph()

    @Serializable data object AccountGraph : Graph()

    @Serializable data object HomeGraph : Graph()

    @Serializable data object FlowGraph : Graph()
}

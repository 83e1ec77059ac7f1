/*
 * Names the target each drawer entry reports on click; HomeDrawer's content emits every one of
 * these values.
 */
package com.welvetor.obbeza.feature.home.home.presentation.component

enum class DrawerItemDirection {
    Dashboard,
    Account,
    Trips,
    FavoriteStations,
    SubscribeToOffer,
    HowToUseObbeza,
    Report,
    Contact,
    Disconnect,
    Facebook,
    X,
    Instagram,
    YouTube,
    LegalMentions;
}

/*
 * Enumerates two modes, TRY_TO and MUST, with no behavior attached here.
 */
package com.welvetor.obbeza.feature.home.model

enum class GoToUserLocation {
    TRY_TO,
    MUST,
}

package com.welvetor.obbeza.core.ui.component.bottomsheet

/**
 * Targets of the possible values of the custom bottom sheet state.
 */
enum class CustomBottomSheetValue {
    /**
     * Header is optional. It gets an anchor only when a positive header height is given.
     */
    Hidden, Header, Expanded
}

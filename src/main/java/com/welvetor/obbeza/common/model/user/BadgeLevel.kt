package com.welvetor.obbeza.common.model.user

/**
 * Constants ascend, so compareTo ranks NONE lowest and THREE highest.
 */
enum class BadgeLevel {
    NONE, ONE, TWO, THREE
}

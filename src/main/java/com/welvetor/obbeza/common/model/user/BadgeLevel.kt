package com.welvetor.obbeza.common.model.user

/**
 * Constants ascend, so compareTo ranks NONE lowest and THREE highest.
 */
enum class BadgeLevel {
    NONE, ONE, TWO, THREE
}

/**
 * The trophy level as the server counts it, the inverse of toBadgeLevel: NONE is 0, THREE is 3.
 */
fun BadgeLevel.toInt(): Int = ordinal

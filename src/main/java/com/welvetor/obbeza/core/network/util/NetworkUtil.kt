/*
 * Maps the server's yes/no strings to booleans and back; null or any text other than a
 * case-insensitive yes reads as false.
 */
package com.welvetor.obbeza.core.network.util

internal fun String?.isServerYes(): Boolean = "yes".equals(this, ignoreCase = true)

internal fun Boolean.toServerBoolean(): String =
    when (this) {
        true -> "yes"
        false -> "no"
    }

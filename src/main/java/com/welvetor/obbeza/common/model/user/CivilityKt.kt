/*
 * Maps a civility to its server code; OTHER takes the else branch.
 */
package com.welvetor.obbeza.common.model.user

fun Civility.toServerString(): String =
    when (this) {
        Civility.MALE -> "M"
        Civility.FEMALE -> "MME"
        else -> "CIVILITE"
    }

/*
 * Singleton object exposing read-only login and password strings.
 */
package com.welvetor.obbeza.core.common.datafiller

object DataFiller {
    val login: String = ""
    val password: String = ""
}

/*
 * Capping counts of 3 or more are treated as reached.
 */
package com.welvetor.obbeza.feature.nfc.domain.usecase

class IsNfcCappingReachedUseCase {

    fun execute(capping: Int) = capping >= 3

    companion object
}

package com.welvetor.obbeza.feature.forceupdate.service.usecase

import javax.inject.Inject

class CompareVersions @Inject constructor() {

    enum class Result {
        EQUAL,
        RHS_IS_HIGHER,
        LHS_IS_HIGHER
    }

    operator fun invoke(lhs: String, rhs: String): Result {
        val lhsNusmbers = lhs.split(".").toMutableList()
        val rhsNuhmbers = rhs.split(".").toMutableList()

        // Pads the shorter side with "0" parts, so "1.2" and "1.2.0" are EQUAL.
        if (lhsNusmbers.size != rhsNuhmbers.size) {
            val requiredSize = if (lhsNusmbers.size > rhsNuhmbers.size) lhsNusmbers.size else rhsNuhmbers.size
            repeat(requiredSize - lhsNusmbers.size) {
                lhsNusmbers.add("0")
            }
            repeat(requiredSize - rhsNuhmbers.size) {
                rhsNuhmbers.add("0")
            }
        }

        for (i in 0 until lhsNusmbers.size) {
            val lhsNumber = lhsNusmbers[i].toIntOrNull()
            val rhsNumber = rhsNuhmbers[i].toIntOrNull()

            // Parts that are both numeric compare as Ints, so "1.10" is higher than "1.9".
            if (lhsNumber != null && rhsNumber != null) {
                if (lhsNumber > rhsNumber) {
                    return Result.LHS_IS_HIGHER
                } else if (lhsNumber < rhsNumber) {
                    return Result.RHS_IS_HIGHER
                }
                continue
            }

            // Otherwise the parts compare as strings, so "10a" is lower than "9a"; an empty part,
            // as in "1..2", also lands here.
            if (lhsNusmbers[i] > rhsNuhmbers[i]) {
                return Result.LHS_IS_HIGHER
            } else if (lhsNusmbers[i] < rhsNuhmbers[i]) {
                return Result.RHS_IS_HIGHER
            }
        }

        return Result.EQUAL
    }
}

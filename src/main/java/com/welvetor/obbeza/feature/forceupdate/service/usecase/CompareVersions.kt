/*
 * Compares two dotted version strings part by part and reports which side is higher, padding the
 * shorter one with zeros so the lengths match.
 */
package com.welvetor.obbeza.feature.forceupdate.service.usecase

import javax.inject.Inject

class CompareVersions @Inject constructor() {

    enum class Result {
        EQUAL,
        RHS_IS_HIGHER,
        LHS_IS_HIGHER
    }

    /**
     * Example: "1.10" vs "1.9" compares 1 with 1, then 10 with 9, and gives LHS_IS_HIGHER; the
     * first part that differs decides.
     */
    operator fun invoke(lhs: String, rhs: String): Result {
        val lhsParts = lhs.split(".").toMutableList()
        val rhsParts = rhs.split(".").toMutableList()

        // Padding makes "1.2" and "1.2.0" compare as EQUAL.
        if (lhsParts.size != rhsParts.size) {
            val requiredSize = if (lhsParts.size > rhsParts.size) lhsParts.size else rhsParts.size
            repeat(requiredSize - lhsParts.size) {
                lhsParts.add("0")
            }
            repeat(requiredSize - rhsParts.size) {
                rhsParts.add("0")
            }
        }

        for (i in 0 until lhsParts.size) {
            val lhsNumber = lhsParts[i].toIntOrNull()
            val rhsNumber = rhsParts[i].toIntOrNull()

            if (lhsNumber != null && rhsNumber != null) {
                if (lhsNumber > rhsNumber) {
                    return Result.LHS_IS_HIGHER
                } else if (lhsNumber < rhsNumber) {
                    return Result.RHS_IS_HIGHER
                }
                continue
            }

            // Reached when either part is not an integer; it falls back to lexicographic string
            // order, so "2a" vs "2b" gives RHS_IS_HIGHER.
            if (lhsParts[i] > rhsParts[i]) {
                return Result.LHS_IS_HIGHER
            } else if (lhsParts[i] < rhsParts[i]) {
                return Result.RHS_IS_HIGHER
            }
        }

        return Result.EQUAL
    }
}

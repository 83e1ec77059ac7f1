/*
 * Compares a user's new badge levels with the stored ones, returns those that went up, and then
 * saves the new set.
 */
package com.welvetor.obbeza.feature.home.home.usecase

import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.common.model.user.toInt
import com.welvetor.obbeza.feature.user.usecase.BadgesStorage
import javax.inject.Inject

class GetUnlockedBadgesAndSave @Inject constructor(
    private val badgesStorage: BadgesStorage
) {

    suspend operator fun invoke(
        userId: String,
        newBadges: Map<BadgeType, BadgeLevel>
    ): Map<BadgeType, BadgeLevel> {
        // This runs before reading, so the comparison uses whatever levels remain after any reset.
        badgesStorage.resetBadgesIfNecessary(userId)
        val oldBadges = badgesStorage.getBadges()
        val unlockedBadges = mutableMapOf<BadgeType, BadgeLevel>()
        // A badge type with no stored level is never reported as unlocked, even at a high level.
        newBadges.forEach { (badgeType, newLevel) ->
            oldBadges[badgeType]?.let { oldLevel ->
                if (newLevel.toInt() > oldLevel.toInt()) {
                    unlockedBadges[badgeType] = newLevel
                }
            }
        }

        // All new levels are saved, including unchanged or lower ones.
        badgesStorage.saveBadges(userId, newBadges)
        return unlockedBadges
    }
}

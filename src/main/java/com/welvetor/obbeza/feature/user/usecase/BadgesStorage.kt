/*
 * Keeps one user's badge levels as a single JSON string under a fixed key in key-value storage.
 * Saving stores each badge type by its enum name and each level as an Int, and reading turns them
 * back the other way. getBadges does not check the stored user id. Only resetBadgesIfNecessary, by
 * deleting the record when the id differs, keeps another user's badges from being returned.
 */
package com.welvetor.obbeza.feature.user.usecase

import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.common.model.user.toInt
import com.welvetor.obbeza.core.storage.KeyValueStorage
import com.welvetor.obbeza.feature.user.service.api.dto.toBadgeLevel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import javax.inject.Inject

class BadgesStorage @Inject constructor(
    private val keyValueStorage: KeyValueStorage
) {

    suspend fun getBadges(): Map<BadgeType, BadgeLevel> {
        return loadBadgeStorage()?.badges
            ?.mapNotNull {
                // Stored keys are matched by exact enum name. A key with no matching BadgeType is
                // dropped instead of failing the whole read.
                val type = BadgeType.entries.firstOrNull { type ->
                    type.name == it.key
                } ?: return@mapNotNull null
                type to it.value.toBadgeLevel()
            }
            ?.toMap() ?: emptyMap()
    }

    suspend fun resetBadgesIfNecessary(userId: String) {
        val badgeStorage = loadBadgeStorage()

        // A missing record gives null here, which never equals userId, so it also goes on to the
        // delete.
        if(badgeStorage?.userId == userId) {
            //nothing to do, right now badges are only cleared for another id
            return
        }

        keyValueStorage.deleteString(BADGE_STORAGE_KEY)
    }

    suspend fun saveBadges(userId: String, badges: Map<BadgeType, BadgeLevel>) {
        val badgeStorage = BadgeStorage(
            userId = userId,
            badges = badges.map { it.key.name to it.value.toInt() }.toMap()
        )
        val json = Moshi.Builder().build()
            .adapter(BadgeStorage::class.java)
            .toJson(badgeStorage)
        keyValueStorage.storeString(BADGE_STORAGE_KEY, json)
    }

    private suspend fun loadBadgeStorage(): BadgeStorage? {
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<BadgeStorage> = moshi.adapter(BadgeStorage::class.java)
        val json = keyValueStorage.getString(BADGE_STORAGE_KEY) ?: return null
        // Malformed JSON makes fromJson throw, and that exception reaches every public method that
        // loads the record.
        return adapter.fromJson(json)
    }


    @JsonClass(generateAdapter = true)
    data class BadgeStorage(
        val userId: String?,
        val badges: Map<String, Int>?,
    )
}

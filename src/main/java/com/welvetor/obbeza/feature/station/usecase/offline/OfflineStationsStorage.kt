/*
 * Saves a station list as a JSON file in the app's external files directory and reads it back,
 * converting to and from DTOs with the injected zone. Storing, reading and clearing all locate the
 * file through getStorageFile. When that returns null, reading yields an empty list, storing
 * returns false and clearing does nothing.
 */
package com.welvetor.obbeza.feature.station.usecase.offline

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.network.util.deserializeList
import com.welvetor.obbeza.feature.station.service.station.api.dto.StationDto
import com.welvetor.obbeza.feature.station.service.station.api.dto.toDtoOffline
import com.welvetor.obbeza.feature.station.service.station.api.dto.toModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.File
import java.time.ZoneId

import javax.inject.Inject

class OfflineStationsStorage @Inject constructor(
    private val context: Context,
    private val zoneId: ZoneId,
) {
    /**
     * Returns empty when external storage is unavailable, nothing was stored, or the content
     * deserializes to null.
     */
    fun getStoredStations(): List<Station> {
        // A return inside `let` exits the function, so the final `emptyList()` runs only when
        // there is no file.
        getStorageFile()?.takeIf { it.exists() }?.let { file ->
            return deserializeList(file.readText(), StationDto::class.java)
                ?.map { stationDto -> stationDto.toModel(zoneId) }
                .orEmpty()
        }
        return emptyList()
    }

    /**
     * Returns true only when the directory is available and the list is non-empty. An empty list
     * leaves any earlier file untouched.
     */
    fun storeStations(stations: List<Station>): Boolean {
        getStorageFile()?.let { file ->
            if (stations.isEmpty()) return false
            val moshi = Moshi.Builder().build()
            val json = moshi
                .adapter<List<StationDto>>(Types.newParameterizedType(List::class.java, StationDto::class.java))
                .toJson(stations.map { stationModel -> stationModel.toDtoOffline(zoneId) })
            file.writeText(json)
            return true
        }
        return false
    }

    fun clearStoredStations() {
        // The result of the deletion is ignored.
        getStorageFile()?.delete()
    }

    @VisibleForTesting
    internal fun getStorageFile(): File? {
        // `getExternalFilesDir(null)` returns null when shared storage is not currently available.
        val parentDir = context.getExternalFilesDir(null) ?: return null
        return File(parentDir.path, StorageKey.OFFLINE_STATIONS)
    }
}

/*
 * Holds integer counters for an itinerary, grouped by route choice, way type and cycling quality.
 * The companion object converts instances to and from JSON, and Parcelable lets them be passed in
 * an Android Parcel. Every field is a mutable Int that defaults to 0 and is written through
 * IntSerializer. total is stored as its own field; the code never computes it from the other
 * counters.
 */
package fr.nornetor.core.itinerary

import android.os.Parcelable
import fr.nornetor.core.commons.clients.serializers.IntSerializer
import fr.nornetor.core.commons.clients.serializers.JsonDefaults
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Parcelize builds the Parcelable code from the primary constructor, so a field added there is
 * carried in parcels as well as in JSON.
 */
@Serializable
@Parcelize
data class RoadTypeDistances(
    // roads by route choice
    @Serializable(with = IntSerializer::class)
    var discouragedRoads: Int = 0,
    @Serializable(with = IntSerializer::class)
    var normalRoads: Int = 0,
    @Serializable(with = IntSerializer::class)
    var recommendedRoads: Int = 0,

    @Serializable(with = IntSerializer::class)
    var total: Int = 0,

    // roads by way type
    @Serializable(with = IntSerializer::class)
    var cycleway: Int = 0,
    @Serializable(with = IntSerializer::class)
    var greenway: Int = 0,
    @Serializable(with = IntSerializer::class)
    var lane: Int = 0,
    @Serializable(with = IntSerializer::class)
    var livingstreet: Int = 0,
    @Serializable(with = IntSerializer::class)
    var sharebusway: Int = 0,
    @Serializable(with = IntSerializer::class)
    var footway: Int = 0,
    @Serializable(with = IntSerializer::class)
    var pedestrian: Int = 0,
    @Serializable(with = IntSerializer::class)
    var opposite: Int = 0,
    @Serializable(with = IntSerializer::class)
    var steps: Int = 0,
    @Serializable(with = IntSerializer::class)
    var zone30: Int = 0,
    @Serializable(with = IntSerializer::class)
    var residential: Int = 0,

    // roads by cycling quality
    @Serializable(with = IntSerializer::class)
    var cyclingQualityAsphalt: Int = 0,
    @Serializable(with = IntSerializer::class)
    var cyclingQualityPath: Int = 0,
    @Serializable(with = IntSerializer::class)
    var cyclingQualityDamagedTracks: Int = 0,
    @Serializable(with = IntSerializer::class)
    var cyclingQualityOther: Int = 0
) : Parcelable {
    companion object {
        /**
         * The JSON layout follows the settings of the shared JsonDefaults encoder.
         */
        fun serialize(roadTypeDistances: RoadTypeDistances): String {
            return JsonDefaults.encoder.encodeToString(roadTypeDistances)
        }

        /**
         * Keys missing from the JSON take their 0 defaults, because kotlinx.serialization treats
         * properties with defaults as optional. Malformed input makes the decoder throw.
         */
        fun deserialize(json: String): RoadTypeDistances {
            return JsonDefaults.decoder.decodeFromString(json)
        }
    }
}

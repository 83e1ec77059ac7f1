package fr.nornetor.core.commons.clients.serializers

import kotlinx.serialization.json.Json

/**
 * Default configurations of JSON converter
 *
 * @property decoder the default [Json] configuration for decoding a JSON stream into Kotlin object
 * @property encoder the default [Json] configuration for encoding a Kotlin object as JSON string
 */
internal class JsonDefaults {
    companion object {
        /**
         * Default values
         */
        const val defaultEncodeDefaults = true
        const val defaultExplicitNulls = false
        const val defaultIgnoreUnknownKeys = true
        const val defaultIsLenient = true
        /**
         * coerceInputValues makes decoding use the property default for a null sent to a non-null
         * property or for an unknown enum value.
         */
        const val defaultCoerceInputValues = true
        const val defaultAllowSpecialFloatingPointValues = true

        /**
         * The default JSON encoder
         */
        val encoder = Json {
            encodeDefaults = defaultEncodeDefaults
            explicitNulls = defaultExplicitNulls
            ignoreUnknownKeys = defaultIgnoreUnknownKeys
            isLenient = defaultIsLenient
            coerceInputValues = defaultCoerceInputValues
            allowSpecialFloatingPointValues = defaultAllowSpecialFloatingPointValues
        }

        /**
         * The default JSON decoder
         */
        val decoder = Json {
            // Same values as the constants above but written literally, so changing a constant
            // does not change decoder.
            encodeDefaults = true
            explicitNulls = false
            ignoreUnknownKeys = true
            isLenient = true
            coerceInputValues = true
            allowSpecialFloatingPointValues = true
        }

        val client = Json {
            encodeDefaults = defaultEncodeDefaults
            // Unlike encoder, client writes null properties explicitly instead of omitting them.
            explicitNulls = true
            ignoreUnknownKeys = defaultIgnoreUnknownKeys
            isLenient = defaultIsLenient
            coerceInputValues = defaultCoerceInputValues
            allowSpecialFloatingPointValues = defaultAllowSpecialFloatingPointValues
        }
    }
}

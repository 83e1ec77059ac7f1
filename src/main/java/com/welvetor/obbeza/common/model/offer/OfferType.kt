/*
 * Classifies offers into types, maps each type to an image colour, and maps known offer identifier
 * strings to their type. offerIdToOfferType compares the id against the constants below, so the
 * monthly and yearly ids of every rate resolve to one shared type. Any id not listed becomes
 * OTHER.
 */
package com.welvetor.obbeza.common.model.offer

enum class OfferType {
    SD_TICKET_V,
    SD_PASS_24_CLASSIC,
    SD_PASS_24_ELECTRIC,
    SD_PASS_3_DAYS,
    LD_V_LIBRE,
    LD_V_PLUS,
    LD_V_MAX,
    OTHER;

    /**
     * Two types map to GREEN and two to DARK_BLUE. The remaining four, OTHER included, fall
     * through to LIGHT_BLUE.
     */
    fun toImageType() = when (this) {
        LD_V_PLUS, SD_PASS_24_CLASSIC -> ImageType.GREEN
        LD_V_LIBRE, SD_TICKET_V -> ImageType.DARK_BLUE
        else -> ImageType.LIGHT_BLUE
    }

    enum class ImageType {
        GREEN, DARK_BLUE, LIGHT_BLUE
    }
}

/**
 * These are the only strings offerIdToOfferType recognises, so changing any value changes which
 * incoming id maps to a type.
 */
const val OFFER_ID_LD_V_LIBRE = "V1_OFFRE_LD_V_LIBRE"
const val OFFER_ID_LD_V_MAX_NORMAL_M = "V1_OFFRE_LD_V_MAX_TARIF_NORMAL_M"
const val OFFER_ID_LD_V_MAX_NORMAL_Y = "V1_OFFRE_LD_V_MAX_TARIF_NORMAL_Y"
const val OFFER_ID_LD_V_MAX_REDUIT_M = "V1_OFFRE_LD_V_MAX_TARIF_REDUIT_M"
const val OFFER_ID_LD_V_MAX_REDUIT_Y = "V1_OFFRE_LD_V_MAX_TARIF_REDUIT_Y"
const val OFFER_ID_LD_V_MAX_SOCIAL_M = "V1_OFFRE_LD_V_MAX_TARIF_SOCIAL_M"
const val OFFER_ID_LD_V_MAX_SOCIAL_Y = "V1_OFFRE_LD_V_MAX_TARIF_SOCIAL_Y"
const val OFFER_ID_LD_V_PLUS_NORMAL_M = "V1_OFFRE_LD_V_PLUS_TARIF_NORMAL_M"
const val OFFER_ID_LD_V_PLUS_NORMAL_Y = "V1_OFFRE_LD_V_PLUS_TARIF_NORMAL_Y"
const val OFFER_ID_LD_V_PLUS_REDUIT_M = "V1_OFFRE_LD_V_PLUS_TARIF_REDUIT_M"
const val OFFER_ID_LD_V_PLUS_REDUIT_Y = "V1_OFFRE_LD_V_PLUS_TARIF_REDUIT_Y"
const val OFFER_ID_LD_V_PLUS_SOCIAL_M = "V1_OFFRE_LD_V_PLUS_TARIF_SOCIAL_M"
const val OFFER_ID_LD_V_PLUS_SOCIAL_Y = "V1_OFFRE_LD_V_PLUS_TARIF_SOCIAL_Y"
const val OFFER_ID_SD_PASS_24_CLASSIC = "V1_OFFRE_CD_DECOUVERTE"
const val OFFER_ID_SD_PASS_24_ELECTRIC = "V1_OFFRE_CD_JOURNEE"
const val OFFER_ID_SD_PASS_3_DAYS = "V1_OFFRE_CD_PASS_7_JOURS"
const val OFFER_ID_SD_TICKET_V = "V1_OFFRE_CD_PRATIQUE"

/**
 * Matching uses plain string equality, so it is exact and case-sensitive: an id with a trailing
 * space or in lowercase yields OTHER.
 */
fun offerIdToOfferType(offerId: String) =
    when (offerId) {
        OFFER_ID_LD_V_LIBRE -> OfferType.LD_V_LIBRE

        // All six LD_V_MAX ids, monthly and yearly for each of three rates, map to the same type.
        OFFER_ID_LD_V_MAX_NORMAL_M -> OfferType.LD_V_MAX
        OFFER_ID_LD_V_MAX_NORMAL_Y -> OfferType.LD_V_MAX
        OFFER_ID_LD_V_MAX_REDUIT_M -> OfferType.LD_V_MAX
        OFFER_ID_LD_V_MAX_REDUIT_Y -> OfferType.LD_V_MAX
        OFFER_ID_LD_V_MAX_SOCIAL_M -> OfferType.LD_V_MAX
        OFFER_ID_LD_V_MAX_SOCIAL_Y -> OfferType.LD_V_MAX

        OFFER_ID_LD_V_PLUS_NORMAL_M -> OfferType.LD_V_PLUS
        OFFER_ID_LD_V_PLUS_NORMAL_Y -> OfferType.LD_V_PLUS
        OFFER_ID_LD_V_PLUS_REDUIT_M -> OfferType.LD_V_PLUS
        OFFER_ID_LD_V_PLUS_REDUIT_Y -> OfferType.LD_V_PLUS
        OFFER_ID_LD_V_PLUS_SOCIAL_M -> OfferType.LD_V_PLUS
        OFFER_ID_LD_V_PLUS_SOCIAL_Y -> OfferType.LD_V_PLUS

        OFFER_ID_SD_PASS_24_CLASSIC -> OfferType.SD_PASS_24_CLASSIC
        OFFER_ID_SD_PASS_24_ELECTRIC -> OfferType.SD_PASS_24_ELECTRIC
        OFFER_ID_SD_PASS_3_DAYS -> OfferType.SD_PASS_3_DAYS
        OFFER_ID_SD_TICKET_V -> OfferType.SD_TICKET_V
        else -> OfferType.OTHER
    }

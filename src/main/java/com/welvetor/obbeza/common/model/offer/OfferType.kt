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
     * GREEN covers exactly the types Offer.allowElectricBike excludes; new types fall to
     * LIGHT_BLUE.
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

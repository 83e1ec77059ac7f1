/*
 * Kinds of tariff value, each paired with a string key that is identical to its constant name.
 */
package fr.jalterix.corelibrary.data.offer

enum class TariffValueType(val key: String){
    PRICE("PRICE"),
    PRICE_PER_HALF_HOUR("PRICE_PER_HALF_HOUR"),
    FREE_TRIP("FREE_TRIP"),
    FREE_TRIP_PER_DAY("FREE_TRIP_PER_DAY"),
    FREE("FREE"),
    MECA_OR_ELEC("MECA_OR_ELEC")
}

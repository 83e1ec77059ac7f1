/*
 * Description categories for a tariff, each carrying its own string key.
 */
package fr.jalterix.corelibrary.data.offer

enum class TariffDescType(val key: String){
    PERIOD_0_30("0_30"),
    PERIOD_0_45("0_45"),
    PERIOD_0_60("0_60"),
    BEYOND("BEYOND"),
    ONE_TRIP("ONE_TRIP")
}

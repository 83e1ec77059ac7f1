/*
 * Tariff types, each paired with a string key equal to its name.
 */
package fr.jalterix.corelibrary.data.offer

enum class TariffType(val key: String){
    MECA("MECA"),
    ELEC("ELEC")
}

package com.welvetor.obbeza.core.ui.component.phonenumber.data

/**
 * Country - data class representing country
 * @property iso2: ISO alpha-2 country code
 * @property name: Country name
 * @property phoneCountryCode: Country phone code
 */
data class Country(val iso2: String, val name: String, val phoneCountryCode: Int)

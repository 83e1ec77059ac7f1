/*
 * Immutable value holding two mail flags and two notification flags.
 */
package com.welvetor.obbeza.feature.myaccount.model

data class UploadedPreferences(
    val mailTripEnd: Boolean,
    val mailNews: Boolean,
    val notificationCurrentTrip: Boolean,
    val notificationTripEnd: Boolean,
)

/*
 * Immutable set of mail, notification and automatic renewal preference flags with no defaults, so
 * every flag must be given.
 */
package com.welvetor.obbeza.feature.myaccount.myaccount.model

data class UploadedPreferences(
    val mailTripEnd: Boolean,
    val mailNews: Boolean,
    val notificationCurrentTrip: Boolean,
    val notificationTripEnd: Boolean,
    val hasAutomaticRenewal: Boolean
)

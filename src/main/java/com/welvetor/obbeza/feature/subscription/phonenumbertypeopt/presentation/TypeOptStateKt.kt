/*
 * Number of digits a complete one-time code must have.
 */
package com.welvetor.obbeza.feature.subscription.phonenumbertypeopt.presentation

const val OTP_SIZE = 6

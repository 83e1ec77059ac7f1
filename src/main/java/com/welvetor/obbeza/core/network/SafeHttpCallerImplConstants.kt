/*
 * Result codes for local failures, kept at 0 or below so they cannot clash with real HTTP
 * statuses, which run from 100 to 599.
 */
@file:JvmName("SafeHttpCallerImplKt")

package com.welvetor.obbeza.core.network

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val HTTP_CODE_NO_BODY = 0
const val HTTP_CODE_NO_CONNECTIVITY = -900
@VisibleForTesting
const val ERROR_MESSAGE_NO_BODY = "No body"
@VisibleForTesting
const val ERROR_MESSAGE_NO_CONNECTIVITY = "No connectivity."
@VisibleForTesting
const val HTTP_CODE_GENERIC_ERROR = -1

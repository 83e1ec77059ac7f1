/*
 * Keeps the three tutorial addresses that ItemsBuilder chooses between as file-level constants,
 * exposed so tests can compare against them.
 */
@file:JvmName("ItemsBuilderKt")

package com.welvetor.obbeza.feature.subscription.paymentsuccess.usecase

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val TUTORIAL_URL_CARD = "https://www.youtube.com/watch?v=-SOHZEdpfLs"

@VisibleForTesting
const val TUTORIAL_URL_NFC = "https://www.youtube.com/watch?v=EiLfUd8ThMo"

@VisibleForTesting
const val TUTORIAL_URL_CODE = "https://www.youtube.com/watch?v=YfF0szDQ_4s"

/*
 * Sets how many trips GetData requests from offset zero: one.
 */
package com.welvetor.obbeza.feature.dashboard.dashboard.presentation.usecase

internal const val FETCH_COUNT = 1

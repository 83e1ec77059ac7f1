package com.welvetor.obbeza.feature.trip.presentation.trip

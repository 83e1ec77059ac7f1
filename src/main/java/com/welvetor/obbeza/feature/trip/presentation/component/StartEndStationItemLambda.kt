package com.welvetor.obbeza.feature.trip.presentation.component

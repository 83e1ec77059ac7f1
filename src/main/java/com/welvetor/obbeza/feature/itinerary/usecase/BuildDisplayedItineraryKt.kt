package com.welvetor.obbeza.feature.itinerary.usecase

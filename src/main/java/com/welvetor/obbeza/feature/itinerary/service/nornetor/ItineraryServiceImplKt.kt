package com.welvetor.obbeza.feature.itinerary.service.nornetor

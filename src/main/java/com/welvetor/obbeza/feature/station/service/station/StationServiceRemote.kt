package com.welvetor.obbeza.feature.station.service.station

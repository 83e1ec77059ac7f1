package com.welvetor.obbeza.common.model.trip

package com.welvetor.obbeza.feature.search.usecase

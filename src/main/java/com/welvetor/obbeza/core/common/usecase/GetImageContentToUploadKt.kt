package com.welvetor.obbeza.core.common.usecase

package com.welvetor.obbeza.core.network.di

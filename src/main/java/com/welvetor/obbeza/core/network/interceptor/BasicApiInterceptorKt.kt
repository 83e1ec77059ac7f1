package com.welvetor.obbeza.core.network.interceptor

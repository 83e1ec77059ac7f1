package com.welvetor.obbeza.core.common.util

package com.welvetor.obbeza.feature.report.damagedbike.model

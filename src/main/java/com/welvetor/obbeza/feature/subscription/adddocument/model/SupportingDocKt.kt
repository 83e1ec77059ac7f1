package com.welvetor.obbeza.feature.subscription.adddocument.model

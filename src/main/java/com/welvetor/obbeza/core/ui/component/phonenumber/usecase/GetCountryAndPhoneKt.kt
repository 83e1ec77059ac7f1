package com.welvetor.obbeza.core.ui.component.phonenumber.usecase

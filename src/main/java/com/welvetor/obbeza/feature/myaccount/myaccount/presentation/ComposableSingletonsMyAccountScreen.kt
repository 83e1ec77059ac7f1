package com.welvetor.obbeza.feature.myaccount.myaccount.presentation

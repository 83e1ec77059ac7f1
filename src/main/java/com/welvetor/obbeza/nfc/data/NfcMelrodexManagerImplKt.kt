package com.welvetor.obbeza.nfc.data

package com.welvetor.obbeza.core.common.locale

import com.welvetor.obbeza.utils.CompatUtils
import java.util.Locale

/**
 * The device locale when the app maintains its language, Locale.UK otherwise.
 */
fun getSupportedLocale(): Locale = CompatUtils.getLocale()

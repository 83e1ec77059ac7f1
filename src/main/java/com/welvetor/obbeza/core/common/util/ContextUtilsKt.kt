/*
 * Unwraps ContextWrapper base contexts recursively until it finds a ComponentActivity, or returns
 * null when the chain ends.
 */
package com.welvetor.obbeza.core.common.util

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

fun Context.getActivity(): ComponentActivity? {
  return when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
  }
}

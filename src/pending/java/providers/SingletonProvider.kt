/*
 * Returns a value chosen by an integer code as Any?. Some codes decrypt a build-config constant
 * through ValueDecrypter, one builds an OkHttpClient, one picks a_2.e or c_2.e depending on the
 * main looper, and most yield Unit or null. Nothing is cached, so each call repeats its work.
 */
package providers

import android.os.Looper
import androidx.compose.runtime.a_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.composeRuntimeError
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.welvetor.obbeza.core.security.keys.ValueDecrypter
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetDefaults
import com.welvetor.obbeza.core.ui.component.bottomsheet.CustomBottomSheetState
import com.welvetor.obbeza.feature.payment.BuildConfig
import okhttp3.OkHttpClient

// Dispatches to one of several small providers selected by [switch].
class SingletonProviders(private val switch: Int) : () -> Any? {
  override fun invoke(): Any? =
    when (switch) {
      // Codes 0, 24, 25 and 26 each build a new ValueDecrypter and decrypt with their own module's
      // key and IV; code 0 uses the payment module and the others use the forecast module.
      0 -> ValueDecrypter().decrypt(
        BuildConfig.INGENICO_SHA_IN_ENCODED,
        com.welvetor.obbeza.feature.payment.security.getDecryptionKey(),
        BuildConfig.ENCRYPTION_IV
      )
      1 -> Unit
      2 -> Unit
      3 -> if (Looper.getMainLooper() != null) a_2.e else c_2.e
      4 -> composeRuntimeError("Unexpected call to default provider")
      5 -> Unit
      6 -> Unit
      7 -> Unit
      // Naming the object forces its initialisation; the branch itself returns null.
      8 -> {
        LocalViewModelStoreOwner
        null
      }
      9 -> Unit
      10 -> Unit
      11 -> Unit
      // A fresh client, with its own connection pool, is built on every call.
      12 -> OkHttpClient()
      13 -> Unit
      14 -> Unit
      15 -> null
      16 -> Unit
      // The same pattern: the object is touched for initialisation, and the boxed Float 125f is
      // returned.
      17 -> {
        CustomBottomSheetDefaults
        125f
      }
      // Codes 18 and 19 are identical, so callers cannot tell their results apart.
      18 -> {
        CustomBottomSheetState.Companion
        Unit
      }
      19 -> {
        CustomBottomSheetState.Companion
        Unit
      }
      20 -> Unit
      21 -> Unit
      22 -> Unit
      23 -> Unit
      24 -> ValueDecrypter().decrypt(
        com.welvetor.obbeza.feature.forecast.BuildConfig.VALUE_AUTHENTICATION_DOMAIN,
        com.welvetor.obbeza.feature.forecast.security.getDecryptionKey(),
        com.welvetor.obbeza.feature.forecast.BuildConfig.ENCRYPTION_IV
      )
      25 -> ValueDecrypter().decrypt(
        com.welvetor.obbeza.feature.forecast.BuildConfig.QUCIT_SECURED_USER,
        com.welvetor.obbeza.feature.forecast.security.getDecryptionKey(),
        com.welvetor.obbeza.feature.forecast.BuildConfig.ENCRYPTION_IV
      )
      26 -> ValueDecrypter().decrypt(
        com.welvetor.obbeza.feature.forecast.BuildConfig.QUCIT_SECURED_PASSWORD,
        com.welvetor.obbeza.feature.forecast.security.getDecryptionKey(),
        com.welvetor.obbeza.feature.forecast.BuildConfig.ENCRYPTION_IV
      )
      27 -> Unit
      28 -> Unit
      else -> Unit
    }
}

package com.welvetor.obbeza

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.core.network.SafeHttpCallerImpl
import com.welvetor.obbeza.core.network.di.NetworkModule
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor_Factory
import com.welvetor.obbeza.core.storage.FakeAndroidKeyStore
import com.welvetor.obbeza.core.storage.SecuredStorage_Factory
import dagger.hilt.android.internal.lifecycle.HandBuiltViewModels
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Retrofit

/**
 * Test support while MainActivity can't start (the Hilt component waits for every feature): an
 * activity whose hiltViewModel() calls get the view models [viewModels] builds, and the singletons
 * the component would hand them, built by hand over the backend stand-in.
 */
class HandBuiltActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val component by lazy { HandBuiltViewModels(viewModels) }

    override fun generatedComponent(): Any = component

    companion object {
        var viewModels: Map<Class<out ViewModel>, (SavedStateHandle) -> ViewModel> = emptyMap()

        /** Makes the activity known to the package manager (it isn't in the app's manifest). */
        fun register() {
            val application = ApplicationProvider.getApplicationContext<Application>()
            val component = ComponentName(application, HandBuiltActivity::class.java)
            shadowOf(application.packageManager).apply {
                addActivityIfNotPresent(component)
                addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            }
        }
    }
}

/** Built once per test, for that test's application. */
class HandBuilt {
    init {
        FakeAndroidKeyStore.install()
    }

    val application: Application = ApplicationProvider.getApplicationContext()
    val logger = LoggerImpl()
    private val network = NetworkModule()

    /** Told that a network is up, as the device's callback would. */
    val connectivity = ConnectivityServiceImpl(application.getSystemService(ConnectivityManager::class.java), logger)
        .also { it.onAvailable(ShadowNetwork.newInstance(1)) }
    val safeHttpCaller: SafeHttpCaller = SafeHttpCallerImpl(GenericErrorTriggerImpl(), connectivity, logger)
    private val securedStorage = SecuredStorage_Factory.create { application }.get()

    /** An API module's provider, called as the component calls it. */
    fun <T> api(provide: (Retrofit.Builder, OkHttpClient.Builder, UserAuthenticationInterceptor) -> T): T =
        provide(
            network.provideRetrofitBuilder(),
            network.provideHttpClientBuilder(network.provideHttpLogging()),
            UserAuthenticationInterceptor_Factory.create { securedStorage }.get(),
        )

    /** Logs the demo user in on the backend stand-in and keeps the token where the app keeps it. */
    fun logInDemoUser() {
        val body = JSONObject().put("_username", "demo@bikeshare.example").put("_password", "Demo-1234")
        val answer = OkHttpClient().newCall(
            Request.Builder().url("${Backend.start()}/api/secured/login_check_client")
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        ).execute().use { JSONObject(it.body!!.string()) }
        runBlocking { securedStorage.storeString(KEY_USER_TOKEN, answer.getString("token")) }
    }
}

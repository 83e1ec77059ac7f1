package com.welvetor.obbeza.session

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.test.core.app.ApplicationProvider
import com.welvetor.obbeza.Backend
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import com.welvetor.obbeza.core.network.SafeHttpCaller
import com.welvetor.obbeza.core.network.SafeHttpCallerImpl
import com.welvetor.obbeza.core.network.di.NetworkModule
import com.welvetor.obbeza.core.network.interceptor.BACKEND_URL_PROPERTY
import com.welvetor.obbeza.core.network.interceptor.BasicApiInterceptor
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor_Factory
import com.welvetor.obbeza.core.storage.FakeAndroidKeyStore
import com.welvetor.obbeza.core.storage.SecuredStorage_Factory
import com.welvetor.obbeza.feature.cgau.di.CgauApiModule
import com.welvetor.obbeza.feature.cgau.service.CgauServiceRemote
import com.welvetor.obbeza.feature.crc.di.CrcApiModule
import com.welvetor.obbeza.feature.crc.service.CrcServiceRemote
import com.welvetor.obbeza.feature.resetpassword.di.ResetPasswordApiModule
import com.welvetor.obbeza.feature.resetpassword.service.ResetPasswordServiceRemote
import com.welvetor.obbeza.feature.resetpassword.usecase.CreateResetPasswordRequest
import com.welvetor.obbeza.feature.user.di.UserApiModule
import com.welvetor.obbeza.feature.user.service.UserServiceRemote
import java.util.Locale
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** A phone's screen (Robolectric's default, 320x470dp, cuts the login and registration forms). */
const val PHONE = "w411dp-h891dp"

/**
 * The session features' services as the Hilt component builds them (ServiceProvider cases 20, 25,
 * 32, 58), on the backend stand-in, with the device online. Until the component compiles, the
 * tests host each route with its view model built by hand (see [Hosted]).
 */
class SessionServices {
    init {
        Backend.start()
        FakeAndroidKeyStore.install()
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val network = NetworkModule()
    private fun client() = network.provideHttpClientBuilder(network.provideHttpLogging())

    val errors = GenericErrorTriggerImpl()
    val storage = SecuredStorage_Factory.create { context }.get()
    private val connectivity = ConnectivityServiceImpl(context.getSystemService(ConnectivityManager::class.java), LoggerImpl())
        .also { it.onAvailable(ShadowNetwork.newInstance(1)) }
    val caller: SafeHttpCaller = SafeHttpCallerImpl(errors, connectivity, LoggerImpl())

    val userService = UserApiModule().let { module ->
        UserServiceRemote(
            caller,
            module.provideUserApi(network.provideRetrofitBuilder(), client()),
            module.provideAuthenticatedUserApi(
                network.provideRetrofitBuilder(), client(), UserAuthenticationInterceptor_Factory.create { storage }.get(),
            ),
            module.provideSecuredApi(network.provideRetrofitBuilder(), client(), BasicApiInterceptor()),
            storage,
        )
    }
    val resetPasswordService = ResetPasswordServiceRemote(
        caller,
        ResetPasswordApiModule().provideSecureResetPasswordApi(network.provideRetrofitBuilder(), client(), BasicApiInterceptor()),
        CreateResetPasswordRequest(),
    )
    val cgauService = CgauServiceRemote(caller, CgauApiModule().provideCgauApi(client()), Locale.FRENCH)
    val crcService = CrcServiceRemote(
        caller,
        CrcApiModule().provideSecuredCrcApi(network.provideRetrofitBuilder(), client(), BasicApiInterceptor()),
        Locale.FRENCH,
    )
}

/**
 * Hosts [content] with [viewModel] already in the view-model store it reads, as the Hilt factory
 * would hand it to hiltViewModel().
 */
@Composable
fun Hosted(viewModel: ViewModel, content: @Composable () -> Unit) {
    val owner = remember(viewModel) {
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }.also {
            ViewModelProvider(it, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
            })[viewModel::class.java]
        }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}

/** The text field showing [label] (its placeholder or label). */
fun AndroidComposeTestRule<*, *>.field(label: String) =
    onNode(hasSetTextAction() and (hasText(label) or hasAnyDescendant(hasText(label))), useUnmergedTree = true)

/**
 * The compose rule on a plain ComponentActivity, which the app's manifest doesn't declare: the
 * activity is made known to the package manager before the compose rule launches it. Afterwards
 * the backend setting is cleared, as tests that expect no redirect run in the same JVM.
 */
fun hostRule(compose: AndroidComposeTestRule<*, *>): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val name = ComponentName(context, ComponentActivity::class.java)
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(name)
            addIntentFilterForActivity(name, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    override fun after() {
        System.clearProperty(BACKEND_URL_PROPERTY)
    }
}).around(compose)

/** Whether a node shows [text] now. */
fun AndroidComposeTestRule<*, *>.exists(text: String) =
    onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

/** Waits until [condition] holds, letting the main thread run what background work posts to it. */
fun AndroidComposeTestRule<*, *>.until(condition: () -> Boolean) = waitUntil(10_000) {
    waitForIdle()
    condition()
}

/** As [until] before anything is composed: runs the main thread's queue until [condition] holds. */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Condition still not satisfied after 10 s" }
        Thread.sleep(20)
    }
}

package com.welvetor.obbeza.session

import android.app.Application
import android.net.ConnectivityManager
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.network.GenericErrorTrigger
import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl
import com.welvetor.obbeza.core.common.util.SingleEvent
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import com.welvetor.obbeza.core.network.SafeHttpCallerImpl
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateDialog
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateRoute
import com.welvetor.obbeza.feature.forceupdate.presentation.ForceUpdateViewModel
import com.welvetor.obbeza.feature.forceupdate.service.ForceUpdateServiceImpl
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateStatus
import com.welvetor.obbeza.feature.forceupdate.service.provider.ForceUpdateDataProviderFirebase
import com.welvetor.obbeza.feature.forceupdate.service.provider.usecase.GetRemoteConfigMode
import com.welvetor.obbeza.feature.forceupdate.service.usecase.CompareVersions
import com.welvetor.obbeza.feature.remoteconfig.service.RemoteConfigServiceFirebase
import com.welvetor.obbeza.presentation.MainViewModel
import com.welvetor.obbeza.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/** The update check at launch (remote config appVersionUpdate against the app's 8.4.0) and the global error relay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = PHONE)
class UpdateCheckTest {

    val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val host = hostRule(rule)

    private val services = SessionServices()
    private val updates = ForceUpdateServiceImpl(LoggerImpl(), CompareVersions())

    @Before
    fun resetBackend() = BackendServer.reset()

    private val logged = mutableListOf<String?>()
    private val logger = object : Logger by LoggerImpl() {
        override fun e(message: String?) {
            logged += message
        }
    }

    private fun launch(errors: GenericErrorTrigger = GenericErrorTriggerImpl()) =
        MainViewModel(logger, errors, updates, ForceUpdateDataProviderFirebase(RemoteConfigServiceFirebase(), GetRemoteConfigMode()))

    private fun remoteVersion(json: String) = BackendServer.setRemoteConfig("appVersionUpdate", json)

    @Test
    fun aMandatoryVersionGatesTheAppOnTheUpdateScreenWhichOpensTheStore() {
        remoteVersion("""{"android":{"version":"9.0.0","isOptional":false,"title":"Update needed","message":"This version is retired","ctaText":"Get it","storeURL":"https://store.example/obbeza"}}""")
        val main = launch()
        awaitMain { main.currentState.showForceUpdate == SingleEvent(true) }

        rule.setContent { Hosted(ForceUpdateViewModel(rule.activity.resources, LoggerImpl(), updates)) { ForceUpdateRoute() } }
        rule.settle()
        rule.onNodeWithText("Update needed").assertExists()
        rule.onNodeWithText("This version is retired").assertExists()
        rule.onNodeWithText("Get it").performClick()
        assertEquals(Uri.parse("https://store.example/obbeza"), shadowOf(rule.activity).nextStartedActivity.data)
    }

    @Test
    fun theSeededAndOptionalVersionsLeaveHomeAsStartAndThePromptFallsBackToItsTexts() {
        val seeded = launch()
        awaitMain { updates.observeModel.value != null }
        assertEquals(ForceUpdateStatus.UP_TO_DATE, updates.checkVersion())

        remoteVersion("""{"android":{"version":"8.5.0","isOptional":true}}""")
        val fresh = ForceUpdateServiceImpl(LoggerImpl(), CompareVersions())
        val optional = MainViewModel(LoggerImpl(), GenericErrorTriggerImpl(), fresh, ForceUpdateDataProviderFirebase(RemoteConfigServiceFirebase(), GetRemoteConfigMode()))
        awaitMain { fresh.observeModel.value != null }
        assertEquals(ForceUpdateStatus.OPTIONAL_UPDATE, fresh.checkVersion())
        assertEquals(SingleEvent(false), seeded.currentState.showForceUpdate)
        assertEquals(SingleEvent(false), optional.currentState.showForceUpdate)

        rule.setContent { Hosted(ForceUpdateViewModel(rule.activity.resources, LoggerImpl(), fresh)) { ForceUpdateDialog {} } }
        rule.settle()
        rule.onNodeWithText("App version update title").assertExists()
        rule.onNodeWithText("App version update message").assertExists()
        rule.onNodeWithText("App version update cta text").assertExists()
    }

    @Test
    fun anUnreadableConfigIsLoggedAndTheAppStartsAsUsual() {
        remoteVersion("")
        val main = launch()
        awaitMain { logged.any { it!!.startsWith("MainViewModel: Error while fetching remote version") } }

        assertNull(updates.observeModel.value)
        assertEquals(SingleEvent(false), main.currentState.showForceUpdate)
    }

    @Test
    fun aFailedCallReachesTheErrorDialogsSource() = runBlocking {
        val main = launch(services.errors)
        val offline = ConnectivityServiceImpl(
            ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java), LoggerImpl(),
        )
        SafeHttpCallerImpl(services.errors, offline, LoggerImpl()).call({ Response.success(Unit) }, { it })
        awaitMain { main.onGenericError.value != null && updates.observeModel.value != null }

        assertEquals(GenericErrorTrigger.ErrorType.NoConnectivity, main.onGenericError.value)
    }
}

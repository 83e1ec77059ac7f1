package com.welvetor.obbeza.session

import android.app.Application
import backend.BackendServer
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.network.interceptor.BACKEND_URL_PROPERTY
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.feature.user.service.UserService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Log out (Home drawer's "Disconnect" calls UserService.logout) and the end of a session the server refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {

    private val services = SessionServices()
    private val users: UserService = services.userService

    @Before
    fun resetBackend() = BackendServer.reset()

    @After
    fun clearBackendSetting() {
        System.clearProperty(BACKEND_URL_PROPERTY)
    }

    @Test
    fun loggingOutForgetsTheTokenAndTheUser() = runBlocking {
        users.login("demo@bikeshare.example", "Demo-1234")
        users.fetchUser()
        assertEquals("Camille", users.user.value!!.firstName)

        users.logout()

        assertFalse(users.isUserLogged())
        assertNull(services.storage.getString(KEY_USER_TOKEN))
        assertNull(users.getLocalUser())
        assertNull(users.observeUser.value)
    }

    @Test
    fun aTokenTheServerRefusesEndsTheSession() = runBlocking {
        services.storage.storeString(KEY_USER_TOKEN, "expired-token")
        assertTrue(users.isUserLogged())

        val response = users.fetchUser()

        assertEquals("Expired token.", (response as FetchedResponse.Error).error.message)
        assertFalse(users.isUserLogged())
    }
}

/*
 * Checks SecuredStorage, built through its generated factory, and the Authorization header that
 * UserAuthenticationInterceptor builds from the token it reads. FakeAndroidKeyStore is installed
 * before each test so the storage can get its encryption keys under Robolectric. sentAuthorization
 * sends one request to LocalServer through a NetworkModule client with the interceptor added, then
 * returns the header values the server recorded.
 */
package com.welvetor.obbeza.core.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.welvetor.obbeza.core.network.interceptor.KEY_USER_TOKEN
import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor_Factory
import com.welvetor.obbeza.core.storage.FakeAndroidKeyStore
import com.welvetor.obbeza.core.storage.SecuredStorage
import com.welvetor.obbeza.core.storage.SecuredStorage_Factory
import com.welvetor.obbeza.core.network.di.NetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The user token in secured storage, and the Bearer header built from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAuthenticationInterceptorTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = LocalServer()

    @Before
    fun installKeyStore() = FakeAndroidKeyStore.install()

    @After
    fun stopServer() = server.close()

    /**
     * Each call builds a new instance over the same preferences, so a value written through one
     * instance is read through the next.
     */
    private fun securedStorage(): SecuredStorage = SecuredStorage_Factory.create { context }.get()

    private fun sentAuthorization(storage: SecuredStorage): List<String> {
        val interceptor = UserAuthenticationInterceptor_Factory.create { storage }.get()
        val module = NetworkModule()
        module.provideHttpClientBuilder(module.provideHttpLogging())
            .addInterceptor(interceptor)
            .build()
            .newCall(Request.Builder().url("${server.url}/api/private/getCurrentUser").build())
            .execute()
            .close()
        // last() is the request just sent, since each test sends only one.
        return server.received.last().authorization
    }

    @Test
    fun aStoredTokenIsKeptEncryptedAndSentAsBearer() = runBlocking {
        securedStorage().storeString(KEY_USER_TOKEN, "token-123")

        // Reading through a fresh instance shows the token was persisted, not just held in memory.
        val fresh = securedStorage()
        assertEquals("token-123", fresh.getString(KEY_USER_TOKEN))
        val raw = context.getSharedPreferences("secured_shared_preferences", Context.MODE_PRIVATE).all
        // Neither the key name nor the token may appear in plain text anywhere in the underlying
        // preferences file.
        assertFalse(raw.keys.any { "userToken" in it } || raw.values.any { "token-123" in it.toString() })
        assertEquals(listOf("Bearer token-123"), sentAuthorization(fresh))
    }

    @Test
    fun withoutATokenTheUserIsNotLoggedAndTheHeaderCarriesNull() = runBlocking {
        val storage = securedStorage()
        storage.storeString(KEY_USER_TOKEN, "old")
        storage.deleteString(KEY_USER_TOKEN)

        assertFalse(storage.doesStringExist(KEY_USER_TOKEN))
        // A key never stored yields the default that was passed in.
        assertTrue(storage.getBoolean("absent", true))
        // With the token deleted, the header is still added, built from a null token.
        assertEquals(listOf("Bearer null"), sentAuthorization(storage))
    }
}

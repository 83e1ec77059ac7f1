/*
 * Checks that ConnectivityServiceImpl registers itself as a network callback on the
 * ConnectivityManager that SystemModule provides. It also checks that availability follows the
 * onAvailable and onLost calls the test makes directly. Networks are told apart by their
 * ShadowNetwork id, so losing one of two reported networks still leaves the device online.
 */
package com.welvetor.obbeza.core.connectivity

import android.app.Application
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.connectivity.di.SystemModule
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityServiceTest {

    private val manager: ConnectivityManager =
        SystemModule().provideConnectivityManager(ApplicationProvider.getApplicationContext<Application>())
    private val service = ConnectivityServiceImpl(manager, LoggerImpl())

    @Test
    fun stateFollowsTheNetworkCallbacksWhileMonitoring() {
        service.startMonitoring()
        // startMonitoring is called twice on purpose: the set comparison below must still find
        // exactly one registered callback, the service itself.
        service.startMonitoring()
        assertEquals(setOf(service), shadowOf(manager).networkCallbacks)
        // Registering the callback does not mark the device online; only an onAvailable call does.
        assertFalse(service.isConnectivityAvailable())

        service.onAvailable(ShadowNetwork.newInstance(1))
        // observeConnectivity carries the same state as isConnectivityAvailable, read here through
        // its current value.
        assertTrue(service.observeConnectivity.value)
        service.onLost(ShadowNetwork.newInstance(1))
        assertFalse(service.isConnectivityAvailable())

        service.stopMonitoring()
        // stopMonitoring must unregister the callback, so the shadow lists no callbacks at all.
        assertTrue(shadowOf(manager).networkCallbacks.isEmpty())
    }

    @Test
    fun losingOneOfTwoNetworksKeepsTheDeviceOnline() {
        service.startMonitoring()
        service.onAvailable(ShadowNetwork.newInstance(1))
        service.onAvailable(ShadowNetwork.newInstance(2))

        // Wi-Fi drops while the cellular network stays up.
        service.onLost(ShadowNetwork.newInstance(1))
        // Network 1 is lost but network 2 was reported and never lost, so availability stays true.
        assertTrue(service.isConnectivityAvailable())
    }
}

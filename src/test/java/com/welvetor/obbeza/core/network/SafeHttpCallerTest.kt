/*
 * Exercises SafeHttpCallerImpl against LocalServer through a Retrofit API built from the app's
 * NetworkModule builders. It checks both the FetchedResponse returned and what gets reported to
 * GenericErrorTriggerImpl. Connectivity starts unavailable, so tests that need the network first
 * call online(), which hands the service an available network directly. Cases cover no
 * connectivity, empty bodies, managed and unmanaged HTTP codes, mapping of error bodies,
 * unreadable bodies and cancellation.
 */
package com.welvetor.obbeza.core.network

import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welvetor.obbeza.core.common.logger.LoggerImpl
import com.welvetor.obbeza.core.common.network.ErrorInfo
import com.welvetor.obbeza.core.common.network.ErrorTypeFromErrorBody
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.common.network.GenericErrorTrigger.ErrorType
import com.welvetor.obbeza.core.common.network.GenericErrorTriggerImpl
import com.welvetor.obbeza.core.connectivity.service.ConnectivityServiceImpl
import com.welvetor.obbeza.core.network.di.NetworkModule
import com.welvetor.obbeza.core.network.error.parseErrorBody
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import retrofit2.Response
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeHttpCallerTest {

    /**
     * One endpoint serves every test; each response is whatever is queued next on the server.
     */
    interface NamesApi {
        @GET("/api/names")
        suspend fun names(): Response<List<String>>
    }

    private val server = LocalServer()
    private val errors = GenericErrorTriggerImpl()
    /**
     * Monitoring is never started here, so the state changes only through the direct onAvailable
     * call in online().
     */
    private val connectivity = ConnectivityServiceImpl(
        ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java),
        LoggerImpl(),
    )
    private val caller: SafeHttpCaller = SafeHttpCallerImpl(errors, connectivity, LoggerImpl())
    private val api = NetworkModule().let { module ->
        module.provideRetrofitBuilder()
            .client(module.provideHttpClientBuilder(module.provideHttpLogging()).build())
            .baseUrl(server.url)
            .build()
            .create(NamesApi::class.java)
    }

    @After
    fun stopServer() = server.close()

    private fun online() = connectivity.onAvailable(ShadowNetwork.newInstance(1))

    /**
     * Idles the main looper first so any report queued there reaches onGenericError before it is
     * read; null means nothing was reported.
     */
    private fun reported(): ErrorType? {
        shadowOf(Looper.getMainLooper()).idle()
        return errors.onGenericError.value
    }

    @Test
    fun withoutConnectivityNothingIsSentAndNoConnectivityIsReported() = runBlocking {
        // The first lambda performs the request and the second maps the parsed body, here a list
        // to its size.
        val result = caller.call({ api.names() }, { it.size })

        // Connectivity is checked before the request lambda runs, so the server records no request
        // at all.
        assertEquals(FetchedResponse.Error(ErrorInfo(HTTP_CODE_NO_CONNECTIVITY, ERROR_MESSAGE_NO_CONNECTIVITY)), result)
        assertEquals(ErrorType.NoConnectivity, reported())
        assertEquals(0, server.received.size)
    }

    @Test
    fun successIsTransformedAndAnEmptyBodyIsAnError() = runBlocking {
        online()
        server.answer(200, """["a","b","c"]""")
        // ["a","b","c"] parses to three names, and the transform returns 3.
        assertEquals(FetchedResponse.Success(3), caller.call({ api.names() }, { it.size }))

        // Retrofit gives a 204 response a null body, and the caller turns that into the no-body
        // error rather than a success.
        server.answer(204, "")
        assertEquals(
            FetchedResponse.Error(ErrorInfo(HTTP_CODE_NO_BODY, ERROR_MESSAGE_NO_BODY)),
            caller.call({ api.names() }, { it.size }),
        )
        // Neither the success nor the empty body counts as a generic error.
        assertNull(reported())
    }

    @Test
    fun httpErrorsKeepTheirCodeAndOnlyUnmanagedCodesAreReported() = runBlocking {
        online()
        server.answer(401, "{}")
        // Codes listed in managedHttpErrorCodes come back as errors that keep their code, but
        // nothing is reported for them.
        val managed = caller.call({ api.names() }, { it.size }, managedHttpErrorCodes = setOf(401))
        assertEquals(401, (managed as FetchedResponse.Error).error.httpCode)
        assertNull(reported())

        server.answer(500, "{}")
        val unmanaged = caller.call({ api.names() }, { it.size })
        assertEquals(500, (unmanaged as FetchedResponse.Error).error.httpCode)
        // No managed codes are passed this time, so 500 is both returned and reported, as
        // ServerError.
        assertEquals(ErrorType.ServerError, reported())
    }

    @Test
    fun errorBodiesMapToTheAppErrorTypesOrToADto() = runBlocking {
        online()
        server.answer(400, """{"errorCode":"ERR26","errorDescription":"exists"}""")
        // manageErrorBody receives the Retrofit response. parseErrorBody reads errorCode from the
        // error body and maps ERR26 to LoginAlreadyExists, while the HTTP code stays 400.
        val typed = caller.call({ api.names() }, { it.size }, manageErrorBody = { parseErrorBody(it.errorBody()) })
        assertEquals(400, (typed as FetchedResponse.Error).error.httpCode)
        assertEquals(ErrorTypeFromErrorBody.LoginAlreadyExists, typed.error.errorType)

        server.answer(404, """{"errorCode":"ERR135"}""")
        val favorite = caller.call({ api.names() }, { it.size }, manageErrorBody = { parseErrorBody(it.errorBody()) })
        // A body with errorCode but no errorDescription still maps to a type.
        assertEquals(ErrorTypeFromErrorBody.MaxFavoriteStationReached, (favorite as FetchedResponse.Error).error.errorType)

        server.answer(409, """["x"]""")
        // manageErrorBodyAsDto gets the raw error body, and its result goes through the success
        // transform. The one string read from ["x"] gives size 1, so a Success comes back despite
        // the 409.
        val dto = caller.call({ api.names() }, { it.size }, manageErrorBodyAsDto = { listOf(it.string()) })
        assertEquals(FetchedResponse.Success(1), dto)
        // Error bodies handled by either hook are not reported.
        assertNull(reported())
    }

    @Test
    fun anUnreadableBodyIsAGenericErrorUnlessTheCallerHandlesIt() = runBlocking {
        online()
        server.answer(200, "not json")
        val generic = caller.call({ api.names() }, { it.size })
        // The JSON failure surfaces as an exception that the caller turns into
        // HTTP_CODE_GENERIC_ERROR, reported as ServerError.
        assertEquals(HTTP_CODE_GENERIC_ERROR, (generic as FetchedResponse.Error).error.httpCode)
        assertEquals(ErrorType.ServerError, reported())

        server.answer(200, "not json")
        // manageFinalException replaces that outcome with whatever it returns, here a Success of
        // 0.
        val handled = caller.call({ api.names() }, { it.size }, manageFinalException = { FetchedResponse.Success(0) })
        assertEquals(FetchedResponse.Success(0), handled)
    }

    @Test
    fun aCallCancelledWhileRunningIsNotReportedAsAnError() = runBlocking {
        online()
        // The screen closes while its request is still running.
        val call = launch { caller.call<List<String>, Int>({ awaitCancellation() }, { it.size }) }
        // yield lets the launched coroutine start and suspend inside the call before it is
        // cancelled.
        yield()
        call.cancelAndJoin()
        // A cancelled call must not surface as a generic error.
        assertNull(reported())
    }
}

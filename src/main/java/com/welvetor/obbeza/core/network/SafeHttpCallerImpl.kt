/*
 * Wraps one Retrofit call so that its failures come back as a FetchedResponse rather than an
 * exception, except coroutine cancellation. Connectivity is checked first, then the action runs;
 * success bodies, usable error bodies and mapped error types become results, and other failures
 * fall through to the catch blocks. Those may raise app-wide error signals through
 * GenericErrorTrigger, which callers mute per status code with managedHttpErrorCodes.
 */
package com.welvetor.obbeza.core.network

import com.welvetor.obbeza.core.common.logger.Logger
import com.welvetor.obbeza.core.common.network.ErrorInfo
import com.welvetor.obbeza.core.common.network.ErrorTypeFromErrorBody
import com.welvetor.obbeza.core.common.network.FetchedResponse
import com.welvetor.obbeza.core.common.network.GenericErrorTrigger
import com.welvetor.obbeza.core.connectivity.service.ConnectivityService
import java.net.UnknownHostException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

internal class SafeHttpCallerImpl @Inject constructor(
    private val genericErrorTrigger: GenericErrorTrigger,
    private val connectivityService: ConnectivityService,
    private val logger: Logger
) : SafeHttpCaller {

    override suspend fun <DTO, OUTPUT> call(
        action: suspend (() -> Response<DTO>),
        transform: (DTO) -> OUTPUT,
        managedHttpErrorCodes: Set<Int>,
        manageErrorBodyAsDto: (ResponseBody) -> DTO?,
        manageErrorBody: (Response<DTO>) -> ErrorTypeFromErrorBody?,
        manageFinalException: ((throwable: Throwable) -> FetchedResponse<OUTPUT>?)?
    ): FetchedResponse<OUTPUT> {
        // With no connectivity the action is never invoked, and the result carries code -900.
        if (!connectivityService.isConnectivityAvailable()) {
            if ((managedHttpErrorCodes.contains(HTTP_CODE_NO_CONNECTIVITY).not())) {
                genericErrorTrigger.trigger(GenericErrorTrigger.ErrorType.NoConnectivity)
            }
            return FetchedResponse.Error(
                ErrorInfo(
                    httpCode = HTTP_CODE_NO_CONNECTIVITY,
                    message = ERROR_MESSAGE_NO_CONNECTIVITY
                )
            )
        }
        return try {
            val response = action.invoke()
            if (!response.isSuccessful) {
                // The error body may still carry a usable DTO
                val successInError = response.errorBody()?.let { manageErrorBodyAsDto(it) }
                // A non-null DTO parsed from the error body counts as success and goes through
                // transform like a normal body.
                if (successInError != null) {
                    return FetchedResponse.Success(transform(successInError))
                }
                val errorBodyType = manageErrorBody(response)
                if (errorBodyType != null) {
                    // A mapped error body yields an Error carrying its type, with no logging and
                    // no generic signal.
                    FetchedResponse.Error(
                        ErrorInfo(
                            httpCode = response.code(),
                            message = response.message(),
                            errorBodyType
                        )
                    )
                } else {
                    // Unmapped failures are thrown so that the HttpException catch below logs them
                    // and applies the managed-code check.
                    throw HttpException(response)
                }
            } else {
                val responseBody = response.body()
                if (responseBody != null) {
                    return FetchedResponse.Success(transform(responseBody))
                }
                // A successful response with a null body, such as a 204, becomes an Error with
                // code 0 and no generic signal.
                return FetchedResponse.Error(
                    ErrorInfo(
                        httpCode = HTTP_CODE_NO_BODY,
                        message = ERROR_MESSAGE_NO_BODY
                    )
                )
            }
        } catch (exception: HttpException) {
            // In the event of failure, you can get the HTTP status code and message this way
            logger.e(exception)
            // Listing a status in managedHttpErrorCodes mutes the app-wide signal; with {404}, a
            // 404 still returns Error(404) but triggers nothing.
            if ((managedHttpErrorCodes.contains(exception.code()).not())) {
                genericErrorTrigger.trigger(GenericErrorTrigger.ErrorType.ServerError)
            }
            FetchedResponse.Error(
                ErrorInfo(
                    httpCode = exception.code(),
                    message = exception.message()
                )
            )
        } catch (exception: UnknownHostException) {
            // No connectivity
            logger.e(exception)
            // Name resolution failures are reported like the connectivity check above, with code
            // -900.
            if ((managedHttpErrorCodes.contains(HTTP_CODE_NO_CONNECTIVITY).not())) {
                genericErrorTrigger.trigger(GenericErrorTrigger.ErrorType.NoConnectivity)
            }
            FetchedResponse.Error(
                ErrorInfo(
                    httpCode = HTTP_CODE_NO_CONNECTIVITY,
                    message = ERROR_MESSAGE_NO_CONNECTIVITY
                )
            )
        } catch (exception: CancellationException) {
            // This catch must stay before the Throwable catch, or cancellation would be turned
            // into a generic error.
            throw exception
        } catch (exception: Throwable) {
            // Any other failure
            logger.e(exception)
            // Exceptions thrown by transform or the error-body callbacks also end up here; a
            // non-null result from manageFinalException is returned as is, skipping the trigger.
            val alreadyManaged = manageFinalException?.invoke(exception)
            if (alreadyManaged != null) {
                alreadyManaged
            } else {
                // A fixed text is used when the exception has no message; the Error carries code
                // -1.
                val errorMessage = exception.message ?: "Error message not available."
                // Generic errors are always reported
                if ((emptySet<Int>().contains(HTTP_CODE_GENERIC_ERROR).not())) {
                    genericErrorTrigger.trigger(GenericErrorTrigger.ErrorType.ServerError)
                }
                FetchedResponse.Error(
                    ErrorInfo(
                        httpCode = HTTP_CODE_GENERIC_ERROR,
                        message = errorMessage
                    )
                )
            }
        }
    }

}

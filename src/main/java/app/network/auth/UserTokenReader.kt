/*
 * Suspending function object that reads the string stored under the "userToken" key from the
 * interceptor's storage and returns it as its result.
 */
package app.network.auth

import com.welvetor.obbeza.core.network.interceptor.UserAuthenticationInterceptor
import kotlinx.coroutines.CoroutineScope

class UserTokenReader(private val interceptor: UserAuthenticationInterceptor) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return interceptor.storage.getString("userToken")
    }
}

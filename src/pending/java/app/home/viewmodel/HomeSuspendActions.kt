/*
 * Runs one suspend home-screen task chosen by index: loading the connected user, fetching the
 * remote version, disconnecting the user, storing stations or updating the token.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateException
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel

suspend fun HomeViewModel.homeSuspendActions(caseIndex: Int): Any? {
    // Only index 0 returns its task's result; every other index returns Unit, and any index
    // outside 0 to 3 runs updateToken.
    when (caseIndex) {
        0 -> return loadUserIfConnected.invoke()
        1 -> with(forceUpdateService) {
            try {
                fetchRemoteVersion()
            } catch (e: ForceUpdateException) {
                // Remote version fetch failures are logged and swallowed.
                logger.e("HomeViewModel: Error while fetching remote version: $e")
            } catch (e: Exception) {
                logger.e("HomeViewModel: Error while fetching remote version: $e")
            }
        }
        2 -> with(userService) {
            disconnectUser()
        }
        3 -> with(stationService) {
            storeStations()
        }
        else -> updateToken.invoke()
    }
    return Unit
}

/*
 * Checks the app version against the remote one and raises a home state action only when an
 * optional update is available; failures are logged, not rethrown.
 */
package app.home.viewmodel

import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateException
import com.welvetor.obbeza.feature.forceupdate.service.model.ForceUpdateStatus
import com.welvetor.obbeza.feature.home.home.presentation.HomeViewModel

suspend fun HomeViewModel.checkVersion() {
    try {
        with(forceUpdateService) {
            // Any status other than OPTIONAL_UPDATE leaves the state unchanged.
            when (checkVersion()) {
                ForceUpdateStatus.OPTIONAL_UPDATE -> updateState(
                    ClickAction(12)
                )
                else -> {}
            }
        }
    } catch (e: ForceUpdateException) {
        logger.e("HomeViewModel: Error while checking remote version: $e")
    } catch (e: Exception) {
        logger.e("HomeViewModel: Error while checking remote version: $e")
    }
}

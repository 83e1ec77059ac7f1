/*
 * Outcomes of a version check: current, optional update, or required update.
 */
package com.welvetor.obbeza.feature.forceupdate.service.model

enum class ForceUpdateStatus {
    UP_TO_DATE,
    OPTIONAL_UPDATE,
    MANDATORY_UPDATE
}

/*
 * Names the four badge kinds; their declaration order fixes each ordinal.
 */
package com.welvetor.obbeza.common.model.user

enum class BadgeType {
    YellowJersey, Backpacker, Sprinter, Captain
}

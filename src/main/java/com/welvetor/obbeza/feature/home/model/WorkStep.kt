/*
 * Four steps in declaration order, produced from Station.State by the workStep extension.
 */
package com.welvetor.obbeza.feature.home.model

enum class WorkStep {
    ONE,
    TWO,
    THREE,
    FOUR,
}

/*
 * Three civility values, which toServerString maps onto server codes.
 */
package com.welvetor.obbeza.common.model.user

enum class Civility {
    MALE, FEMALE, OTHER
}

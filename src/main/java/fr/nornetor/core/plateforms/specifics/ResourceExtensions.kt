/*
 * Chainable setters that change a Resource's test directory in place and return the same instance.
 */
@file:JvmName("ResourceKt")

package fr.nornetor.core.plateforms.specifics

fun Resource.android(): Resource {
    platformDirectory = "androidTest"
    return this
}

fun Resource.ios(): Resource {
    platformDirectory = "iosTest"
    return this
}

fun Resource.common(): Resource {
    platformDirectory = "commonTest"
    return this
}

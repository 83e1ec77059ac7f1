/*
 * Makes the kotlinx Parcelize annotation usable under this package's name.
 */
package fr.nornetor.core.plateforms.specifics

typealias Parcelize = kotlinx.parcelize.Parcelize

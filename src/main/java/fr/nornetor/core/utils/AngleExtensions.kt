/*
 * Converts Double angles between degrees and radians; 180 degrees equals pi.
 */
package fr.nornetor.core.utils

fun Double.toRadian(): Double = this * Math.PI / 180.0

fun Double.toDegree(): Double = this * 180.0 / Math.PI

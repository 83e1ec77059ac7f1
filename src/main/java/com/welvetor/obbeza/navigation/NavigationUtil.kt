package com.welvetor.obbeza.navigation

import android.os.Parcelable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Pops the current destination only when one lies below it, so back never leaves the host empty.
 */
fun NavController.safePopBackStack() {
    if (previousBackStackEntry != null) popBackStack()
}

@JvmName("safePopBackStackOf")
fun safePopBackStack(navController: NavController) = navController.safePopBackStack()

/** Leaves [graph] with every destination opened inside it. */
fun NavController.exitGraph(graph: Graph) {
    popBackStack(graph, inclusive = true)
}

@JvmName("exitGraphOf")
fun exitGraph(navController: NavController, graph: Graph) = navController.exitGraph(graph)

/** Goes back to [route] when it is on the back stack, else opens it. */
fun <T : Any> NavController.popBackOrGoTo(route: T) {
    if (!popBackStack(route, inclusive = false)) navigate(route)
}

// A result for the previous destination: it is written to the entry below the current one, which
// reads it from its own saved state once the current one is popped.

fun NavController.setBoolean(key: String, value: Boolean) {
    previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun setString(navController: NavController, key: String, value: String) {
    navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun setParcelable(navController: NavController, key: String, value: Parcelable) {
    navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun NavBackStackEntry.getBoolean(key: String): Boolean = savedStateHandle.get<Boolean>(key) ?: false

/** Reads a result once: it is removed, so a later recomposition no longer sees it. */
fun NavBackStackEntry.getBooleanAndClear(key: String): Boolean = savedStateHandle.remove<Boolean>(key) ?: false

fun NavBackStackEntry.getStringAndClear(key: String): String? = savedStateHandle.remove<String>(key)

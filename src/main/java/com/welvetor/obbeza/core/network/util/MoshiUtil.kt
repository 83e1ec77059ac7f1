/*
 * Builds Moshi adapters for JSON arrays by wrapping an element type in a parameterized List type.
 */
package com.welvetor.obbeza.core.network.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Builds a new Moshi instance on every call; the result is null when the input is a JSON null.
 */
internal fun <O> deserializeList(inputJson: String, clazz: Class<O>): List<O>? {
    val type = Types.newParameterizedType(List::class.java, clazz)
    val moshi = Moshi.Builder().build()
    val listAdapter: JsonAdapter<List<O>> = moshi.adapter(type)

    return listAdapter.fromJson(inputJson)
}

/**
 * A generic elementType can be passed where the reified class alone would lose its type arguments.
 */
inline fun <reified E> Moshi.listAdapter(elementType: Type = E::class.java): JsonAdapter<List<E>> =
    adapter(listType<E>(elementType))

inline fun <reified E> listType(elementType: Type = E::class.java): Type =
    Types.newParameterizedType(List::class.java, elementType)

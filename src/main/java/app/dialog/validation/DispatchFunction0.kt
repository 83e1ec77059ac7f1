/*
 * Runs one of several fixed zero-argument bodies chosen by an integer selector, so one class can
 * stand in for many different lambdas. Most selectors return Unit. A few build a Compose state
 * holding false, return kotlinx enum or Int-list serializers, or return null, and one throws
 * because a saved-state registry owner is missing.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog.validation

import androidx.compose.runtime.mutableStateOf
import com.welvetor.obbeza.common.model.cgau.CgauType
import com.welvetor.obbeza.common.model.report.ReportType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Bodies of several small no-argument lambdas kept in one class;
 * [selector] picks the body that runs.
 */
class DispatchFunction0(@JvmField val selector: Int) : () -> Any? {

    /**
     * Any selector not listed, including negative ones, falls to the else branch and returns Unit.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> Unit
        12 -> mutableStateOf(false)
        13 -> Unit
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        18 -> Unit
        19 -> null
        20 -> Unit
        // The serializer uses the fully qualified class name as its serial name and takes every
        // CgauType value in declaration order.
        21 -> createSimpleEnumSerializer("com.welvetor.obbeza.common.model.cgau.CgauType", CgauType.values())
        22 -> Unit
        23 -> Unit
        24 -> Unit
        25 -> Unit
        26 -> ArrayListSerializer(IntSerializer)
        27 -> createSimpleEnumSerializer("com.welvetor.obbeza.common.model.report.ReportType", ReportType.values())
        28 -> Unit
        else -> Unit
    }
}

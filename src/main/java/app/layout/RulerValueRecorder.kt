/*
 * Records ruler values in three parallel arrays indexed by slot, adding a slot for a ruler not yet
 * seen and marking each slot with a flag byte that depends on how its value changed.
 */
package app.layout

import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterSetOf
import androidx.compose.ui.layout.Ruler

class RulerValueRecorder {
    // Parallel arrays indexed by ruler slot, grown by doubling when full.
    var size: Int = 0
    var rulers = arrayOfNulls<Ruler?>(32)
    var values = FloatArray(32)
    var flags = ByteArray(32)
    val trackedSet: MutableScatterSet<Ruler?> = mutableScatterSetOf<Ruler?>()
    val pendingSet: MutableScatterSet<Ruler?> = mutableScatterSetOf<Ruler?>()
    /**
     * Lookup is a linear scan of the whole rulers array. For example, recording 10f for a new
     * ruler sets flag 3, recording 10f again leaves it at 3, and recording 12f then sets flag 1.
     */
    fun recordRulerValue(ruler: Ruler, value: Float) {
        val index = rulers.indexOf(ruler)
        if (index < 0) {
            // A full array doubles, so the fourth copy step grows 32 slots to 64.
            if (size == rulers.size) {
                val newSize = size * 2
                rulers = rulers.copyOf(newSize)
                values = values.copyOf(newSize)
                flags = flags.copyOf(newSize)
            }
            rulers[size] = ruler
            flags[size] = 3
            values[size] = value
            size++
        } else {
            if (values[index] == value) {
                if (flags[index] == 2.toByte()) {
                    flags[index] = 0
                }
            } else {
                values[index] = value
                flags[index] = 1
            }
        }
    }

}

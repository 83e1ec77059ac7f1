/*
 * Compares two values by one of five strategies chosen by kind, using arg1 as that strategy's
 * input: the distance of a Size from a Rect, the recency of history records, a two-argument
 * function, an array of key selectors, or a LambdaDispatcher.
 */
package app.render

import android.graphics.Rect
import android.util.Size
import app.adapters.LambdaDispatcher
import app.comparisons.OffsetComparator
import com.mapbox.search.record.HistoryRecord
import java.util.Comparator

class ComparatorAdapter(
    @JvmField val arg1:Any?,
    @JvmField val kind:Int,
) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when(kind){
            0 -> {
                // Orders sizes by how far they are from the rect's dimensions.
                val rect = arg1 as Rect
                val size1 = o1 as Size
                val size2 = o2 as Size
                val widthDiff1 = Math.abs(size1.width - rect.width())
                // Example: for a rect of 100x50, size 90x60 gives 10+10=20 and size 100x40 gives
                // 0+10=10, so the result 10 is positive and the 100x40 size sorts first.
                val distance1 = Math.abs(size1.height - rect.height()) + widthDiff1
                val widthDiff2 = Math.abs(size2.width - rect.width())
                distance1 - (Math.abs(size2.height - rect.height()) + widthDiff2)
            }
            1 -> {
                val inputIndexMap = arg1 as Map<*, *>
                val record1 = o1 as HistoryRecord
                val record2 = o2 as HistoryRecord
                // Newest first; equal timestamps fall back to the input index, higher first.
                var compare = record2.timestamp.compareTo(record1.timestamp)
                if (compare == 0) {
                    // A record missing from the map gets -1, so among equal timestamps it sorts
                    // after every indexed record; e.g. indices 0 and 3 put the index-3 record
                    // first.
                    val index1 = (inputIndexMap[record1] as Int?) ?: -1
                    val index2 = (inputIndexMap[record2] as Int?) ?: -1
                    compare = index2.compareTo(index1)
                }
                compare
            }
            2 -> ((arg1 as Function2<Any?, Any?, Any?>).invoke(o1, o2) as Number).toInt()
            3 -> {
                val selectors = arg1 as Array<Function1<Any?, Any?>>
                // The first selector whose values differ decides; if all selectors agree, or the
                // array is empty, the result is 0.
                var result = 0
                for (selector in selectors) {
                    val compareValues = OffsetComparator.compareValues(
                        selector.invoke(o1) as Comparable<*>?,
                        selector.invoke(o2) as Comparable<*>?
                    )
                    if (compareValues != 0) {
                        result = compareValues
                        break
                    }
                }
                result
            }
            else -> ((arg1 as LambdaDispatcher).invoke(o1, o2) as Number).toInt()
        }
    }
}

/*
 * Indexes GeoSegmentable items in a quad tree over a Bounds, so segments near a point or a box are
 * found without scanning them all. add routes an item through insert down to the leaves. A leaf
 * holding more than MAX_ELEMENTS splits into four quadrants and reinserts its items. Searches
 * return the whole contents of every matching leaf, so callers must still test each result
 * exactly.
 */
package fr.nornetor.core.engine

class GeoSegmentQuadTree private constructor(private val bounds: Bounds, private val depth: Int) {


    companion object {
        /**
         * Split threshold shared by every tree instance. Changing it only affects later
         * insertions, and no code rebalances existing nodes.
         */
        var MAX_ELEMENTS = 50
    }

    constructor(bounds: Bounds) : this(bounds, 0)

    constructor(west: Double, east: Double, north: Double, south: Double, depth: Int) : this(Bounds(west, east, north, south), depth)

    private var segments = arrayListOf<GeoSegmentable>()
    private var children: ArrayList<GeoSegmentQuadTree> = arrayListOf()

    private fun insert(segmentable: GeoSegmentable) {
        // Inner nodes hold no items: each item goes to every child whose bounds contain it
        // according to Bounds.contains.
        if (children.isNotEmpty()) {
            children.forEach {
                if (it.bounds.contains(segmentable.segment)) {
                    it.insert(segmentable)
                }
            }
        } else {
            segments.add(segmentable)
            // Depth 40 caps splitting, so many items at one spot cannot recurse forever; such
            // leaves simply grow past the limit.
            if (segments.size > MAX_ELEMENTS && depth < 40) {
                children = arrayListOf()
                val childDepth = depth + 1

                // Children are added in the order north-west, north-east, south-west, south-east,
                // halving at the midpoints.
                children.add(
                    GeoSegmentQuadTree(bounds.west, bounds.midLongitude, bounds.north, bounds.midLatitude, depth = childDepth)
                )
                children.add(
                    GeoSegmentQuadTree(bounds.midLongitude, bounds.east, bounds.north, bounds.midLatitude, depth = childDepth)
                )
                children.add(
                    GeoSegmentQuadTree(bounds.west, bounds.midLongitude, bounds.midLatitude, bounds.south, depth = childDepth)
                )
                children.add(
                    GeoSegmentQuadTree(bounds.midLongitude, bounds.east, bounds.midLatitude, bounds.south, depth = childDepth)
                )

                // The list is swapped out before reinserting. insert now sees children, so each
                // old item is routed into the quadrants instead of back into this node.
                val list = segments
                segments = arrayListOf()
                list.forEach {
                    insert(it)
                }
            }
        }
    }

    fun add(segment: GeoSegmentable): Boolean {
        if (bounds.contains(segment.segment)) {
            insert(segment)
            return true
        }
        return false
    }

    /**
     * Whole leaves are copied, so results can include segments outside the box, and an item held
     * by several leaves appears once per leaf.
     */
    private fun collectIntersecting(bounds: Bounds, list: ArrayList<GeoSegmentable>) {
        if (this.bounds.intersects(bounds)) {
            if (children.isEmpty()) {
                list.addAll(segments)
            } else {
                children.forEach {
                    it.collectIntersecting(bounds, list)
                }
            }
        }
    }

    private fun collectContaining(point: GeoPoint, list: ArrayList<GeoSegmentable>) {
        if (bounds.contains(point)) {
            if (children.isEmpty()) {
                list.addAll(segments)
            } else {
                children.forEach {
                    it.collectContaining(point, list)
                }
            }
        }
    }

    /**
     * Dropping the children makes the root an empty leaf again.
     */
    fun clear() {
        this.children.clear()
        this.segments.clear()
    }

    /**
     * Follows the same path as insert and ORs the results, so removal from any holding child
     * counts. Children left empty are not merged back.
     */
    fun remove(segment: GeoSegmentable): Boolean
    {
        if (bounds.contains(segment.segment)){
            return if (children.isNotEmpty()){
                var removed = false
                children.forEach {
                    if (it.bounds.contains(segment.segment)){
                        removed = removed or it.remove(segment)
                    }
                }
                removed
            } else segments.remove(segment)
        }
        return false
    }

    fun search(geoPoint: GeoPoint): List<GeoSegmentable> {
        val found = arrayListOf<GeoSegmentable>()
        collectContaining(geoPoint, found)
        return found
    }

    fun search(bounds: Bounds): List<GeoSegmentable> {
        val found = arrayListOf<GeoSegmentable>()
        collectIntersecting(bounds, found)
        return found
    }
}

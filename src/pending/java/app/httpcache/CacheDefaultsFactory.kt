/*
 * Supplies new default objects for the HTTP cache, chosen by an integer variant. Each call to
 * invoke builds a new instance, so the shared companion factories hand out a different object on
 * every call rather than one singleton.
 */
package app.httpcache

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage
import io.ktor.util.collections.ConcurrentSet
import kotlinx.coroutines.sync.Mutex

class CacheDefaultsFactory(private val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Variants 0 and 1 both give a Mutex and 2 gives an UnlimitedCacheStorage. Every other
        // value, including 3 to 6 and any negative number, gives a ConcurrentSet.
        return when (this.variant) {
            0 -> Mutex()
            1 -> Mutex()
            2 -> UnlimitedCacheStorage()
            else -> ConcurrentSet<Any>()
        }
    }

    companion object {
        @JvmStatic
        val mutexFirst: CacheDefaultsFactory = CacheDefaultsFactory(0)
        @JvmStatic
        val mutexSecond: CacheDefaultsFactory = CacheDefaultsFactory(1)
        @JvmStatic
        val unlimitedStorage: CacheDefaultsFactory = CacheDefaultsFactory(2)
        @JvmStatic
        val setFirst: CacheDefaultsFactory = CacheDefaultsFactory(3)
        @JvmStatic
        val setSecond: CacheDefaultsFactory = CacheDefaultsFactory(4)
        @JvmStatic
        val setThird: CacheDefaultsFactory = CacheDefaultsFactory(5)
        @JvmStatic
        val setFourth: CacheDefaultsFactory = CacheDefaultsFactory(6)
    }
}

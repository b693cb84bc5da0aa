/*
 * Keeps UserInfo in a concurrent map keyed by id, with each entry stamped with the time it was
 * put. Entries are returned only while their age is within the injected CacheLifetime value, and
 * expired entries are hidden from reads but not removed.
 */
package com.zenratec.fatzoo.model.data.cache;

import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;
import com.zenratec.fatzoo.toothpick.qualifier.CacheLifetime;

import java.util.concurrent.ConcurrentHashMap;

class UserCache(
        @CacheLifetime
        lifetimeWrapper: PrimitiveWrapper<Long>
) {

    private val lifetime = lifetimeWrapper.value
    private val cache = ConcurrentHashMap<String, UserCacheItem>()

    fun get(id: String) = cache[id]?.takeIf {
        // The bound is inclusive: with a lifetime of 1000, an entry aged exactly 1000 ms is still
        // returned.
        System.currentTimeMillis() - it.time <= lifetime
    }?.data

    // Returns null unless every id is cached and the oldest entry is still within the lifetime
    fun get(ids: List<String>): List<UserInfo>? {
        var oldTime: Long = Long.MAX_VALUE
        val items: MutableList<UserInfo> = ids.mapNotNull {
            cache[it]
        }.map {
            if(oldTime > it.time) {
                oldTime = it.time
            }
            it.data
        }.toMutableList()

        // An empty ids list passes both checks and returns an empty list, because oldTime stays
        // Long.MAX_VALUE and the computed age is negative.
        return items.takeIf {
            items.size == ids.size
        }?.takeIf {
            val differentTime = System.currentTimeMillis() - oldTime
            differentTime <= lifetime
        }
    }

    fun put(data: UserInfo) {
        cache[data.id] = UserCacheItem(System.currentTimeMillis(), data)
    }

    fun put(data: List<UserInfo>) {
        // When ids repeat in the list, associateBy keeps the last item for each id.
        cache.putAll(data.asSequence().map {
            UserCacheItem(System.currentTimeMillis(),it)
        }.associateBy {
            it.data.id
        })
    }

    fun clear() {
        cache.clear()
    }

    class UserCacheItem(
            val time: Long,
            val data: UserInfo
    )
}

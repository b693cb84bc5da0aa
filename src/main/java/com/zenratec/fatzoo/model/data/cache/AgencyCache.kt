/*
 * Stores one Agency as JSON in Prefs, together with the time it was written, and reads it back
 * with a freshness flag. The flag stays true for 24 hours after the write (1000*60*60*24 =
 * 86,400,000 ms), and clear drops the stored value.
 */
package com.zenratec.fatzoo.model.data.cache;

import com.zenratec.fatzoo.entity.Agency;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

class AgencyCache(
        private val prefs: Prefs,
        private val moshi: Moshi
) {
    fun put(agency: Agency) {
        prefs.agency = moshi.adapter(_AgencyCacheItem::class.java).toJson(_AgencyCacheItem(agency, System.currentTimeMillis()))
    }

    fun get(): Pair<Agency?, Boolean> =
        prefs.agency?.let {
            moshi.adapter(_AgencyCacheItem::class.java).nonNull().fromJson(it)!!
        }?.let { cacheItem ->
            cacheItem.agency to (System.currentTimeMillis() < cacheItem.lastTimeUpdate + LIMIT_LIFETIME)
        } ?: (null to false)

    fun clear() {
        prefs.agency = null
    }

    @JsonClass(generateAdapter = true)
    class _AgencyCacheItem(
        @Json(name = "agency") val agency: Agency,
        @Json(name = "time") val lastTimeUpdate: Long
    )

    companion object {
        internal const val LIMIT_LIFETIME = 1000 * 60 * 60 * 24
    }
}

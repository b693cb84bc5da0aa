/*
 * Holds at most one ApiHouseOptions in memory with no expiry; put replaces it and clear empties
 * it.
 */
package com.zenratec.fatzoo.model.data.cache;

import com.zenratec.fatzoo.entity.api.ApiHouseOptions;

class ApiHouseOptionsCache {

    private var cache: ApiHouseOptions? = null

    fun get(): ApiHouseOptions? {
      return cache
    }

    fun clear() {
        cache = null
    }

    fun put(apiHouseOptions: ApiHouseOptions) {
        cache = apiHouseOptions
    }
}

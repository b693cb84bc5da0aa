/*
 * Immutable UI view of a ClientUser. The secondary constructor copies the identity fields, reduces
 * filters and matchedFilters to their sizes, and takes searchWasUsed from the caller.
 */
package com.zenratec.fatzoo.ui.global.entity

import com.zenratec.fatzoo.entity.ClientUser
import com.zenratec.fatzoo.entity.Photo

data class UIClientUser(
    val id: String,
    val fullName: String,
    val email: String?,
    val photo: Photo?,
    val filters: Int,
    val matchedFilters: Int,
    val searchWasUsed: Boolean
) {
    /**
     * Only the sizes of the two filter collections are kept, so this object holds no reference to
     * the filters themselves.
     */
    constructor(client: ClientUser, searchWasUsed: Boolean) : this(
        id = client.id,
        fullName = client.fullName,
        email = client.email,
        photo = client.photo,
        filters = client.filters.size,
        matchedFilters = client.matchedFilters.size,
        searchWasUsed = searchWasUsed
    )
}

/*
 * Pairs a UserInfo with whether that user is marked favorite.
 */
package com.zenratec.fatzoo.ui.global.entity

import com.zenratec.fatzoo.entity.UserInfo

data class Favorite(val user: UserInfo, val isFavorite: Boolean)

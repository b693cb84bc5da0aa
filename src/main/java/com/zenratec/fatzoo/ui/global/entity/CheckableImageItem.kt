/*
 * Pairs an image Uri with an optional checked position; null means unchecked.
 */
package com.zenratec.fatzoo.ui.global.entity

import android.net.Uri

data class CheckableImageItem(
	val uri: Uri,
	val checkedIndex: Int? = null
)

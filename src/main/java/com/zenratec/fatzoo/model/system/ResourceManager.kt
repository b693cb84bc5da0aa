/*
 * Gives callers strings, plurals, drawables, the device id, formatted dates and screen width
 * without holding the Context themselves. Each method hands the work straight to Android resources
 * or to Context extension functions.
 */
package com.zenratec.fatzoo.model.system

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.extension.convertToString
import com.zenratec.fatzoo.extension.getAndroidId
import com.zenratec.fatzoo.extension.getHouseActionString
import org.joda.time.DateTime

class ResourceManager constructor(
		private val context: Context
) {
	fun convertToString(date: DateTime): String =
			context.convertToString(date)

	fun getDeviceId(): String =
			context.getAndroidId()

	fun getString(id: Int): String =
			context.getString(id)

	fun getHouseActionString(houseAction: HouseAction): String = context.getHouseActionString(houseAction)

	fun getString(id: Int, vararg formatArgs: Any?): String =
			context.getString(id, *formatArgs)

	/**
	 * Width in density-independent pixels. For example, 1080 px at density 2.75 gives about 392.7.
	 */
	fun getScreenWidth(): Double {
		val displayMetrics = context.resources.displayMetrics
		return (displayMetrics.widthPixels / displayMetrics.density).toDouble()
	}

	/**
	 * size picks the plural form, and formatArgs fill its placeholders.
	 */
	fun getQuantityString(id: Int, size: Int, vararg formatArgs: Any?): String =
			context.resources.getQuantityString(id, size, *formatArgs)

	fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}

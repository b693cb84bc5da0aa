package com.zenratec.fatzoo.extension

import android.content.Context
import android.view.View
import com.google.android.gms.maps.model.LatLngBounds
import io.reactivex.Single
import org.joda.time.DateTime
import java.text.DecimalFormat

/*
 * The Kotlin forms of the Java facades DimensKt, ConstantsKt and RXKt: Kotlin code imports their
 * members as top-level functions and properties, which a Java static can't be.
 */

/** Context.color (Drawable.kt) in the form some callers write it, with the context first. */
fun color(context: Context, res: Int): Int = context.color(res)

/** View.visible (ViewKt.kt) in the form some callers write it, with the view first. */
fun visible(view: View, visible: Boolean) = view.visible(visible)

fun Context.dipF(dp: Float): Float = DimensKt.dipF(this, dp)

fun Context.dipI(dp: Float): Int = DimensKt.dipI(this, dp)

/** Also called in the Java form, with the context first. */
@JvmName("dipIOf")
fun dipI(context: Context, dp: Float): Int = DimensKt.dipI(context, dp)

fun Context.dimenF(dimen: Int): Float = DimensKt.dimenF(this, dimen)

fun Context.dimenI(dimen: Int): Int = DimensKt.dimenI(this, dimen)

fun Context.spF(sp: Float): Float = DimensKt.spF(this, sp)

fun Context.spI(sp: Float): Int = DimensKt.spI(this, sp)

val AUSTRALIA_BOUNDS: LatLngBounds get() = ConstantsKt.getAUSTRALIA_BOUNDS()

val rentFormatter: DecimalFormat get() = ConstantsKt.getRentFormatter()

val buyFormatter: DecimalFormat get() = ConstantsKt.getBuyFormatter()

fun DateTime.dateWithTime(): String = ConstantsKt.dateWithTime(this)

fun <T, V> Single<T>.zipWith(zipper: (T) -> Single<V>): Single<Pair<T, V>> = RXKt.zipWith(this, zipper)

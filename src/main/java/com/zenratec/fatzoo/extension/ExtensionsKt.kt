/*
 * Extension functions for listing price and date text, colored spans, the soft keyboard, uploading
 * a content URI through OkHttp, resetting a Cicerone navigator, marking a map point, and small
 * SparseArray, list and TypedArray helpers. No state is shared between them. The TypedArray use
 * and closeFinally pair work like Kotlin's Closeable.use: use runs the block once, and
 * closeFinally then recycles the array, attaching any recycle failure to the block's exception as
 * a suppressed one.
 */
@file:JvmName("ExtensionsKt")

package com.zenratec.fatzoo.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.Authority
import com.zenratec.fatzoo.entity.Authority.AUCTION
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseAction.BUY
import com.zenratec.fatzoo.entity.HouseAction.RENT

import java.math.BigDecimal
import java.util.ConcurrentModificationException

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

import org.joda.time.DateTime

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Screen

/**
 * Suppresses lint's warning about reading hardware identifiers.
 */
@SuppressLint("HardwareIds")
// Not getDeviceId: Context has a member of that name (the virtual device id) since API 34.
fun Context.getAndroidId() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

fun Context.getPriceText(action: HouseAction,
                         authority: Authority,
                         price: String,
                         time: DateTime? = null,
                         showDate: Boolean = false,
                         textSize: Float = 13f
): CharSequence {
    // Only a BUY with AUCTION authority returns plain text. Every other case parses price as a
    // BigDecimal, so a price that is not a decimal number throws NumberFormatException.
    return when (action) {
        BUY -> when (authority) {
            AUCTION -> if (showDate) {
                // With a null time, an empty string takes the date's place in the format.
                String.format(getString(R.string.listings_auction), time?.toString("MMM.dd") ?: "")
            } else {
                getString(R.string.user_chat_auction)
            }
            else -> SpannableStringBuilder(ConstantsKt.getBuyFormatter().format(BigDecimal(price)))
        }
        RENT -> SpannableStringBuilder(ConstantsKt.getRentFormatter().format(BigDecimal(price)))
    }
}

fun Context.getHouseActionString(houseAction: HouseAction): String {
    return getString(when (houseAction) {
        BUY -> R.string.filter_buy
        RENT -> R.string.filter_rent
    })
}

/**
 * Returns false without touching the input method when nothing has focus, even if a view is
 * passed. Otherwise it returns the InputMethodManager result, and a passed view takes precedence
 * over the focused one.
 */
fun Activity.keyboard(show: Boolean, view: View? = null): Boolean {
    val focusedView = currentFocus ?: return false
    return (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
        if (show) {
            showSoftInput(view ?: focusedView, InputMethodManager.SHOW_IMPLICIT)
        } else {
            hideSoftInputFromWindow((view?.windowToken ?: focusedView.windowToken), InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

fun CharSequence.applyColor(context: Context,
                            start: Int,
                            end: Int,
                            @ColorRes colorResource: Int? = null,
                            @ColorInt color: Int? = null
): SpannableString {
    val spannableString = SpannableString(this)
    if (colorResource == null && color == null) throw IllegalArgumentException("Please provide colorResource or color.")
    // When both are given, the resource is resolved and color is ignored.
    val colorInt = colorResource?.let { context.color(it) } ?: color
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary uncolored. start and end
    // must lie within the text, or setSpan throws.
    spannableString.setSpan(ForegroundColorSpan(colorInt!!), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

fun Context.convertToString(date: DateTime, today: Boolean = true): String {
    // The whole calendar date is compared, so on Jan 1, minusDays(1) gives Dec 31 of the prior
    // year.
    return when (date.toLocalDate()) {
        // With today false, the current day shows only the time in DISPLAYED_TIME_PATTERN.
        DateTime.now().toLocalDate() -> if (today) getString(R.string.user_chat_today) else date.toString(ConstantsKt.DISPLAYED_TIME_PATTERN)
        DateTime.now().minusDays(1).toLocalDate() -> getString(R.string.user_chat_yesterday)
        else -> date.toString("d MMM yyyy")
    }
}

/**
 * A null receiver always throws, even when T is nullable, because the elvis operator treats the
 * null cast result as a failure.
 */
inline fun <reified T> Any?.castOrException(): T =
        this as? T ?: throw ClassCastException("Cannot cast to ${T::class.java.name}")

/**
 * The content resolver's MIME type wins, and the contentType argument is only a fallback.
 * contentLength is not overridden, so the length is reported as unknown.
 */
fun Uri.asRequestBody(context: Context, contentType: MediaType? = null): RequestBody = object : RequestBody() {
    private val contentResolver = context.contentResolver

    override fun contentType() =
            contentResolver.getType(this@asRequestBody)?.toMediaTypeOrNull() ?: contentType

    override fun writeTo(sink: BufferedSink) {
        // A fresh stream is opened on each writeTo call, so the body can be written more than
        // once, for example on a retry.
        val inputStream = contentResolver.openInputStream(this@asRequestBody)
                ?: throw IllegalStateException("Couldn't open content URI for reading: ${this@asRequestBody}")
        // use closes the source, and with it the input stream, even when writeAll throws.
        inputStream.source().use { sink.writeAll(it) }
    }
}

fun Navigator.setLaunchScreen(screen: Screen) {
    // BackTo(null) empties the flow and Replace puts the screen in without a back-stack entry,
    // so back from the launch screen leaves the flow.
    applyCommands(arrayOf<Command>(BackTo(null), Replace(screen)))
}

/**
 * The number is prefixed with the tel: scheme without escaping or validation.
 */
fun String.toPhoneNumber(): String = "tel:$this"

/**
 * Does nothing when the map is null. The circle has a 200 meter radius, and the camera jumps to
 * zoom 16 on its center.
 */
fun Context.drawCircle(point: LatLng, googleMap: GoogleMap?) {
    googleMap?.let {
        val latLng = LatLng(point.latitude, point.longitude)
        it.addCircle(CircleOptions()
                .center(latLng)
                .radius(200.0)
                .strokeColor(colorAccent)
                .fillColor(getTransparentColor())
                .strokeWidth(2f))
        it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }
}

@OptIn(ExperimentalContracts::class)
inline fun <T : TypedArray?, R> T.use(block: (T) -> R): R {
    // The contract lets callers assign vals inside the block.
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }

    // Holds the block's failure so that closeFinally can suppress a recycle error under it rather
    // than replacing it.
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        closeFinally(exception)
    }
}

fun <T> SparseArray<T>.forEach(block: (key: Int, value: T) -> Unit) {
    val size = this.size()
    for (index in 0 until size) {
        // Adding or removing a key in the block changes size(), so the next iteration throws.
        // Replacing a value at an existing key passes, and so does any change made in the last
        // call.
        if (this.size() != size) throw ConcurrentModificationException()
        block(this.keyAt(index), this.valueAt(index))
    }
}

fun <T> MutableList<T>.removeFirst(needRemove: (T) -> Boolean): Boolean {
    forEach {
        // The return leaves removeFirst right after removing, so the iterator is never advanced
        // again and no ConcurrentModificationException is raised.
        if (needRemove(it)) return remove(it)
    }
    return false
}

fun TypedArray?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    // Without a prior failure, a recycle error propagates as is.
    cause == null -> recycle()
    else ->
        try {
            recycle()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

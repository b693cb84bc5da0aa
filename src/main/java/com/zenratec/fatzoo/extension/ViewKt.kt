/*
 * Gathers extension helpers for Android views, windows, dialogs and activities. The padding
 * helpers record a view's padding once and reapply it, plus the system-bar insets, on every insets
 * dispatch. The image helpers build Glide requests that load a Uri in preference to a URL and pass
 * success and failure to caller callbacks. The window and dialog helpers branch on API level
 * between legacy systemUiVisibility or window flags and WindowInsetsController, with two private
 * setters doing the bitwise work. The badge helpers remove an item's badge before inflating a new
 * one.
 */
@file:JvmName("ViewKt")

package com.zenratec.fatzoo.extension

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.ui.global.RoundedCornersOutlineProvider

/**
 * Each default reads the view's current relative padding, so a caller naming only top keeps start,
 * end and bottom as they are; start and end follow the layout direction, not left and right.
 */
inline fun View.updatePadding(
        start: Int = paddingStart,
        top: Int = paddingTop,
        end: Int = paddingEnd,
        bottom: Int = paddingBottom
) {
    setPaddingRelative(start, top, end, bottom)
}

inline fun EditText.addTextWatcher(
        crossinline beforeChanged: (CharSequence) -> Unit = {},
        crossinline onChanged: (CharSequence) -> Unit = {},
        crossinline afterChanged: (Editable) -> Unit = {}
) {
    // Each callback gets only the text, not the positions or counts, and a null text skips the
    // callback.
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Callbacks fire for any non-null text, so clearing the field or typing only spaces
            // also notifies them, and callers see the change to empty.
            if (editable != null) {
                afterChanged(editable)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (s != null) {
                beforeChanged(s)
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                onChanged(s)
            }
        }
    })
}

/**
 * A view with no background gets a white ColorDrawable before clipping, while an existing
 * background is kept. getDimension turns the resource into pixels as a float, so a 12dp radius at
 * density 2 becomes 24f.
 */
fun View.applyRoundedCorners(@DimenRes cornerRadius: Int) {
    if (background == null) {
        background = ColorDrawable(context.color(android.R.color.white))
    }
    clipToOutline = true
    outlineProvider = RoundedCornersOutlineProvider(resources.getDimension(cornerRadius))
}

fun Window.disableTranslucentStatusCompat() {
    // From API 30 on this does nothing; below it, only the FLAG_TRANSLUCENT_STATUS bit is cleared
    // and other window flags are left alone.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        setWindowFlag(
            bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            on = false
        )
    }
}

inline fun ViewGroup.forEach(call: (view: View) -> Unit) {
    // The range is built from childCount once, before the first call.
    for (i in 0 until childCount) {
        call.invoke(getChildAt(i))
    }
}

inline fun ViewGroup.forEachIndexed(call: (view: View, index: Int) -> Unit) {
    for (i in 0 until childCount) {
        call.invoke(getChildAt(i), i)
    }
}

/**
 * With attachToRoot false, this group only supplies layout params and the inflated view is
 * returned unattached; with true, LayoutInflater adds it and returns this group instead.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context)
        .inflate(layoutRes, this, attachToRoot)
}

inline fun ImageView.loadImage(
        url: String? = null,
        uri: Uri? = null,
        thumbUrl: String? = null,
        placeholderDrawable: Drawable? = null,
        errorDrawable: Drawable? = null,
        crossinline failAction: () -> Unit = {},
        crossinline successAction: () -> Unit = {},
        centerCrop: Boolean = false,
        circleCrop: Boolean = false,
        context: Context? = null
) {
    // A null context falls back to the view's own context inside loadImageInternal.
    val loadFull = loadImageInternal(url, uri, context)

    // The thumbnail request is only built when a thumbnail URL is given
    val loadThumb = if (thumbUrl != null) {
        // loadImageInternal prefers uri, so no uri is passed here and the thumbnail always loads
        // thumbUrl.
        loadImageInternal(thumbUrl, null, context ?: this.context)
                .apply(RequestOptions().apply {
                    // The thumbnail gets crop and error options but no placeholder; the
                    // placeholder belongs to the full request below.
                    if (centerCrop) {
                        centerCrop()
                    }
                    if (errorDrawable != null) {
                        error(errorDrawable)
                    }
                    if (circleCrop) {
                        circleCrop()
                    }
                })
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false from either listener method lets Glide still put the
                        // resource or error drawable into the view. The same callbacks serve the
                        // thumbnail and the full image, so they can run for each request.
                        successAction()
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        failAction()
                        return false
                    }
                })
    } else {
        null
    }

    // With no thumbUrl, thumbnail receives null and the request runs without a thumbnail.
    loadFull
            .thumbnail(loadThumb)
            .apply(RequestOptions().apply {
                // centerCrop is applied before circleCrop when both are set, so the image is
                // cropped to fill the view and then cut to a circle.
                if (centerCrop) {
                    centerCrop()
                }
                if (placeholderDrawable != null) {
                    placeholder(placeholderDrawable)
                }
                if (errorDrawable != null) {
                    error(errorDrawable)
                }
                if (circleCrop) {
                    circleCrop()
                }
            })
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    successAction()
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    failAction()
                    return false
                }
            })
            .into(this)
}

// A given uri takes precedence over the url
fun ImageView.loadImageInternal(
    url: String?,
    uri: Uri?,
    context: Context? = null
): RequestBuilder<Drawable> =
    Glide.with(context ?: this.context).run {
        // A non-null uri wins: with uri set and url "a.jpg", only the uri is loaded.
        uri?.let { load(it) } ?: load(url)
    }

/**
 * The placeholder and error defaults are evaluated after context, so they use the given context or
 * the view's own to fetch R.drawable.ic_avatar; passing null for either removes that option.
 */
inline fun ImageView.loadRoundedImage(
    url: String? = null,
    uri: Uri? = null,
    context: Context? = null,
    placeholderDrawable: Drawable? = (context ?: this.context).drawable(R.drawable.ic_avatar),
    errorDrawable: Drawable? = (context ?: this.context).drawable(R.drawable.ic_avatar),
    crossinline failAction: () -> Unit = {},
    crossinline successAction: () -> Unit = {}
) {
    Glide.with(context ?: this.context).run {
        uri?.let { load(it) } ?: load(url)
    }
        .thumbnail(null)
        .apply(RequestOptions().apply {
            if (placeholderDrawable != null) {
                placeholder(placeholderDrawable)
            }
            if (errorDrawable != null) {
                error(errorDrawable)
            }
            // The circle crop is always applied, unlike loadImage where it is optional.
            circleCrop()
        })
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                successAction()
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                failAction()
                return false
            }
        })
        .into(this)
}

/**
 * The result joins the class's simple name and hashCode with an underscore; two objects whose
 * hashCode matches, such as equal data class instances, get the same name.
 */
fun Any.objectScopeName(): String = this::class.java.simpleName + "_" + this.hashCode()

fun removeBadges(bottomNavigationView: BottomNavigationView?, @IdRes id: Int) {
    val bottomNavigationItemView: BottomNavigationItemView? = bottomNavigationView?.findViewById(id)
    // A null navigation view or an id with no matching item leaves everything as it is.
    bottomNavigationItemView?.let {
        // An attached badge is the item's third child
        if (bottomNavigationItemView.childCount == 3) {
            // Only index 2 is removed, so an item with any other child count keeps all its
            // children.
            bottomNavigationItemView.removeViewAt(2)
        }
    }
}

@RequiresApi(Build.VERSION_CODES.R)
fun Dialog.requireInsetsController(): WindowInsetsController =
    window?.insetsController ?: throw IllegalStateException("Dialog's window insets controller is null!")

@RequiresApi(Build.VERSION_CODES.R)
fun View.requireInsetsController(): WindowInsetsController =
    windowInsetsController ?: throw IllegalStateException("View's window insets controller is null!")

@RequiresApi(Build.VERSION_CODES.R)
fun Window.requireInsetsController(): WindowInsetsController =
    insetsController ?: throw IllegalStateException("Window insets controller is null!")

@RequiresApi(Build.VERSION_CODES.R)
fun Window.setDecorFitsSystemWindowCompat(value: Boolean) {
    // From API 30 the window API is used; otherwise the three layout flags are set when value is
    // false, letting content draw behind the bars, and cleared when it is true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        setDecorFitsSystemWindows(value)
    } else {
        updateSystemUiVisibility(
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION,
            visible = !value
        )
    }
}

@RequiresApi(Build.VERSION_CODES.P)
fun Dialog.setDrawUnderDisplayCutout() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // API 30 and later ask for content in every cutout area; API 28 and 29 only for the short
        // edges.
        val targetCutoutMode = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
            else -> WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        window?.apply {
            // The attributes are assigned back to the window so the changed cutout mode is
            // applied; a dialog with no window is left untouched.
            attributes = attributes?.apply {
                layoutInDisplayCutoutMode = targetCutoutMode
            }
        }
    }
}

@RequiresApi(Build.VERSION_CODES.R)
fun Window.setImmersiveStickyCompat() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        // Below API 30 the sticky immersive flag is added to the decor view; from 30 on, swiping
        // shows the bars only for a while.
        updateSystemUiVisibility(flag = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, visible = true)
    } else {
        requireInsetsController().systemBarsBehavior =
            WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

@RequiresApi(Build.VERSION_CODES.R)
fun Window.setLightNavigationBarCompat(isLight: Boolean) {
    // Below API 26 the call returns with no change.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return
    }

    updateSystemUiVisibility(
        flag = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
        visible = when {
            isLight && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                requireInsetsController().setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
                return
            }
            isLight -> true
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                requireInsetsController().setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
                return
            }
            else -> false
        }
    )
}

/**
 * The result is null when the dialog has no window, and Unit otherwise.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun Dialog.setTranslucentStatusCompat(
    @ColorRes statusBarColor: Int = android.R.color.transparent,
    @ColorRes navigationBarColor: Int = android.R.color.transparent,
    isNavigationLight: Boolean = false
): Unit? = window?.setTranslucentStatusCompat(
    statusBarColor = statusBarColor,
    navigationBarColor = navigationBarColor,
    isNavigationLight = isNavigationLight
)

/**
 * Unlike the dialog version, the defaults are the app's mask colors with a light navigation bar.
 */
@RequiresApi(Build.VERSION_CODES.R)
fun Activity.setTranslucentStatusCompat(
    @ColorRes statusBarColor: Int = R.color.translucent_status_bar_mask,
    @ColorRes navigationBarColor: Int = R.color.translucent_navigation_bar_mask,
    isNavigationLight: Boolean = true
) {
    window.setTranslucentStatusCompat(statusBarColor, navigationBarColor, isNavigationLight)
}

@RequiresApi(Build.VERSION_CODES.R)
private fun Window.setTranslucentStatusCompat(
    statusBarColor: Int,
    navigationBarColor: Int,
    isNavigationLight: Boolean
) {
    // The content is first allowed to draw behind the bars and the translucent flag cleared, and
    // only then do the bar colors take effect; both color resource IDs go through context.color
    // before assignment.
    setDecorFitsSystemWindowCompat(false)
    setLightNavigationBarCompat(isNavigationLight)
    disableTranslucentStatusCompat()
    this.statusBarColor = context.color(statusBarColor)
    this.navigationBarColor = context.color(navigationBarColor)
}

private fun Window.setWindowFlag(bits: Int, on: Boolean) {
    attributes = attributes.apply {
        // Worked bits: flags 0b1010 with bits 0b0010 gives 0b1010 when on and 0b1000 when off;
        // other bits never change.
        flags = if (on) {
            flags or bits
        } else {
            flags and bits.inv()
        }
    }
}

fun BottomNavigationView.showBadge(context: Context?, @IdRes itemId: Int, value: String?) {
    removeBadges(this, itemId)

    // itemId must name an item in this view, since a null result cannot be cast to
    // BottomNavigationItemView.
    val itemView = findViewById<View>(itemId) as BottomNavigationItemView
    // Inflating with this as parent but unattached gives the badge layout params; it is then added
    // to the item, where removeBadges looks for it at index 2.
    val badge = LayoutInflater.from(context).inflate(R.layout.layout_notification_badge, this, false)
    val text = badge.findViewById<TextView>(R.id.badge_text_view)
    text.text = value
    itemView.addView(badge)
}

@RequiresApi(Build.VERSION_CODES.R)
fun Window.showBarsCompat(show: Boolean) {
    // Below API 30 hiding sets the fullscreen and hide-navigation flags and showing clears them;
    // from 30 on, all system bars are shown or hidden through the controller.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        updateSystemUiVisibility(
            flag = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION,
            visible = !show
        )
    } else {
        requireInsetsController().apply {
            if (show) {
                show(WindowInsets.Type.systemBars())
            } else {
                hide(WindowInsets.Type.systemBars())
            }
        }
    }
}

private fun Window.updateSystemUiVisibility(flag: Int, visible: Boolean) {
    decorView.apply {
        // Only the given flag bits change, by OR to set and by AND with the inverse to clear; the
        // decor view's other flags keep their values.
        systemUiVisibility = if (visible) {
            systemUiVisibility or flag
        } else {
            systemUiVisibility and flag.inv()
        }
    }
}

fun View.visible(visible: Boolean) {
    // Hidden views become GONE, not INVISIBLE, so they take no layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/** A view's padding when an insets listener was set on it; start and end follow the layout direction. */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int, val start: Int, val end: Int)

/**
 * Calls block with each window insets the view receives and its padding from before, and hands on
 * the insets that block returns to the children.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, InitialPadding) -> WindowInsetsCompat) {
    /**
     * The padding is recorded once, at call time, so a block that adds insets to it does not add
     * them again on each new dispatch.
     */
    val padding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom, paddingStart, paddingEnd)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets, padding) }
    /**
     * A view already attached asks for a new dispatch at once; otherwise the request waits for
     * attach, and the listener removes itself so it runs only on the first attach.
     */
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/** Adds the system bars' top inset to targetView's own top padding. */
fun View.addSystemTopPadding(targetView: View = this) = addSystemPadding(targetView, top = true, bottom = false)

/** Adds the system bars' bottom inset to targetView's own bottom padding. */
fun View.addSystemBottomPadding(targetView: View = this) = addSystemPadding(targetView, top = false, bottom = true)

/**
 * Adds the top inset to the top padding and the bottom inset to the bottom padding.
 */
fun View.addSystemTopAndBottomPadding(targetView: View = this) = addSystemPadding(targetView, top = true, bottom = true)

private fun View.addSystemPadding(targetView: View, top: Boolean, bottom: Boolean) {
    // Target padding is read here because the listener sits on the receiver while padding changes
    // on targetView; with initial top 16 and an inset of 24, top padding becomes 40 on every
    // dispatch.
    val initialTop = targetView.paddingTop
    val initialBottom = targetView.paddingBottom
    doOnApplyWindowInsets { _, insets, _ ->
        targetView.updatePadding(
            top = initialTop + if (top) insets.systemWindowInsetTop else 0,
            bottom = initialBottom + if (bottom) insets.systemWindowInsetBottom else 0
        )
        // The insets are returned unconsumed, so children still receive them.
        insets
    }
}

/*
 * Shows one placeholder panel whose icon, title and description are rewritten for whichever empty
 * screen is being shown. Each show method first passes its flag to the visible extension. Only
 * when showing does it size the icon, set the icon's padding, background and drawable, and fill
 * both texts. All modes share one inflated binding, so each method must reset every icon property
 * it does not want carried over from an earlier call.
 */
package com.zenratec.fatzoo.ui.global.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.setPadding
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.EmptyViewBinding
import com.zenratec.fatzoo.extension.dipI
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.visible

class EmptyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as the parent attaches the layout's views straight to this FrameLayout.
     */
    private val binding: EmptyViewBinding = EmptyViewBinding.inflate(LayoutInflater.from(context), this)

    fun showEmptyListings(visible: Boolean) {
        this.visible(visible)

        // When hiding, the icon and texts keep their old values. The next show call overwrites
        // them.
        if (!visible) return

        with(binding) {

            val width = ivIcon.context.dipI(97f)
            val height = ivIcon.context.dipI(80f)

            // The cast needs ivIcon's parent in the inflated layout to be a LinearLayout. Any
            // other parent type throws ClassCastException here.
            val layoutParams = ivIcon.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            // Assigning the params back makes the view pick up the new width and height on its
            // next layout.
            ivIcon.layoutParams = layoutParams
            // Padding and background are cleared because the filters mode may have left its
            // padding and oval on this same ivIcon.
            ivIcon.setPadding(0)
            ivIcon.background = null

            ivIcon.setImageResource(R.drawable.ic_home)

            tvTitle.text = context.getString(R.string.listings_zero_title)
            tvDescription.text = context.getString(R.string.listings_zero_description)
        }
    }

    fun showEmptyFilters(visible: Boolean) {
        this.visible(visible)

        if (!visible) return

        with(binding) {

            val size = ivIcon.context.dipI(68f)

            val layoutParams = ivIcon.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = size
            layoutParams.height = size
            ivIcon.layoutParams = layoutParams

            // A 15 dip inset inside the 68 dip box leaves the star 38 dip across, with the oval
            // background showing around it as a ring.
            val padding = ivIcon.context.dipI(15f)
            ivIcon.setPadding(padding)
            // The oval drawable is tinted silver to form the backdrop behind the star.
            ivIcon.background = ivIcon.context.let {
                it.getTintDrawable(R.drawable.bg_oval_solid, R.color.silver)
            }

            ivIcon.setImageResource(R.drawable.ic_star_fill)

            tvTitle.text = context.getString(R.string.liked_filters_zero_title)
            // This mode has no description, so any text left by an earlier mode is replaced.
            tvDescription.text = ""
        }
    }

    fun showEmptyLiked(visible: Boolean) {
        this.visible(visible)

        if (!visible) return

        with(binding) {

            val width = ivIcon.context.dipI(145f)
            val height = ivIcon.context.dipI(100f)

            val layoutParams = ivIcon.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            ivIcon.layoutParams = layoutParams
            // Padding and, further down, the background are reset so that state left by the
            // filters mode does not show here.
            ivIcon.setPadding(0)

            ivIcon.setImageResource(R.drawable.ic_home)

            tvTitle.text = context.getString(R.string.liked_interest_zero_title)
            tvDescription.text = context.getString(R.string.liked_interest_zero_description)
            ivIcon.background = null
        }
    }

    fun showEmptyDisliked(visible: Boolean) {
        this.visible(visible)

        if (!visible) return

        with(binding) {

            val width = ivIcon.context.dipI(145f)
            val height = ivIcon.context.dipI(100f)

            val layoutParams = ivIcon.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            ivIcon.layoutParams = layoutParams
            ivIcon.setPadding(0)

            ivIcon.setImageResource(R.drawable.ic_home)

            tvTitle.text = context.getString(R.string.liked_interest_zero_title)
            // This differs from showEmptyLiked only in its description string. The size, icon and
            // title are the same.
            tvDescription.text = context.getString(R.string.liked_not_interest_zero_description)
            ivIcon.background = null
        }
    }

    fun showEmptyAppointments(visible: Boolean) {
        this.visible(visible)

        if (!visible) return

        with(binding) {

            val width = ivIcon.context.dipI(145f)
            val height = ivIcon.context.dipI(100f)

            val layoutParams = ivIcon.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            ivIcon.layoutParams = layoutParams
            ivIcon.setPadding(0)

            ivIcon.background = null
            ivIcon.setImageResource(R.drawable.ic_calendar_empty)

            tvTitle.text = context.getString(R.string.appointments_zero_title)
            tvDescription.text = context.getString(R.string.appointments_zero_description)
        }
    }

    fun showEmptyChat(visible: Boolean) {
        this.visible(visible)

        if (!visible) return

        with(binding) {

            // WRAP_CONTENT lets the icon take its drawable's own size instead of a fixed dip size.
            val width = WRAP_CONTENT
            val height = WRAP_CONTENT

            val layoutParams = ivIcon.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            ivIcon.layoutParams = layoutParams
            ivIcon.setPadding(0)

            ivIcon.background = null
            ivIcon.setImageResource(R.drawable.ic_zero_chat)

            tvTitle.text = context.getString(R.string.chat_zero_title)
            tvDescription.text = ""
        }
    }

    fun showEmptyClients(visible: Boolean) {
    }

    fun showEmptyFavorites(visible: Boolean) {
        this.visible(visible)

        if (!visible) return

        with(binding) {

            // The box is the same 68 by 68 dip as the filters mode, but without its padding or
            // oval background.
            val width = ivIcon.context.dipI(68f)
            val height = ivIcon.context.dipI(68f)
            val layoutParams = ivIcon.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = width
            layoutParams.height = height
            ivIcon.layoutParams = layoutParams
            ivIcon.setPadding(0)

            ivIcon.background = null
            ivIcon.setImageResource(R.drawable.ic_avatar)

            tvTitle.text = context.getString(R.string.favorite_zero_title)
            tvDescription.text = context.getString(R.string.favorite_zero_description)
        }
    }

}

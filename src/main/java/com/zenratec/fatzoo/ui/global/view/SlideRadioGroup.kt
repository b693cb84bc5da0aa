/*
 * A segmented radio control: a row of SlideRadioButton children inside llButtonContainer, with a
 * highlight view (vSliding) that moves to the selected button. The constructor reads the required
 * slide_radio_type attribute, gives the background, slider and container one height, and adds the
 * buttons for that type; LAND_SIZE_UNIT starts empty and gets its buttons from setListingChoices.
 * A selection comes either from onClick (a user tap, with an animated slide) or from
 * setButtonSelected (a code call, with an immediate jump). Both clear the old child, call
 * setButtonSelectedInternal and store the new child index in selectedPosition. onMeasure sizes the
 * slider, onLayout realigns it, and SavedState keeps selectedPosition across recreation.
 */
package com.zenratec.fatzoo.ui.global.view

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ViewSlideRadioGroupBinding
import com.zenratec.fatzoo.entity.ListingChoice
import com.zenratec.fatzoo.extension.color
import com.zenratec.fatzoo.extension.dipI
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.use

/**
 * Implements OnClickListener so that every button created by addButtonInternal sends its taps back
 * to onClick.
 */
class SlideRadioGroup : FrameLayout, View.OnClickListener {
    enum class Type {
        FILTER, LAND_SIZE_UNIT, LISTING, TIME_CATEGORY, MINUTE_LIST
    }

    private val binding = ViewSlideRadioGroupBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds a child index in llButtonContainer, not a button ordinal; -1 means nothing is
     * selected, and the slider then stays invisible.
     */
    private var selectedPosition = VIEW_NO_SELECTED_INDEX

    /**
     * Kept so that the next selection can cancel a slide that is still running before it moves the
     * slider again.
     */
    private var animation: ViewPropertyAnimator? = null

    /**
     * Each slider background is built on first access and tinted with the theme accent color.
     */
    private val sliderLeftBackground by lazy {
        context.getTintDrawable(R.drawable.bg_rectangle_solid_left_corners_10, color = context.getColorAccent())
    }
    private val sliderMiddleBackground by lazy {
        context.getTintDrawable(R.drawable.bg_rectangle_solid, color = context.getColorAccent())
    }
    private val sliderRightBackground by lazy {
        context.getTintDrawable(R.drawable.bg_rectangle_solid_right_corners_10, color = context.getColorAccent())
    }

    /**
     * Has no initializer because the constructor either assigns it from the attribute or throws.
     */
    private var type: Type

    private var onButtonSelectListener: ((Int) -> Unit)? = null
    private var onSelectedPositionRestoreListener: ((Int) -> Unit)? = null

    /**
     * Height in pixels shared by the background, slider, container and every button's
     * LayoutParams; addListingChoiceButtons reads it later, so the constructor must set it first.
     */
    private var usedHeight = 0
    /**
     * Set by the first non-empty call path of setListingChoices; once it is non-null, later calls
     * add no more buttons.
     */
    var alreadyAdded: List<ListingChoice<String>>? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // A missing or unknown slide_radio_type reads as -1 and throws, so every layout that uses
        // this view must set the attribute.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideRadioGroup, defStyleAttr, 0)
        type = typedArray.use {
            when (it.getInt(R.styleable.SlideRadioGroup_slide_radio_type, -1)) {
                0 -> Type.FILTER
                1 -> Type.LAND_SIZE_UNIT
                2 -> Type.LISTING
                3 -> Type.TIME_CATEGORY
                4 -> Type.MINUTE_LIST
                else -> throw IllegalArgumentException("Provide slide_radio_type as attr.")
            }

        }
        // FILTER, LAND_SIZE_UNIT and MINUTE_LIST use 36dp, while LISTING and TIME_CATEGORY use
        // 40dp. Button params have width 0 and weight 1, so the buttons split the row evenly; for
        // example, two buttons in a 300px row get 150px each.
        when (type) {
            Type.FILTER -> {
                usedHeight = context.dipI(36f)
                binding.vBackground.layoutParams.height = usedHeight
                binding.vSliding.layoutParams.height = usedHeight
                binding.llButtonContainer.layoutParams.height = usedHeight
                addFilterButtons(LinearLayout.LayoutParams(0, usedHeight, 1f))
            }
            // No buttons are added here; the row stays empty until setListingChoices supplies
            // them.
            Type.LAND_SIZE_UNIT -> {
                usedHeight = context.dipI(36f)
                binding.vBackground.layoutParams.height = usedHeight
                binding.vSliding.layoutParams.height = usedHeight
                binding.llButtonContainer.layoutParams.height = usedHeight

            }
            Type.LISTING -> {
                usedHeight = context.dipI(40f)
                binding.vBackground.background = context.getDrawable(R.drawable.bg_srb_buttons_listings)
                binding.vBackground.layoutParams.height = usedHeight
                binding.vSliding.layoutParams.height = usedHeight
                binding.llButtonContainer.layoutParams.height = usedHeight
                addListingButtons(LinearLayout.LayoutParams(0, usedHeight, 1f))
            }
            Type.TIME_CATEGORY -> {
                usedHeight = context.dipI(40f)
                binding.vBackground.background = context.getDrawable(R.drawable.bg_srb_buttons_listings)
                binding.vBackground.layoutParams.height = usedHeight
                binding.vSliding.layoutParams.height = usedHeight
                binding.llButtonContainer.layoutParams.height = usedHeight
                addTimeCategoryButtons(LinearLayout.LayoutParams(0, usedHeight, 1f))
            }

            Type.MINUTE_LIST -> {
                usedHeight = context.dipI(36f)
                binding.vBackground.layoutParams.height = usedHeight
                binding.vSliding.layoutParams.height = usedHeight
                binding.llButtonContainer.layoutParams.height = usedHeight
                addMinuteListingButtons(LinearLayout.LayoutParams(0, usedHeight, 1f))
            }
        }
        // The slider drawable is chosen by type, separately from the sizing above.
        binding.vSliding.background = when (type) {
            Type.FILTER, Type.LAND_SIZE_UNIT -> context.getDrawable(R.drawable.bg_rectangle_filter_selecttion)
            Type.LISTING, Type.TIME_CATEGORY -> context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_4, colorRes = R.color.accentColor)

            Type.MINUTE_LIST -> context.getDrawable(R.drawable.bg_rectangle_filter_selecttion)


        }
        // Hidden until the first selection; updateSlider and updateSliderPosition make it visible.
        binding.vSliding.visibility = View.INVISIBLE
    }

    /**
     * Only shows the slider; setButtonSelectedInternal moves it to the right place.
     */
    private fun updateSlider(position: Int) {
        binding.vSliding.visibility = View.VISIBLE
    }

    /**
     * Ignores taps while the group is disabled. A tap on the button that is already selected
     * returns early, so the listener is not called again.
     */
    override fun onClick(v: View) {
        if (v is SlideRadioButton && isEnabled) {
            val newIndex = binding.llButtonContainer.indexOfChild(v)
            if (newIndex == selectedPosition) return
            if (selectedPosition != -1) {
                binding.llButtonContainer.getChildAt(selectedPosition).isSelected = false
            }
            updateSlider(newIndex)
            // The slide is animated only when something was selected before, so the first
            // selection jumps straight to the button instead of sliding from x = 0.
            setButtonSelectedInternal(v, newIndex, selectedPosition != VIEW_NO_SELECTED_INDEX)
            selectedPosition = newIndex

            // The listener receives a button ordinal, counted over SlideRadioButton children and
            // starting at -1 so the first button gives 0. For example, with children [button,
            // divider, button], a tap on the third child (index 2) reports 1.
            var pos = VIEW_NO_SELECTED_INDEX
            binding.llButtonContainer.forEach { view ->
                if (view is SlideRadioButton) {
                    pos++
                }

                if (view == v) {
                    onButtonSelectListener?.invoke(pos)
                }
            }
        }
    }

    /**
     * Child x positions are only known after layout, so the slider is snapped to the selected
     * child here; getChildAt(-1) returns null, which skips the case with no selection.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        binding.llButtonContainer.getChildAt(selectedPosition)?.let {
            if (changed && selectedPosition != VIEW_NO_SELECTED_INDEX) {
                binding.vSliding.x = it.x
            }
        }

    }

    /**
     * Exposes the child index, which matches the button ordinal only when the row has no dividers.
     */
    val buttonSelected: Int
        get() = selectedPosition

    private fun addTimeCategoryButtons(params: LinearLayout.LayoutParams) {
        addButtonInternal(
            textColor = context.color(R.color.accentColor),
            fillColor = Color.WHITE,
            strokeColor = context.color(R.color.accentColor),
            showDivider = false,
            params = params,
            textRes = R.string.time_listing_time
        )
        addButtonInternal(
            textColor = context.color(R.color.accentColor),
            fillColor = Color.WHITE,
            strokeColor = context.color(R.color.accentColor),
            showDivider = false,
            params = params,
            textRes = R.string.time_listing_appointment
        )
    }

    private fun addFilterButtons(params: LinearLayout.LayoutParams) {
        addButtonInternal(
            fillColor = context.color(android.R.color.black),
            textColor = context.color(android.R.color.black),
            strokeColor = context.color(android.R.color.black),
            showDivider = false,
            params,
            R.string.filter_buy
        )
        addButtonInternal(
            fillColor = context.color(android.R.color.black),
            textColor = context.color(android.R.color.black),
            strokeColor = context.color(android.R.color.black),
            showDivider = false,
            params,
            R.string.filter_rent
        )
    }

    /**
     * The cast throws if child 1 is not a SlideRadioButton. If that button was selected, the
     * selection is cleared and the slider hidden.
     */
    fun removeRentButtonFromFilter() {
        val buttonRent = binding.llButtonContainer.getChildAt(1) as SlideRadioButton
        binding.llButtonContainer.removeView(buttonRent)
        if (selectedPosition == 1) {
            selectedPosition = VIEW_NO_SELECTED_INDEX
            binding.vSliding.visibility = View.INVISIBLE
        }
    }

    private fun addInterestButtons(params: LinearLayout.LayoutParams) {
        addButtonInternal(
            textColor = context.color(android.R.color.white),
            fillColor = context.color(android.R.color.white),
            strokeColor = context.color(R.color.steel),
            showDivider = false,
            params = params,
            textRes = R.string.appointment_interest_no
        )
        addButtonInternal(
            textColor = context.color(R.color.steel),
            fillColor = context.color(android.R.color.black),
            strokeColor = context.color(R.color.steel),
            showDivider = false,
            params = params,
            textRes = R.string.appointment_interest_yes
        )
    }

    private fun addListingButtons(params: LinearLayout.LayoutParams) {
        addButtonInternal(
            textColor = context.color(R.color.accentColor),
            fillColor = Color.WHITE,
            strokeColor = context.color(R.color.accentColor),
            showDivider = false,
            params = params,
            textRes = R.string.listing_category_sell
        )
        addButtonInternal(
            textColor = context.color(R.color.accentColor),
            fillColor = Color.WHITE,
            strokeColor = context.color(R.color.accentColor),
            showDivider = false,
            params = params,
            textRes = R.string.listing_category_rent
        )


    }

    /**
     * Adds the buttons, then applies any stored selectedPosition, for example one restored by
     * onRestoreInstanceState before the buttons existed.
     */
    fun setListingChoices(choices: List<ListingChoice<String>>) {
        addListingChoiceButtons(choices)
        updateSliderPosition()
    }

    /**
     * A displayName equal to "sqm", in any letter case, is shown as "m²". Only the first call adds
     * buttons, guarded by alreadyAdded.
     */
    private fun addListingChoiceButtons(listingChoice: List<ListingChoice<String>>) {
        val strokeColor = context.color(android.R.color.black)
        val chooseColow = context.color(android.R.color.black)
        val params = LinearLayout.LayoutParams(0, usedHeight, 1f)

        if (alreadyAdded == null) {
            alreadyAdded = listingChoice
            for (it in listingChoice) {
                var text = it.displayName
                if (text.equals("sqm", ignoreCase = true)) {
                    text = "m²"
                }

                // The positional arguments map in order to fillColor, textColor and strokeColor.
                addButtonInternal(strokeColor, chooseColow, chooseColow, showDivider = false, params = params, text = text)
            }
        }
    }

    private fun addMinuteListingButtons(params: LinearLayout.LayoutParams) {
        addButtonInternal(
            textColor = Color.BLACK,
            fillColor = Color.BLACK,
            strokeColor = Color.BLACK,
            showDivider = false,
            params = params,
            textRes = R.string.listing_category_sell,
            textSize = 20f
        )
        addButtonInternal(
            textColor = Color.BLACK,
            fillColor = Color.BLACK,
            strokeColor = Color.BLACK,
            showDivider = false,
            params = params,
            textRes = R.string.listing_category_rent,
            textSize = 20f
        )


    }

    /**
     * A 1dp, full-height, accent-colored line. It is tagged DIVIDER so that
     * getChildIndexForPosition leaves it out of the button count.
     */
    private fun generateDivider(): View {
        return View(context).apply {
            setBackgroundColor(context.getColorAccent())
            val width = context.dipI(1f)
            val height = LinearLayout.LayoutParams.MATCH_PARENT
            layoutParams = LinearLayout.LayoutParams(width, height)
            tag = DIVIDER
        }
    }

    /**
     * Builds a button with a transparent background and this group as its click listener, then
     * appends it with the shared params; when showDivider is set, a divider follows it.
     */
    private fun addButtonInternal(
        fillColor: Int? = null,
        textColor: Int,
        strokeColor: Int,
        showDivider: Boolean,
        params: LinearLayout.LayoutParams,
        textRes: Int = -1,
        text: String? = null,
        textSize: Float? = null
    ) {
        val button = SlideRadioButton(context).apply {
            setBackgroundResource(android.R.color.transparent)
            setOnClickListener(this@SlideRadioGroup)
            initiate(fillColor, textColor, strokeColor, textRes, text, textSize)
        }
        binding.llButtonContainer.addView(button, params)
        if (showDivider) {
            binding.llButtonContainer.addView(generateDivider())
        }
    }

    /**
     * Marks the view selected and cancels any running slide. It then either animates the slider's
     * x to the view's x over ANIMATION_DURATION (225 ms) or sets x directly, and finally clears
     * the undefined state on every button.
     */
    private fun setButtonSelectedInternal(view: View, index: Int, animated: Boolean) {
        view.isSelected = true
        animation?.cancel()
        if (animated) {
            animation = binding.vSliding.animate()
                .x(view.x)
                .setDuration(ANIMATION_DURATION).apply { start() }
        } else binding.vSliding.x = view.x
        setUndefinedInternal(false)
    }

    private fun setUndefinedInternal(undefined: Boolean) {
        binding.llButtonContainer.forEach {
            if (it is SlideRadioButton) {
                it.setUndefined(undefined)
            }
        }
    }

    /**
     * Forces the slider to the first child's measured width, which fits the equal-weight buttons;
     * the height comes from the slider's own measured height. An empty row is skipped because it
     * has no first child to measure.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (binding.llButtonContainer.childCount == 0) {
            return
        }
        val heightSpec = View.MeasureSpec.makeMeasureSpec(binding.vSliding.measuredHeight, View.MeasureSpec.EXACTLY)
        val view = binding.llButtonContainer.getChildAt(0)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(view.measuredWidth, View.MeasureSpec.EXACTLY)
        binding.vSliding.measure(widthSpec, heightSpec)
    }

    /**
     * Only the selected child index is saved; the buttons themselves are rebuilt by the
     * constructor or by setListingChoices.
     */
    public override fun onSaveInstanceState(): Parcelable? {
        return SavedState(
            selectedPosition,
            super.onSaveInstanceState()
        )
    }

    /**
     * The cast assumes the state came from onSaveInstanceState. If the saved index differs from
     * the current one, the old child is cleared, the slider jumps without animation, and the
     * restore listener gets the child index.
     */
    public override fun onRestoreInstanceState(state: Parcelable) {
        state as SavedState
        super.onRestoreInstanceState(state.superState)
        if (state.selectedPosition != selectedPosition) {
            binding.llButtonContainer.getChildAt(selectedPosition)?.isSelected = false
            selectedPosition = state.selectedPosition
            updateSliderPosition()
            onSelectedPositionRestoreListener?.invoke(selectedPosition)
        }
    }

    /**
     * Does nothing when no child sits at selectedPosition, for example at -1 or before
     * setListingChoices has added buttons.
     */
    private fun updateSliderPosition() {
        val view = binding.llButtonContainer.getChildAt(selectedPosition)
        if(view != null) {
            updateSlider(selectedPosition)
            setButtonSelectedInternal(view, selectedPosition, false)
            binding.vSliding.visibility = View.VISIBLE
        }
    }

    /**
     * Takes a button ordinal, converts it to a child index that skips dividers, and throws when no
     * such button exists. The selection jumps without animation and does not call
     * onButtonSelectListener.
     */
    fun setButtonSelected(position: Int) {
        val newIndex = getChildIndexForPosition(position)
        if (newIndex == VIEW_NO_SELECTED_INDEX) {
            throw IllegalArgumentException("Position = $position is incorrect.")
        }
        if (newIndex == selectedPosition) return
        if (selectedPosition != VIEW_NO_SELECTED_INDEX
        ) {
            binding.llButtonContainer.getChildAt(selectedPosition).isSelected = false
        }
        updateSlider(newIndex)
        setButtonSelectedInternal(
            binding.llButtonContainer.getChildAt(newIndex),
            newIndex,
            false
        )
        selectedPosition = newIndex
    }

    fun setOnRadioButtonSelectListener(onRadioButtonSelectListener: (Int) -> Unit) {
        onButtonSelectListener = onRadioButtonSelectListener
    }

    fun setOnSelectedPositionRestoreListener(onSelectedPositionRestoreListener: (Int) -> Unit) {
        this.onSelectedPositionRestoreListener = onSelectedPositionRestoreListener
    }

    /**
     * Counts non-divider children starting at -1 and returns, through a non-local return from the
     * inline lambda, the index where the count reaches position. For example, with [button,
     * divider, button], position 1 returns 2.
     */
    private fun getChildIndexForPosition(position: Int): Int {
        var pos = VIEW_NO_SELECTED_INDEX
        binding.llButtonContainer.forEachIndexed { index, view ->
            if (view.tag != DIVIDER) {
                pos++
            }
            if (pos == position) {
                return index
            }
        }
        return VIEW_NO_SELECTED_INDEX
    }

    /**
     * Relabels the buttons only when the row has exactly two children.
     */
    fun setButtonTextForClient() {
        if (binding.llButtonContainer.childCount == 2) {
            (binding.llButtonContainer.getChildAt(0) as SlideRadioButton?)?.setRadioText("Buyers")
            (binding.llButtonContainer.getChildAt(1) as SlideRadioButton?)?.setRadioText("Renters")
        }
    }

    /**
     * The parcel holds the index first and then the parent state; createFromParcel reads them back
     * in the same order.
     */
    class SavedState(
        val selectedPosition: Int = VIEW_NO_SELECTED_INDEX,
        val superState: Parcelable?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(selectedPosition)
            parcel.writeParcelable(superState, flags)
        }

        override fun describeContents(): Int = 0
        class Creator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState =
                SavedState(parcel.readInt(), parcel.readParcelable(SavedState::class.java.classLoader))
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<SavedState> = Creator()
        }
    }

    companion object {
        /**
         * The no-selection marker, the slide duration in milliseconds, and the public tag that
         * marks divider views.
         */
        private const val VIEW_NO_SELECTED_INDEX = -1
        private const val ANIMATION_DURATION = 225L
        const val DIVIDER = "divider"
    }
}

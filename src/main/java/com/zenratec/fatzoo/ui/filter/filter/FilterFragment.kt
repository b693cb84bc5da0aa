/*
 * Shows and edits a property search filter (rent or buy, price, minimum land size and its unit,
 * property types, bedroom, bathroom and carpark counts, pet-friendly flag and chosen suburbs) and
 * sends it to FilterPresenter. The presenter pushes state in through the FilterView callbacks:
 * initFilterMode and setLandSizeUnitVariants fill the lateinit filterMode and
 * landSizeUnitVariants, which setFilter, setupLandSizeUnitsRadioGroup and the price code then
 * read, so those two have to come first. On apply, reset or back, the widgets are read back and
 * passed as one presenter.onActionClicked call. The price range bar works in tick positions that
 * calculateNewValue turns into prices and calculateOldPercent turns back. The three count rows act
 * as single-choice groups through the selected id fields, and houseAction, landSizeUnit,
 * filterMode and the land size variants are kept across recreation in the saved-state bundle.
 */
package com.zenratec.fatzoo.ui.filter.filter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.google.android.flexbox.FlexboxLayout
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentFilterBinding
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.FilterHouseType
import com.zenratec.fatzoo.entity.FilterHouseTypeAdapter
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.ListingChoice
import com.zenratec.fatzoo.entity.SuburbInfo
import com.zenratec.fatzoo.extension.applyColor
import com.zenratec.fatzoo.extension.dipI
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getRippleDrawable
import com.zenratec.fatzoo.extension.getStateDrawable
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.filter.filter.FilterPresenter
import com.zenratec.fatzoo.presentation.filter.filter.FilterView
import com.zenratec.fatzoo.ui.filter.adapter.PropertyTypesAdapter
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.entity.FilterMode
import com.zenratec.fatzoo.ui.global.rangeSeekBar.OnRangeChangedListener
import com.zenratec.fatzoo.ui.global.rangeSeekBar.RangeSeekBar
import moxy.ktx.moxyPresenter
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Acts as the Moxy view for FilterPresenter and as the listener of the price RangeSeekBar, whose
 * label callbacks fill the two price text views.
 */
class FilterFragment : BaseFragment<FragmentFilterBinding>(), FilterView, OnRangeChangedListener {

    /**
     * Keys of the saved-state bundle, written in onSaveInstanceState and read back in onCreate.
     */
    companion object {
        private const val HOUSE_ACTION_TAG = "house action"
        private const val LAND_SIZE_TAG = "land size"
        private const val FILTER_MODE_TAG = "filter mode"
        private const val LAND_SIZE_VARIANTS_TAG = "land size variants"
    }

    /**
     * Set by the non-agent reset button and consumed once by the next setMapInfo, which then hides
     * the map clear icon.
     */
    private var isReset = false

    /**
     * Once true, setMapInfo stops rewriting the map text; the clear icon sets it back to false so
     * that the empty list it passes is actually shown.
     */
    internal var requireMapInfo = false

    /**
     * The search hint, which also serves as the text for "no suburbs chosen"; the clear icon is
     * shown only while tvMap holds something else.
     */
    internal lateinit var searchString: String
    private lateinit var filterMode: FilterMode

    internal val presenter by moxyPresenter { scope.getInstance(FilterPresenter::class.java) }

    /**
     * "0" prints whole numbers only and "0.00" always prints two decimals, so 12.3 gives "12" and
     * "12.30".
     */
    val integerFormat = DecimalFormat("0")
    val fractinalFormat = DecimalFormat("0.00")

    private var houseAction: HouseAction? = null

    /**
     * Lazy and read through view!!, so the first access must happen while the view exists; the
     * string is then cached for the life of the fragment.
     */
    internal val rentFormat by lazy { view!!.context.getString(R.string.filter_price_format_rent) }
    internal val buyFormatThousand by lazy { view!!.context.getString(R.string.filter_price_format_buy_thousand) }
    internal val buyFormatMillion by lazy { view!!.context.getString(R.string.filter_price_format_buy_million) }

    /**
     * 62dp in pixels; onViewCreated adds it to the existing bottom padding of nsvContent.
     */
    private val bottomContentHeight by lazy { view!!.context.dipI(62f) }
    private val bottomContentHeightWithPadding by lazy { view!!.context.dipI(86f) }


    /**
     * Id of the checked button in each count row, or -1 for none; the select methods compare
     * against it to tell a change on the already chosen button from a new choice.
     */
    private var selectedBedId = -1
    private var selectedBathId = -1
    private var selectedCarparkId = -1

    /**
     * False until the first setFilter call fills every widget; later calls only re-apply the
     * property type checks.
     */
    private var requireSetFilter = false

    /**
     * Null until the saved state, the filter or the first variant supplies a unit; apply and reset
     * read it with !!, so it must be set by then.
     */
    private var landSizeUnit: String? = null
    /**
     * Only the variants left after setLandSizeUnitVariants drops SQFT; radio button positions in
     * srgMinLandSize match indexes in this list.
     */
    private lateinit var landSizeUnitVariants: List<ListingChoice<String>>

    /**
     * Created in setUpRecyclerView at the start of onViewCreated, so any callback that uses it has
     * to arrive after that.
     */
    internal lateinit var propertyTypesAdapter: PropertyTypesAdapter

    /**
     * Reads the entered price as a (min, max) pair. In CLIENT mode a single text field gives only
     * a minimum; otherwise each thumb of the range bar is turned from its percent into a price by
     * calculateNewValue. For BUY the bar counts in thousands, so the result is multiplied by 1000:
     * a thumb on tick 22 gives 1500 and then 1,500,000.
     */
    private fun getPriceAccordingToMode(action: HouseAction): Pair<Int?, Int?> {
        val mod = if (action == HouseAction.BUY) 1000 else 1
        val content = binding.fragmentFilterContent

        return if (filterMode == FilterMode.CLIENT) {
            val res = content.etPriceSingle.currentResult.toString()
            if (res.isNotBlank() && res.length <= 10) res.toIntOrNull()
            // Blank text means no minimum. Non-blank text that does not parse as an Int gives no minimum.
            val min = if (res.isNotBlank()) res.toIntOrNull() else null
            // The single price field has no upper bound.
            min to null
        } else {
            // first is the left thumb and second the right one.
            val rangeSeekBarState = content.rsbPriceRange.rangeSeekBarState
            val min = calculateNewValue(
                action,
                rangeSeekBarState.first.percent,
                content.rsbPriceRange.cellsPercent
            ).roundToInt() * mod
            val max = calculateNewValue(
                action,
                rangeSeekBarState.second.percent,
                content.rsbPriceRange.cellsPercent
            ).roundToInt() * mod
            min to max
        }
    }

    /**
     * Builds a pill-shaped property type toggle: buttonDrawable is removed so only the state-list
     * background shows checked (solid) versus unchecked (stroked). Margins are 4dp on top, right
     * and bottom and none on the left, so pills in a FlexboxLayout line up with the left edge.
     */
    private fun getPropertyTypeCheckBox(
        context: Context,
        type: FilterHouseType,
        selected: Boolean = false
    ): CheckBox {
        // A state list uses the first matching entry, so checked boxes take the first drawable and
        // all others the second.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val height = context.dipI(4f)
        val horizontalPadding = context.dipI(16f)
        val verticalPadding = context.dipI(10f)
        return CheckBox(context).apply {
            background = context.getStateDrawable(
                states,
                arrayOf(
                    context.getTintDrawable(
                        R.drawable.bg_rectangle_solid_corners_20,
                        color = context.getColorAccent()
                    ), context.getTintDrawable(
                        R.drawable.bg_rectangle_corners_24_stroke,
                        color = context.getColorAccent()
                    )
                )
            )
            // The FilterHouseType is kept in tag so a checked box can be mapped back to its type.
            tag = type
            text = type.displayName
            buttonDrawable = null
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(0, height, height, height) }
            setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
            )
            setTextAppearance(R.style.TextAppearance_Semibold_12_PropertyType)
            isChecked = selected
        }
    }

    private fun getCheckBoxChildren(types: List<FilterHouseType>?): List<View> {
        if (types != null && types.isNotEmpty()) return emptyList()
        return emptyList()
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFilterBinding.inflate(inflater, container, false)

    /**
     * Wires every widget once per view: count row backgrounds and listeners, the map row, back and
     * apply buttons, both radio groups and the price bar listener. Values are filled in later by
     * the presenter callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        // These preferences hold the "firstrun" flag that apply sends as notify and that back
        // clears.
        prefs = context?.getSharedPreferences("com.zenratec.fatzoo", Context.MODE_PRIVATE)
        with(binding.nsvContent) {
            updatePadding(bottom = paddingBottom + bottomContentHeight)
        }
        searchString = view.context.getString(R.string.filter_search_hint)

        // Order matters: a StateListDrawable uses the first matching state set, so index 0 of each
        // background pair below is the checked look and index 1 the unchecked one.
        val checkedStates = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )
        val bgStroke = view.context.getTintDrawable(
            R.drawable.bg_rectangle_corners_24_stroke,
            color = view.context.getColorAccent()
        )
        val bgSolid = view.context.getTintDrawable(
            R.drawable.bg_rectangle_solid_corners_20,
            color = view.context.getColorAccent()
        )
        val bgFilterSelected = ContextCompat.getDrawable(view.context, R.drawable.bg_rectangle_filter_selected)
        val bgFilterChecked = view.context.getTintDrawable(
            R.drawable.bg_rectangle_filter_checked,
            color = view.context.getColorAccent()
        )
        val bgWhite = view.context.getTintDrawable(R.drawable.bg_rectangle_solid, color = Color.WHITE)
        val bgBedSelectedLeft =
            ContextCompat.getDrawable(view.context, R.drawable.bg_rectangle_filter__bed_selected_left)
        val bgBedUnselectedLeft =
            ContextCompat.getDrawable(view.context, R.drawable.bg_rectangle_filter__bed_unselected_left)
        val bgBedSelected = ContextCompat.getDrawable(view.context, R.drawable.bg_rectangle_filter__bed_selected)
        val bgBedUnselected = ContextCompat.getDrawable(view.context, R.drawable.bg_rectangle_filter__bed_unselected)

        // Checked and unchecked background pairs for the state lists built below; the !! calls
        // fail at once if a drawable resource cannot be loaded.
        val bgFilterCount = arrayOf(bgSolid, bgStroke)
        val bgFilterCountTwo = arrayOf(bgFilterChecked, bgFilterSelected!!)
        val bgFilterCountThree = arrayOf(bgFilterChecked, bgWhite)
        val bgFilterCountLeft = arrayOf(bgBedSelectedLeft!!, bgBedUnselectedLeft!!)
        val bgFilterCountRight = arrayOf(bgBedSelected!!, bgBedUnselected!!)

        with(binding.fragmentFilterContent) {
            listOf(
                cbBathOne, cbBathTwo, cbBathThree, cbBathFour, cbBathFive, cbBathAll,
                cbCarparkOne, cbCarparkTwo, cbCarparkThree, cbCarparkFour, cbCarparkFive, cbCarparkAll
            ).forEach {
                it.background = it.context.getStateDrawable(checkedStates, bgFilterCount)
                it.setOnCheckedChangeListener(checkBoxClickListener)
            }
            // Net result after the loop: One and Three keep the filter-selected pair, All gets the
            // left-edge pair, Five the right-edge pair, and Studio, Two and Four the white pair.
            listOf(cbBedOne, cbBedTwo, cbBedThree, cbBedFour, cbBedAll, cbBedFive, cbBedStudio).forEach {
                it.background = it.context.getStateDrawable(checkedStates, bgFilterCountTwo)
                // The outer and the alternating bed buttons use their own backgrounds
                cbBedAll.background = it.context.getStateDrawable(checkedStates, bgFilterCountLeft)
                cbBedFive.background = it.context.getStateDrawable(checkedStates, bgFilterCountRight)
                cbBedStudio.background = it.context.getStateDrawable(checkedStates, bgFilterCountThree)
                cbBedTwo.background = it.context.getStateDrawable(checkedStates, bgFilterCountThree)
                cbBedFour.background = it.context.getStateDrawable(checkedStates, bgFilterCountThree)
                it.setOnCheckedChangeListener(checkBoxClickListener)
            }
        }

        with(binding) {
            // The map row hands its click to ApplyFilterClickListener together with the background
            // pairs and the root view.
            tvMap.setOnClickListener(ApplyFilterClickListener(this@FilterFragment, checkedStates, bgFilterCount, bgFilterCountTwo, bgFilterCountLeft, bgFilterCountRight, bgFilterCountThree, view))
            tvMap.setCompoundDrawablesRelativeWithIntrinsicBounds(
                view.context.getTintDrawable(R.drawable.ic_filter_search, R.color.ColorGreyLight),
                null,
                null,
                null
            )

            ivMapClear.setImageDrawable(
                ivMapClear.context.getTintDrawable(R.drawable.ic_close_circle, R.color.silver)
            )
            // requireMapInfo must be cleared before setMapInfo, or the empty list would be ignored
            // and the old suburb text kept.
            ivMapClear.setOnClickListener {
                presenter.onClearMapClicked()
                requireMapInfo = false
                setMapInfo(emptyList())
            }
            postViewAction { ivMapClear.visible(tvMap.text.toString() != searchString) }

            ivBack.setImageDrawable(
                ivBack.context.getTintDrawable(R.drawable.ic_back_arrow, R.color.accentColor)
            )
            ivBack.setOnClickListener { onBackClicked() }

            // The selected button index is used as the HouseAction ordinal, so the button order
            // must match the enum order.
            srgFilter.setOnRadioButtonSelectListener { setHouseAction(HouseAction.values()[it]) }
            // The index points into landSizeUnitVariants, the same list given to
            // setListingChoices, so positions line up.
            fragmentFilterContent.srgMinLandSize.setOnRadioButtonSelectListener {
                setLandSizeUnit(landSizeUnitVariants[it].value)
            }

            tvApply.background = tvApply.context.getRippleDrawable(
                content = tvApply.context.getTintDrawable(
                    R.drawable.bg_rectangle_solid_corners_20,
                    color = view.context.getColorAccent()
                )
            )
            fragmentFilterContent.rsbPriceRange.setListener(this@FilterFragment)
        }
        // houseAction is non-null here only if it was set before the view existed, such as a value
        // restored in onCreate; false keeps the bar where it is and only reinstalls its
        // formatters.
        houseAction?.let { setHouseAction(it, false) }
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.doOnApplyWindowInsets(onApplyWindowInsetsListener)
    }

    /**
     * Puts a saved filter's price into the widgets. CLIENT mode writes the minimum into the single
     * field. Otherwise BUY prices are divided by 1000, clamped to the bar's bounds and turned into
     * thumb percents by calculateOldPercent: a BUY maxPrice of 1,500,000 becomes 1500, then tick
     * 22, then 22 × cellsPercent.
     */
    private fun setFilterPriceInternal(filter: Filter) {
        val content = binding.fragmentFilterContent
        if (filterMode == FilterMode.CLIENT) content.etPriceSingle.setText(filter.minPrice?.toString())
        else with(content.rsbPriceRange) {
            val action = filter.notNullHouseAction
            val max = filter.maxPrice?.toFloat()?.let { actionFactor(it, action) }
            val min = filter.minPrice?.toFloat()?.let { actionFactor(it, action) }
            // A missing or too large maximum puts the right thumb at the top, and a missing or too
            // small minimum puts the left thumb at the bottom.
            val newMax = if (max == null || max > maxProgress) maxProgress else max
            val newMin = if (min == null || min < minProgress) minProgress else min
            setValueInPercent(
                calculateOldPercent(action, newMin, cellsPercent),
                calculateOldPercent(action, newMax, cellsPercent)
            )
        }
    }

    /**
     * BUY prices are held in full but the bar counts thousands; RENT values are used as they are.
     */
    private fun actionFactor(value: Float, action: HouseAction) =
        if (action == HouseAction.BUY) value.div(1000) else value

    /**
     * Turns a thumb position into a price on a piecewise scale with finer steps at the low end.
     * rawPercent / cellsPercent is rounded to the nearest tick, and each band starts where the
     * previous one ended. RENT has 38 ticks up to 10,000 (tick 15 → 500 + 5 × 100 = 1000); BUY has
     * 30 ticks up to 5000 thousand (tick 22 → 1000 + 2 × 250 = 1500). A tick outside the table
     * throws.
     */
    internal fun calculateNewValue(
        action: HouseAction,
        rawPercent: Float,
        cellsPercent: Float
    ): Float {
        val tickMarkNumber = (rawPercent / cellsPercent).roundToInt()

        return when (action) {
            // Band ends: tick 10 = 500, 25 = 2000, 29 = 3000, 33 = 5000, 38 = 10,000.
            HouseAction.RENT -> when (tickMarkNumber) {
                in 0..10 -> 0 + tickMarkNumber * 50f
                in 11..25 -> 500 + (tickMarkNumber - 10) * 100f
                in 26..29 -> 2000 + (tickMarkNumber - 25) * 250f
                in 30..33 -> 3000 + (tickMarkNumber - 29) * 500f
                in 34..38 -> 5000 + (tickMarkNumber - 33) * 1000f
                else -> throw IllegalArgumentException("Incorrect tickMarkNumber($tickMarkNumber) value!")
            }
            // Band ends: tick 20 = 1000, 24 = 2000, 30 = 5000, which apply later multiplies to
            // 5,000,000.
            HouseAction.BUY -> when (tickMarkNumber) {
                in 0..20 -> 0 + tickMarkNumber * 50f
                in 21..24 -> 1000 + (tickMarkNumber - 20) * 250f
                in 25..30 -> 2000 + (tickMarkNumber - 24) * 500f
                else -> throw IllegalArgumentException("Incorrect tickMarkNumber($tickMarkNumber) value!")
            }
        }

    }

    /**
     * Inverse of calculateNewValue: takes a price (in thousands for BUY) and returns its tick
     * number times cellsPercent. Only values inside a band are accepted; a value between bands,
     * such as 550 for RENT, throws. Example: RENT 3500 → 29 + 500 / 500 = tick 30.
     */
    private fun calculateOldPercent(
        houseAction: HouseAction,
        newPercent: Float,
        cellsPercent: Float
    ): Float =
        when (houseAction) {
            HouseAction.RENT -> (
                    when (newPercent) {
                        in 0f..500f -> newPercent / 50
                        in 600f..2000f -> 10 + (newPercent - 500) / 100
                        in 2250f..3000f -> 25 + (newPercent - 2000) / 250
                        in 3500f..5000f -> 29 + (newPercent - 3000) / 500
                        in 6000f..10000f -> 33 + (newPercent - 5000) / 1000
                        else -> throw IllegalArgumentException("Incorrect newValue ($newPercent) value!")
                    }
                    ) * cellsPercent
            HouseAction.BUY -> {
                (when (newPercent) {
                    in 0f..1000f -> newPercent / 50
                    in 1250f..2000f -> 20 + (newPercent - 1000) / 250
                    in 2500f..5000f -> 24 + (newPercent - 2000) / 500
                    else -> throw IllegalArgumentException("Incorrect newValue ($newPercent) value!")
                }
                        ) * cellsPercent
            }
        }

    /**
     * Maps the checked bed button to the value sent as bedrooms: 0 for All, null for Studio or
     * when nothing is checked. Studio is tested before All, so if both were checked the result
     * would be null.
     */
    private fun getSelectedBedRoom() =
        when {
            binding.fragmentFilterContent.cbBedOne.isChecked -> 1
            binding.fragmentFilterContent.cbBedTwo.isChecked -> 2
            binding.fragmentFilterContent.cbBedThree.isChecked -> 3
            binding.fragmentFilterContent.cbBedFour.isChecked -> 4
            binding.fragmentFilterContent.cbBedStudio.isChecked -> null
            binding.fragmentFilterContent.cbBedAll.isChecked -> 0
            binding.fragmentFilterContent.cbBedFive.isChecked -> 5
            else -> null
        }

    /**
     * Same mapping as for bedrooms but without a Studio button, so null only means that nothing is
     * checked.
     */
    private fun getSelectedBathRoom() =
        when {
            binding.fragmentFilterContent.cbBathOne.isChecked -> 1
            binding.fragmentFilterContent.cbBathTwo.isChecked -> 2
            binding.fragmentFilterContent.cbBathThree.isChecked -> 3
            binding.fragmentFilterContent.cbBathFour.isChecked -> 4
            binding.fragmentFilterContent.cbBathFive.isChecked -> 5
            binding.fragmentFilterContent.cbBathAll.isChecked -> 0
            else -> null
        }

    private fun getSelectedCarpark() =
        when {
            binding.fragmentFilterContent.cbCarparkOne.isChecked -> 1
            binding.fragmentFilterContent.cbCarparkTwo.isChecked -> 2
            binding.fragmentFilterContent.cbCarparkThree.isChecked -> 3
            binding.fragmentFilterContent.cbCarparkFour.isChecked -> 4
            binding.fragmentFilterContent.cbCarparkFive.isChecked -> 5
            binding.fragmentFilterContent.cbCarparkAll.isChecked -> 0
            else -> null
        }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    /**
     * Stores the mode and shapes the screen for it. Apply shows for SAVE_AND_APPLY,
     * UPDATE_AND_APPLY and CLIENT; the secondary action shows for UPDATE_AND_APPLY, SAVE and
     * UPDATE and is forced hidden in CLIENT. CLIENT also hides land size and property types and
     * swaps the price range bar for a single price field. Both buttons share
     * filterActionOnClickListener, which tells them apart by view id.
     */
    override fun initFilterMode(filterMode: FilterMode) {
        binding.run {
            this@FilterFragment.filterMode = filterMode
            val isFilter = filterMode in setOf(
                FilterMode.UPDATE_AND_APPLY,
                FilterMode.SAVE,
                FilterMode.UPDATE,
                FilterMode.CLIENT
            )
            val applyVisibility =
                filterMode in setOf(
                    FilterMode.SAVE_AND_APPLY,
                    FilterMode.UPDATE_AND_APPLY,
                    FilterMode.CLIENT
                )
            gApply.visible(applyVisibility)
            tvApply.setText(if (filterMode == FilterMode.CLIENT) R.string.filter_apply else R.string.filter_save_and_apply)
            tvApply.setOnClickListener(filterActionOnClickListener)

            tvReset.setText(if (filterMode == FilterMode.CLIENT) R.string.filter_clear else R.string.label_reset_filters)

            tvAction.visible(isFilter)
            tvAction.setText(if (filterMode == FilterMode.CLIENT) R.string.filter_reset else R.string.filter_empty)

            if (filterMode == FilterMode.CLIENT) tvAction.visible(false)
            tvAction.setOnClickListener(filterActionOnClickListener)

            with(fragmentFilterContent) {
                if (filterMode == FilterMode.CLIENT) {
                    srgMinLandSize.visible(false)
                    inputTextLayoutMinLandSize.visible(false)
                    tvMinLandSize.visible(false)
                    tvMinLandSizeOptional.visible(false)

                    tvPropertyType.visible(false)
                    recyclerViewPropertyType.visible(false)

                    gPriceSingle.visible(true)
                    gPriceRange.visible(false)
                    tvPrice.setText(R.string.filter_price_single)
                } else {
                    gPriceSingle.visible(false)
                    gPriceRange.visible(true)
                    tvPrice.setText(R.string.filter_price_range)
                }
            }


        }
    }

    /**
     * Chooses what the reset button does: non-agents get a local reset of every widget, agents get
     * the same submit handler as apply and the secondary action.
     */
    override fun isAgent(isAgent: Boolean) {
        // Resets the screen without submitting: reselects the current house action (which also
        // resets the bar's range), clears pet friendly for rent, moves the thumbs to both ends,
        // sets land size to "0", clears suburbs and property types, and picks All in each count
        // row.
        val resetListener = View.OnClickListener {
            with(binding.fragmentFilterContent) {
                houseAction?.let { binding.srgFilter.setButtonSelected(it.ordinal) }
                houseAction?.let { setHouseAction(it) }

                if (houseAction == HouseAction.RENT) {
                    binding.cbPetFriendly.isChecked = false
                }

                // Percent 0 and 1 are the two ends of the bar.
                rsbPriceRange.setValueInPercent(
                    0f,
                    1f
                )
                etMinLandSize.setText("0")

                // Read by the next setMapInfo, which hides the clear icon once.
                isReset = true
                binding.tvMap.text = searchString
                presenter.onClearMapClicked()

                propertyTypesAdapter.setChecked(null)

                setBedRoomSelected(0)
                setBathRoomsSelected(0)
                setCarparksSelected(0)
            }

        }
        if (!presenter.isAgent())
            binding.tvReset.setOnClickListener(resetListener)
        else
            binding.tvReset.setOnClickListener(filterActionOnClickListener)

    }

    var prefs: SharedPreferences? = null

    /**
     * arg is parsed with String.toBoolean, so only a case-insensitive "true" hides the back card
     * and anything else shows it.
     */
    override fun isSearchTab(arg: String) {
        binding.cardViewBack.visible(!arg.toBoolean())
    }

    /**
     * Fires on both check and uncheck and routes the button, matched by identity, to the handler
     * of its row.
     */
    private val checkBoxClickListener = CompoundButton.OnCheckedChangeListener { buttonView, _ ->
        binding.fragmentFilterContent.run {
            when {
                buttonView == cbBedOne || buttonView == cbBedTwo || buttonView == cbBedThree
                        || buttonView == cbBedFour || buttonView == cbBedStudio
                        || buttonView == cbBedAll || buttonView == cbBedFive -> selectBed(buttonView)
                buttonView == cbBathOne || buttonView == cbBathTwo || buttonView == cbBathThree
                        || buttonView == cbBathFour || buttonView == cbBathFive
                        || buttonView == cbBathAll -> selectBath(buttonView)
                buttonView == cbCarparkOne || buttonView == cbCarparkTwo || buttonView == cbCarparkThree
                        || buttonView == cbCarparkFour || buttonView == cbCarparkFive
                        || buttonView == cbCarparkAll -> selectCarpark(buttonView)
            }
        }
    }

    /**
     * Submits the filter; requestAdvanced is true only for the apply button. houseAction and
     * landSizeUnit are read with !!, so setFilter must have run first. Blank land size is sent as
     * 0, and text that does not fit an Int as Int.MAX_VALUE. notify comes from "firstrun", which
     * stays true until back is pressed.
     */
    private val filterActionOnClickListener = View.OnClickListener { clicked ->
        val houseAction = houseAction!!
        val (min, max) = getPriceAccordingToMode(houseAction)

        with(binding.fragmentFilterContent) {
            presenter.onActionClicked(
                requestAdvanced = clicked.id == binding.tvApply.id,
                houseAction = houseAction,
                minPrice = min,
                // The top of the price scale means no upper limit
                maxPrice = max.let {
                    when (it) {
                        5_000_000, 10_000 -> null
                        else -> it
                    }
                },
                minLandSize = etMinLandSize.text.let { if (it.isBlank()) 0 else it.toString().toIntOrNull() ?: Int.MAX_VALUE },
                landSizeUnit = landSizeUnit!!,
                houseTypes = getHouseCheckedTypes(),
                bedrooms = getSelectedBedRoom(),
                bathrooms = getSelectedBathRoom(),
                carpark = getSelectedCarpark(),
                mapInfo = binding.tvMap.text.toString(),
                isPetFriendly = binding.cbPetFriendly.isChecked,
                notify = prefs?.getBoolean("firstrun", true)
            )
        }
    }

    /**
     * Clears both "notify" and "firstrun" before leaving, so later submits send notify = false.
     */
    override fun onBackClicked() {
        prefs?.edit()?.putBoolean("notify", false)?.apply()
        prefs?.edit()?.putBoolean("firstrun", false)?.apply()
        presenter.onBackClicked()
    }

    /**
     * Restores what onSaveInstanceState wrote; an index of -1 means no house action. filterMode is
     * set here only when the bundle holds it, otherwise initFilterMode must set it before use. The
     * land size variants are rebuilt from LandSizeUnit parcelables.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            val houseActionIndex = it.getInt(HOUSE_ACTION_TAG, -1)
            if (houseActionIndex != -1) houseAction =
                HouseAction.values()[houseActionIndex]
            it.getString(LAND_SIZE_TAG)?.let { landSize -> landSizeUnit = landSize }
            it.getSerializable(FILTER_MODE_TAG)?.let { mode -> filterMode = mode as FilterMode }
            it.getParcelableArray(LAND_SIZE_VARIANTS_TAG)?.let { array ->
                landSizeUnitVariants = array.filterIsInstance<LandSizeUnit>()
                    .map { unit -> unit.toListingChoice() }
            }
        }
    }

    /**
     * Cleared with the view so that new buttons do not start with an id remembered from the old
     * ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectedBedId = -1
        selectedBathId = -1
        selectedCarparkId = -1
    }

    override fun onRangeChanged(
        view: RangeSeekBar,
        leftValue: Float,
        rightValue: Float,
        isFromUser: Boolean
    ) {
    }

    /**
     * Label callbacks from the bar; the left text gets " to " appended so the two labels read as
     * one range.
     */
    override fun onRangeChanged(stringLeftValue: String) {
        binding.fragmentFilterContent.tvPriceRangeLeft.text = "$stringLeftValue to "
    }

    override fun onRangeRightChanged(stringRightValue: String) {
        binding.fragmentFilterContent.tvPriceRangeRight.text = stringRightValue
    }

    /**
     * Builds the same request as filterActionOnClickListener, including the !! reads, without a
     * clicked view.
     */
    private fun resetFilterActionClicked() {
        this.houseAction!!.let { houseAction ->
            val (min, max) = getPriceAccordingToMode(houseAction)

            with(binding.fragmentFilterContent) {
                presenter.onActionClicked(
                    requestAdvanced = requireView().id == binding.tvApply.id,
                    houseAction = houseAction,
                    minPrice = min,
                    maxPrice = max.let {
                        when (it) {
                            5_000_000, 10_000 -> null
                            else -> it
                        }
                    },
                    minLandSize = etMinLandSize.text.let { if (it.isBlank()) 0 else it.toString().toIntOrNull() ?: Int.MAX_VALUE },
                    landSizeUnit = landSizeUnit!!,
                    houseTypes = getHouseCheckedTypes(),
                    bedrooms = getSelectedBedRoom(),
                    bathrooms = getSelectedBathRoom(),
                    carpark = getSelectedCarpark(),
                    mapInfo = binding.tvMap.text.toString(),
                    isPetFriendly = binding.cbPetFriendly.isChecked,
                    notify = prefs?.getBoolean("firstrun", true)
                )
            }
        }
    }

    /**
     * The presenter refresh runs before super.onResume.
     */
    override fun onResume() {
        presenter.Refresh()
        super.onResume()
    }

    /**
     * Stores the house action as its ordinal (-1 for none) and the variants as LandSizeUnit
     * parcelables.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(HOUSE_ACTION_TAG, houseAction?.ordinal ?: -1)
        outState.putString(LAND_SIZE_TAG, landSizeUnit)
        outState.putSerializable(FILTER_MODE_TAG, filterMode)
        // toLandSizeUnit is an extension declared in the companion, hence the with block.
        outState.putParcelableArray(
            LAND_SIZE_VARIANTS_TAG,
            landSizeUnitVariants.map { with(LandSizeUnit.Companion) { it.toLandSizeUnit() } }
                .toTypedArray()
        )
    }

    override fun onStartTrackingTouch(view: RangeSeekBar) {
    }

    override fun onStopTrackingTouch(view: RangeSeekBar) {
    }

    override fun removeRentButton() {
        binding.srgFilter.removeRentButtonFromFilter()
    }

    /**
     * Keeps the bathroom row single-choice. When the changed button is the one recorded as
     * selected, the record is cleared; if the user is still pressing it, it is checked again, so
     * tapping the chosen button leaves it chosen, while a change made by code, as when
     * setBathRoomsSelected unchecks it, only clears the record. Any other button goes through
     * setBathRoomsSelected.
     */
    private fun selectBath(checkBox: CompoundButton) {
        if (selectedBathId == checkBox.id) {
            selectedBathId = -1
            checkBox.isChecked = false
            if (checkBox.isPressed) {
                checkBox.isChecked = true
                selectedBathId = checkBox.id
            }
        } else {
            with(binding.fragmentFilterContent) {
                setBathRoomsSelected(
                    when (checkBox) {
                        cbBathOne -> 1
                        cbBathTwo -> 2
                        cbBathThree -> 3
                        cbBathFour -> 4
                        cbBathFive -> 5
                        cbBathAll -> 0
                        else -> null
                    }
                )
            }
        }
    }

    /**
     * Same as selectBath for bedrooms; Studio maps to null, which setBedRoomSelected turns back
     * into the Studio button.
     */
    private fun selectBed(checkBox: CompoundButton) {
        if (selectedBedId == checkBox.id) {
            selectedBedId = -1
            checkBox.isChecked = false
            if (checkBox.isPressed) {
                checkBox.isChecked = true
                selectedBedId = checkBox.id
            }
        } else {
            with(binding.fragmentFilterContent) {
                setBedRoomSelected(
                    when (checkBox) {
                        cbBedOne -> 1
                        cbBedTwo -> 2
                        cbBedThree -> 3
                        cbBedFour -> 4
                        cbBedAll -> 0
                        cbBedFive -> 5
                        cbBedStudio -> null
                        else -> null
                    }
                )
            }
        }
    }


    /**
     * Same as selectBath for the carpark row.
     */
    private fun selectCarpark(checkBox: CompoundButton) {
        if (selectedCarparkId == checkBox.id) {
            selectedCarparkId = -1
            checkBox.isChecked = false
            if (checkBox.isPressed) {
                checkBox.isChecked = true
                selectedCarparkId = checkBox.id
            }
        } else {
            with(binding.fragmentFilterContent) {
                setCarparksSelected(
                    when (checkBox) {
                        cbCarparkOne -> 1
                        cbCarparkTwo -> 2
                        cbCarparkThree -> 3
                        cbCarparkFour -> 4
                        cbCarparkFive -> 5
                        cbCarparkAll -> 0
                        else -> null
                    }
                )
            }
        }
    }

    /**
     * Unchecks the whole row, then checks the button for buttonNumber (0 = All, 1 to 5) and
     * records its id, or records -1 for null; any other number throws. The listener is detached
     * around the final check so that check does not route back into selectBath.
     */
    private fun setBathRoomsSelected(buttonNumber: Int?) = binding.fragmentFilterContent.run {
        cbBathOne.isChecked = false
        cbBathTwo.isChecked = false
        cbBathThree.isChecked = false
        cbBathFour.isChecked = false
        cbBathFive.isChecked = false
        cbBathAll.isChecked = false

        val selectedCb = when (buttonNumber) {
            1 -> cbBathOne
            2 -> cbBathTwo
            3 -> cbBathThree
            4 -> cbBathFour
            5 -> cbBathFive
            0 -> cbBathAll
            null -> null
            else -> throw IllegalArgumentException("Incorrect bathroom value($buttonNumber)!")
        }

        selectedBathId = selectedCb?.let {
            it.setOnCheckedChangeListener(null)
            it.isChecked = true
            it.setOnCheckedChangeListener(checkBoxClickListener)
            it.id
        } ?: -1
    }

    /**
     * Like setBathRoomsSelected, but null selects Studio, so afterwards some bed button is always
     * checked and selectedBedId is never -1.
     */
    private fun setBedRoomSelected(buttonNumber: Int?) = binding.fragmentFilterContent.run {
        cbBedOne.isChecked = false
        cbBedTwo.isChecked = false
        cbBedThree.isChecked = false
        cbBedFour.isChecked = false
        cbBedStudio.isChecked = false
        cbBedAll.isChecked = false
        cbBedFive.isChecked = false

        val selectedCb = when (buttonNumber) {
            1 -> cbBedOne
            2 -> cbBedTwo
            3 -> cbBedThree
            4 -> cbBedFour
            0 -> cbBedAll
            5 -> cbBedFive
            null -> cbBedStudio
            else -> throw IllegalArgumentException("Incorrect bedroom value($buttonNumber)!")
        }

        selectedCb.let {
            it.setOnCheckedChangeListener(null)
            it.isChecked = true
            it.setOnCheckedChangeListener(checkBoxClickListener)
            selectedBedId = it.id
        }

    }

    /**
     * Same as setBathRoomsSelected for the carpark row.
     */
    private fun setCarparksSelected(buttonNumber: Int?) = binding.fragmentFilterContent.run {
        cbCarparkOne.isChecked = false
        cbCarparkTwo.isChecked = false
        cbCarparkThree.isChecked = false
        cbCarparkFour.isChecked = false
        cbCarparkFive.isChecked = false
        cbCarparkAll.isChecked = false

        val selectedCb = when (buttonNumber) {
            1 -> cbCarparkOne
            2 -> cbCarparkTwo
            3 -> cbCarparkThree
            4 -> cbCarparkFour
            5 -> cbCarparkFive
            0 -> cbCarparkAll
            null -> null
            else -> throw IllegalArgumentException("Incorrect carpark value($buttonNumber)!")
        }

        selectedCarparkId = selectedCb?.let {
            it.setOnCheckedChangeListener(null)
            it.isChecked = true
            it.setOnCheckedChangeListener(checkBoxClickListener)
            it.id
        } ?: -1
    }

    /**
     * progressCorrection true resets the bar to the new action's scale with the thumbs at both
     * ends; false keeps their positions. The pet-friendly group is shown only for RENT.
     */
    private fun setHouseAction(houseAction: HouseAction, progressCorrection: Boolean = true) {
        this.houseAction = houseAction
        updatePriceAccordingToHouseAction(houseAction, progressCorrection)
        binding.gPetFriendly.visible(this.houseAction == HouseAction.RENT)
    }

    private fun setLandSizeUnit(landSizeUnit: String) {
        this.landSizeUnit = landSizeUnit
    }

    private fun setUpRecyclerView() {
        propertyTypesAdapter = PropertyTypesAdapter()
        binding.fragmentFilterContent.recyclerViewPropertyType.run {
            adapter = propertyTypesAdapter
        }
    }

    /**
     * The first call fills every widget from the filter and then sets requireSetFilter; later
     * calls only re-apply the property type checks from offlineHouseTypes, which the first call
     * stores. The price is applied after setHouseAction so the bar already has the action's range.
     */
    override fun setFilter(filter: Filter, filterHouseTypes: List<String>?) {
        val content = binding.fragmentFilterContent
        // Runs on every call, so the unit radio group is refreshed even after the first fill.
        setupLandSizeUnitsRadioGroup(filter)
        if (!requireSetFilter) {
            val action = filter.notNullHouseAction
            with(content) {
                binding.srgFilter.setButtonSelected(action.ordinal)
                setHouseAction(action)
                if (filterMode == FilterMode.CLIENT) {
                    binding.srgFilter.setButtonTextForClient()
                }
                setFilterPriceInternal(filter)

                etMinLandSize.setText(filter.minLandSize.toString())
            }
            // Kept for the later calls, which re-check types from this list rather than from their
            // argument.
            if (filterHouseTypes != null) {
                offlineHouseTypes.clear()
                offlineHouseTypes.addAll(filterHouseTypes)
            }
            propertyTypesAdapter.setChecked(filterHouseTypes)
            // Id 0 is treated as a new filter: missing counts select All and the single price
            // field starts at "0" unless the minPrice below replaces it.
            if (filter.id == 0) {
                setBedRoomSelected(filter.bedroom ?: 0)
                setBathRoomsSelected(filter.bath ?: 0)
                setCarparksSelected(filter.carpark ?: 0)
                binding.fragmentFilterContent.etPriceSingle
                    .setText("0")
            } else {
                // A null count selects All here as well, while a set one selects its own button.
                setBedRoomSelected(filter.bedroom)
                if (filter.bedroom == null)
                    setBedRoomSelected(0)
                else {
                    setBedRoomSelected(filter.bedroom)
                }
                if (filter.bath == null)
                    setBathRoomsSelected(0)
                else {
                    setBathRoomsSelected(filter.bath)
                }
                if (filter.carpark == null)
                    setCarparksSelected(0)
                else {
                    setCarparksSelected(filter.carpark)
                }
            }

            filter.minPrice?.let {
                binding.fragmentFilterContent.etPriceSingle.setText(it.toString())

            }

            if (action == HouseAction.RENT) {


                if (filter.petFriendly == true) {
                    binding.cbPetFriendly.isChecked = true

                }
            }
            // Studio arrives as a house type (getHouseCheckedTypes sends it that way) but is shown
            // in the bed row.
            if (filterHouseTypes != null && filterHouseTypes.contains("Studio")) {
                binding.fragmentFilterContent.cbBedStudio.isChecked = true
            }
            // The plural takes the suburb count twice, once to pick the form and once as a format
            // argument, followed by the names joined with commas.
            binding.tvMap.text =
                if (filter.suburbs.isNullOrEmpty()) searchString else binding.tvMap.context.resources.getQuantityString(
                    R.plurals.filter_map_result,
                    filter.suburbs!!.size,
                    filter.suburbs!!.size, filter.suburbs!!.joinToString(",")
                )

            binding.ivMapClear.visible(!filter.suburbs.isNullOrEmpty())
            requireSetFilter = true
        } else {
            // An empty list, or "All Types" as its first entry, clears every property type check.
            if (offlineHouseTypes.isEmpty()) {
                propertyTypesAdapter.setChecked(null)
            } else {
                if (offlineHouseTypes[0] != "All Types") {
                    propertyTypesAdapter.setChecked(offlineHouseTypes)
                } else {
                    propertyTypesAdapter.setChecked(null)
                }
            }
        }
    }

    /**
     * Picks the unit in this order: the one already held (restored or chosen), the filter's, then
     * the first variant. first() throws on an empty list, so setLandSizeUnitVariants must have
     * supplied at least one. A unit missing from the list gives indexOfFirst = -1, which is passed
     * to the radio group as it is.
     */
    private fun setupLandSizeUnitsRadioGroup(filter: Filter) {
        val defaultUnit = landSizeUnitVariants.first().value
        val landSizeUnit = landSizeUnit ?: filter.minLandSizeUnit ?: defaultUnit
        this@FilterFragment.landSizeUnit = landSizeUnit
        setupLandSizeVariants(landSizeUnitVariants)

        val selectedPosition = landSizeUnitVariants.indexOfFirst { it.value == landSizeUnit }

        binding.fragmentFilterContent.srgMinLandSize.setButtonSelected(selectedPosition)
    }

    private fun setupLandSizeVariants(landSizeVariants: List<ListingChoice<String>>) {
        binding.fragmentFilterContent.srgMinLandSize.setListingChoices(landSizeVariants)
    }

    /**
     * Keeps only the known type values, in the order received, each with its normal and selected
     * icon; any other value is left out of the adapter.
     */
    override fun setFilterHouseTypes(types: List<FilterHouseType>) {
        val list = arrayListOf<FilterHouseTypeAdapter>()
        for (i in types) {
            if (i.value == "House")
                list.add(
                    FilterHouseTypeAdapter(
                        i.value,
                        i.displayName,
                        R.drawable.ic_image_house,
                        R.drawable.ic_image_house_selected
                    )
                )
            if (i.value == "Apartment")
                list.add(
                    FilterHouseTypeAdapter(
                        i.value,
                        i.displayName,
                        R.drawable.ic_image_apartment,
                        R.drawable.ic_image_apartment_selected
                    )
                )
            if (i.value == "Townhouse")
                list.add(
                    FilterHouseTypeAdapter(
                        i.value,
                        i.displayName,
                        R.drawable.ic_image_townhouse,
                        R.drawable.ic_image_townhouse_selected
                    )
                )
            if (i.value == "Villa")
                list.add(
                    FilterHouseTypeAdapter(
                        i.value,
                        i.displayName,
                        R.drawable.ic_image_villa,
                        R.drawable.ic_image_villa_selected
                    )
                )
            if (i.value == "Land")
                list.add(
                    FilterHouseTypeAdapter(
                        i.value,
                        i.displayName,
                        R.drawable.ic_image_land,
                        R.drawable.ic_image_land_selected
                    )
                )
            if (i.value == "acreage_semi_rural")
                list.add(
                    FilterHouseTypeAdapter(
                        i.value,
                        i.displayName,
                        R.drawable.ic_image_acerage,
                        R.drawable.ic_image_acerage_selected
                    )
                )
            if (i.value == "BlockOfUnits")
                list.add(
                    FilterHouseTypeAdapter(
                        i.value,
                        i.displayName,
                        R.drawable.ic_image_block_of_units,
                        R.drawable.ic_image_block_of_units_selected
                    )
                )
            if (i.value == "Retirement")
                list.add(
                    FilterHouseTypeAdapter(
                        i.value,
                        i.displayName,
                        R.drawable.ic_image_retirement,
                        R.drawable.ic_image_retirement_selected
                    )
                )
            if (i.value == "AcreageSemi-rural")
                list.add(
                    FilterHouseTypeAdapter(
                        i.value,
                        i.displayName,
                        R.drawable.ic_image_rural,
                        R.drawable.ic_image_rural_selected
                    )
                )
        }
        propertyTypesAdapter.setItems(list)
    }

    /**
     * Drops the SQFT variant, matched on displayName regardless of case.
     */
    override fun setLandSizeUnitVariants(landSizeVariants: List<ListingChoice<String>>) {
        landSizeUnitVariants = landSizeVariants.filter { !it.displayName.equals("SQFT", true) }
    }

    /**
     * Shows the suburb summary only while requireMapInfo is false and then sets it, so later calls
     * leave the text alone until the clear icon resets the flag. After a reset the clear icon is
     * hidden once, whatever info arrived.
     */
    override fun setMapInfo(info: List<SuburbInfo>) {
        if (!requireMapInfo) {
            val content = binding.fragmentFilterContent
            binding.tvMap.text =
                if (info.isEmpty()) searchString else binding.tvMap.context.resources.getQuantityString(
                    R.plurals.filter_map_result,
                    info.size,
                    info.size, info.joinToString(",")
                )
            binding.ivMapClear.visible(!info.isEmpty())
            requireMapInfo = true
        }
        if (isReset) {
            isReset = false
            binding.ivMapClear.visible(false)
        }


    }

    /**
     * Colors only the last character of the title with the accent color.
     */
    override fun setTitle(title: String) {
        binding.tvTitle.run {
            val searchTerm = title
            this.text = searchTerm.applyColor(
                context, searchTerm.length - 1, searchTerm.length,
                color = context.getColorAccent()
            )
        }

    }

    /**
     * Touches the range bar only outside CLIENT mode. With init the bar gets the action's range
     * and tick count (RENT 0–10,000 in 38 steps, BUY 0–5000 in 30) and both thumbs go to the ends.
     * The indicator formatters are always reinstalled with the action so the labels match the
     * scale.
     */
    private fun updatePriceAccordingToHouseAction(houseAction: HouseAction, init: Boolean = true) {
        if (filterMode != FilterMode.CLIENT) with(binding.fragmentFilterContent.rsbPriceRange) {
            if (init) {
                when (houseAction) {
                    HouseAction.RENT -> setRange(0f, 10_000f, 38)
                    HouseAction.BUY -> setRange(0f, 5000f, 30)
                }

                setValue(minProgress, maxProgress)
            }

            setIndicatorTextDecimalFormat(IndicatorDecimalFormat(this, init, houseAction))
            setIndicatorTextStringFormat(IndicatorStringFormat(this, init, houseAction))
        }
    }

    override fun showErrorMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showFullScreenProgress(isShowProgress: Boolean) {
        showFullScreenProgressDialog(isShowProgress)
    }

    /**
     * Filled by the first setFilter and read by later calls to restore the property type checks.
     */
    internal var offlineHouseTypes = arrayListOf<String>()

    /**
     * Studio comes from the bed row and is sent as a house type; adapter items with value "All"
     * are skipped, so choosing All alone sends no property type besides a possible Studio.
     */
    private fun getHouseCheckedTypes(): List<FilterHouseType> {
        val types = arrayListOf<FilterHouseType>()
        if (binding.fragmentFilterContent.cbBedStudio.isChecked) {
            types.add(FilterHouseType("Studio", "Studio"))
        }
        if (propertyTypesAdapter.selectedItems.isNotEmpty()) {
            propertyTypesAdapter.selectedItems.forEach {
                if (it.value != "All")
                    types.add(FilterHouseType(it.value, it.displayName))
            }
        }
        return types
    }

    /**
     * Parcelable form of a land size unit choice so the variants survive in the saved-state
     * bundle. Fields are written and read in the same order, value then displayName; a null string
     * read back fails on !!.
     */
    data class LandSizeUnit(val value: String, val displayName: String) : Parcelable {
        fun toListingChoice() = ListingChoice(value, displayName)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
            parcel.writeString(displayName)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LandSizeUnit> = object : Parcelable.Creator<LandSizeUnit> {
                override fun createFromParcel(parcel: Parcel) =
                    LandSizeUnit(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<LandSizeUnit>(size)
            }

            /**
             * Declared in the companion, so callers outside it need the companion in scope, as
             * onSaveInstanceState gets with with(LandSizeUnit.Companion).
             */
            fun ListingChoice<String>.toLandSizeUnit() = LandSizeUnit(value, displayName)
        }
    }


}

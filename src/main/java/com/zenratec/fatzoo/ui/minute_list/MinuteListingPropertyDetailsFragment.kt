/*
 * Collects the property details for a listing: bedroom, bathroom and car park counts from three
 * checkbox groups, a property type, a price, an address and two agreement checkboxes. Taps on
 * count boxes go through one shared listener into the select* helpers, which call set*Selected to
 * keep a single box checked per group and store its view id. The presenter pushes data back
 * through the view callbacks such as setUpdatedData, setAddressInfo, managePropertyDetails and the
 * dialog show and hide methods. On Next, the counts are read back from checkbox states, validated
 * and sent to presenter.onApplyClicked. houseAction and landSizeUnit are written to the
 * saved-instance bundle and read back in onCreate.
 */
package com.zenratec.fatzoo.ui.minute_list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentMinuteListingPropertyDetailsBinding
import com.zenratec.fatzoo.entity.FilterHouseType
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.ListingChoice
import com.zenratec.fatzoo.extension.dipI
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getRippleDrawable
import com.zenratec.fatzoo.extension.getStateDrawable
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.presentation.minutelist.MinuteListingPropertyDetailsPresenter
import com.zenratec.fatzoo.presentation.minutelist.MinuteListingPropertyDetailsView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import com.zenratec.fatzoo.ui.global.dialogs.PropertyTypeListDialog
import com.zenratec.fatzoo.ui.global.entity.AddressInfo
import com.zenratec.fatzoo.ui.global.entity.FilterMode
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo

import moxy.ktx.moxyPresenter

class MinuteListingPropertyDetailsFragment : BaseFragment<FragmentMinuteListingPropertyDetailsBinding>(),
    MinuteListingPropertyDetailsView, PropertyTypeListDialog.Listener, AlertDialog.Listener {

    /**
     * The moxyPresenter delegate creates the presenter from the scope once and lets Moxy keep it
     * across view recreation.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(MinuteListingPropertyDetailsPresenter::class.java)
    }

    /**
     * Current buy or rent choice: restored in onCreate, defaulted to BUY in onViewCreated, changed
     * by the segmented control listener and setUpdatedData, and saved by ordinal.
     */
    private var houseAction: HouseAction? = null
    private var landSizeUnit: String? = null
    private var landSizeUnitVariants: List<ListingChoice<String>>? = null
    private var filterMode: FilterMode? = null

    /**
     * dp converted to pixels on first access; this uses view!!, so it must only be read while the
     * view exists, as in onViewCreated.
     */
    private val bottomContentHeight: Int by lazy { view!!.context.dipI(62f) }
    private val bottomContentHeightWithPadding: Int by lazy { view!!.context.dipI(86f) }

    /**
     * View id of the checked box in each group, or -1 when none is recorded; the select* helpers
     * compare it with the tapped box to spot a second tap on the same box.
     */
    private var selectedBedId = -1
    private var selectedBathId = -1
    private var selectedCarparkId = -1
    /**
     * Placeholder text for the address field, set in onViewCreated before it is shown in tvMap.
     */
    private lateinit var searchString: String


    /**
     * One listener is shared by all count checkboxes and routes the changed box to its group's
     * select* helper by identity. The set*Selected helpers detach it only while checking the
     * chosen box, so unchecking the other boxes still passes through here.
     */
    private val checkBoxClickListener = CompoundButton.OnCheckedChangeListener { buttonView, _ ->
        with(binding.fragmentFilterContent) {
            when {
                // Bedroom group, which also includes the Studio box.
                buttonView == cbBedOne
                        || buttonView == cbBedTwo
                        || buttonView == cbBedThree
                        || buttonView == cbBedFour
                        || buttonView == cbBedStudio
                        || buttonView == cbBedAll
                        || buttonView == cbBedFive -> {
                    selectBed(buttonView)
                }

                buttonView == cbBathOne
                        || buttonView == cbBathTwo
                        || buttonView == cbBathThree
                        || buttonView == cbBathFour
                        || buttonView == cbBathFive
                        || buttonView == cbBathAll -> {
                    selectBath(buttonView) }
                buttonView == cbCarparkOne
                        || buttonView == cbCarparkTwo
                        || buttonView == cbCarparkThree
                        || buttonView == cbCarparkFour
                        || buttonView == cbCarparkFive
                        || buttonView == cbCarparkAll -> selectCarpark(buttonView)
            }
        }
    }

    /**
     * Only acts when isAmazingProperty is true; false or null leaves the layout as it is. RENT
     * shows tvRent and makes the segmented control INVISIBLE, so it keeps its space. Any other
     * action removes the control with GONE, swaps the checkbox and price labels and hides the
     * hide-price group. In both cases the prelist label and its leading icon are replaced.
     */
    override fun managePropertyDetails(info: PropertyInfo, houseAction: HouseAction) {
        if (info.isAmazingProperty == true){
            if (houseAction == HouseAction.RENT){
                binding.tvRent.visible(true)
                binding.srgFilter.visibility = View.INVISIBLE
            }else{
                binding.tvRent.visible(false)
                binding.srgFilter.visibility = View.GONE
                binding.fragmentFilterContent.cbUnderstandAddress.text = getString(R.string.label_cb_agree_new)
                binding.fragmentFilterContent.cbShowSuburb.text = getString(R.string.label_cb_show_suburb)
                binding.fragmentFilterContent.grpHidePrice.visible(false)
                binding.fragmentFilterContent.tvPrice.text = getString(R.string.label_market_estimate_)
            }
            binding.tvLabelPrelist.text = getString(R.string.label_amazing_property_)
            binding.tvLabelPrelist.setCompoundDrawablesRelativeWithIntrinsicBounds(requireContext().getDrawable(R.drawable.ic_amazing_property),null,null,null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds bottomContentHeight (62dp) to the scroll view's existing bottom padding.
        binding.nsvContent.updatePadding(bottom = binding.nsvContent.paddingBottom + bottomContentHeight)
        searchString = getString(R.string.label_enter_address)
        // Index 0 matches the checked state and index 1 the unchecked state; each two-element
        // drawable array below is passed with this array to getStateDrawable.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        // Count values for set*Selected: 0 picks the All box and 1 picks the One box.
        val flatAll = 0
        val flatOne = 1

        val dBSelected = view.context.getTintDrawable(R.drawable.bg_rectangle_corners_24_stroke, color = view.context.getColorAccent())
        val cBSelected = view.context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_20, color = view.context.getColorAccent())
        val dBUnselected = view.context.getTintDrawable(R.drawable.bg_rectangle_corners_24_stroke, color = view.context.getColorAccent())
        val cBUnselected = view.context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_20, color = view.context.getColorAccent())
        val filterSelected = view.context.getDrawable(R.drawable.bg_rectangle_filter_selected)
        val filterUnselected = view.context.getTintDrawable(R.drawable.bg_rectangle_filter_checked, color = view.context.getColorAccent())
        val filterNotSelected = view.context.getTintDrawable(R.drawable.bg_rectangle_solid, color = Color.WHITE)
        val bedLeftSelected = view.context.getDrawable(R.drawable.bg_rectangle_filter__bed_selected_left)
        val bedLeftUnselected = view.context.getDrawable(R.drawable.bg_rectangle_filter__bed_unselected_left)
        val bedRightSelected = view.context.getDrawable(R.drawable.bg_rectangle_filter__bed_selected)
        val bedRightUnselected = view.context.getDrawable(R.drawable.bg_rectangle_filter__bed_unselected)

        val bathRoomsBackground = arrayOf(cBSelected, dBSelected)
        val carparkBackground = arrayOf(cBUnselected, dBUnselected)
        // getDrawable returns a nullable drawable, so !! throws if any of these resources cannot
        // be loaded.
        val bedRoomsSelected = arrayOf(filterUnselected, filterSelected!!)
        val bedRoomsNotSelected = arrayOf(filterUnselected, filterNotSelected)
        val flatAllSelected = arrayOf(bedLeftSelected!!, bedLeftUnselected!!)
        val flatOtherSelected = arrayOf(bedRightSelected!!, bedRightUnselected!!)

        with(binding.fragmentFilterContent) {
            listOf(
                cbBathOne,
                cbBathTwo,
                cbBathThree,
                cbBathFour,
                cbBathFive,
                cbBathAll
            ).forEach {
                it.background = it.context.getStateDrawable(states, bathRoomsBackground)
                it.setOnCheckedChangeListener(checkBoxClickListener)
            }
            listOf(
                cbCarparkOne,
                cbCarparkTwo,
                cbCarparkThree,
                cbCarparkFour,
                cbCarparkFive,
                cbCarparkAll
            ).forEach {
                it.background = it.context.getStateDrawable(states, carparkBackground)
                it.setOnCheckedChangeListener(checkBoxClickListener)
            }
            // Every pass gives the current box the bedRoomsSelected background and then reassigns
            // five fixed boxes. After the loop, All has flatAllSelected, Five has
            // flatOtherSelected, and Studio, Two and Four have bedRoomsNotSelected. Only One and
            // Three keep bedRoomsSelected.
            listOf(
                cbBedOne,
                cbBedTwo,
                cbBedThree,
                cbBedFour,
                cbBedAll,
                cbBedFive,
                cbBedStudio
            ).forEach {
                it.background = it.context.getStateDrawable(states, bedRoomsSelected)

                cbBedAll.background = it.context.getStateDrawable(states, flatAllSelected)
                cbBedFive.background = it.context.getStateDrawable(states, flatOtherSelected)
                cbBedStudio.background = it.context.getStateDrawable(states, bedRoomsNotSelected)
                cbBedTwo.background = it.context.getStateDrawable(states, bedRoomsNotSelected)
                cbBedFour.background = it.context.getStateDrawable(states, bedRoomsNotSelected)
                it.setOnCheckedChangeListener(checkBoxClickListener)
            }
        }
        binding.tvMap.setOnClickListener { presenter.onAddressClicked() }
        with(binding.ivBack) {
            setImageDrawable(context.getTintDrawable(R.drawable.ic_back_arrow, R.color.accentColor))
            setOnClickListener { onBackClicked() }
        }

        binding.tvApply.run {
            background = context.getRippleDrawable(content = context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_20, color = view.context.getColorAccent()))
        }

        binding.srgFilter.setButtonSelected(HouseAction.BUY.ordinal)
        // Default selection before presenter data arrives: bedrooms All, bathrooms One, car parks
        // All. setCarparksSelected also registers the segmented control listener.
        setBedRoomSelected(flatAll)
        setBathRoomsSelected(flatOne)
        setCarparksSelected(flatAll)
        binding.srgFilter.setButtonSelected(HouseAction.BUY.ordinal)
        // A houseAction restored in onCreate is kept; otherwise BUY is used.
        houseAction = houseAction ?: HouseAction.BUY
        binding.tvMap.text = searchString

        // Forwarded to the presenter on every change, including the programmatic changes made in
        // setAddressInfo.
        binding.fragmentFilterContent.cbShowSuburb.setOnCheckedChangeListener { buttonView, isChecked -> presenter.setShowSuburb(isChecked) }
        binding.fragmentFilterContent.cbUnderstandAddress.setOnCheckedChangeListener { buttonView, isChecked -> presenter.setAddressTerms(isChecked) }
        binding.tvApply.text = "Next"
        // Nothing reaches the presenter unless propertyInfoValidate passes. The counts are read
        // from checkbox states through the selected* getters, not from the stored ids.
        binding.tvApply.setOnClickListener {
            if (propertyInfoValidate()) {
                presenter.onApplyClicked(
                    selectedBathRoom,
                    selectedBedRoom,
                    selectedCarpark,
                    binding.fragmentFilterContent.tvPropertyTypeText.text.toString(),
                    binding.fragmentFilterContent.etPriceSingle.currentResult.toString(),
                    binding.tvMap.text.toString(),
                    houseAction,
                    binding.fragmentFilterContent.checkBoxHidePrice.isChecked
                )
            }
        }

        binding.tvReset.setText(R.string.label_reset_filters)
        binding.tvReset.setOnClickListener(presenter.onResetClicked())
    }

    /**
     * The first checked box in this order wins. All gives 0, and no checked box gives null.
     */
    private val selectedBathRoom: Int?
        get() = with(binding.fragmentFilterContent) {
            when {
                cbBathOne.isChecked -> 1
                cbBathTwo.isChecked -> 2
                cbBathThree.isChecked -> 3
                cbBathFour.isChecked -> 4
                cbBathFive.isChecked -> 5
                cbBathAll.isChecked -> 0
                else -> null
            }
        }

    /**
     * Studio and no checked box both give null; setBedRoomSelected(null) checks Studio, so null
     * maps back to Studio.
     */
    private val selectedBedRoom: Int?
        get() = with(binding.fragmentFilterContent) {
            when {
                cbBedOne.isChecked -> 1
                cbBedTwo.isChecked -> 2
                cbBedThree.isChecked -> 3
                cbBedFour.isChecked -> 4
                cbBedStudio.isChecked -> null
                cbBedAll.isChecked -> 0
                cbBedFive.isChecked -> 5
                else -> null
            }
        }

    /**
     * Same mapping as bathrooms: 1 to 5 for the numbered boxes, 0 for All, null when none is
     * checked.
     */
    private val selectedCarpark: Int?
        get() = with(binding.fragmentFilterContent) {
            when {
                cbCarparkOne.isChecked -> 1
                cbCarparkTwo.isChecked -> 2
                cbCarparkThree.isChecked -> 3
                cbCarparkFour.isChecked -> 4
                cbCarparkFive.isChecked -> 5
                cbCarparkAll.isChecked -> 0
                else -> null
            }
        }


    /**
     * Checks run in order and only the first failure is shown as a snack message. Property type
     * and address count as missing while they still show their placeholder strings. Example: a
     * type is chosen but the price is blank, so "Please enter price" is shown and false is
     * returned.
     */
    private fun propertyInfoValidate(): Boolean {
        val errorMessage = when {
            binding.fragmentFilterContent.tvPropertyTypeText.text.toString() == getString(R.string.label_select_property_type) -> "Please select property type"
            binding.fragmentFilterContent.etPriceSingle.text.toString()
                .isBlank() -> "Please enter price"
            binding.tvMap.text.toString() == getString(R.string.label_enter_address) -> "Please select address"
            !binding.fragmentFilterContent.cbUnderstandAddress.isChecked -> "Please agree with condition to avoid duplicate address...."
            else -> null
        }
        if (errorMessage == null) return true else showSnackMessage(errorMessage)
        return false
    }

    /**
     * The listener fires here when the stored box loses its check. On a programmatic uncheck the
     * stored id is cleared. If the user pressed the box, it is checked again and its id stored, so
     * tapping the checked box leaves it checked.
     */
    private fun selectBath(button: CompoundButton) {
        if (selectedBathId == button.id) {
            selectedBathId = -1
            button.isChecked = false
            if (button.isPressed) {
                button.isChecked = true
                selectedBathId = button.id
            }
        } else {
            // Any other box reselects the whole group through its count; an unknown view maps to
            // null, which clears the group.
            val selectedType = with(binding.fragmentFilterContent) {
                when (button) {
                    cbBathOne -> 1
                    cbBathTwo -> 2
                    cbBathThree -> 3
                    cbBathFour -> 4
                    cbBathFive -> 5
                    cbBathAll -> 0
                    else -> null
                }
            }
            setBathRoomsSelected(selectedType)
        }
    }

    /**
     * Same toggle rule as selectBath. The mapping has no Studio entry, so tapping Studio gives
     * null, and setBedRoomSelected(null) checks Studio.
     */
    private fun selectBed(button: CompoundButton) {
        if (selectedBedId == button.id) {
            selectedBedId = -1
            button.isChecked = false
            if (button.isPressed) {
                button.isChecked = true
                selectedBedId = button.id
            }
        } else {
            val selectedType: Int? = with(binding.fragmentFilterContent) {
                when (button) {
                    cbBedOne -> 1
                    cbBedTwo -> 2
                    cbBedThree -> 3
                    cbBedFour -> 4
                    cbBedAll -> 0
                    cbBedFive -> 5
                    else -> null
                }
            }
            setBedRoomSelected(selectedType)
        }
    }

    /**
     * Same toggle rule as selectBath, applied to the car park group.
     */
    private fun selectCarpark(button: CompoundButton) {
        if (selectedCarparkId == button.id) {
            selectedCarparkId = -1
            button.isChecked = false
            if (button.isPressed) {
                button.isChecked = true
                selectedCarparkId = button.id
            }
        } else {
            val selectedType = with(binding.fragmentFilterContent) {
                when (button) {
                    cbCarparkOne -> 1
                    cbCarparkTwo -> 2
                    cbCarparkThree -> 3
                    cbCarparkFour -> 4
                    cbCarparkFive -> 5
                    cbCarparkAll -> 0
                    else -> null
                }
            }
            setCarparksSelected(selectedType)
        }
    }

    /**
     * All boxes are first unchecked with the listener attached, so a previously checked box
     * re-enters selectBath; the final assignment here overwrites any id stored by those nested
     * calls. The chosen box is checked with the listener detached, so it does not recurse, and its
     * id is stored; null stores -1. A value outside 0..5, for example 6, throws
     * IllegalArgumentException.
     */
    private fun setBathRoomsSelected(selectedType: Int?) {
        with(binding.fragmentFilterContent) {
            cbBathOne.isChecked = false
            cbBathTwo.isChecked = false
            cbBathThree.isChecked = false
            cbBathFour.isChecked = false
            cbBathFive.isChecked = false
            cbBathAll.isChecked = false
            selectedBathId = when (selectedType) {
                1 -> cbBathOne
                2 -> cbBathTwo
                3 -> cbBathThree
                4 -> cbBathFour
                5 -> cbBathFive
                0 -> cbBathAll
                null -> null
                else -> throw IllegalArgumentException("Incorrect bathroom value($selectedType)!")
            }?.run {
                setOnCheckedChangeListener(null)
                isChecked = true
                setOnCheckedChangeListener(checkBoxClickListener)
                id
            } ?: -1
        }
    }

    /**
     * Unlike the other groups, null checks Studio instead of clearing, so a box is always checked
     * after this call. A value outside 0..5 throws IllegalArgumentException.
     */
    private fun setBedRoomSelected(selectedType: Int?) {
        with(binding.fragmentFilterContent) {
            cbBedOne.isChecked = false
            cbBedTwo.isChecked = false
            cbBedThree.isChecked = false
            cbBedFour.isChecked = false
            cbBedStudio.isChecked = false
            cbBedAll.isChecked = false
            cbBedFive.isChecked = false
            when (selectedType) {
                1 -> cbBedOne
                2 -> cbBedTwo
                3 -> cbBedThree
                4 -> cbBedFour
                0 -> cbBedAll
                null -> cbBedStudio
                5 -> cbBedFive
                else -> throw IllegalArgumentException("Incorrect bedroom value($selectedType)!")
            }.apply {
                setOnCheckedChangeListener(null)
                isChecked = true
                setOnCheckedChangeListener(checkBoxClickListener)
                selectedBedId = id
            }
        }
    }

    /**
     * Same clearing and checking as setBathRoomsSelected, applied to car parks.
     */
    private fun setCarparksSelected(selectedType: Int?) {
        with(binding.fragmentFilterContent) {
            cbCarparkOne.isChecked = false
            cbCarparkTwo.isChecked = false
            cbCarparkThree.isChecked = false
            cbCarparkFour.isChecked = false
            cbCarparkFive.isChecked = false
            cbCarparkAll.isChecked = false
            selectedCarparkId = when (selectedType) {
                1 -> cbCarparkOne
                2 -> cbCarparkTwo
                3 -> cbCarparkThree
                4 -> cbCarparkFour
                5 -> cbCarparkFive
                0 -> cbCarparkAll
                null -> null
                else -> throw IllegalArgumentException("Incorrect carpark value($selectedType)!")
            }?.run {
                setOnCheckedChangeListener(null)
                isChecked = true
                setOnCheckedChangeListener(checkBoxClickListener)
                id
            } ?: -1
            // Every call re-registers the segmented control listener. The first call, from
            // onViewCreated, puts it in place. The selected index is used as a HouseAction
            // ordinal, so an index beyond values() would throw. RENT switches the price hint and
            // label to the weekly wording; any other action uses the plain price wording.
            binding.srgFilter.setOnRadioButtonSelectListener {
                this@MinuteListingPropertyDetailsFragment.houseAction = HouseAction.values()[it]
                presenter.onHouseactionClicked(HouseAction.values()[it])
                binding.fragmentFilterContent.apply {
                    if (HouseAction.values()[it] == HouseAction.RENT) {
                        tilPriceSingle.hint = "Enter price per week"
                        tvPrice.text = context?.getString(R.string.tell_more_price)
                    } else {
                        tilPriceSingle.hint = "Enter price"
                        tvPrice.text = context?.getString(R.string.filter_price_single)
                    }

                }
            }
        }
    }

    override fun hideKeyboard() {
        // activity is null when the fragment is detached, and then nothing happens.
        activity?.keyboard(false)
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMinuteListingPropertyDetailsBinding.inflate(inflater, container, false)

    /**
     * Closes the property type dialog before passing the picked type and its id to the presenter.
     */
    override fun onActionPicked(action: String, id: Int) {
        showPropertyTypeList(false, null, null)
        presenter.selectedPropertyType(action, id)
    }

    /**
     * Adds the system top and bottom insets to the view's initial padding. It returns insets that
     * keep only the left and right values, with top and bottom zeroed because they are already
     * applied as padding.
     */
    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.doOnApplyWindowInsets { v, insets, initialPadding ->
            v.updatePadding(
                top = initialPadding.top + insets.systemWindowInsetTop,
                bottom = initialPadding.bottom + insets.systemWindowInsetBottom
            )
            WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0))
                .build()
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onCancelClicked() {
        presenter.cancelAlertDialog()
    }

    /**
     * A stored -1 means no house action was saved; any other value is used as an ordinal. The
     * filter mode is cast back to FilterMode when present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            savedInstanceState.getInt(HOUSE_ACTION_TAG, -1).takeIf { it != -1 }?.let {
                houseAction = HouseAction.values()[it]
            }
            savedInstanceState.getString(LAND_SIZE_TAG)?.let { landSizeUnit = it }
            savedInstanceState.getSerializable(FILTER_MODE_TAG)?.let { filterMode = it as FilterMode }
        }
    }

    /**
     * The stored ids refer to checkboxes of the destroyed view. Resetting them means a recreated
     * view starts with no recorded selection until onViewCreated sets the defaults.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        selectedBedId = -1
        selectedBathId = -1
        selectedCarparkId = -1
    }

    override fun onOkClicked() {
        presenter.cancelAlertDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes -1 for a null action, the value onCreate treats as absent.
        outState.putInt(HOUSE_ACTION_TAG, houseAction?.ordinal ?: -1)
        outState.putString(LAND_SIZE_TAG, landSizeUnit)
    }

    /**
     * A null type leaves the current text and colour unchanged.
     */
    override fun selectedPropertyType(type: String?) {
        with(binding.fragmentFilterContent.tvPropertyTypeText) {
            type?.let {
                text = it
                setTextColor(context.getColor(android.R.color.black))
            }
        }
    }

    /**
     * The colour argument is computed inside the if, which also sets the text. With an address,
     * the address is shown in black. Without one, the placeholder is shown in the address colour,
     * and propertyInfoValidate treats the placeholder as no address.
     */
    override fun setAddressInfo(addressInfo: AddressInfo, listingMode: ListingMode) {
        with(binding.tvMap) {
            setTextColor(context.getColor(
                    if (addressInfo.address != null) {
                        text = addressInfo.address
                        isSelected = true
                        android.R.color.black
                    } else {
                        text = getString(R.string.label_enter_address)
                        R.color.chat_user_address
                    }
            ))
        }
        // A null flag unchecks the box; these changes fire the listeners set in onViewCreated, so
        // the presenter receives them too.
        binding.fragmentFilterContent.cbShowSuburb.isChecked = addressInfo.isShowSuburb ?: false
        binding.fragmentFilterContent.cbUnderstandAddress.isChecked = addressInfo.isAddressTerms ?: false
    }

    /**
     * The latest list is captured in a new click listener and passed to the presenter when the
     * property type field is tapped.
     */
    override fun setFilterHouseTypes(types: List<FilterHouseType>?) {
        binding.fragmentFilterContent.tvPropertyTypeText.setOnClickListener { presenter.onPropertyTypeClicked(types) }
    }

    /**
     * Missing counts fall back to the same defaults as onViewCreated: bedrooms 0 (All), baths 1,
     * car parks 0. A stored count above 5 throws from the set*Selected helpers.
     */
    override fun setUpdatedData(listingWizard: ListingWizard) {
        setBedRoomSelected(listingWizard.propertyInfo?.bedroomsCount ?: 0)
        setBathRoomsSelected(listingWizard.propertyInfo?.bathsCount ?: 1)
        setCarparksSelected(listingWizard.propertyInfo?.carparksCount ?: 0)
        binding.fragmentFilterContent.run {
            val houseType = listingWizard.propertyInfo?.houseType
            tvPropertyTypeText.run {
                // A null or blank house type shows the placeholder in silver, so validation will
                // ask for a property type.
                if (houseType?.isBlank() != false) {
                    text = getString(R.string.label_select_property_type)
                    setTextColor(context.getColor(R.color.silver))
                } else {
                    text = listingWizard.propertyInfo?.houseType
                    setTextColor(context.getColor(android.R.color.black))
                }
            }
            // Only an explicit false for isShowText checks the hide-price box; null leaves it
            // unchecked.
            checkBoxHidePrice.isChecked = listingWizard.propertyInfo?.isShowText == false
            // A null price becomes an empty field.
            etPriceSingle.setText("${listingWizard.propertyInfo?.price ?: ""}")
            tvPrice.apply {
                // Inside run, houseAction resolves to the wizard's houseAction, not the fragment's
                // field.
                listingWizard.run {
                    if (houseAction == HouseAction.RENT) {
                        tilPriceSingle.hint = "Enter price per week"
                        text = this@MinuteListingPropertyDetailsFragment.context?.getString(R.string.tell_more_price)
                    } else {
                        tilPriceSingle.hint = "Enter price"
                        if (listingWizard.propertyInfo?.isAmazingProperty == true) {
                            text = getString(R.string.label_market_estimate_)
                        } else {
                            text = this@MinuteListingPropertyDetailsFragment.context?.getString(R.string.filter_price_single)
                        }
                    }
                }
            }
        }
        binding.fragmentFilterContent.etPriceSingle.clearFocus()
        // The segmented control and the fragment's houseAction are both set from the wizard.
        binding.srgFilter.setButtonSelected(listingWizard.houseAction.ordinal)
        houseAction = listingWizard.houseAction
    }

    override fun showAlertNSW(
        isVisibility: Boolean,
        title: String?,
        subTitle: String?,
        description: String?
    ) {
        // Returns early when the fragment is not attached or its state is already saved, so no
        // dialog transaction is started then.
        if (!isAdded || instanceStateSaved) return
        val fragmentTag = ALERT_DIALOG_TAG
        val f = childFragmentManager.findFragmentByTag(fragmentTag)
        // Shows only when no dialog with this tag exists and all three texts are non-null.
        // Dismisses only when one exists and isVisibility is false. Any other combination, such as
        // a show request while one is already shown, does nothing.
        when {
            f == null && isVisibility && title != null && subTitle != null && description != null -> {
                AlertDialog.newInstance(title, subTitle, description)
                        .show(childFragmentManager, fragmentTag)
            }
            f != null && !isVisibility -> {
                (f as AlertDialog).dismissAllowingStateLoss()
            }
        }
    }

    override fun showErrorMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showFullScreenProgress(isVisibility: Boolean) {
        showFullScreenProgressDialog(isVisibility)
    }

    override fun showPropertyTypeList(
        isVisibility: Boolean,
        modes: List<String>?,
        selectedId: Int?
    ) {
        // Same guard as showAlertNSW.
        if (!isAdded || instanceStateSaved) return
        val fragmentTag = PROPERTY_TYPE_PICKER_TAG
        val f = childFragmentManager.findFragmentByTag(fragmentTag)
        when {
            // Pending transactions are run right after dismissal, so the dialog is removed at once
            // and a following show call will not find the old fragment by tag.
            f != null && !isVisibility -> {
                (f as PropertyTypeListDialog).dismissAllowingStateLoss()
                childFragmentManager.executePendingTransactions()
            }
            // Showing requires a non-null list; a null selectedId is passed as -1.
            f == null && isVisibility && modes != null -> {
                PropertyTypeListDialog.newInstance(modes, selectedId
                        ?: -1)
                        .show(childFragmentManager, fragmentTag)
            }
        }
    }

    /**
     * Keys used both as saved-instance bundle keys and as child dialog fragment tags.
     */
    companion object {

        private const val ALERT_DIALOG_TAG = "alert dialog tag"
        private const val PROPERTY_TYPE_PICKER_TAG = "property type"
        private const val LAND_SIZE_VARIANTS_TAG = "land size variants"
        private const val HOUSE_ACTION_TAG = "house action"
        private const val LAND_SIZE_TAG = "land size"
        private const val FILTER_MODE_TAG = "filter mode"
    }
}

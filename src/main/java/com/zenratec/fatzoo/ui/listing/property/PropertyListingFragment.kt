/*
 * Shows and edits a property listing form and passes each user edit to the presenter, which keeps
 * the form's state and decides when saving is allowed. The presenter drives the screen by calling
 * setHouseInfoVariants to fill the dropdowns, setPropertyInfo to fill the text fields and
 * checkbox, and setSaveEnabled and showFullScreenProgress to update buttons and progress. Every
 * listener here only forwards values. Filling fields from setPropertyInfo fires the same watchers,
 * so the presenter hears its own values again as changes.
 */
package com.zenratec.fatzoo.ui.listing.property

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentPropertyListingBinding
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseInfoVariants
import com.zenratec.fatzoo.entity.ListingChoice
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.addTextWatcher
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.listing.property.PropertyListingPresenter
import com.zenratec.fatzoo.presentation.listing.property.PropertyListingView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo
import moxy.ktx.moxyPresenter
import java.util.Locale

class PropertyListingFragment : BaseFragment<FragmentPropertyListingBinding>(), PropertyListingView {

    /**
     * Moxy runs this lambda only when it needs a new presenter; the presenter comes from the
     * fragment's scope.
     */
    private val presenter by moxyPresenter { scope.getInstance(PropertyListingPresenter::class.java) }

    override fun hideKeyboard() {
        activity?.keyboard(show = false)
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPropertyListingBinding {
        return FragmentPropertyListingBinding.inflate(inflater, container, false)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        with(binding) {
            tbPropertyListing.addSystemTopPadding()
            flBottomBar.addSystemBottomPadding()
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(ivBack) {
                setImageDrawable(context.getTintDrawable(R.drawable.ic_close, R.color.accentColor))
                setOnClickListener { onBackClicked() }
            }

            btnPrevious.setOnClickListener { onBackClicked() }
            // When the checkbox is ticked, the typed text is sent before onSaveClicked so the save
            // sees the latest text. When it is unticked, no text is sent.
            btnSave.setOnClickListener {
                if (cbShowText.isChecked) {
                    presenter.setShowText(etEnterText.text.toString())
                }

                presenter.onSaveClicked()
            }

            // This uses the Boolean overload of setShowText, unlike the String one used on save,
            // and it hides the text field along with the flag.
            cbShowText.setOnCheckedChangeListener { _, isChecked ->
                presenter.setShowText(isChecked)
                etEnterText.visible(isChecked)
            }

            etPropertyPrice.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The price comes from the field's currentResult, not from the raw Editable s.
                    presenter.onPriceChanged(etPropertyPrice.currentResult)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            etPropertyInternalSize.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A lone leading "." is cleared instead of being passed on
                    if ((s?.toString()?.length == 1) && (s.toString().startsWith(".", true))) {
                        // setText fires this watcher again with an empty string. So typing "."
                        // ends with onInternalSizeChanged("") rather than ".".
                        etPropertyInternalSize.setText("")
                    } else {
                        presenter.onInternalSizeChanged(s?.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            etPropertyInternalSize.addTextWatcher { }
        }
    }

    /**
     * Each dropdown gets an adapter over one variant list, and a click listener that maps the
     * clicked position back into that same list. The current value is shown with setText(...,
     * false), which sets the text without starting the dropdown's filtering.
     */
    override fun setHouseInfoVariants(
        listingVariants: HouseInfoVariants,
        bathCount: Int?,
        bedroomsCount: Int?,
        carparksCount: Int?,
        houseType: String?,
        landSizeUnitDisplayName: String?,
        houseAction: HouseAction,
    ) {
        with(binding) {
            actvPropertyBedroom.setAdapter(
                ArrayAdapter(
                    actvPropertyBedroom.context,
                    R.layout.material_dropdown_item,
                    listingVariants.bedroomsVariants
                )
            )

            actvPropertyBedroom.setOnItemClickListener { _, _, i, _ ->
                presenter.onBedroomsCountChanged(listingVariants.bedroomsVariants[i].value)
            }

            // A null count gives null text, which leaves the field blank.
            actvPropertyBedroom.setText(bedroomsCount?.toString(), false)

            actvPropertyBathroom.setAdapter(
                ArrayAdapter(
                    actvPropertyBathroom.context,
                    R.layout.material_dropdown_item,
                    listingVariants.bathroomsVariants
                )
            )

            actvPropertyBathroom.setOnItemClickListener { _, _, i, _ ->
                presenter.onBathCountChanged(listingVariants.bathroomsVariants[i].value)
            }

            actvPropertyBathroom.setText(bathCount?.toString(), false)

            actvProperyCarpark.setAdapter(
                ArrayAdapter(
                    actvProperyCarpark.context,
                    R.layout.material_dropdown_item,
                    listingVariants.carparksVariants
                )
            )

            actvProperyCarpark.setOnItemClickListener { _, _, i, _ ->
                presenter.onCarparkCountChanged(listingVariants.carparksVariants[i].value)
            }

            actvProperyCarpark.setText(carparksCount?.toString(), false)

            val list = listingVariants.houseTypeVariants as ArrayList<ListingChoice<String>>

            actvPropertyType.setAdapter(
                ArrayAdapter(
                    actvPropertyType.context,
                    R.layout.material_dropdown_item,
                    listingVariants.houseTypeVariants
                )
            )

            // The first letter of the chosen value is uppercased before it is passed on, so
            // "house" is sent as "House".
            actvPropertyType.setOnItemClickListener { _, _, i, _ ->
                val houseType = list[i].value
                presenter.onHouseTypeChanged(
                    houseType.substring(0, 1).uppercase(Locale.getDefault()) + houseType.substring(1)
                )
            }

            // Only a variant whose value equals houseType sets the display text. With no match the
            // field keeps its text, and if several match, the last one wins.
            list.forEach {
                if (it.value == houseType) {
                    actvPropertyType.setText(it.displayName, false)
                }
            }

            actvProperyInternalSize.setAdapter(
                ArrayAdapter(
                    actvProperyInternalSize.context,
                    R.layout.material_dropdown_item,
                    listingVariants.landSizeUnitVariants
                )
            )

            // Unlike the other dropdowns, the whole unit variant is passed to the presenter, not
            // just its value.
            actvProperyInternalSize.setOnItemClickListener { _, _, i, _ ->
                presenter.onInternalSizeUnitChanged(listingVariants.landSizeUnitVariants[i])
            }

            actvProperyInternalSize.setText(landSizeUnitDisplayName, false)

            // Only RENT changes the label. For any other action the label stays as the layout sets
            // it.
            if (houseAction == HouseAction.RENT) {
                tvPrice.text = "Price (per week)"
            }
        }
    }

    override fun setPropertyInfo(info: PropertyInfo) {
        with(binding) {
            // Setting these texts fires the watchers above, so the presenter gets onPriceChanged
            // and onInternalSizeChanged calls for the values it supplied.
            etPropertyPrice.setText(info.price?.toString())
            etPropertyInternalSize.setText(info.internalSize?.toString())
            // A null isShowText counts as unchecked. If the state changes, the checked listener
            // runs, which calls presenter.setShowText and shows or hides etEnterText.
            cbShowText.isChecked = info.isShowText == true
            etEnterText.setText(info.showText)
        }
    }

    override fun setSaveEnabled(isEnabled: Boolean) {
        // The presenter alone decides when saving is allowed. The save click listener does no
        // checks of its own.
        binding.btnSave.isEnabled = isEnabled
    }

    override fun showFullScreenProgress(isShowing: Boolean) {
        showFullScreenProgressDialog(isShowing)
    }
}

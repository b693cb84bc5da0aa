/*
 * Shows an editor for a listing's description and hands every user action to a Moxy presenter,
 * which answers through the view methods setDescriptionInfo, hideKeyboard and setSaveEnabled.
 * initializeBinding supplies the binding that the other methods read. onViewCreated wires the
 * buttons and a text watcher, so each edit of the description reaches the presenter.
 */
package com.zenratec.fatzoo.ui.minute_list

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentMinuteListingDescriptionBinding
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getRippleDrawable
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.minutelist.MinuteListingDescriptionPresenter
import com.zenratec.fatzoo.presentation.minutelist.MinuteListingDescriptionView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.entity.DescriptionInfo
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo

import moxy.ktx.moxyPresenter

class MinuteListingDescriptionFragment :
    BaseFragment<FragmentMinuteListingDescriptionBinding>(),
    MinuteListingDescriptionView {

    override fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMinuteListingDescriptionBinding {
        // Passing false leaves the view detached, because the fragment adds it to the container
        // itself.
        return FragmentMinuteListingDescriptionBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * moxyPresenter keeps the presenter across configuration changes, and its factory asks scope
     * for an instance of the presenter class with a null name.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(MinuteListingDescriptionPresenter::class.java, null)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        // Padding the toolbar at the top and the bottom bar at the bottom keeps them clear of the
        // system bars.
        binding.tbDescriptionListing.addSystemTopPadding()
        binding.flBottomBar.addSystemBottomPadding()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun setDescriptionInfo(
        descriptionInfo: DescriptionInfo,
        info: PropertyInfo?,
        houseAction: HouseAction
    ) {
        // A null info takes the else branch like a non-amazing one. For an amazing property with
        // BUY, the text is fixed and locked. For an amazing property with any other action, the
        // text stays editable and only the prelist label changes.
        if (info?.isAmazingProperty == true) {
            //если выбрана покупка квартиры
            if (houseAction == HouseAction.BUY) {
                // If the watcher is already attached, this setText also reaches
                // presenter.onDescriptionChanged with the fixed text.
                binding.etDescription.setText(R.string.label_rent_description)
                binding.etDescription.setTextColor(requireContext().getColor(R.color.ColorGrey))
                // A disabled field and a hidden reset button keep the fixed text from being
                // changed.
                binding.etDescription.isEnabled = false
                binding.btnDescriptionReset.visible(false)
            }
            //прелист
            binding.tvLabelPrelist.text = getString(R.string.label_amazing_property_)
            binding.tvLabelPrelist.setCompoundDrawablesRelativeWithIntrinsicBounds(
                requireContext().getDrawable(R.drawable.ic_amazing_property),
                null,
                null,
                null
            )
        } else {
            binding.etDescription.setText(R.string.label_rent_description_prelist)
            binding.etDescription.setTextColor(requireContext().getColor(R.color.ColorGrey))
            binding.etDescription.isEnabled = false
            binding.btnDescriptionReset.visible(false)
        }
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun setSaveEnabled(isEnabled: Boolean) {
        binding.btnSave.isEnabled = isEnabled
    }

    /**
     * The touch listener never calls performClick, so the lint warning is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.apply {
            setImageDrawable(context.getTintDrawable(R.drawable.ic_back_arrow, R.color.accentColor))
            setOnClickListener { onBackClicked() }
        }
        binding.btnPrevious.setOnClickListener {
            onBackClicked()
        }
        binding.btnDescriptionReset.setOnClickListener {
            presenter.onResetClicked()
        }
        binding.btnSave.setOnClickListener {
            presenter.onNextCliekced()
        }
        // The ripple is drawn over a rounded rectangle tinted with the theme accent color.
        binding.btnSave.background = binding.btnSave.context.getRippleDrawable(
            content =
            binding.btnSave.context.getTintDrawable(
                drawableRes = R.drawable.bg_rectangle_solid_corners_20,
                color = view.context.getColorAccent()
            )
        )

        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The whole current text is sent after each change, and a null Editable is passed
                // on as null.
                presenter.onDescriptionChanged(s?.toString())
            }
        })

        // let the text field scroll inside a scrolling parent until the finger is lifted
        binding.etDescription.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Masking removes the pointer index bits, so ACTION_UP matches whichever pointer
            // produced it.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP ->
                    view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText still handle the touch itself, for the cursor and
            // its own scrolling.
            return@setOnTouchListener false
        }
    }
}

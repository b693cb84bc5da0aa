/*
 * Shows a phone number entry screen whose Apply button passes the typed text to PhonePresenter,
 * fetched from the fragment's scope through moxyPresenter. The field background is a layered
 * drawable: a tinted fill under a stroke. showPhoneError switches between a neutral stroke and an
 * error stroke. Both backgrounds are built in onViewCreated, so the presenter's view callbacks
 * depend on that having run first.
 */
package com.zenratec.fatzoo.ui.auth.phone

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentPhoneBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.presentation.auth.phone.PhonePresenter
import com.zenratec.fatzoo.presentation.auth.phone.PhoneView
import com.zenratec.fatzoo.ui.global.BaseFragment
import moxy.ktx.moxyPresenter

/**
 * This fragment involves the input and validation or sending registration with a phone number.
 *
 * @see PhonePresenter
 *
 * @see PhoneView
 * @see BaseFragment
 */
class PhoneFragment : BaseFragment<FragmentPhoneBinding>(),
        PhoneView {

    /**
     * lateinit: accessing it before onViewCreated throws UninitializedPropertyAccessException.
     */
    private lateinit var userInputDrawable: Drawable
    private lateinit var errorDrawable: Drawable

    private val presenter: PhonePresenter by moxyPresenter {
        scope.getInstance(PhonePresenter::class.java, null)
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPhoneBinding {
        return FragmentPhoneBinding.inflate(inflater, container, false)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.apply {
            addSystemTopAndBottomPadding()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns true for every item, so all menu clicks count as handled; only the skip item
        // triggers an action.
        binding.tbPhone.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_skip) {
                // Skip and back share one path, and both end in presenter.onSkipClicked.
                onBackClicked()
            }
            true
        }

        // The same fill instance sits underneath both layer drawables, so only the stroke colour
        // differs between the normal and error states.
        val norm =
            view.context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_24, R.color.divider)
        val enabledBg = view.context.getTintDrawable(R.drawable.bg_rectangle_corners_24_stroke, R.color.silver)
        val errorBg = view.context.getTintDrawable(R.drawable.bg_rectangle_corners_24_stroke, R.color.grapefruit)
        // Fill is listed first, so it is drawn below the stroke.
        userInputDrawable = LayerDrawable(arrayOf(norm, enabledBg))
        errorDrawable = LayerDrawable(arrayOf(norm, errorBg))

        binding.llPhone.background = userInputDrawable

        binding.btnApply.setOnClickListener { presenter.onApplyPhoneClicked(binding.etPhone.text.toString()) }
    }

    override fun onBackClicked() {
        presenter.onSkipClicked()
    }

    override fun showPhoneError(isError: Boolean) {
        // Only the background changes; no error text is shown in this view.
        binding.llPhone.background = if (isError) errorDrawable else userInputDrawable
    }

    override fun showErrorMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

}

/*
 * Shows an agency's email and about text and sends back taps to the presenter. The presenter lives
 * in Moxy's delegate under a class-name key, and its instance comes from the fragment's DI scope.
 * Inset handling pads the root for the top inset and the scroll view for the bottom inset. It then
 * hands on only the left and right insets.
 */
package com.zenratec.fatzoo.ui.agency

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentAgencyInfoBinding
import com.zenratec.fatzoo.entity.Agency
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.agency.AgencyInfoPresenter
import com.zenratec.fatzoo.presentation.agency.AgencyInfoView
import com.zenratec.fatzoo.ui.global.BaseFragment
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import moxy.ktx.MoxyKtxDelegate

class AgencyInfoFragment: BaseFragment<FragmentAgencyInfoBinding>(), AgencyInfoView {

    /**
     * The fixed tag names the stored presenter, so the delegate can return the same one when the
     * view is recreated; the lambda asks the fragment's scope for an instance.
     */
    private val presenter: AgencyInfoPresenter by MoxyKtxDelegate(
        mvpDelegate,
        AgencyInfoPresenter::class.java.name + ".presenter"
    ) {
        scope.getInstance(AgencyInfoPresenter::class.java, null)
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAgencyInfoBinding.inflate(inflater, container, false)

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)

        // Captured once, before the listener runs, so each inset pass adds to the layout's own
        // padding rather than to the last result: 16 plus a 48 nav bar stays 64 on every pass.
        val bottomContentPadding = binding.nsvAgencyInfo.paddingBottom

        view.doOnApplyWindowInsets { v, insets, initialPadding ->
            v.updatePadding(top = initialPadding.top + insets.systemWindowInsetTop)
            binding.nsvAgencyInfo.updatePadding(bottom = bottomContentPadding + insets.systemWindowInsetBottom)
            // builder implementation depends on the platform version
            val builder = WindowInsetsCompat.Builder()
            // The built insets are the lambda's result: left and right pass through for cutouts,
            // while top and bottom are zeroed because padding above has already absorbed them.
            builder.setSystemWindowInsets(
                Insets.of(
                    // cutout safeArea
                    insets.systemWindowInsetLeft,
                    0,
                    insets.systemWindowInsetRight,
                    // bottom nav
                    0
                )
            )
            builder.build()
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { onBackClicked() }
    }

    // region Presentation

    override fun setAgencyInfo(agency: Agency) {
        binding.tvEmail.run {
            // The row's visibility follows whether the email is non-null and non-empty; the text
            // is still assigned either way.
            visible(!agency.email.isNullOrEmpty())
            text = agency.email
        }
        binding.tvAbout.text = agency.about
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }
    // endregion
}

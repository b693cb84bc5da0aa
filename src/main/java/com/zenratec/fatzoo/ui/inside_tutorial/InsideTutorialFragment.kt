/*
 * Shows the first tutorial screen. The root view is padded for the system bars once insets are
 * applied. The Next button and the back action go to a Moxy presenter taken from the fragment's
 * scope, and the presenter decides what happens next.
 */
package com.zenratec.fatzoo.ui.inside_tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenratec.fatzoo.databinding.FragmentInsideTutorialBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.presentation.inside_tutorial.InsideTutorialPresenter
import com.zenratec.fatzoo.presentation.inside_tutorial.InsideTutorialView
import com.zenratec.fatzoo.ui.global.BaseFragment

import moxy.ktx.moxyPresenter

class InsideTutorialFragment : BaseFragment<FragmentInsideTutorialBinding>(), InsideTutorialView {

    /**
     * moxyPresenter creates the presenter through the scope only when no retained instance exists,
     * so the presenter survives configuration changes.
     */
    private val presenter by moxyPresenter { scope.getInstance(InsideTutorialPresenter::class.java) }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInsideTutorialBinding =
        FragmentInsideTutorialBinding.inflate(inflater, container, false)

    /**
     * The base inset handling runs first, then the root gets top and bottom system padding so
     * content stays clear of the status and navigation bars.
     */
    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)

        view.addSystemTopAndBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnNext.setOnClickListener { presenter.onNextClicked() }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

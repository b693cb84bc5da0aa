/*
 * Shows the search-filter menu screen and hands both of its entries to a Moxy presenter taken from
 * the fragment's scope. The fragment inflates its view binding and pads the root view below the
 * system top inset. Once the view exists, it hides the keyboard and connects the two text entries
 * to presenter callbacks. The presenter drives the screen back through the view interface, which
 * here only toggles the base fragment's full-screen progress dialog.
 */
package com.zenratec.fatzoo.ui.main.search_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentSearchFilterBinding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.presentation.main.filter_search.SearchFilterPresenter
import com.zenratec.fatzoo.presentation.main.filter_search.SearchFilterView
import com.zenratec.fatzoo.ui.global.BaseFragment
import moxy.ktx.moxyPresenter

class SearchFilterFragment : BaseFragment<FragmentSearchFilterBinding>(), SearchFilterView {

    companion object {
        const val KEY_ALERT_YES_NO = "key alert yes no"
    }

    override fun initializeBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentSearchFilterBinding.inflate(layoutInflater, parent, false)

    /**
     * Moxy creates the presenter lazily through this delegate, and the instance comes from the
     * scope rather than being built here.
     */
    private val presenter by moxyPresenter { scope.getInstance(SearchFilterPresenter::class.java, null) }

    override fun onApplyWindowInsets(rootView: View) {
        super.onApplyWindowInsets(rootView)
        rootView.addSystemTopPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.keyboard(false)

        // Each tap only notifies the presenter; what opens next is decided there, not in the
        // fragment.
        binding.tvAddNewSearchFilter.setOnClickListener {
            presenter.onAddNewFilterClicked()
        }
        binding.tvViewCurrentFilterListing.setOnClickListener {
            presenter.onViewCurrentFilterClicked()
        }
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }


}

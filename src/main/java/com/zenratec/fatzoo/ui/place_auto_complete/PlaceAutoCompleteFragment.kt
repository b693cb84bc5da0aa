/*
 * Shows a place search screen whose user input is all forwarded to the presenter: text edits, the
 * keyboard search action, result and suburb taps, clear, save and back. The presenter answers
 * through the view methods at the end, which fill the list, toggle the remove icon, the error
 * block and save, and replace the query text. The presenter is resolved from this fragment's
 * scope, which also gets a SearchConfig and a SearchDelegate. FocusDelegate is driven from the
 * lifecycle callbacks, and the list adapter is a field that outlives each view.
 */
package com.zenratec.fatzoo.ui.place_auto_complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentPlaceAutoCompleteBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.addTextWatcher
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.global.search.SearchConfig
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate
import com.zenratec.fatzoo.presentation.place_auto_complete.PlaceAutoCompletePresenter
import com.zenratec.fatzoo.presentation.place_auto_complete.PlaceAutoCompleteView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.FocusDelegate
import com.zenratec.fatzoo.ui.global.list.PlaceAutoCompleteAdapter

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.extension.getInstance

import moxy.ktx.moxyPresenter

class PlaceAutoCompleteFragment : BaseFragment<FragmentPlaceAutoCompleteBinding>(), PlaceAutoCompleteView {

    /**
     * Moxy creates the presenter lazily from the scope and keeps it across configuration changes.
     */
    private val presenter by moxyPresenter { scope.getInstance<PlaceAutoCompletePresenter>() }

    private val focusDelegate = FocusDelegate(this, true)

    /**
     * The first callback handles result taps and the second handles suburb taps. Both go straight
     * to the presenter.
     */
    private val adapter = PlaceAutoCompleteAdapter(
            { presenter.onResultClicked(it) },
            { presenter.onSuburbClicked(it) }
    )

    override val scopeModuleInstaller: Scope.() -> Scope = {
        installModules(module {
            bind<SearchConfig>().toInstance(SearchConfig())
            // Singleton inside this scope, so every injection here shares one SearchDelegate.
            bind<SearchDelegate>().singleton()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the focus state written in onSaveInstanceState.
        focusDelegate.onCreate(savedInstanceState)
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlaceAutoCompleteBinding {
        return FragmentPlaceAutoCompleteBinding.inflate(inflater, container, false)
    }

    override fun onApplyWindowInsets(windowInsets: View) {
        super.onApplyWindowInsets(windowInsets)
        windowInsets.addSystemTopAndBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // focus
            focusDelegate.setViews(listOf(etPlaceAutoComplete))

            ivClose.apply {
                context.getTintDrawable(R.drawable.ic_arrow_back, android.R.color.black).also {
                    setImageDrawable(it)
                }
                setOnClickListener { onBackClicked() }
            }
            ivRemove.setOnClickListener { presenter.onClearClicked() }

            // place auto complete list
            rvPlaceAutoComplete.apply {
                setHasFixedSize(true)
                // Needs the qualified this, because inside apply a bare adapter means the
                // RecyclerView's own property.
                adapter = this@PlaceAutoCompleteFragment.adapter
            }

            etPlaceAutoComplete.apply {
                // Fires on every edit, including text set through setSearchText, so the presenter
                // also sees its own updates.
                addTextWatcher(
                        afterChanged = { if (it != null) presenter.onTextChanged(it.toString()) }
                )
                // Returning true consumes the search action. Any other action returns false and is
                // left to default handling.
                setOnEditorActionListener { textView, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        presenter.onSearchClicked(textView.text.toString())
                        return@setOnEditorActionListener true
                    }
                    false
                }
            }
            tvSave.setOnClickListener { presenter.onSaveClicked() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the focus state into the same bundle that onCreate later reads.
        focusDelegate.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        focusDelegate.onResume()
    }

    override fun onPause() {
        super.onPause()
        focusDelegate.onPause()
    }

    override fun onStop() {
        super.onStop()
        focusDelegate.onStop()
    }

    override fun onDestroyView() {
        with(binding) {
            rvPlaceAutoComplete.apply {
                // The adapter is a field that outlives the view, so detaching it keeps the old
                // RecyclerView from being held after the view is destroyed.
                adapter = null
            }
        }
        super.onDestroyView()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showSearchResults(results: List<Any>) {
        adapter.setData(results)
    }

    override fun showRemove(show: Boolean) {
        binding.ivRemove.visible(show)
    }

    override fun showIncorrectAddressError(show: Boolean) {
        binding.llError.visible(show)
    }

    override fun setSearchText(newText: String) {
        binding.etPlaceAutoComplete.setText(newText)
    }

    override fun enableSave(enable: Boolean) {
        binding.tvSave.isEnabled = enable
    }

    override fun hideKeyboard() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.keyboard(show = false)
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }
}

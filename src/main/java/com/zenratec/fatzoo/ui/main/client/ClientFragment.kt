/*
 * Shows a paged, searchable list of clients in a Moxy fragment and passes user input to the
 * presenter. The list adapter reports page ends and item clicks to the presenter. Typing, the
 * keyboard GO action and swipe refresh all call onSearchThroughNameClicked with the trimmed query.
 * The presenter then drives the screen through the ClientView callbacks for progress, empty state,
 * data and result count. The presenter's isEditText flag and the field's current visibility decide
 * whether tapping the client tab opens or closes the search field.
 */
package com.zenratec.fatzoo.ui.main.client

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentClientBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.main.client.ClientPresenter
import com.zenratec.fatzoo.presentation.main.client.ClientView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.entity.UIClientUser
import com.zenratec.fatzoo.ui.global.list.ClientAdapter
import moxy.ktx.moxyPresenter

class ClientFragment : BaseFragment<FragmentClientBinding>(), ClientView {

    /**
     * Resolved lazily from the fragment's scope through Moxy's presenter delegate.
     */
    val presenter: ClientPresenter by moxyPresenter {
        scope.getInstance(ClientPresenter::class.java)
    }

    /**
     * Created once per fragment instance, so it outlives each view. The first lambda asks for the
     * next page and the second receives the clicked client.
     */
    private val adapter = ClientAdapter(
        { presenter.loadNewPage() },
        { presenter.onUserClicked(it) }
    )

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClientBinding {
        return FragmentClientBinding.inflate(inflater, container, false)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onDestroyView() {
        // Detaches the adapter so the list of the destroyed view is no longer referenced from it.
        binding.rvClient.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        activity?.keyboard(false)
        rvClient.apply {
            setHasFixedSize(true)
            adapter = this@ClientFragment.adapter
        }
        binding.editTextSearchClient.apply {
            addTextChangedListener(object : TextWatcher {

                override fun afterTextChanged(s: Editable?) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only empty text hides the clear icon; null or non-empty text shows it.
                    if (s != null && s.isEmpty()) ivClose.visible(false)
                    else ivClose.visible(true)
                    // Runs on every keystroke with false as the second flag, while GO and refresh
                    // pass true.
                    presenter.onSearchThroughNameClicked(s?.trim().toString(), false)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            })
        }

        ivClose.setOnClickListener {
            // Clearing the text fires onTextChanged, which hides the icon and searches again with
            // an empty query.
            editTextSearchClient.setText("")
        }

        editTextSearchClient.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                presenter.onSearchThroughNameClicked(v?.text?.trim().toString(), true)
                // Returning true consumes GO; any other action falls through to the default
                // handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        srlClient.apply {
            setOnRefreshListener {
                presenter.onSearchThroughNameClicked(editTextSearchClient.text.toString().trim(), true)
            }
        }

        ivBack.apply {
            setImageDrawable(
                context.getTintDrawable(
                    R.drawable.ic_back_arrow,
                    color = ivBack.context.getColor(R.color.accentColor)
                )
            )
            setOnClickListener {
                onBackClicked()
            }
        }

        tvSearchByClient.setOnClickListener {
            onSearchByClientClicked()
        }

        tvSearchByFilter.setOnClickListener {
            presenter.onSearchClicked()
            // The filter tab always forces the search field closed, whatever its current state.
            onSearchByClientClicked(true)
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showEmptyProgress(show: Boolean) = with(binding) {
        fullscreenProgressView.root.visible(show)
        // The swipe layout is hidden while the fullscreen spinner shows, and its refresh indicator
        // is stopped in either case.
        srlClient.visible(!show)
        postViewAction {
            srlClient.isRefreshing = false
        }
    }

    override fun showEmptyView(show: Boolean) {
        binding.evClient.showEmptyClients(show)
    }

    override fun showData(show: Boolean, data: List<UIClientUser>) {
        binding.rvClient.visible(show)
        adapter.setData(data)
    }

    override fun showPageProgress(show: Boolean) {
        adapter.showProgress(show)
    }

    override fun showRefreshProgress(show: Boolean) {
        postViewAction {
            binding.srlClient.isRefreshing = show
        }
    }

    /**
     * With openClicked false the call toggles. The old isEditText goes to setEditTextVisibility
     * and then the flag flips, so false passes false and leaves true.
     */
    private fun onSearchByClientClicked(openClicked: Boolean = false): Unit = with(binding) {
        if (!openClicked) {
            presenter.apply {
                setEditTextVisibility(isEditText)
                isEditText = !isEditText
            }
            // Toggles the clear icon opposite to its current visibility.
            ivClose.visible(ivClose.visibility != View.VISIBLE)
            editTextSearchClient.setText("")
            // If the field is still visible here, the method returns early and keeps focus and
            // keyboard; otherwise focus is cleared and the keyboard hidden.
            if (editTextSearchClient.visibility == View.VISIBLE) return@with
        } else {
            presenter.setEditTextVisibility(false)
            ivClose.visible(false)
            editTextSearchClient.setText("")
            editTextSearchClient.clearFocus()
        }
        clearKeyBoardFocus()
    }

    override fun searchClientCounts(number: Int) {
        // Fills the count into the localized total-search template.
        binding.tvTotalSearch.text = String.format(getString(R.string.label_total_Search), number)
    }

    private fun clearKeyBoardFocus(): Unit = with(binding) {
        editTextSearchClient.clearFocus()
        val imm: InputMethodManager =
            editTextSearchClient.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the field's window token, so the keyboard is hidden for the window that holds the
        // search field.
        imm.hideSoftInputFromWindow(editTextSearchClient.windowToken, 0)
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun showEditTextVisibility(isEditTextVisible: Boolean) {
        binding.editTextSearchClient.visible(isEditTextVisible)

    }
}

/*
 * Shows a screen for searching chat threads. The fragment passes typing, the search key, clear,
 * back, pull-to-refresh, paging and thread taps to a presenter. The presenter updates the screen
 * through the view methods, which toggle the list, the progress indicators, the empty state and
 * the clear button. The presenter comes from the fragment's own Toothpick scope, into which a
 * search config and a search delegate are installed. A focus helper receives the search field and
 * the lifecycle callbacks in turn.
 */
package com.zenratec.fatzoo.ui.search_chat.search_chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentSearchChatBinding
import com.zenratec.fatzoo.entity.chatSDK.SearchChat
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.global.search.SearchConfig
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate
import com.zenratec.fatzoo.presentation.search_chat.search_chat.SearchChatPresenter
import com.zenratec.fatzoo.presentation.search_chat.search_chat.SearchChatView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.FocusDelegate
import com.zenratec.fatzoo.ui.global.list.SearchChatAdapter

import toothpick.ktp.binding.bind

import moxy.ktx.MoxyKtxDelegate

import toothpick.Scope
import toothpick.ktp.binding.module

class SearchChatFragment : BaseFragment<FragmentSearchChatBinding>(), SearchChatView {

    /**
     * Moxy stores the presenter under a key made of the presenter class name plus ".presenter".
     * The lambda resolves it from this fragment's scope when Moxy needs an instance.
     */
    private val presenter: SearchChatPresenter by MoxyKtxDelegate(
        mvpDelegate,
        SearchChatPresenter::class.java.name + "." + "presenter"
    ) {
        scope.getInstance(SearchChatPresenter::class.java, null)
    }

    private val focusDelegate = FocusDelegate(this, true)

    /**
     * The first callback asks the presenter for the next page when the list needs more items. The
     * second passes on the thread that was tapped.
     */
    private val adapter = SearchChatAdapter(
        { presenter.loadNewPage() },
        { presenter.onThreadClicked(it) }
    )

    /**
     * SearchConfig is bound to one fresh instance. SearchDelegate is bound as a singleton, so
     * every lookup within this scope gets the same delegate.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(module {
            bind(SearchConfig::class).toInstance(SearchConfig())
            bind(SearchDelegate::class).singleton()
        })
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchChatBinding {
        return FragmentSearchChatBinding.inflate(inflater, container, false)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        focusDelegate.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view, so it is detached before the view
        // is torn down and the destroyed RecyclerView is not kept reachable through it.
        binding.rvSearchChat.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        focusDelegate.onPause()
    }

    override fun onResume() {
        super.onResume()
        focusDelegate.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The focus helper writes into the same bundle before super saves the rest of the state.
        focusDelegate.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        focusDelegate.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // focus delegate
            focusDelegate.setViews(listOf(etSearchChat))

            // close button
            ivClose.apply {
                setImageDrawable(context.getTintDrawable(R.drawable.ic_arrow_back, android.R.color.black))
                setOnClickListener { onBackClicked() }
            }

            // remove button
            ivRemove.apply {
                setImageDrawable(context.getTintDrawable(R.drawable.ic_close_circle, R.color.silver))
                setOnClickListener { presenter.onClearClicked() }
            }

            // recyclerView
            rvSearchChat.apply {
                // This tells the RecyclerView that content changes do not alter its own size, so
                // it can skip re-measuring itself.
                setHasFixedSize(true)
                adapter = this@SearchChatFragment.adapter
            }

            // refresh layout
            srlSearchChat.setOnRefreshListener { presenter.refreshData() }

            // edit text
            etSearchChat.apply {
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        presenter.onTextChanged(s?.toString().toString())
                    }
                })

                // Only the IME search action is consumed, and the field's current text is sent as
                // the query. Any other action returns false, so default handling still runs.
                setOnEditorActionListener { textView, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        presenter.onSearchClicked(textView.text.toString())
                        true
                    } else false
                }
            }
        }
    }

    override fun setSearchText(text: String?) {
        binding.etSearchChat.setText(text)
    }

    /**
     * When needToUpdate is false the list is hidden and the adapter keeps its previous items
     * untouched.
     */
    override fun showData(needToUpdate: Boolean, list: List<SearchChat>) {

        // show recyclerView
        binding.rvSearchChat.visible(needToUpdate)

        // show data
        if (needToUpdate) {
            adapter.setData(list)
        }
    }

    /**
     * The fullscreen progress and the swipe layout are shown alternately. The pull-to-refresh
     * spinner is switched off on every call through postViewAction rather than directly.
     */
    override fun showEmptyProgress(isShow: Boolean) {
        binding.apply {
            fullscreenProgressView.root.visible(isShow)
            srlSearchChat.visible(!isShow)
            postViewAction { srlSearchChat.isRefreshing = false }
        }
    }

    override fun showEmptyView(needToUpdate: Boolean) {
        binding.evSearchChat.showEmptyChat(needToUpdate)
    }

    /**
     * Paging progress is shown inside the list by the adapter, not by the swipe layout.
     */
    override fun showPageProgress(isShow: Boolean) {
        adapter.showProgress(isShow)
    }

    override fun showRefreshProgress(isShow: Boolean) {
        // The refresh spinner is set through postViewAction, the same way showEmptyProgress clears
        // it.
        postViewAction { binding.srlSearchChat.isRefreshing = isShow }
    }

    override fun showRemove(needToUpdate: Boolean) {
        // The clear button's visibility follows the presenter's flag, and tapping it calls
        // onClearClicked.
        binding.ivRemove.visible(needToUpdate)
    }

}

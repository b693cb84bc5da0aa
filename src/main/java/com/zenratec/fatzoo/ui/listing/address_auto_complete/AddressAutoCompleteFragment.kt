/*
 * Runs an address search screen: typed text, the keyboard search action, the clear icon and taps
 * on suggestions go to the presenter, which answers through the view callbacks below to fill the
 * field, list results, toggle the clear icon and error row, and show progress or an alert. The
 * pre-list flag and house action come from the arguments set in newInstance and are re-read on
 * each access. The focus delegate receives every lifecycle callback this fragment overrides. Both
 * alert buttons end in the same presenter call.
 */
package com.zenratec.fatzoo.ui.listing.address_auto_complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.zenratec.fatzoo.databinding.FragmentAddressAutoCompleteBinding
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.addTextWatcher
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.global.search.SearchConfig
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate
import com.zenratec.fatzoo.presentation.listing.address_auto_complete.AddressAutoCompletePresenter
import com.zenratec.fatzoo.presentation.listing.address_auto_complete.AddressAutoCompleteView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.FocusDelegate
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import com.zenratec.fatzoo.ui.global.list.AddressAutoCompleteAdapter
import moxy.ktx.moxyPresenter
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.Scope

class AddressAutoCompleteFragment :
    BaseFragment<FragmentAddressAutoCompleteBinding>(),
    AddressAutoCompleteView,
    AlertDialog.Listener {

    /**
     * Built by Moxy from the screen's Toothpick scope, so it is resolved after
     * scopeModuleInstaller has added the search bindings.
     */
    private val presenter by moxyPresenter { scope.getInstance(AddressAutoCompletePresenter::class.java, null) }

    private val focusDelegate = FocusDelegate(this, true)

    /**
     * Created with the fragment, not the view, so it outlives view recreation; each click sends
     * the chosen string together with the current argument values.
     */
    private val adapter = AddressAutoCompleteAdapter { data: String ->
        presenter.onResultClicked(
            data,
            preList,
            houseAction
        )
    }

    private val preList: Boolean
        get() = arguments?.getBoolean(ARG_PRE_LIST) ?: false

    private val houseAction: HouseAction
        get() {
            // The stored int is an index into HouseAction.values(): 0 picks the first constant,
            // and with no arguments index 1 is used. An index outside the array throws.
            val requestId = arguments?.getInt(ARG_HOUSE_ACTION) ?: 1
            return HouseAction.values()[requestId]
        }

    // Installs the search configuration and a singleton search delegate into the screen scope
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(module {
            bind(SearchConfig::class).toInstance(SearchConfig())
            bind(SearchDelegate::class).singleton()
        })
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun initializeBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ) = FragmentAddressAutoCompleteBinding.inflate(layoutInflater, viewGroup, false)

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)

        view.addSystemTopAndBottomPadding()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onCancelClicked() {
        presenter.cancelAlertDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        focusDelegate.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Detaches the fragment-lived adapter before the view is torn down, so the adapter holds
        // no link to the old RecyclerView.
        binding.rvAddress.adapter = null
        super.onDestroyView()
    }

    override fun onOkClicked() {
        presenter.cancelAlertDialog()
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
        // The delegate writes its state before super saves the bundle.
        focusDelegate.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()

        focusDelegate.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the address field is handed to the delegate, which is what it manages focus for.
        focusDelegate.setViews(listOf(binding.etAddress))

        binding.ivClose.setOnClickListener { onBackClicked() }
        binding.ivRemove.setOnClickListener { presenter.onClearClicked() }

        with(binding.rvAddress) {
            setHasFixedSize(true)
            adapter = this@AddressAutoCompleteFragment.adapter
        }

        binding.etAddress.apply {
            // A null text is ignored; otherwise each reported change goes to the presenter as a
            // String.
            addTextWatcher(onChanged = { text: CharSequence? ->
                text?.let { presenter.onTextChanged(it.toString()) }
            })

            // Only the search action is consumed; other actions return false so the system's
            // default handling still runs.
            setOnEditorActionListener { textField, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.onSearchClicked(textField.text.toString())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    override fun setSearchText(text: String) {
        binding.etAddress.setText(text)
    }

    override fun showAlertNSW(
        isShow: Boolean,
        title: String?,
        address: String?,
        description: String?
    ) {
        // Does nothing when the fragment is detached or its state is already saved, since a
        // fragment transaction committed then would throw.
        if (isAdded && !instanceStateSaved) {
            val fragment = childFragmentManager.findFragmentByTag(ALERT_DIALOG_TAG)
            // The tag lookup prevents a second dialog: a new one opens only if none exists, show
            // is requested and all three texts are non-null. A show request with any null text
            // does nothing.
            if (fragment == null && isShow && title != null && address != null && description != null
            ) {
                val dialog =
                    AlertDialog.newInstance(
                        title,
                        address,
                        description
                    )
                dialog.show(
                    childFragmentManager,
                    ALERT_DIALOG_TAG
                )
            } else if (fragment != null && !isShow) {
                (fragment as AlertDialog).dismissAllowingStateLoss()
            }
        }
    }

    override fun showFullScreenProgress(isShow: Boolean) {
        showFullScreenProgressDialog(isShow)
    }

    override fun showIncorrectAddressError(show: Boolean) {
        binding.llError.visible(show)
    }

    override fun showRemove(show: Boolean) {
        binding.ivRemove.visible(show)
    }

    override fun showSearchResults(data: List<Any>) {
        adapter.setData(data)
    }

    companion object {
        private const val ARG_PRE_LIST = "arg pre list"
        private const val ARG_HOUSE_ACTION = "arg house action"
        private const val ALERT_DIALOG_TAG = "alert dialog tag"

        /**
         * houseAction is stored as a raw int and later mapped to a HouseAction by its index.
         */
        fun newInstance(isPreList: Boolean, houseAction: Int): AddressAutoCompleteFragment =
            AddressAutoCompleteFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(ARG_PRE_LIST, isPreList)
                        putInt(ARG_HOUSE_ACTION, houseAction)
                    }
                }
    }
}

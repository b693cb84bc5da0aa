/*
 * Fragment that shows a paged, refreshable list of filters and forwards every user event (item
 * taps, "more" taps, page loads, refresh, back, add, dialog answers) to a Moxy presenter. The
 * presenter drives the screen back through the FiltersView methods, which toggle list, progress
 * and empty states. The action picker and yes/no dialog are child fragments looked up by tag, so
 * each is shown at most once and can be dismissed by a later call. Window insets are applied as
 * extra toolbar padding, list padding and button margin.
 */
package com.zenratec.fatzoo.ui.filters.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentFiltersBinding
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.filters.filters.FiltersPresenter
import com.zenratec.fatzoo.presentation.filters.filters.FiltersView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.ActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.YesNoDialog
import com.zenratec.fatzoo.ui.global.entity.YesNoMode
import com.zenratec.fatzoo.ui.global.list.FilterAdapter
import moxy.ktx.moxyPresenter

class FiltersFragment : BaseFragment<FragmentFiltersBinding>(), FiltersView,
    ActionPicker.Listener, YesNoDialog.Listener {

    companion object {
        private const val KEY_YES_NO_DIALOG = "yes no dialog"
        private const val ACTION_PICKER_TAG = "action picker tag"
    }

    private val presenter by moxyPresenter { scope.getInstance(FiltersPresenter::class.java, null) }

    /**
     * The three callbacks forward an item tap, a "more" tap and a request for the next page to the
     * presenter; the adapter is created with the fragment, so it outlives each view.
     */
    private val adapter = FilterAdapter(
        { presenter.onFilterClicked(it) },
        { presenter.onMoreClicked(it) },
        { presenter.loadNewPage() }
    )

    override fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentFiltersBinding.inflate(inflater, container, false)

    override fun onActionCancelled() = presenter.onActionCancelled()

    override fun onActionPicked(id: Int, action: Action) = presenter.onActionPicked(id, action)

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        // Both starting values are read once, outside the listener, so every inset pass adds to
        // the layout value rather than to an earlier result: padding 16 and inset 48 give 64 on
        // every pass, not 112 on the second.
        val initialPaddingBottom = with(binding) { rvFilters.paddingBottom }
        val initialMarginFabBottom = binding.fabAdd.layoutParams.let {
            (it as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        }
        // The toolbar side adds the top inset to the padding value the helper passes in; the list
        // and button take the bottom inset.
        view.doOnApplyWindowInsets { v, insets, padding ->
            v.updatePadding(top = padding.top + insets.systemWindowInsetTop)
            binding.rvFilters.updatePadding(bottom = initialPaddingBottom + insets.systemWindowInsetBottom)
            binding.fabAdd.layoutParams = (binding.fabAdd.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = initialMarginFabBottom + insets.systemWindowInsetBottom
            }
            // Top and bottom insets are consumed here; only left and right are passed on
            WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0))
                .build()
        }
    }

    override fun onBackClicked() = presenter.onBackClicked()

    override fun onDestroyView() {
        with(binding) {
            // Because the adapter is a fragment field, it is detached here so it does not keep the
            // destroyed RecyclerView reachable.
            rvFilters.adapter = null
        }
        super.onDestroyView()
    }

    override fun onNoClicked(mode: YesNoMode) = presenter.onNoClicked(mode)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tbFilters.navigationIcon = view.context.getTintDrawable(R.drawable.ic_arrow_back, R.color.steel)
            tbFilters.setNavigationOnClickListener { onBackClicked() }
            rvFilters.run {
                // List content changes do not resize the RecyclerView itself, so it can skip
                // relayout of its own bounds.
                setHasFixedSize(true)
                adapter = this@FiltersFragment.adapter
            }
            srlFilters.setOnRefreshListener { presenter.refreshData() }
            fabAdd.setOnClickListener { presenter.onAddFilterClicked() }
        }
    }

    override fun onYesClicked(mode: YesNoMode, data: Bundle) = presenter.onYesClicked(mode, data)

    override fun showActionPicker(show: Boolean, id: Int?, actions: List<Action>?) {
        // Child fragment transactions run only while attached and before state is saved; otherwise
        // the call is ignored.
        if (isAdded && !instanceStateSaved) {
            val picker = childFragmentManager.findFragmentByTag(ACTION_PICKER_TAG)
            // An existing picker is dismissed when hiding; a new one is shown only if none exists
            // and both id and actions are given; any other case returns without running
            // transactions.
            when {
                picker != null && !show -> {
                    (picker as ActionPicker).dismissAllowingStateLoss()
                }
                picker == null && show && id != null && actions != null -> {
                    ActionPicker.newInstance(id, actions).show(childFragmentManager, ACTION_PICKER_TAG)
                }
                else -> return
            }
            // Running pending transactions now lets the next findFragmentByTag see the change, so
            // two quick show calls cannot add two pickers.
            childFragmentManager.executePendingTransactions()
        }
    }

    override fun showData(show: Boolean, data: List<Filter>) {
        with(binding) { rvFilters.visible(show) }
        adapter.setData(data)
    }

    override fun showEmptyProgress(show: Boolean) {
        with(binding) {
            // While the full-screen progress shows, the swipe layout is hidden and its refresh
            // spinner is stopped.
            fullscreenProgressView.root.visible(show)
            srlFilters.apply {
                visible(!show)
                postViewAction { srlFilters.isRefreshing = false }
            }
        }
    }

    override fun showEmptyView(show: Boolean) = binding.evFilters.showEmptyFilters(show)

    override fun showFullScreenProgress(show: Boolean) = showFullScreenProgressDialog(show)

    override fun showPageProgress(show: Boolean) = adapter.showProgress(show)

    override fun showRefreshProgress(show: Boolean) {
        // Routed through postViewAction, as in showEmptyProgress, rather than set directly.
        postViewAction { binding.srlFilters.isRefreshing = show }
    }

    override fun showYesNoDialog(show: Boolean, isDangerous: Boolean?, mode: YesNoMode, data: Bundle?) {
        if (isAdded && !instanceStateSaved) {
            val isDialogExist = childFragmentManager.findFragmentByTag(KEY_YES_NO_DIALOG) != null
            // A dialog is created only when none exists and both isDangerous and data are
            // non-null; with any other combination nothing happens.
            when {
                !isDialogExist && show && isDangerous != null && data != null ->
                    YesNoDialog.newInstance(mode, isDangerous, data)
                        .show(childFragmentManager, KEY_YES_NO_DIALOG)
                isDialogExist && !show ->
                    (childFragmentManager.findFragmentByTag(KEY_YES_NO_DIALOG) as YesNoDialog)
                        .dismissAllowingStateLoss()
            }
        }
    }

}

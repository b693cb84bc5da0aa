/*
 * A screen for picking a favorite from a searchable list. User input goes to the presenter: list
 * taps, query edits and submits, the search clear button, the select button and the skip menu
 * item. The presenter answers through the SelectFavoriteView methods at the bottom, which fill the
 * adapter, toggle progress and empty views, enable the select button, and set or clear the query.
 * The presenter comes from a Toothpick scope that this fragment extends with a search config and a
 * search delegate.
 */
package com.zenratec.fatzoo.ui.auth.favorite

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentSelectFavoriteBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getRippleDrawable
import com.zenratec.fatzoo.extension.getStateDrawable
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.auth.favorite.SelectFavoritePresenter
import com.zenratec.fatzoo.presentation.auth.favorite.SelectFavoriteView
import com.zenratec.fatzoo.presentation.global.search.SearchConfig
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.entity.Favorite
import com.zenratec.fatzoo.ui.global.list.FavoriteAdapter
import toothpick.ktp.binding.bind
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.ktp.binding.module

class SelectFavoriteFragment : BaseFragment<FragmentSelectFavoriteBinding>(), SelectFavoriteView {

    private val presenter by moxyPresenter {
        scope.getInstance(SelectFavoritePresenter::class.java, null)
    }

    /**
     * Anything resolved from this scope gets a fresh SearchConfig and one shared SearchDelegate
     * instance.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = {
        it.installModules(module {
            bind(SearchConfig::class).toInstance(SearchConfig())
            bind(SearchDelegate::class).singleton()
        })
    }

    private val adapter = FavoriteAdapter {
        presenter.onUserSelected(it)
    }
    private val queryTextListener = object : SearchView.OnQueryTextListener {

        override fun onQueryTextChange(newText: String): Boolean {
            presenter.onSearchChanged(newText)
            // Returning false leaves the SearchView's default handling in place for both changes
            // and submits.
            return false
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            presenter.onSearchSubmitted(query)
            return false
        }
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSelectFavoriteBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tbSelectFavorite.setOnMenuItemClickListener {
                when (it.itemId) {
                    // Skip takes the same route as back, through the view's onBackClicked into the
                    // presenter.
                    R.id.menu_item_skip -> onBackClicked()
                }
                // The click counts as consumed for every menu item, even one that matches no
                // branch.
                true
            }

            rvSelectFavorite.apply {
                setHasFixedSize(true)
                adapter = this@SelectFavoriteFragment.adapter
            }

            with(tvSelectFavorite) {
                // The state list picks the first entry that matches, so index 0 is the enabled
                // look and index 1 the disabled look; drawables must keep this order.
                val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
                val drawables = arrayOfNulls<Drawable>(2)

                drawables[0] = context.getRippleDrawable(
                    content = context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_20, color = context.getColorAccent())
                )
                drawables[1] = context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_20, colorRes = R.color.silver)
                // Both slots are filled above, so requireNoNulls passes; an unfilled slot would
                // throw here.
                background = context.getStateDrawable(states, drawables.requireNoNulls())

                setOnClickListener {
                    presenter.onFavoriteSelected()
                }
            }

            svSelectFavorite.run {
                // This replaces the SearchView's own close button handling, so clearing the query
                // is left to the presenter.
                findViewById<View>(R.id.search_close_btn).setOnClickListener {
                    presenter.onSearchClearClicked()
                }
                setOnQueryTextListener(queryTextListener)
            }
        }
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)

        view.addSystemTopAndBottomPadding()
    }

    override fun onDestroyView() {
        with(binding) {
            // The adapter field outlives the view, so it is detached here, before
            // super.onDestroyView(), to drop the old RecyclerView's link to it.
            rvSelectFavorite.adapter = null
            svSelectFavorite.setOnQueryTextListener(null)
        }

        super.onDestroyView()
    }

    /* SelectFavoriteView */

    override fun setSelectEnabled(isEnabled: Boolean) {
        binding.tvSelectFavorite.isEnabled = isEnabled
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun setSearchText(text: String?) {
        binding.svSelectFavorite.run {
            setQuery(text, false)
            // Null clears the query and also drops focus; an empty string clears it but keeps
            // focus.
            if (text == null) clearFocus()
        }
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun showFullScreenProgress(isRunning: Boolean) {
        with(binding) {
            // The list and the full-screen progress are always shown one at a time, never
            // together.
            rvSelectFavorite.visible(!isRunning)
            fullscreenProgressView.root.visible(isRunning)
        }
    }

    override fun showUsers(users: List<Favorite>) {
        adapter.setData(users)
    }

    override fun showEmptyView(visible: Boolean) {
        binding.evSelectFavorite.showEmptyFavorites(visible)
    }
}

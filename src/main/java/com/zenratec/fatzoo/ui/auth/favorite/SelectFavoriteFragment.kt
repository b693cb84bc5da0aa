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
import f.c.u.a.a
import moxy.ktx.moxyPresenter
import p.g_2

class SelectFavoriteFragment : BaseFragment<FragmentSelectFavoriteBinding>(), SelectFavoriteView {

    private val presenter by moxyPresenter {
        getScope().f(SelectFavoritePresenter::class.java, null)
    }

    override val scopeModuleInstaller: (g_2) -> g_2 = {
        it.c(a.G {
            a.h(this, SearchConfig::class).c(SearchConfig())
            a.h(this, SearchDelegate::class).b()
        })
    }

    /**
     * Created once per fragment and reattached to each new RecyclerView in onViewCreated.
     */
    private val adapter = FavoriteAdapter {
        presenter.onUserSelected(it)
    }
    private val queryTextListener = object : SearchView.OnQueryTextListener {

        override fun onQueryTextChange(newText: String): Boolean {
            presenter.onSearchChanged(newText)
            // Returning false leaves the SearchView's default handling in place.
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

        with(getBinding()) {
            tbSelectFavorite.setOnMenuItemClickListener {
                when (it.itemId) {
                    // Skip takes the same path as back.
                    R.id.menu_item_skip -> onBackClicked()
                }
                // Every menu click is reported as handled, including ids not listed here.
                true
            }

            rvSelectFavorite.apply {
                // The list's own size does not depend on its items.
                setHasFixedSize(true)
                adapter = this@SelectFavoriteFragment.adapter
            }

            with(tvSelectFavorite) {
                // Order matters: a state list uses the first entry that matches, and drawables[i]
                // pairs with states[i]. Enabled shows the accent ripple, disabled shows the silver
                // shape.
                val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
                val drawables = arrayOfNulls<Drawable>(2)

                drawables[0] = context.getRippleDrawable(
                    drawable = context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_20, tintColor = context.getColorAccent())
                )
                drawables[1] = context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_20, tintResource = R.color.silver)
                background = context.getStateDrawable(states, drawables)

                setOnClickListener {
                    presenter.onFavoriteSelected()
                }
            }

            svSelectFavorite.run {
                // This replaces the SearchView's own clear handling, so clearing always goes
                // through the presenter.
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

    /**
     * The adapter and listener are fields that outlive the view, so they are detached from the old
     * views before super.
     */
    override fun onDestroyView() {
        with(getBinding()) {
            rvSelectFavorite.adapter = null
            svSelectFavorite.setOnQueryTextListener(null)
        }

        super.onDestroyView()
    }

    /* SelectFavoriteView */

    override fun setSelectEnabled(isEnabled: Boolean) {
        getBinding().tvSelectFavorite.isEnabled = isEnabled
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun setSearchText(text: String?) {
        getBinding().svSelectFavorite.run {
            // Passing false changes the text without submitting it. A null text also drops focus.
            setQuery(text, false)
            if (text == null) clearFocus()
        }
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun showFullScreenProgress(isRunning: Boolean) {
        with(getBinding()) {
            // The list and the progress view are never visible at the same time.
            visible(rvSelectFavorite, !isRunning)
            visible(fullscreenProgressView.root, isRunning)
        }
    }

    override fun showUsers(users: List<Favorite>) {
        adapter.setData(users)
    }

    override fun showEmptyView(visible: Boolean) {
        getBinding().evSelectFavorite.showEmptyFavorites(visible)
    }
}

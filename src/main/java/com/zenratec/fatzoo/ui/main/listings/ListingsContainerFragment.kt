/*
 * Hosts a tabbed listings screen: a ViewPager2 shows a buy page and, when rent is allowed, a rent
 * page, and a TabLayout is linked to it through a mediator. A search field and an add button pass
 * user actions to a Moxy presenter, which comes from this fragment's Toothpick scope. That scope
 * installs its own SearchConfig and one SearchDelegate. The presenter updates the view through
 * isRentAllowed, setSearchText and showSearch. Typed search input reaches the presenter only while
 * showSearch(true) has attached the query listener. onViewCreated builds the adapter and mediator,
 * and onDestroyView releases them.
 */
package com.zenratec.fatzoo.ui.main.listings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.databinding.FragmentListingsContainerBinding
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.dimenF
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.presentation.global.search.SearchConfig
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate
import com.zenratec.fatzoo.presentation.main.listings.ListingsContainerPresenter
import com.zenratec.fatzoo.presentation.main.listings.ListingsContainerView
import com.zenratec.fatzoo.ui.global.BaseFragment
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.extension.getInstance

class ListingsContainerFragment : BaseFragment<FragmentListingsContainerBinding>(), ListingsContainerView {

    override val scopeModuleInstaller: Scope.() -> Scope = {
        installModules(
            module {
                // Each scope of this screen gets a fresh SearchConfig, and SearchDelegate is
                // created once per scope, so everything resolved from the scope shares one
                // delegate.
                bind<SearchConfig>().toInstance(SearchConfig())
                bind<SearchDelegate>().singleton()
            }
        )
    }

    /**
     * Attached only by showSearch(true) and removed by showSearch(false) and onDestroyView; both
     * callbacks return false, so SearchView's default handling still runs.
     */
    private val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            presenter.onSearchSubmitted(query)
            binding.svListings.clearFocus()
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            presenter.onSearchChanged(newText)
            return false
        }
    }

    /**
     * Created through Moxy from this fragment's scope, so it is resolved after the scope modules
     * above are installed.
     */
    private val presenter by moxyPresenter {
        scope.getInstance<ListingsContainerPresenter>()
    }

    /**
     * Assigned in onViewCreated; isRentAllowed reads it, so that presenter callback must not
     * arrive before the view exists.
     */
    private lateinit var adapter: ListingsContainerPagerAdapter

    /**
     * Nullable so onDestroyView can detach and drop it; a new mediator is built on each
     * onViewCreated.
     */
    private var mediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            adapter = ListingsContainerPagerAdapter()
            vpListings.adapter = adapter
            mediator = TabLayoutMediator(tlListings, vpListings, object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // Titles follow adapter positions: 0 is buy and 1 is rent; any other position
                    // gets no title.
                    tab.text = when (position) {
                        0 -> getString(R.string.listings_buy)
                        1 -> getString(R.string.listings_rent)
                        else -> null
                    }
                }
            }).apply { attach() }
            ivAddProperty.setOnClickListener { presenter.onAddClicked() }
            // Setting a listener on SearchView's own close button replaces its built-in click
            // handling, so clearing the search is left to the presenter.
            svListings.findViewById<View>(R.id.search_close_btn).setOnClickListener {
                presenter.onSearchClearClicked()
            }
            svListings.clearFocus()
        }
    }

    override fun onStart() {
        // The agency is requested on every start, before the base onStart runs.
        presenter.getAgency()
        super.onStart()
    }

    override fun onDestroyView() {
        binding.svListings.apply {
            setOnQueryTextListener(null)
        }
        // The listener and adapter are released with the view; a new adapter is created in the
        // next onViewCreated.
        binding.vpListings.adapter = null
        super.onDestroyView()
        // The mediator is detached after the base teardown and nulled, so a later view gets a
        // fresh one.
        mediator?.detach()
        mediator = null
    }

    override fun setUserInfo(userInfo: UserInfo) {}

    override fun isAddProperyRequired(isAddPropertyRequired: Boolean) {}

    override fun onApplyWindowInsets(rootView: View) {
        super.onApplyWindowInsets(rootView)
        rootView.addSystemTopPadding()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun getScreenType(type: Int) {}

    override fun isRentAllowed(isAllowed: Boolean) {
        binding.run {
            // Falls back to 8f when the fragment has no context.
            tlListings.elevation = context?.dimenF(R.dimen.elevation_xlarge) ?: 8f
            // The setter calls notifyDataSetChanged. For example, false drops the item count to 1,
            // which removes the rent page and its tab.
            adapter.isRentAllowed = isAllowed
            tlListings.getTabAt(0)?.view?.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.tab_selector_sale
            )
            // Tab 0 is selected after each change, so the buy page is shown whatever tab was
            // active before.
            tlListings.getTabAt(0)?.select()
            tlListings.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), android.R.color.white))
        }
    }

    override fun initializeBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentListingsContainerBinding {
        return FragmentListingsContainerBinding.inflate(inflater, parent, false)
    }

    override fun setSearchText(query: String?) {
        // Passing false replaces the text without submitting the query.
        binding.svListings.setQuery(query, false)
    }

    override fun showSearch(show: Boolean) {
        binding.svListings.apply {
            // Both branches clear focus. Hiding also removes the listener, so later text edits are
            // not forwarded, and it hides the keyboard.
            if (show) {
                setOnQueryTextListener(queryTextListener)
            } else {
                setOnQueryTextListener(null)
                clearFocus()
                activity?.keyboard(false)
            }
            clearFocus()
        }
    }

    /**
     * Inner, so it can hand the enclosing fragment to FragmentStateAdapter and read its state.
     */
    inner class ListingsContainerPagerAdapter : FragmentStateAdapter(this) {

        private val fragmentFactory = FragmentFactory()

        var isRentAllowed = true
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Rent allowed gives 2 pages (buy, rent); otherwise there is only the buy page.
         */
        override fun getItemCount() = if (isRentAllowed) 2 else 1

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> Screens.Main.Listings.Sell.createFragment(fragmentFactory)
                1 -> {
                    if (isRentAllowed) {
                        Screens.Main.Listings.Rent.createFragment(fragmentFactory)
                    } else {
                        // Position 1 is valid only while rent is allowed; getItemCount keeps the
                        // pager from asking for it otherwise.
                        throw IllegalArgumentException("Provide correct position, current position is $position")
                    }
                }
                else -> throw IllegalArgumentException("Provide correct position, current position is $position")
            }
        }
    }
}

/*
 * Hosts a pager of listing pages with a Buy tab and, when the presenter allows it, a Rent tab,
 * along with a search box and a pair of checkboxes that switch between my and all listings. The
 * Moxy presenter drives the fragment through the ListingsContainerView callbacks. getScreenType
 * and isRentAllowed set the fields screenType, listingType and rentAllowed, which the inner pager
 * adapter reads when it builds pages. Because pages read listingType only when they are created,
 * each type switch installs a fresh adapter so every page is rebuilt. Search text reaches the
 * presenter only while showSearch(true) has installed the query listener.
 */
package com.zenratec.fatzoo.ui.main.listings

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.databinding.FragmentListingsAllMyBinding
import com.zenratec.fatzoo.entity.ListingType
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.color
import com.zenratec.fatzoo.extension.dimenF
import com.zenratec.fatzoo.extension.getRippleDrawable
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.visible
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

class ALLMyListingsFragment : BaseFragment<FragmentListingsAllMyBinding>(), ListingsContainerView {

    private val presenter by moxyPresenter { scope.getInstance<ListingsContainerPresenter>() }


    /**
     * Both callbacks return false, so the SearchView still performs its default handling.
     * Submitting also clears focus on the search box.
     */
    private val queryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String): Boolean {


            presenter.onSearchChanged(newText)

            return false
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            presenter.onSearchSubmitted(query)
            binding.svListings.clearFocus()
            return false
        }
    }
    /**
     * getScreenType maps 1 to MY_LISTING and 2 to NEW_INTEREST. The value is passed to every Sell
     * and Rent screen the adapter creates.
     */
    private var screenType: Int = 1
    /**
     * Holds the enum name as a string and is read in createFragment. Changing it affects only
     * pages created afterwards, which is why each click handler also replaces the adapter.
     */
    var listingType: String = ListingType.MY_LISTING.toString()

    /**
     * Installs bindings in this fragment's scope, so one SearchDelegate instance is shared within
     * the scope and a new SearchConfig is supplied.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(module {
            bind<SearchConfig>().toInstance(SearchConfig())
            bind<SearchDelegate>().singleton()
        })
    }

    private var mediator: TabLayoutMediator? = null
    /**
     * A new adapter copies this value when it is constructed. The default of true gives two tabs
     * until the presenter reports otherwise.
     */
    private var rentAllowed: Boolean = true
    override fun isAddProperyRequired(addPropery: Boolean) {

    }



    /**
     * The mediator is re-attached first, so it is observing the adapter when setRentAllowed calls
     * notifyDataSetChanged and it rebuilds the tabs for the new count. Tab 0 is then styled and
     * selected, so the Buy tab ends up selected whichever count applies.
     */
    override fun isRentAllowed(isRentAllowed: Boolean) {


        // Falls back to 8f when the fragment has no context.
        binding.tlListings.elevation = context?.dimenF(R.dimen.elevation_xlarge) ?: 8f
        rentAllowed = isRentAllowed
        mediator?.detach()
        mediator?.attach()
        adapter.setRentAllowed(isRentAllowed)

        binding.tlListings.getTabAt(0)?.view?.background = requireContext().getDrawable(R.drawable.tab_selector_sale)

        binding.tlListings.getTabAt(0)?.select()
        binding.tlListings.backgroundTintList =
            ColorStateList.valueOf(requireContext().getColor(android.R.color.white))


    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentListingsAllMyBinding.inflate(inflater, container, false)

    lateinit var adapter: ListingsContainerPagerAdapter

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    /**
     * Any value other than 1 or 2 is still stored in screenType but returns early, leaving
     * listingType unchanged. For example, 3 is stored while listingType keeps its previous value.
     */
    override fun getScreenType(screenType: Int) {

        this.screenType = screenType

        listingType = when (screenType) {
            1 -> ListingType.MY_LISTING.toString()
            2 -> ListingType.NEW_INTEREST.toString()
            else -> {
                return
            }
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    /**
     * The listener and adapter are cleared before super, while binding is still usable. The
     * mediator is detached and dropped afterwards.
     */
    override fun onDestroyView() {
        binding.svListings.setOnQueryTextListener(null)
        binding.vpListings.adapter = null
        super.onDestroyView()
        mediator?.detach()
        mediator = null
    }

    override fun onStart() {
        // Runs before super.onStart on every start, so the agency data is requested each time the
        // fragment becomes started.
        presenter.getAgency()
        super.onStart()
    }

    @SuppressLint("PrivateResource")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            adapter = ListingsContainerPagerAdapter()
            vpListings.adapter = adapter
            // Position 0 is labelled Buy and position 1 Rent. Any other position gets a null
            // label.
            mediator = TabLayoutMediator(tlListings, vpListings) { tab, position ->
                tab.text = when(position) {
                    0 -> getString(R.string.listings_buy)
                    1 -> getString(R.string.listings_rent)
                    else -> null
                }
            }.also { it.attach() }

            ivAddProperty.setOnClickListener { presenter.onAddClicked() }

            tvNewInterest.background = tvNewInterest.context.getRippleDrawable(
                    content = tvNewInterest.context.getTintDrawable(
                            drawableRes = R.drawable.bg_rectangle_solid_corners_20,
                            color = view.context.color(R.color.interestBgColor)
                    )
            )
            // Changes listingType without touching the checkboxes, then swaps in a new adapter so
            // both pages are recreated with NEW_INTEREST.
            tvNewInterest.setOnClickListener {

                listingType= ListingType.NEW_INTEREST.toString()


                adapter = ListingsContainerPagerAdapter()
                vpListings.adapter= adapter

            }
            cbMyListing.isChecked=true
        }

        with (binding){

            // Each handler sets both checkboxes explicitly, so the pair acts as an exclusive
            // choice. All listings also hides the new-interest button, and my listings shows it
            // again.
            cbAllListing.setOnClickListener {

                listingType = ListingType.ALL_LISTING.toString()

                tvNewInterest.visible(false)
                cbAllListing.isChecked=true
                cbMyListing.isChecked=false
                adapter= ListingsContainerPagerAdapter()
                binding.vpListings.adapter = adapter
            }

            cbMyListing.setOnClickListener {
                listingType= ListingType.MY_LISTING.toString()
                tvNewInterest.visible(true)

                cbMyListing.isChecked=true
                cbAllListing.isChecked=false
                adapter = ListingsContainerPagerAdapter()
                binding.vpListings.adapter = adapter
            }



            with(binding) {
                val resId = R.drawable.ic_back_arrow

                ivBack.setImageDrawable(
                        ivBack.context.getTintDrawable(
                                drawableRes = resId,
                                color = ivBack.context.getColor(R.color.accentColor)
                        )
                )

                ivBack.setOnClickListener { onBackClicked() }


                // Looks up the SearchView's own close button and routes its clicks to the
                // presenter instead of the SearchView's default clearing.
                val closeButton = svListings.findViewById<View>(R.id.search_close_btn)
                closeButton.setOnClickListener { presenter.onSearchClearClicked() }

                svListings.clearFocus()
            }
        }

    }

    override fun setSearchText(searchText: String?) {
        binding.svListings.setQuery(searchText, false)
    }

    /**
     * A null info leaves the label as it is. A null dayLikesAmount is formatted as 0.
     */
    override fun setUserInfo(info: UserInfo?) {
        info?.let {
            binding.tvNewInterest.text = String.format(
                    binding.tvNewInterest.context.getString(R.string.label_new_interests),
                    info.dayLikesAmount ?: 0
            )
        }
    }

    override fun showSearch(searchShowing: Boolean) {

        // While the fragment is not visible the call is ignored, and the current listener stays in
        // place.
        if(!isVisible) return
        with(binding.svListings) {
            if (searchShowing)
                setOnQueryTextListener(queryTextListener)
            else {
                setOnQueryTextListener(null)
                clearFocus()
                activity?.keyboard(false)
            }

            clearFocus()
        }
    }

    /**
     * The adapter reads the fragment's screenType and listingType at page-creation time. It copies
     * rentAllowed only at construction, and after that setRentAllowed updates the copy.
     */
    inner class ListingsContainerPagerAdapter : FragmentStateAdapter(this@ALLMyListingsFragment) {
        private val fragmentFactory = FragmentFactory()
        private var isRentAllowed: Boolean = rentAllowed

        override fun createFragment(position: Int): Fragment {

            val screen = when (position) {
                0 -> Screens.Main.Listings.Sell(screenType,listingType)
                // When rent is disallowed the item count is 1, so position 1 is not requested.
                // Positions above 1 always throw.
                1 -> if (isRentAllowed) Screens.Main.Listings.Rent(screenType,listingType)
                else throw IllegalArgumentException("Provide correct position, current position is $position")
                else -> throw IllegalArgumentException("Provide correct position, current position is $position")
            }

            return screen.createFragment(fragmentFactory)
        }

        override fun getItemCount(): Int {
            return if (isRentAllowed) 2 else 1
        }

        fun setRentAllowed(isRentAllowed: Boolean) {
            this.isRentAllowed = isRentAllowed
            // Makes the pager re-query getItemCount, and lets an attached TabLayoutMediator
            // repopulate the tabs.
            notifyDataSetChanged()
        }

    }
}

/*
 * A bottom-bar tap does not swap fragments itself. The item id is looked up in tabs and the
 * matching screen goes to MainPresenter.onTabSelected. The presenter answers through
 * MainView.selectTab, which checks the item and shows or adds the tab's fragment in
 * main_screen_container. The tabs list is rebuilt from menuMode at each read, so item ids map to
 * the screens of the menu that initBottomMenu last set (SHORT_MENU until then). Back presses reach
 * the visible tab before the presenter.
 */
package com.zenratec.fatzoo.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.databinding.FragmentMainBinding
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.removeBadges
import com.zenratec.fatzoo.extension.showBadge
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.model.data.SelectedTabDelegate
import com.zenratec.fatzoo.presentation.main.MainPresenter
import com.zenratec.fatzoo.presentation.main.MainView
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.FlowFragment
import com.zenratec.fatzoo.ui.global.dialogs.FilterActionPicker
import com.zenratec.fatzoo.ui.global.entity.BottomMenuMode
import com.zenratec.fatzoo.ui.global.entity.PushType
import com.zenratec.fatzoo.ui.main.agent_home.AgentHomeFragment
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject

/**
 * The main screen after login: the bottom tabs (Screens.Main) over one container. Buyers get the
 * short menu (search, liked, calendar, chat, more), agents the long one, in which the first two
 * items open the agent home and the search filters. Each tab's fragment is made once and then
 * shown or hidden, so a tab keeps its state while another is open. The tabs share this flow's
 * SelectedTabDelegate, which tells their presenters which tab is on screen.
 */
class MainFlowFragment : FlowFragment<FragmentMainBinding>(), MainView,
    FilterActionPicker.Listener, AgentHomeFragment.SelectProfileTab {

    override val parentScopeName = DI.SERVER_SCOPE

    /**
     * Installs the flow's own bindings into its scope: navigation built on the parent Router, the
     * tutorial flag wrapped for injection, and a SelectedTabDelegate bound as a singleton, so
     * every tab resolved from this scope gets the same instance.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(
            FlowNavigationModule(scope.getInstance(Router::class.java)),
            module {
                bind(PrimitiveWrapper::class).toInstance(PrimitiveWrapper(withTutorial))
                bind(SelectedTabDelegate::class).singleton()
            }
        )
    }

    private val router: Router by inject()

    private val presenter by moxyPresenter { scope.getInstance(MainPresenter::class.java) }

    private val withTutorial: Boolean
        get() = arguments?.getBoolean(ARG_WITH_TUTORIAL) ?: false

    private var menuMode = BottomMenuMode.SHORT_MENU

    /** The menu item of each tab, in menu order, for the menu shown. */
    private val tabs: List<Pair<Int, FragmentScreen>>
        get() = when (menuMode) {
            BottomMenuMode.SHORT_MENU -> listOf(
                R.id.tab_search to Screens.Main.Search,
                R.id.tab_liked to Screens.Main.Like,
                R.id.tab_calendar to Screens.Main.Calendar,
                R.id.tab_chat to Screens.Main.Chat,
                R.id.tab_more to Screens.Main.More
            )
            BottomMenuMode.LONG_MENU -> listOf(
                R.id.tab_search to Screens.Main.Listing,
                R.id.tab_liked to Screens.Main.SearchFilter,
                R.id.tab_calendar to Screens.Main.Calendar,
                R.id.tab_chat to Screens.Main.Chat,
                R.id.tab_more to Screens.Main.More
            )
        }

    /**
     * Only fragments added to the tab container, hidden ones included; dialog fragments such as
     * the filter picker have another id and are left out.
     */
    private val tabFragments
        get() = childFragmentManager.fragments.filter { it.id == R.id.main_screen_container }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMainBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the router declared with inject(), so it is read only after onCreate.
        scope.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivAnimLiked.visible(false)
        // The item is reported as selected even when no tab matches; the presenter decides what
        // opens and checks the item again through selectTab.
        binding.bottomBar.setOnNavigationItemSelectedListener { item ->
            tabs.firstOrNull { it.first == item.itemId }?.let { presenter.onTabSelected(it.second) }
            true
        }
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        binding.bottomBar.addSystemBottomPadding()
    }

    /**
     * Only the second item is relabelled for the long menu; the other items keep their titles and
     * icons, and the screen behind each item comes from tabs.
     */
    override fun initBottomMenu(menuMode: BottomMenuMode, pushType: String) {
        this.menuMode = menuMode
        if (menuMode == BottomMenuMode.LONG_MENU) {
            binding.bottomBar.menu.findItem(R.id.tab_liked).apply {
                setTitle(R.string.settings_my_filters)
                setIcon(R.drawable.ic_filter_search)
            }
        }
        // A restored flow keeps the tab it had; a new one opens the tab a push asks for, or the
        // first.
        if (tabFragments.isEmpty()) {
            // Assigning selectedItemId runs the listener set in onViewCreated, so the first tab
            // also opens through the presenter. For example, a NEW_MESSAGE push opens chat, and
            // any unknown type opens the first tab.
            binding.bottomBar.selectedItemId = when (pushType) {
                PushType.PAST_APPOINTMENT.value -> R.id.tab_calendar
                PushType.NEW_MESSAGE.value, PushType.CUSTOM_MESSAGE.value -> R.id.tab_chat
                else -> R.id.tab_search
            }
        }
    }

    override fun selectTab(tab: FragmentScreen) {
        // The menu item is checked first. Then the fragment for tab is shown, or created on first
        // use, and the one shown before is hidden. It returns early when that fragment is already
        // the visible one, so a repeat tap changes nothing.
        tabs.firstOrNull { it.second == tab }?.let { (itemId, _) ->
            binding.bottomBar.menu.findItem(itemId).isChecked = true
        }
        // The tag is the screen's class name, so each screen has at most one fragment in this
        // manager.
        val tag = tab.javaClass.name
        val current = tabFragments.firstOrNull { !it.isHidden }
        val target = childFragmentManager.findFragmentByTag(tag)
        if (current != null && current == target) return
        childFragmentManager.beginTransaction().apply {
            if (target == null) {
                add(R.id.main_screen_container, tab.createFragment(childFragmentManager.fragmentFactory), tag)
            } else {
                show(target)
            }
            current?.let { hide(it) }
        }.commitNow()
    }

    override fun showFilterActionPicker(show: Boolean) {
        // A transaction after the state is saved would throw, so the picker is left as it is then.
        if (!isAdded || instanceStateSaved) return
        val picker = childFragmentManager.findFragmentByTag(FILTER_ACTION_PICKER_TAG)
        // Acts only when the wanted state differs from the current one; otherwise it returns
        // without running transactions.
        if (picker == null && show) {
            FilterActionPicker().show(childFragmentManager, FILTER_ACTION_PICKER_TAG)
        } else if (picker != null && !show) {
            (picker as FilterActionPicker).dismissAllowingStateLoss()
        } else {
            return
        }
        // Runs the show or dismiss now, so a quick second call finds the picker by tag in its new
        // state.
        childFragmentManager.executePendingTransactions()
    }

    override fun setEventsCount(unreadThreadsCount: Int, newListingsCount: Int) {
        showCount(R.id.tab_chat, unreadThreadsCount)
        showCount(R.id.tab_search, newListingsCount)
    }

    private fun showCount(itemId: Int, count: Int) {
        // A count of zero or less removes the badge instead of showing it.
        if (count > 0) {
            binding.bottomBar.showBadge(context, itemId, count.toString())
        } else {
            removeBadges(binding.bottomBar, itemId)
        }
    }

    override fun onFilterActionPickerSubmit(action: HouseAction) {
        presenter.onFilterActionPickerSubmit(action)
    }

    override fun onFilterActionPickerCancel() {
        presenter.onFilterActionPickerCancel()
    }

    override fun selectProfileTab() {
        binding.bottomBar.selectedItemId = R.id.tab_more
    }

    /**
     * The visible tab handles back when it is a BaseFragment; with no such tab the presenter does.
     */
    override fun onBackClicked() {
        (tabFragments.firstOrNull { !it.isHidden } as? BaseFragment<*>)?.onBackClicked()
            ?: presenter.onBackClicked()
    }

    override fun onExit() {
        router.exit()
    }

    companion object {
        private const val ARG_WITH_TUTORIAL = "arg with tutorial"
        private const val FILTER_ACTION_PICKER_TAG = "filter action picker"

        /**
         * The tutorial flag travels in the arguments, so it survives recreation and can be read
         * when the scope is built.
         */
        fun newInstance(withTutorial: Boolean) = MainFlowFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_WITH_TUTORIAL, withTutorial) }
        }
    }
}

/*
 * Defines the app's flow-level navigation destinations for Cicerone routing. Flows that take no
 * arguments are singleton objects built on Screens.FlowAppScreen and handed their fragment class.
 * Flows that need arguments, and a few that do not, are functions that return a Cicerone
 * FragmentScreen. The lambda inside each FragmentScreen captures the call's arguments and builds
 * the fragment when Cicerone invokes it, not when the screen object is created. Callers pass the
 * returned values to a router.
 */
package com.zenratec.fatzoo

import com.github.terrakok.cicerone.androidx.FragmentScreen

import com.google.android.gms.maps.model.LatLng
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseStatisticType
import com.zenratec.fatzoo.ui.agency.AgencyFlowFragment
import com.zenratec.fatzoo.ui.appointment.AppointmentFlowFragment
import com.zenratec.fatzoo.ui.auth.AuthFlowFragment
import com.zenratec.fatzoo.ui.chat.ChatFlowFragment
import com.zenratec.fatzoo.ui.client_profile.ClientProfileFlowFragment
import com.zenratec.fatzoo.ui.filter.FilterFlowFragment
import com.zenratec.fatzoo.ui.filter.FilterPickerFlowFragment
import com.zenratec.fatzoo.ui.filters.FiltersFlowFragment
import com.zenratec.fatzoo.ui.global.entity.FilterMode
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import com.zenratec.fatzoo.ui.house.HouseFlowFragment
import com.zenratec.fatzoo.ui.house.MapFlowFragment
import com.zenratec.fatzoo.ui.house.NotificationFlowFragment
import com.zenratec.fatzoo.ui.inside_tutorial.InsideTutorialFlowFragment
import com.zenratec.fatzoo.ui.inside_tutorial.InsideTutorialFlowSecondFragment
import com.zenratec.fatzoo.ui.insight.InsightFlowFragment
import com.zenratec.fatzoo.ui.listing.ListingFlowFragment
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import com.zenratec.fatzoo.ui.main.listings.ListingsFlowFragment
import com.zenratec.fatzoo.ui.main.search.WebFlowFragment
import com.zenratec.fatzoo.ui.new_password.NewPasswordFlowFragment
import com.zenratec.fatzoo.ui.notification.NotificationFlowFragment as NotificationVendorFragmentSource
import com.zenratec.fatzoo.ui.notification.NotificationVendorFlowFragment
import com.zenratec.fatzoo.ui.other.OtherProfileFlowFragment
import com.zenratec.fatzoo.ui.profile_edit.AgentProfileEditFlowFragment
import com.zenratec.fatzoo.ui.profile_edit.ProfileEditFlowFragment
import com.zenratec.fatzoo.ui.reset.ResetFlowFragment
import com.zenratec.fatzoo.ui.search_chat.SearchChatFlowFragment
import com.zenratec.fatzoo.ui.vendor_log_in.VendorLogInFlowFragment

object Flow {

    /**
     * Because these are objects, every navigation to one of them reuses the same screen instance,
     * and no arguments can reach the fragment.
     */
    object Auth : Screens.FlowAppScreen(AuthFlowFragment::class)

    object VendorAuth : Screens.FlowAppScreen(VendorLogInFlowFragment::class)

    /**
     * This screen and ResetPasswordorNewPassword both lead to ResetFlowFragment. This one passes
     * only the class, while the function passes a flag through newInstance.
     */
    object Reset : Screens.FlowAppScreen(ResetFlowFragment::class)

    object ProfileEdit : Screens.FlowAppScreen(ProfileEditFlowFragment::class)

    object ProfileEditAgent : Screens.FlowAppScreen(AgentProfileEditFlowFragment::class)


    object Agency : Screens.FlowAppScreen(AgencyFlowFragment::class)

    object Filters : Screens.FlowAppScreen(FiltersFlowFragment::class)

    object SearchChat : Screens.FlowAppScreen(SearchChatFlowFragment::class)

    /**
     * Type defaults to 1 when omitted, and the number goes unchanged into
     * ListingsFlowFragment.newInstance.
     */
    fun AgentListing(
            type: Int = 1
    ) = FragmentScreen(
            fragmentCreator = { ListingsFlowFragment.newInstance(type) }
    )

    fun Appointment(
            houseId: Int,
            entityId: String
    ) = FragmentScreen(
            fragmentCreator = { AppointmentFlowFragment.newInstance(houseId, entityId) }
    )

    /**
     * With the default of false, a call such as Chat("x") opens the chat without asking for the
     * appointment dialog.
     */
    fun Chat(
            entityId: String,
            shouldShowAppointmentDialog: Boolean = false
    ) = FragmentScreen(
            fragmentCreator = { ChatFlowFragment.newInstance(entityId, shouldShowAppointmentDialog) }
    )

    fun ClientProfile(
            id: String
    ) = FragmentScreen(
            fragmentCreator = { ClientProfileFlowFragment.newInstance(id) }
    )

    /**
     * Omitted values fall back to id 0, HouseAction.BUY and isSearchTab false. All four arguments
     * go to the factory in the same order.
     */
    fun Filter(
            filterMode: FilterMode,
            id: Int = 0,
            houseAction: HouseAction = HouseAction.BUY,
            isSearchTab: Boolean = false
    ) = FragmentScreen(
            fragmentCreator = { FilterFlowFragment.newInstance(filterMode, id, houseAction, isSearchTab) }
    )

    /**
     * This has no arguments, yet it is a function rather than an object, so each call builds a new
     * FragmentScreen. Its lambda calls the fragment's constructor directly instead of a
     * newInstance factory.
     */
    fun FilterPicker() = FragmentScreen(
            fragmentCreator = { FilterPickerFlowFragment() }
    )

    /**
     * NotificationHouse takes the same three arguments but builds a different fragment. Routing to
     * the wrong one changes the UI even though the call compiles.
     */
    fun House(
            houseId: Int,
            houseMode: HouseMode,
            houseInfo: HouseInfo
    ) = FragmentScreen(
            fragmentCreator = { HouseFlowFragment.newInstance(houseId, houseMode, houseInfo) }
    )

    fun InsideTutorial() = FragmentScreen(
            fragmentCreator = { InsideTutorialFlowFragment() }
    )

    fun InsideTutorialSecond() = FragmentScreen(
            fragmentCreator = { InsideTutorialFlowSecondFragment() }
    )

    fun Insight(
            houseId: Int,
            houseStatisticType: HouseStatisticType
    ) = FragmentScreen(
            fragmentCreator = { InsightFlowFragment.newInstance(houseId, houseStatisticType) }
    )

    /**
     * ListingId defaults to 0 when only a mode is given.
     */
    fun Listing(
            listingMode: ListingMode,
            listingId: Int = 0
    ) = FragmentScreen(
            fragmentCreator = { ListingFlowFragment.newInstance(listingMode, listingId) }
    )

    fun Main(
            withTutorial: Boolean
    ) = FragmentScreen(
            fragmentCreator = { MainFlowFragment.newInstance(withTutorial) }
    )

    /**
     * The map position, address and circle flag are captured together. They reach MapFlowFragment
     * only when Cicerone runs the lambda.
     */
    fun Map(
            position: LatLng,
            address: String,
            isCircleAllowed: Boolean
    ) = FragmentScreen(
            fragmentCreator = { MapFlowFragment.newInstance(position, address, isCircleAllowed) }
    )

    fun NewPassword(
            phone: String
    ) = FragmentScreen(
            fragmentCreator = { NewPasswordFlowFragment.newInstance(phone) }
    )

    /**
     * This builds the ui.notification NotificationFlowFragment, imported under the alias
     * NotificationVendorFragmentSource. The alias is needed because the plain name
     * NotificationFlowFragment refers to the ui.house class used by NotificationHouse.
     */
    fun Notification(
            isAgent: Boolean
    ) = FragmentScreen(
            fragmentCreator = { NotificationVendorFragmentSource.newInstance(isAgent) }
    )

    fun NotificationHouse(
            houseId: Int,
            houseMode: HouseMode,
            houseInfo: HouseInfo
    ) = FragmentScreen(
            fragmentCreator = { NotificationFlowFragment.newInstance(houseId, houseMode, houseInfo) }
    )

    /**
     * Unlike Notification, this takes no agent flag and builds NotificationVendorFlowFragment with
     * its constructor.
     */
    fun NotificationVendor() = FragmentScreen(
            fragmentCreator = { NotificationVendorFlowFragment() }
    )

    /**
     * FirstLaunch is true unless the caller passes false.
     */
    fun OtherProfile(
            id: String,
            firstLaunch: Boolean = true
    ) = FragmentScreen(
            fragmentCreator = { OtherProfileFlowFragment.newInstance(id, firstLaunch) }
    )

    /**
     * The flag goes into ResetFlowFragment.newInstance, the same fragment the Reset object opens
     * without arguments.
     */
    fun ResetPasswordorNewPassword(
            isResetPasswords: Boolean
    ) = FragmentScreen(
            fragmentCreator = { ResetFlowFragment.newInstance(isResetPasswords) }
    )

    fun Web(
            address: String
    ) = FragmentScreen(
            fragmentCreator = { WebFlowFragment.newInstance(address) }
    )
}

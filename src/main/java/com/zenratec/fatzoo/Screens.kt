/*
 * Defines the Cicerone navigation destinations for the app's fragments, grouped into nested
 * objects by feature so callers write paths such as Screens.Main.Search. A destination is built in
 * one of two ways. AppScreen singletons wrap a fragment class and build it through its no-argument
 * constructor. Factory functions and FragmentScreen-delegating objects instead call a fragment's
 * newInstance with arguments inside a creator lambda. In both cases the creator runs each time the
 * navigator shows the screen, so every navigation gets a fresh fragment, and only AppScreen
 * subclasses replace the default screenKey.
 */
package com.zenratec.fatzoo

import androidx.fragment.app.Fragment

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import com.google.android.gms.maps.model.LatLng
import com.zenratec.fatzoo.entity.AppointmentState
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.entity.ListingType
import com.zenratec.fatzoo.ui.agency.AgencyInfoFragment
import com.zenratec.fatzoo.ui.appointment.BookAppointmentFragment
import com.zenratec.fatzoo.ui.auth.favorite.SelectFavoriteFragment
import com.zenratec.fatzoo.ui.auth.login.LoginFragment
import com.zenratec.fatzoo.ui.auth.password.PasswordFragment
import com.zenratec.fatzoo.ui.auth.phone.PhoneFragment
import com.zenratec.fatzoo.ui.auth.phone_verification.PhoneVerificationFragment
import com.zenratec.fatzoo.ui.auth.pre_authorization.PreAuthorizationFragment
import com.zenratec.fatzoo.ui.auth.register.RegisterFragment
import com.zenratec.fatzoo.ui.auth.tutorial.TutorialFragment
import com.zenratec.fatzoo.ui.chat.UserChatFragment
import com.zenratec.fatzoo.ui.chat.UserChatInfoFragment
import com.zenratec.fatzoo.ui.client_profile.ClientProfileFragment
import com.zenratec.fatzoo.ui.filter.filter.FilterFragment
import com.zenratec.fatzoo.ui.filter.filter.FilterPickerFragment
import com.zenratec.fatzoo.ui.filters.filters.FiltersFragment
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import com.zenratec.fatzoo.ui.house.HouseExtraInfoFragment
import com.zenratec.fatzoo.ui.house.FullScreenMapFragment
import com.zenratec.fatzoo.ui.house.NotificationHouseDetailsFragment
import com.zenratec.fatzoo.ui.house.PushHouseDetailsFragment
import com.zenratec.fatzoo.ui.inside_tutorial.InsideTutorialFragment
import com.zenratec.fatzoo.ui.inside_tutorial.InsideTutorialSecondFragment
import com.zenratec.fatzoo.ui.insight.insight.InsightFragment
import com.zenratec.fatzoo.ui.listing.address.AddressListingFragment
import com.zenratec.fatzoo.ui.listing.address_auto_complete.AddressAutoCompleteFragment
import com.zenratec.fatzoo.ui.listing.description.DescriptionListingFragment
import com.zenratec.fatzoo.ui.listing.image.ImageListingFragment
import com.zenratec.fatzoo.ui.listing.listing.ListingFragment
import com.zenratec.fatzoo.ui.listing.property.PropertyListingFragment
import com.zenratec.fatzoo.ui.listing.time.TimeListingFragment
import com.zenratec.fatzoo.ui.main.agent_home.AgentHomeFragment
import com.zenratec.fatzoo.ui.main.appointments.AppointmentsContainerFragment
import com.zenratec.fatzoo.ui.main.appointments.AppointmentsFragment
import com.zenratec.fatzoo.ui.main.chat.ChatFragment
import com.zenratec.fatzoo.ui.main.client.ClientFragment
import com.zenratec.fatzoo.ui.main.liked.LikedContainerFragment
import com.zenratec.fatzoo.ui.main.liked.LikedFragment
import com.zenratec.fatzoo.ui.main.listings.ALLMyListingsFragment
import com.zenratec.fatzoo.ui.main.listings.ListingsContainerFragment
import com.zenratec.fatzoo.ui.main.listings.ListingsFragment
import com.zenratec.fatzoo.ui.main.search.SearchFragment
import com.zenratec.fatzoo.ui.main.search.WebViewFragment
import com.zenratec.fatzoo.ui.main.search_filter.SearchFilterFragment
import com.zenratec.fatzoo.ui.main.settings.SettingsFragment
import com.zenratec.fatzoo.ui.minute_list.MinuteListImageListingFragment
import com.zenratec.fatzoo.ui.minute_list.MinuteListingDescriptionFragment
import com.zenratec.fatzoo.ui.minute_list.MinuteListingPreviewFragment
import com.zenratec.fatzoo.ui.minute_list.MinuteListingPropertyDetailsFragment
import com.zenratec.fatzoo.ui.minute_list.MinuteListingsContainerFragment
import com.zenratec.fatzoo.ui.minute_list.amazing_propertry.AmazingPropertyCheckFragment
import com.zenratec.fatzoo.ui.new_password.new_password.NewPasswordFragment
import com.zenratec.fatzoo.ui.notification.NotificationDialogFragment
import com.zenratec.fatzoo.ui.notification.NotificationVendorDialogFragment
import com.zenratec.fatzoo.ui.other.OtherProfileFragment
import com.zenratec.fatzoo.ui.place_auto_complete.PlaceAutoCompleteFragment
import com.zenratec.fatzoo.ui.profile_edit.AgentProfileEditFragment
import com.zenratec.fatzoo.ui.profile_edit.ProfileEditFragment
import com.zenratec.fatzoo.ui.reset.new_password.ResetNewPasswordFragment
import com.zenratec.fatzoo.ui.reset.reset.ResetFragment
import com.zenratec.fatzoo.ui.reset.verification.ResetVerificationFragment
import com.zenratec.fatzoo.ui.search_chat.search_chat.SearchChatFragment
import com.zenratec.fatzoo.ui.vendor_log_in.VendorLoginFragment
import com.zenratec.fatzoo.ui.vendor_log_in.main.VendorHomeFragment

import androidx.fragment.app.FragmentFactory

import kotlin.reflect.KClass

/**
 * Holds only nested singletons and factory functions and keeps no state, so any screen can be
 * referenced from anywhere without setup.
 */
object Screens {

    // Screen whose fragment is created reflectively through its no-arg constructor
    abstract class AppScreen(private val fragment: KClass<out Fragment>) : FragmentScreen by FragmentScreen(
        fragmentCreator = object : Creator<FragmentFactory, Fragment> {
            /**
             * The fragment class is captured from the AppScreen constructor argument, so one
             * creator object serves one screen for its whole lifetime.
             */
            override fun create(it: FragmentFactory): Fragment {
                // Class.newInstance needs a public no-argument constructor and throws if the
                // fragment lacks one. The FragmentFactory argument is ignored, and each create call builds a
                // new fragment instance.
                return fragment.java.newInstance()
            }
        }
    ) {
        // Cicerone 7 keys a FragmentScreen by its creator's class, which is the same for every
        // AppScreen; each screen is keyed by its own class, so that backTo finds it.
        override val screenKey: String get() = javaClass.name
    }

    /**
     * Adds no members, so a subclass behaves exactly like an AppScreen, including building its
     * fragment reflectively and keying itself by its own class name.
     */
    abstract class FlowAppScreen(flowFragment: KClass<out Fragment>) : AppScreen(flowFragment)

    object Appointment {
        object BookAppointment : AppScreen(BookAppointmentFragment::class)
    }

    /**
     * Screens that need no input are AppScreen objects, while Password and PhoneVerification are
     * functions because their fragments need the values collected in earlier auth steps.
     */
    object Auth {
        object PreAuthorization : AppScreen(PreAuthorizationFragment::class)

        object Login : AppScreen(LoginFragment::class)

        object Phone : AppScreen(PhoneFragment::class)
        object Register : AppScreen(RegisterFragment::class)



        object VendorLogIn : AppScreen(VendorLoginFragment::class)

        object SelectFavorite : AppScreen(SelectFavoriteFragment::class)

        object Tutorial : AppScreen(TutorialFragment::class)

        /**
         * Each call returns a new FragmentScreen whose lambda captures phone, and unlike the
         * AppScreen objects it keeps FragmentScreen's default screenKey.
         */
        fun  Password(phone:String) = FragmentScreen(fragmentCreator = { PasswordFragment.newInstance(phone)})

        /**
         * The four values are captured when the screen is built and passed to newInstance in the
         * same order each time the fragment is created.
         */
        fun  PhoneVerification(phone: String,password:String,fullname:String,agent:Boolean) = FragmentScreen(fragmentCreator = {
            PhoneVerificationFragment.newInstance(phone,password,fullname,agent)
        })
    }

    object ProfileEdit {
        object ProfileEdit: AppScreen(ProfileEditFragment::class)
    }
    object ProfileEditAgent {
        object ProfileEdit: AppScreen(AgentProfileEditFragment::class)
    }
    object OtherProfile {
        object Profile: AppScreen(OtherProfileFragment::class)
    }

    object ClientProfile {
        object ClientProfile: AppScreen(ClientProfileFragment::class)
    }
    object Agency {
        object AgencyInfo: AppScreen(AgencyInfoFragment::class)
    }

    object Filters{
        object Filters: AppScreen(FiltersFragment::class)
    }

    object Insight{
        object Insight: AppScreen(InsightFragment::class)
    }

    object SearchChat{
        object SearchChat: AppScreen(SearchChatFragment::class)
    }

    /**
     * Sits directly under Screens rather than inside a feature group, so it is referenced as
     * Screens.FilterPicker.
     */
    object FilterPicker : AppScreen(FilterPickerFragment::class)

    object Listing {
        object Listing : AppScreen(ListingFragment::class)

        object Address : AppScreen(AddressListingFragment::class)

        /**
         * This object and the AddressAutoComplete function below share a name: the bare name
         * resolves to this argument-free screen, while a call such as AddressAutoComplete(true, 1)
         * resolves to the function, because the object declares no invoke operator.
         */
        object AddressAutoComplete : AppScreen(AddressAutoCompleteFragment::class)
        object Property : AppScreen(PropertyListingFragment::class)

        object Description : AppScreen(DescriptionListingFragment::class)

        object Time : AppScreen(TimeListingFragment::class)

        object Image : AppScreen(ImageListingFragment::class)

        /**
         * houseAction is taken here as an Int and handed to newInstance as is, together with
         * isPreList, each time the fragment is built.
         */
        fun AddressAutoComplete(isPreList: Boolean, houseAction: Int) = FragmentScreen(fragmentCreator = { AddressAutoCompleteFragment.newInstance(isPreList, houseAction) })
    }

    object AmazingPropertyListing {
        object Check : AppScreen(AmazingPropertyCheckFragment::class)
    }

    object Notification {
        object NotificationDialog : AppScreen(NotificationDialogFragment::class)

        object NotificationVendorDialog: AppScreen(NotificationVendorDialogFragment::class)
    }

    object House {
        /**
         * Builds NotificationHouseDetailsFragment from the house id, mode and preview info, all
         * captured when this function is called.
         */
        fun NotificationHouseDetails(houseId: Int,houseMode: HouseMode,previewHouseInfo: HouseInfo) = FragmentScreen(fragmentCreator = { NotificationHouseDetailsFragment.newInstance(houseId,houseMode,previewHouseInfo) })

        object HouseExtraInfo : AppScreen(HouseExtraInfoFragment::class)

        /**
         * Creates PushHouseDetailsFragment through its no-argument constructor, so none of the id,
         * mode or preview values that PushHouseDetails passes reach the fragment.
         */
        object Main : AppScreen(PushHouseDetailsFragment::class)

        fun PushHouseDetails(houseId: Int,houseMode: HouseMode,previewHouseInfo: HouseInfo) = FragmentScreen(fragmentCreator = { PushHouseDetailsFragment.newInstance(houseId,houseMode,previewHouseInfo) })
    }

    object Map {
        /**
         * The position, address and circle flag are captured at call time and passed to
         * FullScreenMapFragment.newInstance on each creation.
         */
        fun FullscreenMap(position: LatLng, address: String, isCircleAllowed: Boolean) =
            FragmentScreen(
                fragmentCreator = {
                    FullScreenMapFragment.newInstance(position, address, isCircleAllowed)
                }
            )
    }

    object Tutorial {
        object InsideTutorial : AppScreen(InsideTutorialFragment::class)

        object InsideTutorialSecond : AppScreen(InsideTutorialSecondFragment::class)
    }

    object Main {
        /**
         * Several Main entries point at classes whose names differ from the object names: Listing
         * opens AgentHomeFragment, AgentListing opens ALLMyListingsFragment, Like opens
         * LikedContainerFragment, Calendar opens AppointmentsContainerFragment and More opens
         * SettingsFragment.
         */
        object Listing : AppScreen(AgentHomeFragment::class)
        object AgentListing : AppScreen(ALLMyListingsFragment::class)

        object Client: AppScreen(ClientFragment::class)

        object SearchFilter : AppScreen(SearchFilterFragment::class)

        object Search : AppScreen(SearchFragment::class)

        object Like : AppScreen(LikedContainerFragment::class)

        object Chat : AppScreen(ChatFragment::class)

        object Calendar: AppScreen(AppointmentsContainerFragment::class)
        object More : AppScreen(SettingsFragment::class)

        object VendorHome : AppScreen(VendorHomeFragment::class)

        object SearchScreen {
            object Filter : AppScreen(FilterFragment::class)

            object PlaceAutoComplete : AppScreen(PlaceAutoCompleteFragment::class)
        }

        object Liked {

            /**
             * Each of these three objects delegates to a single FragmentScreen built once, but its
             * lambda still runs on every navigation, so a new LikedFragment is created each time.
             * The three differ only in the InterestLevel they pass.
             */
            object Liked: FragmentScreen by FragmentScreen(fragmentCreator = { LikedFragment.newInstance(InterestLevel.LIKE) })

            object NotLiked : FragmentScreen by FragmentScreen(fragmentCreator = { LikedFragment.newInstance(InterestLevel.DISLIKE) })

            object Scheduled : FragmentScreen by FragmentScreen(fragmentCreator = { LikedFragment.newInstance(InterestLevel.SCHEDULED) })
        }

        object Appointments {
            /**
             * As with the Liked screens, Upcoming and Passed share the fragment class and differ
             * only in the AppointmentState given to newInstance.
             */
            object Upcoming : FragmentScreen by FragmentScreen(fragmentCreator = { AppointmentsFragment.newInstance(AppointmentState.UPCOMING) })

            object Passed : FragmentScreen by FragmentScreen(fragmentCreator = { AppointmentsFragment.newInstance(AppointmentState.PASSED) })
        }

        object Listings {
            /**
             * Fixes the screen type at 1 and passes the listing type as the string produced by
             * ListingType.ALL_LISTING.toString(), together with HouseAction.RENT.
             */
            object Rent : FragmentScreen by FragmentScreen(fragmentCreator = {
                ListingsFragment.newInstance(
                    HouseAction.RENT,
                    1,
                    ListingType.ALL_LISTING.toString()
                )
            })

            /**
             * Identical to Rent except that it passes HouseAction.BUY, so the two tabs share one
             * fragment class.
             */
            object Sell : FragmentScreen by FragmentScreen(fragmentCreator = {
                ListingsFragment.newInstance(
                    HouseAction.BUY,
                    1,
                    ListingType.ALL_LISTING.toString()
                )
            })

            /**
             * Shares its name with the Rent object: a bare Rent picks the fixed screen type 1 with
             * ALL_LISTING, while Rent(2, someType) passes 2 and that string through to
             * ListingsFragment with HouseAction.RENT.
             */
            fun Rent(screenType: Int, listingType: String) =
                FragmentScreen(
                    fragmentCreator = {
                        ListingsFragment.newInstance(
                            HouseAction.RENT,
                            screenType,
                            listingType
                        )
                    }
                )

            /**
             * The counterpart of Rent(screenType, listingType): the same arguments go through, but
             * the action is HouseAction.BUY.
             */
            fun Sell(screenType: Int, listingType: String) =
                FragmentScreen(
                    fragmentCreator = {
                        ListingsFragment.newInstance(
                            HouseAction.BUY,
                            screenType,
                            listingType
                        )
                    }
                )
        }

    }

    object Chat {
        /**
         * Both chat screens are argument-free AppScreen objects, so anything the fragments need
         * must reach them by means other than constructor arguments.
         */
        object UserChat : AppScreen(UserChatFragment::class)

        object Info : AppScreen(UserChatInfoFragment::class)
    }

    object WebView {
        /**
         * The url is captured when the screen is built, and the same string is passed to every
         * WebViewFragment this screen creates.
         */
        fun WebView(url: String) = FragmentScreen(fragmentCreator = { WebViewFragment.newInstance(url) })
    }

    object AgentListing {
        /**
         * Opens ListingsContainerFragment, which is a different class from Main.AgentListing even
         * though the names are close.
         */
        object Listing : AppScreen(ListingsContainerFragment::class)
    }

    object NewPassword {
        object NewPassword : AppScreen(NewPasswordFragment::class)
    }

    object MinuteListing {
        object PropertyDetails : AppScreen(MinuteListingPropertyDetailsFragment::class)

        object Description : AppScreen(MinuteListingDescriptionFragment::class)

        object ImageListing : AppScreen(MinuteListImageListingFragment::class)

        object PreviewListing : AppScreen(MinuteListingPreviewFragment::class)

        /**
         * The defaults let callers pass only the mode: MinuteListing(mode) builds the container
         * with listing id 0 and isAmazingProperty false, while MinuteListing(mode, 42, true)
         * passes 42 and true.
         */
        fun MinuteListing(listingMode: ListingMode, listingId: Int = 0,isAmazingProperty:Boolean = false) =
            FragmentScreen(fragmentCreator = { MinuteListingsContainerFragment.newInstance(listingMode, listingId,isAmazingProperty) })
    }

    object Reset {
        object Reset : AppScreen(ResetFragment::class)

        /**
         * The phone value is captured at call time and handed to
         * ResetVerificationFragment.newInstance on each creation.
         */
        fun Verification(phone: String) = FragmentScreen(fragmentCreator = { ResetVerificationFragment.newInstance(phone) })

        /**
         * When mobile is omitted, the default literal is passed through unchanged as the fourth
         * argument, so the fragment always receives a non-null mobile string.
         */
        fun NewPassword(
            resetPasswordId: String,
            isResetPassword: Boolean,
            name: String,
            mobile: String = "000000000"
        ) =
            FragmentScreen(
                fragmentCreator = {
                    ResetNewPasswordFragment.newInstance(
                        resetPasswordId,
                        isResetPassword,
                        name,
                        mobile
                    )
                }
            )
    }
}

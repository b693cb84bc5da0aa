/*
 * Checks, case by case, that each list adapter draws its rows with the expected delegate and text,
 * and that a row tap reaches the listener it was given. Each Case holds a factory that builds the
 * adapter around a shared clicks list, the expected rows and an optional tap. The companion turns
 * the labelled cases into the runner's parameters. The single test hosts the adapter in a
 * fixed-size RecyclerView inside a Robolectric activity, forces a synchronous layout for each
 * position and inspects the holder found there. The two chat cases first write a conversation
 * through the chat SDK, signing users in and out in a fixed order, so their adapters get real
 * threads and messages.
 */
package com.zenratec.fatzoo.ui.global.list

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.interfaces.ThreadType
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.core.session.Configuration
import co.chatsdk.core.types.AccountDetails
import co.chatsdk.firebase.FirebaseNetworkAdapter
import co.chatsdk.firebase.FirebasePaths
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentHouse
import com.zenratec.fatzoo.entity.AppointmentState
import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.Authority
import com.zenratec.fatzoo.entity.CreateSource
import com.zenratec.fatzoo.entity.File
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseUser
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.entity.MainPhoto
import com.zenratec.fatzoo.entity.Photo
import com.zenratec.fatzoo.entity.ScheduleDate
import com.zenratec.fatzoo.entity.SmallChatInfo
import com.zenratec.fatzoo.entity.SmallHouse
import com.zenratec.fatzoo.entity.SmallHouseUser
import com.zenratec.fatzoo.entity.StatisticUser
import com.zenratec.fatzoo.entity.SuburbInfo
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.entity.User
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.entity.chatSDK.Chat
import com.zenratec.fatzoo.entity.chatSDK.ChatAppointmentProposal
import com.zenratec.fatzoo.entity.chatSDK.SearchChat
import com.zenratec.fatzoo.extension.ChatSdkKt
import com.zenratec.fatzoo.extension.StubInterfaceAdapter
import com.zenratec.fatzoo.ui.global.entity.AddImageItem
import com.zenratec.fatzoo.ui.global.entity.AddNewFilterItem
import com.zenratec.fatzoo.ui.global.entity.AppointmentMessage
import com.zenratec.fatzoo.ui.global.entity.ApplyAllFilterItem
import com.zenratec.fatzoo.ui.global.entity.CameraItem
import com.zenratec.fatzoo.ui.global.entity.CheckableImageItem
import com.zenratec.fatzoo.ui.global.entity.ClientProfileFilterTitleItem
import com.zenratec.fatzoo.ui.global.entity.DateItem
import com.zenratec.fatzoo.ui.global.entity.Favorite
import com.zenratec.fatzoo.ui.global.entity.FilterItem
import com.zenratec.fatzoo.ui.global.entity.ImageItem
import com.zenratec.fatzoo.ui.global.entity.NewItem
import com.zenratec.fatzoo.ui.global.entity.PlaceAutoSuburbMode
import com.zenratec.fatzoo.ui.global.entity.UIClientUser
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse
import com.zenratec.fatzoo.ui.global.entity.UIPhoto
import com.zenratec.fatzoo.ui.global.entity.UISearchResult
import com.zenratec.fatzoo.ui.global.entity.UISuburbInfo
import com.zenratec.fatzoo.ui.global.entity.VideoItem
import com.zenratec.fatzoo.ui.global.list.actions.ActionsAdapter
import com.zenratec.fatzoo.ui.global.list.actions.CalendarSyncActionItem
import com.zenratec.fatzoo.ui.global.list.actions.CheckActionItem
import com.zenratec.fatzoo.ui.global.list.actions.DividerActionItem
import com.zenratec.fatzoo.ui.global.list.actions.ProfileActionItem
import com.zenratec.fatzoo.ui.global.list.actions.TextActionItem
import com.zenratec.fatzoo.ui.global.list.actions.VersionActionItem
import com.zenratec.fatzoo.ui.global.list.calendar.TimeInterval
import com.zenratec.fatzoo.ui.global.list.calendar.TimeItem
import com.zenratec.fatzoo.ui.texts
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * Each list adapter of the jobs shows its items through its delegates: every row is drawn by the
 * delegate made for its item, shows the item's text, and a tap on a row reaches the screen's
 * listener with that row's item.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
@Config(application = Application::class)
class ListAdaptersTest(private val name: String, private val case: Case) {

    /** What the adapter shows: the rows' holders (by delegate) and texts, and the row a tap is tried on. */
    class Case(
            val adapter: (clicks: MutableList<Any?>) -> RecyclerView.Adapter<*>,
            val rows: List<Pair<String, String?>>,
            val tap: Pair<Int, Any?>? = null
    )

    /**
     * For every expected row it scrolls to the position, lays the list out and checks the holder's
     * class name and texts. Only after all rows pass does it click the tap row and compare
     * everything recorded.
     */
    @Test
    fun showsItsItemsThroughItsDelegates() {
        /**
         * setup() takes the activity through creation and resume, so it has a window for
         * setContentView. The theme is set before any row is inflated from this context.
         */
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Fatzoo_Main)
        /**
         * The adapter's recording listeners append into this list, and the tap check compares the
         * whole list. A recorded call made while rows are only being bound would therefore also
         * fail the test.
         */
        val clicks = mutableListOf<Any?>()
        /**
         * The factory runs once per test run, so each case starts with a fresh adapter and, for
         * the chat cases, a freshly written chat.
         */
        val adapter = case.adapter(clicks)
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        /**
         * A fixed 1080 by 20000 pixel frame gives the list a known size, which holderAt repeats
         * when it measures by hand.
         */
        activity.setContentView(FrameLayout(activity).apply { addView(list, ViewGroup.LayoutParams(1080, 20000)) })
        // A row that fills the list (a pager's page) is shown by scrolling to it.
        fun holderAt(position: Int): RecyclerView.ViewHolder {
            // Nothing drives a layout pass here, so after scrolling the list is measured and laid
            // out at the frame's exact size. Without this, findViewHolderForAdapterPosition would
            // return null and the !! would fail.
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            return list.findViewHolderForAdapterPosition(position)!!
        }

        /**
         * A count mismatch fails before any row is inspected, so an item that an adapter drops or
         * adds shows up here.
         */
        assertEquals(case.rows.size, adapter.itemCount)
        case.rows.forEachIndexed { position, (delegate, text) ->
            val holder = holderAt(position)
            // The delegate name must sit between two dollar signs of the holder's nested class
            // name, which stops a short name from matching inside a longer one. Plain
            // "FilterDelegate" is a substring of "FilterPickerFilterDelegate", but
            // "$FilterDelegate$" is not found in a name holding "$FilterPickerFilterDelegate$".
            assertTrue("row $position: ${holder.javaClass.name}", holder.javaClass.name.contains("$delegate$"))
            // A null text skips the check, as for rows that show only an image or a divider.
            // Otherwise one string gathered by texts() from the row must contain the expected
            // text, so "10:00 AM" may sit inside a longer label.
            if (text != null) {
                assertTrue("row $position shows \"$text\": ${texts(holder.itemView)}", texts(holder.itemView).any { text in it })
            }
        }
        /**
         * The click goes to the row's root view, and the list must then hold the expected item
         * exactly once. Items are compared with equals, so a newly built equal object passes.
         */
        case.tap?.let { (position, item) ->
            holderAt(position).itemView.performClick()
            assertEquals(listOf(item), clicks)
        }
    }


    /**
     * The fixtures are shared by several cases, and the ids they carry come back in taps. For
     * example, the house's id 7 is what the house picker reports.
     */
    companion object {
        private val photo = Photo("p1", 800, 600, "http://127.0.0.1:18080/media/1")
        private val houseUser = HouseUser("agent-1", "Ann Agent", "", photo, null, "ann@example.com", null)
        private val user = User("user-1", "Bob Buyer", null, null, "bob@example.com", null, null, false, null, null)
        private val house = House(
                id = 7, action = HouseAction.BUY, address = "12 Harbour St", landSize = 450f, landSizeUnit = "m2",
                bathsCount = 2, carParksCount = 1, bedRoomsCount = 3, price = "850000", user = houseUser,
                photos = listOf(photo), mainPhoto = MainPhoto("m1", photo.thumbnailUrl, photo.thumbnailUrl),
                auctionDate = null, authority = Authority.EXCLUSIVE, new = true, createSource = CreateSource.XML,
                suburbList = null, title = "Family home", houseType = "house", houseTypeDisplay = "House",
                showPrice = true, priceView = "$850,000", fullAddress = "12 Harbour St, Sydney", isShowSuburbs = false
        )
        private val suburb = SuburbInfo("Sydney", "NSW")
        /**
         * The filter's id 3 is what FilterAdapter's tap reports. Its name and its suburb are the
         * texts the filter rows are expected to show.
         */
        private val filter = Filter(3, "Near the beach", HouseAction.RENT, 500, 900, 0, "m2", null, 2, 1, 1, listOf(suburb), null)
        /**
         * The time is fixed in UTC so that SelectInspectionAdapter, built with the UTC zone, shows
         * 10:00 AM whatever the machine's zone. The inspection runs thirty minutes from this
         * start.
         */
        private val start = DateTime(2030, 5, 4, 10, 0, DateTimeZone.UTC)
        private val inspection = Inspection(7, start, start.plusMinutes(30))
        private val smallUser = SmallHouseUser("agent-1", "Ann Agent", null, null, null)
        private val smallClient = SmallHouseUser("user-1", "Bob Buyer", null, null, null)
        private val smallHouse = SmallHouse(7, HouseAction.BUY, "12 Harbour St", "house", smallUser, null, DateTimeZone.UTC, false)
        private val userInfo = UserInfo("user-1", "Bob Buyer", "", null, "bob@example.com", "Harbour Realty", emptyList(),
                null, true, null, null, null, null, null, null)

        /**
         * T is inferred from each adapter's listener parameter, so one helper fits every listener
         * and stores the value it gets unchanged.
         */
        private fun <T> record(clicks: MutableList<Any?>): (T) -> Unit = { clicks.add(it) }

        /**
         * The chat of the buyer about the house, as App starts the chat SDK and ChatRepository
         * writes to it: the buyer asks, the agent proposes an appointment and accepts the buyer's
         * proposal; then the buyer is signed in again.
         */
        private fun buyersChat(): Thread {
            val context = RuntimeEnvironment.getApplication()
            // The Firebase app is registered under the name "chatFirebase", and the same name is
            // put into the chat configuration once the SDK is initialised below.
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                    .setApplicationId(context.getString(R.string.agency_chat_application_id))
                    .setApiKey(context.getString(R.string.agency_chat_api_key)).build(), "chatFirebase")
            val config = Configuration.Builder()
                    .firebaseDatabaseURL(context.getString(R.string.agency_firebase_server_production_url))
                    .firebaseRootPath("northhaven").build()
            ChatSDK.initialize(context, config, FirebaseNetworkAdapter::class.java, StubInterfaceAdapter::class.java)
            config.firebaseApp = "chatFirebase"
            // The database stand-in lives as long as the process: each case starts its chat afresh.
            ChatSDK.auth().logout().blockingAwait()
            FirebasePaths.firebaseRef().removeValue(null)
            // The buyer creates the thread, with the house kept in its metadata and the agent
            // added as a user fetched or created in local storage. The thread id given here is
            // what the chat list's tap expects back.
            chatLogin("user-1")
            val thread = ChatSdkKt.createChat(ChatSDK.thread(), "user-1_7", hashMapOf("house" to "7"), listOf(ChatSDK.currentUser(),
                    ChatSDK.shared().storage.fetchOrCreate(co.chatsdk.core.dao.User::class.java, "agent-1"))).blockingGet()
            // Sent while the buyer is signed in, this is the message the test expects the "my
            // text" delegate to draw.
            ChatSDK.thread().sendMessageWithText("Is it still for sale?", thread).blockingAwait()
            // The agent signs in to send the appointment proposal and the accepted reply, so both
            // are expected on the other side of the chat. The 5 sent here matches the number the
            // messages case gives its ChatAppointmentProposal.
            chatLogin("agent-1")
            ChatSdkKt.sendAppointmentMessage(ChatSDK.thread(), thread, 5, AppointmentType.PERSONAL).blockingAwait()
            ChatSdkKt.sendAcceptDeclineProposalMessage(ChatSDK.thread(), thread, 4, ProposalState.ACCEPTED).blockingAwait()
            // Signing the buyer in last sets the current user the adapters see when they decide
            // whose side each message is drawn on.
            chatLogin("user-1")
            return thread
        }

        /**
         * Every switch logs out first and blocks on each step, so each message is sent by the
         * intended user before the next step runs.
         */
        private fun chatLogin(userId: String) {
            ChatSDK.auth().logout().blockingAwait()
            ChatSDK.auth().authenticate(AccountDetails().apply {
                type = AccountDetails.Type.Custom
                token = "uid:$userId:1"
            }).blockingAwait()
        }

        /**
         * Each pair's label becomes the test's display name. The rows list gives each expected
         * delegate in adapter order, with null where no text is checked.
         */
        private fun cases(): List<Pair<String, Case>> = listOf(
                "CardAdapter (search cards)" to Case({ c ->
                    CardAdapter(false, record(c), {}, {}, {}, {}, {}).apply { setData(listOf(house.copy(photos = emptyList()))) }
                }, listOf("CardDelegate" to "12 Harbour St")),
                "ListingsAdapter (agent's listings)" to Case({ c ->
                    ListingsAdapter({}, record(c), {}, { _, _, _ -> }).apply {
                        // The tap expects a newly built, equal UIListingHouse rather than the
                        // instance handed to setData.
                        setData(listOf(UIListingHouse(house, "agent-1")))
                    }
                }, listOf("ListingsDelegate" to "12 Harbour St"),
                        tap = 0 to UIListingHouse(house, "agent-1")),
                "HistoryHouseAdapter (liked houses)" to Case({ c ->
                    HistoryHouseAdapter({}, record(c), {}, {}).apply { setData(listOf(house)) }
                }, listOf("HistoryHouseDelegate" to "850000"), tap = 0 to house),
                "OtherProfileListingAdapter (agent profile)" to Case({ c ->
                    OtherProfileListingAdapter(record(c), {}).apply { setData(listOf(house)) }
                }, listOf("OtherProfileListingDelegate" to "12 Harbour St"), tap = 0 to house),
                "OtherProfileHousePickerAdapter (appraisal)" to Case({ c ->
                    OtherProfileHousePickerAdapter(record(c), {}).apply { setData(listOf(house)) }
                }, listOf("OtherProfileHousePickerDelegate" to "12 Harbour St"), tap = 0 to 7),
                "FilterAdapter (saved filters)" to Case({ c ->
                    FilterAdapter(record(c), {}, {}).apply { setData(listOf(filter)) }
                }, listOf("FilterDelegate" to "Near the beach"), tap = 0 to 3),
                "FilterPickerAdapter (search filter picker)" to Case({ c ->
                    FilterPickerAdapter(record(c), {}, {}).apply {
                        // Three item types give three delegates in one list. Tapping the filter
                        // row reports the Filter inside the FilterItem, not the FilterItem itself.
                        setData(listOf(ApplyAllFilterItem(false), FilterItem(true, filter, true), AddNewFilterItem()))
                    }
                }, listOf("FilterPickerApplyAllDelegate" to "All", "FilterPickerFilterDelegate" to "Near the beach",
                        "FilterPickerAddDelegate" to "Add new filter"), tap = 1 to filter),
                "ClientProfileAdapter (client's filters)" to Case({
                    ClientProfileAdapter().apply { setData(listOf(filter, ClientProfileFilterTitleItem(1, false), filter)) }
                }, listOf("ClientProfileFilterTitleDelegate" to null, "ClientProfileFilterDelegate" to "Sydney")),
                "PlaceAutoCompleteAdapter (filter suburbs)" to Case({ c ->
                    PlaceAutoCompleteAdapter(record(c), {}).apply {
                        // The mode value is itself an item and is drawn as the section title. It
                        // is followed by a picked suburb and a search result, and tapping the
                        // result reports the UISearchResult.
                        setData(listOf(PlaceAutoSuburbMode.PICKED, UISuburbInfo(suburb, PlaceAutoSuburbMode.PICKED),
                                UISearchResult(SuburbInfo("Bondi", "NSW"), false)))
                    }
                }, listOf("PlaceAutoCompleteTitleDelegate" to "Picked suburbs", "PlaceAutoCompletePickedSuburbsDelegate" to "Sydney",
                        "PlaceAutoCompleteResultDelegate" to "Bondi"), tap = 2 to UISearchResult(SuburbInfo("Bondi", "NSW"), false)),
                "ClientAdapter (agent's clients)" to Case({ c ->
                    ClientAdapter({}, record(c)).apply {
                        // A tap on the client row reports only the user's id string.
                        setData(listOf(UIClientUser("user-1", "Bob Buyer", null, null, 2, 1, false)))
                    }
                }, listOf("ClientDelegate" to "Bob Buyer"), tap = 0 to "user-1"),
                "InsightAdapter (listing insight)" to Case({
                    // The adapter is built without a recording listener, so only the row is
                    // checked.
                    InsightAdapter({}, {}).apply { setData(listOf(StatisticUser("user-1", "Bob Buyer", null, null))) }
                }, listOf("InsightDelegate" to "Bob Buyer")),
                "FavoriteAdapter (favourite agent)" to Case({ c ->
                    FavoriteAdapter(record(c)).apply { setData(listOf(Favorite(userInfo, true))) }
                }, listOf("FavoriteDelegate" to "Bob Buyer"), tap = 0 to "user-1"),
                "SearchChatAdapter (chat search)" to Case({ c ->
                    SearchChatAdapter({}, record(c)).apply {
                        // The tap reports the chat's id taken from SmallChatInfo.
                        setData(listOf(SearchChat(true, SmallChatInfo("chat-1", smallClient, smallUser, smallHouse))))
                    }
                }, listOf("SearchChatUsersDelegate" to "Bob Buyer"), tap = 0 to "chat-1"),
                "ChatMessagesAdapter (a chat's messages)" to Case({
                    // Appointment messages are wrapped with this pending proposal and the small
                    // house, and other messages pass through unchanged. A date header goes first,
                    // giving the four expected rows.
                    val proposal = ChatAppointmentProposal(5, ProposalState.PENDING, ScheduleDate(start, start.plusMinutes(30)))
                    ChatMessagesAdapter({}, {}, {}, {}, {}, {}, {}, false).apply {
                        setData(listOf(DateItem("Today")) + buyersChat().messages.map {
                            if (ChatSdkKt.isAppointmentMessage(it)) AppointmentMessage(it, proposal, smallHouse) else it
                        })
                    }
                }, listOf("DateDelegate" to "Today", "ChatMyTextMessageDelegate" to "Is it still for sale?",
                        "ChatOtherAppointmentMessageDelegate" to "12 Harbour St",
                        "ChatOtherAcceptDeclineProposalMessageDelegate" to "The proposal was accepted")),
                "ChatUsersAdapter (chat list)" to Case({ c ->
                    buyersChat()
                    // buyersChat runs here only to write the thread. The adapter gets the SDK's
                    // private threads, each wrapped with its own entityId, which is what the tap
                    // reports.
                    ChatUsersAdapter({}, record(c), {}).apply {
                        setData(ChatSDK.thread().getThreads(ThreadType.Private, false).map {
                            Chat(false, it, SmallChatInfo(it.entityId, smallClient, smallUser, smallHouse))
                        })
                    }
                }, listOf("ChatUsersDelegate" to "Ann Agent"), tap = 0 to "user-1_7"),
                "SelectInspectionAdapter (book an inspection)" to Case({ c ->
                    SelectInspectionAdapter(DateTimeZone.UTC, record(c)).apply { setData(listOf(inspection)) }
                }, listOf("SelectInspectionDelegate" to "10:00 AM"), tap = 0 to inspection),
                "TimePickerAdapter (appointment times)" to Case({ c ->
                    TimePickerAdapter(record(c)).apply {
                        // The tap expects 0 to be reported for the single time row.
                        setData(listOf(TimeItem(TimeInterval("10:00 - 10:30", true, Calendar.getInstance(), Calendar.getInstance()))))
                    }
                }, listOf("TimePickerDelegate" to "10:00 - 10:30"), tap = 0 to 0),
                "AppointmentProposalsAdapter (appointments)" to Case({
                    // The adapter is built with no-op listeners only, so no tap is tried.
                    AppointmentProposalsAdapter(AppointmentState.UPCOMING, false, {}, {}, {}, {}, {}).apply {
                        setData(listOf(Appointment(1, ScheduleDate(start, start.plusMinutes(30)), user, user,
                                AppointmentHouse(7, "12 Harbour St", null, user, DateTimeZone.UTC), AppointmentType.INSPECTION, null, true)))
                    }
                }, listOf("AppointmentProposalsDelegate" to "12 Harbour St")),
                "TimeAdapter (listing times)" to Case({ c ->
                    TimeAdapter({ c.add("new") }, record(c), {}).apply { setData(listOf(NewItem(), start)) }
                }, listOf("NewItemDelegate" to null, "TimeDelegate" to "10:00 AM"), tap = 1 to start),
                "ImageListingAdapter (listing photos)" to Case({ c ->
                    ImageListingAdapter(false, record(c), {}, {}).apply {
                        // The add button follows the photo, and tapping the photo reports the
                        // ImageItem.
                        setData(listOf(ImageItem(photo.thumbnailUrl, null, true), AddImageItem()))
                    }
                }, listOf("ImageListingDelegate" to null, "AddImageDelegate" to null),
                        tap = 0 to ImageItem(photo.thumbnailUrl, null, true)),
                "PhotoPickerAdapter (gallery)" to Case({ c ->
                    PhotoPickerAdapter(record(c)) {}.apply {
                        // The camera tile comes first. Tapping the image row reports a
                        // CheckableImageItem equal to the one built here, and the row's text is
                        // expected to contain "1".
                        setData(listOf(CameraItem(), CheckableImageItem(Uri.parse("content://media/1"), 1)))
                    }
                }, listOf("CameraDelegate" to null, "PhotoPickerImageDelegate" to "1"),
                        tap = 1 to CheckableImageItem(Uri.parse("content://media/1"), 1)),
                "AddressAutoCompleteAdapter (listing address)" to Case({ c ->
                    AddressAutoCompleteAdapter(record(c)).apply { setData(listOf("12 Harbour St, Sydney")) }
                }, listOf("AddressAutoCompleteResultDelegate" to "12 Harbour St"), tap = 0 to "12 Harbour St, Sydney"),
                "HouseExtraInfoAdapter (floor plans)" to Case({ c ->
                    HouseExtraInfoAdapter(record(c)).apply { setData(listOf(File(1, "http://127.0.0.1:18080/media/2"))) }
                }, listOf("ImageDelegate" to null), tap = 0 to UIPhoto("http://127.0.0.1:18080/media/2")),
                "HousePhotoAdapter (house gallery)" to Case({ c ->
                    HousePhotoAdapter(record(c), {}).apply { setData(listOf(UIPhoto(photo.thumbnailUrl), VideoItem("http://127.0.0.1:18080/media/3"))) }
                }, listOf("HousePhotoDelegate" to null, "HouseVideoDelegate" to null), tap = 0 to UIPhoto(photo.thumbnailUrl)),
                "ActionPickerAdapter (listing actions)" to Case({ c ->
                    ActionPickerAdapter(record(c)).apply { setData(listOf(Action.EDIT, Action.NOT_INTERESTED)) }
                }, listOf("ActionPickerDelegate" to "Edit", "ActionPickerDelegate" to "Not interested"), tap = 1 to Action.NOT_INTERESTED),
                "ActionsAdapter (settings)" to Case({ c ->
                    ActionsAdapter(record(c)).apply {
                        // Six settings item types each get their own delegate. The calendar row
                        // built with true is expected to read "Connected", and a tap on the
                        // privacy row reports its Action.
                        setData(listOf(ProfileActionItem(userInfo), TextActionItem("Privacy policy", Action.PRIVACY_POLICY),
                                CheckActionItem("Enable notifications", Action.NOTIFICATION, true), DividerActionItem(),
                                CalendarSyncActionItem(Action.GOOGLE_CALENDAR_SYNC, true), VersionActionItem("Version 1.1.78 (104)")))
                    }
                }, listOf("ProfileDelegate" to "Bob Buyer", "TextActionDelegate" to "Privacy policy",
                        "CheckDelegate" to "Enable notifications", "DividerDelegate" to null,
                        "CalendarSyncActionDelegate" to "Connected", "VersionActionDelegate" to "1.1.78"),
                        tap = 1 to Action.PRIVACY_POLICY)
        )

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun parameters(): List<Array<Any>> = cases().map { (name, case) -> arrayOf(name, case) }
    }
}

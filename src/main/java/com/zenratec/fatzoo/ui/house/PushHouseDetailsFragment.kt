/*
 * Shows a pushed house listing as a single swipeable card, with a scrolling details panel below
 * it: a photo and video pager, a description that collapses and expands, a map pin or circle,
 * contact and chat buttons, inspection times, and auction details. A Moxy presenter drives the
 * screen. User gestures go to the presenter, and the presenter calls back into the show and set
 * methods here. Each dialog is a child fragment looked up by tag, so repeated show or hide calls
 * do not stack. setHouseInfo records isAmazingProperty and houseAction, and the click handlers
 * attached later read them, so it should run before setHouseUserInfo and setHouseAction. Because
 * the map arrives asynchronously, a point that comes in early is cached and drawn in onMapReady,
 * and the MapView lifecycle is forwarded by hand.
 */
package com.zenratec.fatzoo.ui.house

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentPushHouseDetailsBinding
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.HouseUser
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.entity.Point
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.dateWithTime
import com.zenratec.fatzoo.extension.dipI
import com.zenratec.fatzoo.extension.drawCircle
import com.zenratec.fatzoo.extension.drawable
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.loadImage
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.toBitmap
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.house.PushHouseDetailsPresenter
import com.zenratec.fatzoo.presentation.house.PushHouseDetailsView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.FilterPickerDialog
import com.zenratec.fatzoo.ui.global.dialogs.ImageViewer
import com.zenratec.fatzoo.ui.global.dialogs.ProvidePhoneDialog
import com.zenratec.fatzoo.ui.global.dialogs.SelectInspectionDialog
import com.zenratec.fatzoo.ui.global.dialogs.SendInfoDialog
import com.zenratec.fatzoo.ui.global.dialogs.YesNoDialog
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode
import com.zenratec.fatzoo.ui.global.entity.Swipe
import com.zenratec.fatzoo.ui.global.entity.UIPhoto
import com.zenratec.fatzoo.ui.global.entity.YesNoMode
import com.zenratec.fatzoo.ui.global.list.CardAdapter
import com.zenratec.fatzoo.ui.global.list.HousePhotoAdapter
import com.zenratec.fatzoo.ui.global.listener.CardStackListener
import com.zenratec.fatzoo.ui.main.search.InspectionAdapter
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import moxy.ktx.moxyPresenter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import toothpick.Scope
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Implements the presenter's view contract, the card stack callbacks, the map ready callback and
 * the listener interface of each child dialog it opens, so dialog results come back here and are
 * relayed to the presenter.
 */
class PushHouseDetailsFragment : BaseFragment<FragmentPushHouseDetailsBinding>(),
    PushHouseDetailsView, CardStackListener,
    FilterPickerDialog.Listener,
    ImageViewer.Listener,
    OnMapReadyCallback,
    SelectInspectionDialog.Listener,
    SendInfoDialog.Listener,
    ProvidePhoneDialog.Listener,
    CallActionPicker.Listener, YesNoDialog.Listener, AlertDialog.Listener {


    /**
     * Restored in onCreate and saved in onSaveInstanceState; showPushData and setHouseInfo reset
     * it to true, and showEmptyView sets it to its showPropertyView argument.
     */
    internal var isPropertyShow = true
    /**
     * The dollar sign is a literal, and the grouping separator is replaced by a space, so 1250000
     * formats as "$1 250 000".
     */
    private val buyFormatter = DecimalFormat(
        "$###,###",
        DecimalFormatSymbols.getInstance(Locale.US).apply { groupingSeparator = ' ' }
    )
    /**
     * Same grouping as buyFormatter with a literal weekly suffix, so 1500 formats as "$1 500/pw".
     */
    private val rentFormatter = DecimalFormat(
        "$###,###/pw",
        DecimalFormatSymbols.getInstance(Locale.US).apply { groupingSeparator = ' ' }
    )
    /**
     * Chosen in setHouseInfo: true when the listing shows only its suburb or is an amazing
     * property. drawMarker then draws an area circle instead of a pin, and the flag is kept so
     * onMapReady can redraw the same shape later.
     */
    private var isCircle = false

    /**
     * Stays null until onMapReady and is cleared again in onDestroyView, so every map call here
     * has to tolerate null.
     */
    private var map: GoogleMap? = null

    /**
     * Copied from the last HouseInfo; when this is true and houseAction is BUY, every contact and
     * inspection click handler opens the amazing-property dialog instead.
     */
    private var isAmazingProperty: Boolean? = null
    private var houseAction: HouseAction? = null

    /**
     * Only restored from saved state here; when true, showEmptyView hides the details and
     * navigates back, and setHouseInfo keeps the panels hidden.
     */
    private var isDataEmpty: Boolean = false

    /**
     * Returns the scope unchanged, so this fragment installs no extra bindings into it.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { it }

    /**
     * These lazies dereference view!!, so the first read must happen while the view exists, and
     * the pixel value is fixed from the context of that first read (56dp, and 56+65 = 121dp for
     * the extra case).
     */
    private val contentBottomPaddingDefault by lazy { view!!.context.dipI(56f) }
    private val contentBottomPaddingExtra by lazy { view!!.context.dipI(56f + 65f) }
    private val actionContainerBottomPaddingWithNoInterest by lazy { view!!.context.dipI(65f) }

    /**
     * Assigned in onViewCreated from the app's private preferences file; it stays null before
     * that.
     */
    var prefs: SharedPreferences? = null
    /**
     * Labels for the description toggle, resolved lazily on first use in showMoreLess, which runs
     * only once the view exists.
     */
    private val moreText by lazy { view!!.context.getString(R.string.house_show_more) }
    private val lessText by lazy { view!!.context.getString(R.string.house_show_less) }

    private var inflatedView: View? = null
    private var inspectionAdapter: InspectionAdapter? = null
    private var userInfo: UserInfo? = null
    /**
     * Set in setHouseInfo from house.phones.toString(), so a null phones value is stored as the
     * text "null". onActionPicked always forwards this value to the presenter.
     */
    var housePhones: String = ""
    /**
     * mail and phone each hold the contact from the last setHouseInfo call; each is written by two
     * consecutive blocks there, so the later block's condition decides the final value.
     */
    internal var mail: String? = null
    internal var phone: String? = null

    /**
     * Assigned in onViewCreated and read by the lifecycle forwards below; a cleared reference
     * makes those forwards do nothing.
     */
    private lateinit var mapWeakRef: WeakReference<MapView>

    /**
     * Inflates without attaching to the container; the fragment framework adds the root view
     * itself.
     */
    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPushHouseDetailsBinding.inflate(inflater, container, false)


    /**
     * Recreated on every onViewCreated; the previous instance is still readable there for a moment
     * and supplies the top position when there is no saved state.
     */
    internal lateinit var manager: CardStackLayoutManager
    /**
     * Index of the top card, restored in onCreate and used only when the view is rebuilt from
     * saved state.
     */
    private var savedPosition = 0

    /**
     * Together with the flag below, this defers a marker that arrived before the map was ready;
     * onMapReady replays drawMarker with the cached point and isCircle.
     */
    private var savedPoint: Point? = null
    private var markerDrawedWithUninitializedMap = false

    /**
     * Measured line count of the description, written only when the layout has more than five
     * lines; showMoreLess treats any value of five or less as "no toggle needed".
     */
    var linesCount = 0
    /**
     * Obtained through Moxy's delegate from this fragment's Toothpick scope, so every view
     * callback and click handler talks to the same presenter instance.
     */
    internal val presenter: PushHouseDetailsPresenter by moxyPresenter {
        scope.getInstance(PushHouseDetailsPresenter::class.java, null)
    }

    /**
     * Each read goes back to the arguments; a missing arguments bundle throws, while a bundle
     * without the key yields Bundle's default of 0.
     */
    internal val houseId: Int
        get() = arguments?.getInt(ARG_HOUSE_ID)
            ?: throw NullPointerException("HouseId can not be null!")

    /**
     * Throws when the arguments or the parcelable are missing; newInstance always puts both.
     */
    internal val houseInfo: HouseInfo
        get() = arguments?.getParcelable<HouseInfo>(ARG_HOUSE_INFO)
            ?: throw NullPointerException("houseInfo can not be null!")

    /**
     * The mode is stored as an enum ordinal by newInstance and turned back into the enum by
     * indexing values(); a bundle without the key gives ordinal 0.
     */
    internal val houseMode: HouseMode
        get() = HouseMode.values()[arguments?.getInt(ARG_HOUSE_MODE)
            ?: throw NullPointerException("houseMode can not be null!")]

    /**
     * Looks up the platform status_bar_height dimension by name; if no such resource exists, the
     * identifier is 0 and the height is treated as 0 pixels.
     */
    val statusBarHeight: Int
        get() {
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }

    /**
     * Card stack adapter whose callbacks are passed by position: a photo tap opens the first
     * photo's thumbnail in the viewer, a user tap goes to onUserClicked, the third callback
     * updates the agency logo, and the address callback opens the amazing-property dialog. The
     * remaining callbacks are empty.
     */
    private val adapter = CardAdapter(true, { house ->
        presenter.onPhotoClicked(UIPhoto(house.photos[0].thumbnailUrl))
    }, {
        presenter.onUserClicked(it)
    }, { builderUrl ->
        setAgencyLogo(builderUrl)
    }, {}, { address ->
        presenter.showAmazeProperty()
    }) {}

    /**
     * Adapter for the photo pager; photo and video taps are handed straight to the presenter.
     */
    private val housePhotoAdapter = HousePhotoAdapter(
        { presenter.onPhotoClicked(it) },
        { presenter.onVideoClicked(it) }
    )

    /**
     * On a fresh start the defaults are top card 0, property panel shown, and data not empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedPosition = savedInstanceState?.getInt(KEY_POSITION) ?: 0
        isPropertyShow = savedInstanceState?.getBoolean(KEY_IS_PROPERTY_SHOW) ?: true
        isDataEmpty = savedInstanceState?.getBoolean(KEY_IS_DATA_EMPTY) ?: false
    }

    /**
     * Saves the live top card when a layout manager exists, and otherwise keeps the previously
     * restored value, so the position survives repeated saves made without a view.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_POSITION, if (::manager.isInitialized) manager.topPosition else savedPosition)
        outState.putBoolean(KEY_IS_PROPERTY_SHOW, isPropertyShow)
        outState.putBoolean(KEY_IS_DATA_EMPTY, isDataEmpty)
    }

    /**
     * Wires the views in a fixed order: map reference and card height, then the layout manager and
     * adapters, then the map lifecycle. The map needs onCreate before getMapAsync.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prefs = context?.getSharedPreferences(
            "com.zenratec.fatzoo", Context.MODE_PRIVATE
        )

        with(binding) {

            //init map
            mapWeakRef = WeakReference(fMap)
            // Sizes the card stack to the screen before the first layout pass.
            addHeight()
            // Tapping the filter area acts as back navigation.
            vFilter.setOnClickListener {
                presenter.onBackClicked()
            }
            // The position of a previous card stack survives view recreation
            val topPosition = if (savedInstanceState != null) {
                savedPosition
            } else if (this@PushHouseDetailsFragment::manager.isInitialized) {
                // manager still refers to the previous view's layout manager here, because the new
                // one is assigned just below, so a view rebuilt from the back stack reopens at the
                // same card.
                manager.topPosition
            } else {
                0
            }
            //init search
            manager =
                CardStackLayoutManager(
                    view.context,
                    this@PushHouseDetailsFragment
                )
            // One visible card and horizontal-only swipes, which matches toSwipe accepting only
            // left and right.
            manager.setVisibleCount(1)
            manager.setCanScrollVertical(false)
            manager.setCanScrollHorizontal(true)
            // Set before the adapter is attached, so the restored card is the first one laid out.
            manager.topPosition = topPosition
            csvSearch.setHasFixedSize(true)

            csvSearch.layoutManager = manager
            csvSearch.adapter = adapter
            btnShowDescription.setOnClickListener {
                presenter.onShowMoreLessClicked()
            }
            // Keeps the page indicator in step with photo list changes; onDestroyView unregisters
            // the same observer, and the two calls must stay paired.
            housePhotoAdapter.registerAdapterDataObserver(ciHouse.adapterDataObserver)

            vpHouse.adapter = housePhotoAdapter
            // Bound after the pager has its adapter, so the indicator starts with the right page
            // count.
            ciHouse.setViewPager(vpHouse)

            with(fMap) {
                // MapView needs its own onCreate, given the saved state, before getMapAsync;
                // onMapReady arrives later on this fragment.
                onCreate(savedInstanceState)
                getMapAsync(this@PushHouseDetailsFragment)
            }

            // Resumes the map right away; the fragment's onResume resumes it again through the
            // weak reference.
            fMap.onResume()

            nsSearch.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            }
        }

    }

    /**
     * Measures the first view at its natural size, then compares its right edge with the second
     * view's left edge in screen coordinates. A zero coordinate is treated as "not laid out" and
     * returns false. Example: the first view at x=20 with width 100 ends at 120, and the second
     * starts at 110, so the result is true.
     */
    private fun isViewOverlapping(firstView: View, secondView: View): Boolean {
        val firstPosition = IntArray(2)
        val secondPosition = IntArray(2)

        firstView.run {
            // measure(0, 0) passes unspecified specs, so measuredWidth is the width the view
            // wants, not its laid-out width.
            measure(0, 0)
            getLocationOnScreen(firstPosition)
        }
        secondView.getLocationOnScreen(secondPosition)

        val r1x = firstPosition[0] + firstView.measuredWidth

        val r2left = secondPosition[0]

        return (r1x >= r2left && r1x != 0 && r2left != 0)
    }

    /**
     * Compares the scroll view's visible content rectangle with the view's y range and requires
     * strict containment. Example: bounds 300..1300 and a view from y=400 with height 200
     * (400..600) gives true. This holds only when view.y is measured in the scroll content's
     * coordinates, that is, when the view sits directly in that content.
     */
    private fun isViewVisible(view: View): Boolean {

        val scrollBounds = Rect()
        binding.nsSearch.getDrawingRect(scrollBounds)

        val top = view.y
        val bottom = top + view.height

        return scrollBounds.top < top && scrollBounds.bottom > bottom
    }

    override fun addToPhoneCalendar() {
    }

    /**
     * Builds an inspection whose start and end are both the auction time, which makes
     * getContentValues title the event "Property Auction".
     */
    override fun auctionAddToPhoneCalendar(house: HouseExtra) {
        val auctionDate = house.auctionDate
        if (auctionDate != null) {
            getEventUri(house, Inspection(house.id, auctionDate, house.auctionDate))
        }
    }

    /**
     * Tries visible primary calendars first and, if that query returns no rows, any visible
     * calendar; both are ordered by id, so the lowest id wins. Returns null when the provider
     * gives no cursor or no rows. The annotation only silences lint, so calendar permission must
     * already be granted before calling.
     */
    @SuppressLint("MissingPermission")
    private fun getCalendarId(): Long? {
        val calendarColumns = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
        var cursor = context?.getContentResolver()?.query(CalendarContract.Calendars.CONTENT_URI, calendarColumns, "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.IS_PRIMARY}=1",null, CalendarContract.Calendars._ID + " ASC")
        // A null cursor skips the fallback query and falls through to return null.
        if (cursor != null && cursor.count <= 0) {
            cursor.close()
            cursor = context?.getContentResolver()?.query(CalendarContract.Calendars.CONTENT_URI, calendarColumns, "${CalendarContract.Calendars.VISIBLE} = 1",null, CalendarContract.Calendars._ID + " ASC")
        }
        if (cursor != null && cursor.moveToFirst()) {
            val displayNameColumn = cursor.getColumnIndex(calendarColumns[1])
            val idColumn = cursor.getColumnIndex(calendarColumns[0])

            val displayName = cursor.getString(displayNameColumn)
            // The id column is read as a string and parsed, so the returned value is the calendar
            // row id.
            val id = cursor.getString(idColumn)
            Log.e("CalendarId", "Calendar name = $displayName Calendar ID = $id")
            cursor.close()
            return id.toLong()
        }
        cursor?.close()
        return null
    }

    private fun getCalendarUri(path: String): Uri {
        val baseUri = getCalendarUriBase()
        return Uri.parse(baseUri.toString() + path)
    }

    /**
     * Probes the legacy calendar authority first and then the current one, returning the base of
     * whichever query produced a cursor, or null if neither did. Query exceptions are printed and
     * treated as "no cursor".
     */
    private fun getCalendarUriBase(): String? {
        var calendarUriBase: String? = null
        var calendars = Uri.parse("content://calendar/calendars")
        var managedCursor: Cursor? = null
        try {
            managedCursor =
                context?.getContentResolver()?.query(calendars, null, null, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (managedCursor != null) {
            calendarUriBase = "content://calendar/"
        } else {
            calendars = Uri.parse("content://com.android.calendar/calendars")
            try {
                managedCursor =
                    context?.getContentResolver()?.query(calendars, null, null, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (managedCursor != null) {
                calendarUriBase = "content://com.android.calendar/"
            }
        }
        // Whichever probe succeeded left its cursor in managedCursor, so it is closed here before
        // returning.
        managedCursor?.close()
        return calendarUriBase
    }

    /**
     * Builds the event row: calendar, title, a description with the agent's contacts, location,
     * start and end times, and an alarm flag.
     */
    private fun getContentValues(calendarId: Long, house: HouseExtra, inspection: Inspection): ContentValues {
        val address = house.address
        val userEmail = house.user.email ?: ""
        val userName = house.user.fullName ?: ""
        // Uses the first listed phone, or an empty string when the list is null or empty.
        val userPhones = if (!(house.user.phones?.size ?: 0 > 0)) "" else house.user.phones?.get(0)?.phone ?: ""

        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            // Equal start and end times mark an auction, as built by auctionAddToPhoneCalendar;
            // any other span is titled as an inspection.
            put(CalendarContract.Events.TITLE, if(inspection.startDate == inspection.endDate) "Property Auction" else "Property Inspection")
        }

        // The note resource takes three arguments; the email is given an "or " prefix, so an empty
        // email still produces the text "or ".
        val note: String = context?.getString(R.string.event_note)!!
        val description = String.format(note, userName, userPhones, "or $userEmail")
        values.run {
            put(CalendarContract.Events.DESCRIPTION, description)
        }

        // Converts both instants to the listing's zone, then rebuilds the same wall-clock fields,
        // with seconds dropped, in the device's zone. An inspection at 10:00 listing time
        // therefore appears at 10:00 on the device even when the two zones differ.
        val startDate = inspection.startDate.withZone(house.timeZone)
        val endDate = inspection.endDate.withZone(house.timeZone)

        val localStartDate = DateTime(startDate.year, startDate.monthOfYear, startDate.dayOfMonth, startDate.hourOfDay, startDate.minuteOfHour, DateTimeZone.getDefault())
        val localEndDate = DateTime(endDate.year, endDate.monthOfYear, endDate.dayOfMonth, endDate.hourOfDay, endDate.minuteOfHour, DateTimeZone.getDefault())

        values.run {
            put(CalendarContract.Events.EVENT_LOCATION, address)
            put(CalendarContract.Events.DTSTART, localStartDate.millis)
            put(CalendarContract.Events.DTEND, localEndDate.millis)
            // The alarm flag goes with the reminder row that setReminder inserts once the event
            // exists.
            put(CalendarContract.Events.HAS_ALARM, 1)
            put(CalendarContract.Events.EVENT_TIMEZONE, DateTimeZone.getDefault().id)
        }
        return values
    }

    /**
     * Inserts the event into the chosen calendar, parses the new row id from the returned URI's
     * last segment, and then adds a reminder. A missing calendar, a failed insert or a non-numeric
     * segment ends the chain without any message.
     */
    fun getEventUri(house: HouseExtra, inspection: Inspection) {
        getCalendarId()?.also { id ->
            context?.getContentResolver()?.insert(
                getCalendarUri("events"),
                getContentValues(id, house, inspection)
            )?.lastPathSegment?.toLongOrNull()?.also { eventId -> setReminder(eventId, inspection) }
        }
    }

    /**
     * Adds an alert reminder 30 minutes before the event; it is skipped when the event id or the
     * start date is null.
     */
    @SuppressLint("MissingPermission")
    private fun setReminder(eventId: Long?, inspection: Inspection) {
        if (eventId != null) {
            if (inspection.startDate != null) {
                val values = ContentValues().apply {
                    put(CalendarContract.Reminders.EVENT_ID, eventId)
                    put(CalendarContract.Reminders.MINUTES, 30)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                }
                context?.getContentResolver()?.insert(CalendarContract.Reminders.CONTENT_URI, values)
            }
        }
    }

    /**
     * true follows the sensor, false locks the screen to portrait.
     */
    override fun enableRotation(isEnabled: Boolean) {
        requireActivity().requestedOrientation = when (isEnabled) {
            true -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            false -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The card stack and the detail groups follow scrollToUp. An empty list also resets the top
     * card to 0, so the next non-empty list starts at its first card.
     */
    override fun showPushData(scrollToUp: Boolean, data: List<House>) {
        binding.csvSearch.visible(scrollToUp)
        binding.cvPropertyDetails.visible(scrollToUp)

        binding.gpUserProfile.visible(scrollToUp)

        binding.gpUserCall.visible(scrollToUp)

        isPropertyShow = true
        if (scrollToUp) {
            addHeight()
        }
        if (data.isEmpty()) {
            (binding.csvSearch.layoutManager as CardStackLayoutManager).topPosition = 0
        }
        adapter.setData(data)
    }

    override fun filterPicked() {

    }

    override fun showData(scrollToUp: Boolean, data: List<House>) {
    }

    /**
     * Starts the maps intent only if some activity can handle it; otherwise nothing happens.
     */
    override fun navigateToMaps(intent: Intent) {
        activity?.let { activity ->
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * The card height is the screen height minus the status bar minus the _122sdp dimension; for
     * example 2000 - 60 - 300 = 1640 px. The empty layout gets the screen height minus the status
     * bar minus 400 px. A null context throws at the non-null assertion.
     */
    private fun addHeight(){
        val size = android.graphics.Point()
        val windowManager = activity?.windowManager
        windowManager?.defaultDisplay?.getSize(size)
        val height = size.y
        val params: ViewGroup.LayoutParams = binding.csvSearch.layoutParams
        params.height = height - statusBarHeight - context?.resources?.getDimension(
            R.dimen._122sdp
        )?.toInt()!!
        val isFirstRun = prefs?.getBoolean("firstrun", true)
        binding.layoutZero.root.layoutParams.height = height - statusBarHeight - 400
    }

    /**
     * Paints the status bar white and pads the search container below the system inset.
     */
    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        activity?.window?.statusBarColor = Color.WHITE
        view.addSystemTopPadding(binding.clSearch)
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onCardCanceled() {
        super.onCardCanceled()
    }

    override fun onCardAppeared(view: View?, position: Int) {
        super.onCardAppeared(view, position)
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {
        super.onCardDragging(direction, ratio)
    }

    /**
     * Converts the swipe direction to LIKE or DISLIKE for the presenter; any other direction
     * throws in toSwipe.
     */
    override fun onCardSwiped(direction: Direction, position: Int) {
        presenter.onCardSwiped(toSwipe(direction), position)
    }

    /**
     * Builder calls override earlier ones, so the rewind uses the swipe's direction and a
     * decelerating curve; the first setDirection has no effect.
     */
    override fun revertLastItem(swipe: Swipe) {
        val setting = RewindAnimationSetting.Builder()
            .setDirection(Direction.Bottom)
            .setDuration(Duration.Normal.duration)
            .setInterpolator(DecelerateInterpolator())
            .setDirection(toDirection(swipe))
            .setInterpolator(DecelerateInterpolator())
            .build()
        manager.setRewindAnimationSetting(setting)
        binding.csvSearch.rewind()
    }

    /**
     * The last setters win here too: the programmatic swipe goes in the swipe's direction with a
     * linear curve.
     */
    override fun startSwipeAnimation(swipe: Swipe) {
        val setting = SwipeAnimationSetting.Builder()
            .setDirection(Direction.Right)
            .setDuration(Duration.Normal.duration)
            .setInterpolator(AccelerateInterpolator())
            .setDirection(toDirection(swipe))
            .setInterpolator(LinearInterpolator())
            .build()
        manager.setSwipeAnimationSetting(setting)
        binding.csvSearch.swipe()
    }

    /**
     * Posted so it runs after layout, when linesCount has been measured. With five lines or fewer
     * the toggle is hidden. Otherwise showMore collapses the text to five lines and labels the
     * button "more", and false shows all lines. Example: 8 lines with showMore true shows 5 lines.
     */
    override fun showMoreLess(showMore: Boolean) {
        postViewAction {
            if (linesCount <= 5)
                binding.btnShowDescription.visible(false)
            else {
                binding.btnShowDescription.visible(true)
                if (showMore) {
                    binding.btnShowDescription.text = moreText
                    binding.textviewDescription.setLines(5)
                } else {
                    binding.btnShowDescription.text = lessText
                    binding.textviewDescription.setLines(linesCount)
                }
            }
        }
    }

    override fun showFilterPickerDialog(isShow: Boolean) {
        if (isAdded && instanceStateSaved) return
    }

    override fun onFilterPickerCancel() {
        presenter.onFilterPickerCancelClicked()
    }

    /**
     * isDataEmpty takes precedence: it hides the details and leaves the screen. A hidden property
     * view clears the logo and hides the details. Otherwise the details are shown again and the
     * card height is recomputed.
     */
    override fun showEmptyView(isShow: Boolean, showPropertyView: Boolean) {
        isPropertyShow = showPropertyView
        binding.layoutZero.root.visible(isShow)

        if (isDataEmpty) {
            setAgencyLogo(null)

            binding.cvPropertyDetails.visible(!isDataEmpty)
            binding.gpUserProfile.visible(!isDataEmpty)
            binding.gpUserCall.visible(!isDataEmpty)
            presenter.onBackClicked()
        } else if (!showPropertyView) {
            setAgencyLogo(null)

            binding.cvPropertyDetails.visible(showPropertyView)
            binding.gpUserProfile.visible(showPropertyView)
            binding.gpUserCall.visible(showPropertyView)

        } else {
            binding.cvPropertyDetails.visible(showPropertyView)
            binding.gpUserProfile.visible(showPropertyView)
            binding.gpUserCall.visible(showPropertyView)
            addHeight()
        }
    }

    /**
     * Toggles the full-screen progress layout inside this view.
     */
    override fun showEmptyProgress(isShow: Boolean) {
        binding.fullscreenProgressView.root.visible(isShow)
    }

    /**
     * A null point is ignored. The pin branch needs a ready map, tints the marker with the accent
     * color and moves the camera to zoom 17. The circle branch hands the current map, even a null
     * one, to drawCircle.
     */
    private fun drawMarker(point: Point?, isCircle: Boolean = false) {
        if (point == null) return

        val pos = LatLng(point.latitude, point.longitude)
        if (!isCircle) {
            val map = this.map
            if (null != map) {
                val markerOptions = MarkerOptions()
                markerOptions.position(pos)

                val drawable =
                    view?.context?.getTintDrawable(
                        R.drawable.ic_marker,
                        0,
                        view?.context?.getColorAccent() ?: 0
                    )
                val bitmap = drawable?.toBitmap()
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                map.addMarker(markerOptions)

                map.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 17f))
            }
        } else {
            requireContext().drawCircle(pos, map)
        }

        // Map taps and marker taps both send the position and the displayed address to the
        // presenter. These listeners are replaced on every draw.
        map?.setOnMapClickListener {
            presenter.onMapClicked(pos, binding.tvHouseAddress.text.toString())
        }
        map?.setOnMarkerClickListener {
            presenter.onMapClicked(pos, binding.tvHouseAddress.text.toString())
            // Returning true consumes the marker click, so the map's default camera move and info
            // window do not run.
            return@setOnMarkerClickListener true
        }
    }

    /**
     * Fills the details panel from a HouseInfo: panels, photos, text, statement button, map, email
     * and call buttons, and it stores the amazing-property state that later handlers read.
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    override fun setHouseInfo(house: HouseInfo) {

        isPropertyShow = true
        if (!isDataEmpty) {
            binding.cvPropertyDetails.visible(true)
            binding.gpUserProfile.visible(true)
            binding.gpUserCall.visible(true)
            addHeight()
        } else {

            binding.cvPropertyDetails.visible(false)
            binding.gpUserProfile.visible(false)
            binding.gpUserCall.visible(false)
        }

        // The combined photo and video list takes priority; otherwise only the photos are shown.
        if (house.photosWithVideo != null) {
            house.photosWithVideo?.let { housePhotoAdapter.setData(it) }
        } else {
            housePhotoAdapter.setData(house.photos)
        }

        with(binding) {
            isAmazingProperty = house.isAmazingProperty
            houseAction = house.action

            if (house.title.isNullOrEmpty()) {
                tvPrivateSale.visible(false)
            } else {
                tvPrivateSale.visible(true)
                tvPrivateSale.text = house.title
            }
            tvHouseAddress.text = house.fullSecondAddress
            textviewDescription.text = house.description

            // Posted so the text has a layout; the count is stored only when it exceeds five, so a
            // shorter description leaves the earlier value in place.
            postViewAction {
                textviewDescription.layout?.let { layout ->
                    if (layout.lineCount > 5) {
                        linesCount = layout.lineCount
                    }
                }
            }
            // Three states: visible attachments open the attachments; otherwise a false
            // isStatementofInformation hides the button; otherwise the button offers the request
            // dialog.
            if (house.attachmentsVisible) {
                btnStatementInfo.visible(house.attachmentsVisible)
                btnStatementInfo.setOnClickListener {
                    presenter.onShowAttachmentsClicked()
                }
            } else if (!house.isStatementofInformation) {
                btnStatementInfo.text = "Statement of information"
                btnStatementInfo.visible(false)
                btnStatementInfo.setOnClickListener(null)
            } else {
                btnStatementInfo.text = "Request for statement information"
                btnStatementInfo.visible(true)
                btnStatementInfo.setOnClickListener {
                    setRequestInformationAlert()
                }
            }

            border3.visible(house.attachmentsVisible)
            btnFloorPlan.visible(house.floorPlanVisible)
            btnFloorPlan.setOnClickListener { presenter.onShowFloorPlanClicked() }
            border4.visible(house.floorPlanVisible)
            // With no map yet, the point and shape are cached and drawn from onMapReady.
            if (null == map) {
                markerDrawedWithUninitializedMap = true
                savedPoint = house.point
                isCircle = house.isShowSuburb == true || house.isAmazingProperty == true
            } else {
                isCircle = house.isShowSuburb == true || house.isAmazingProperty == true
                drawMarker(house.point, isCircle)
            }

            // No email shows the add-email alert. An amazing BUY listing opens its dialog.
            // Otherwise the subject uses "suburb, state" when only the suburb is shown, and the
            // full address otherwise, formatted into the app_subject string.
            val emailHouseListener = View.OnClickListener {
                val userHouseEmail = house.userHouseEmail
                when {
                    userHouseEmail == null -> setEmailAlert()
                    house.isAmazingProperty == true && house.action == HouseAction.BUY -> {
                        presenter.showAmazeProperty()
                    }
                    else -> {
                        var subject = ""
                        if (house.isShowSuburbs == true) {
                            subject =
                                String.format(
                                    getString(R.string.app_subject),
                                    "${house.suburb}, ${house.state}"
                                )
                        } else {
                            subject =
                                String.format(getString(R.string.app_subject), house.fullAddress)
                        }

                        presenter.onEmailClicked(
                            userHouseEmail,
                            subject
                        )
                    }
                }
            }


            // The agent and user mail buttons use the same condition, so both show together and
            // mail ends with the same value.
            if (!house.userHouseEmail.isNullOrEmpty()) {
                ivAgentMail.visible(true)
                ivAgentMail.setOnClickListener(emailHouseListener)
                mail = house.userHouseEmail
            } else {
                ivAgentMail.visible(false)
                mail = null
            }

            if (!house.userHouseEmail.isNullOrEmpty()) {
                ivUserMail.visible(true)
                ivUserMail.setOnClickListener(emailHouseListener)
                mail = house.userHouseEmail
            } else {
                ivUserMail.visible(false)
                mail = null
            }

            // The user call button appears whenever phones are present; amazing BUY listings
            // redirect to their dialog, and otherwise the presenter receives the phones text.
            if (!house.phones.isNullOrEmpty()) {
                phone = house.phones
                ivUserCall.visible(true)
                ivUserCall.setOnClickListener {
                    if (house.isAmazingProperty == true && house.action == HouseAction.BUY) {
                        presenter.showAmazeProperty()
                    } else {
                        presenter.onMoreClicked(1, house.phones.toString())
                    }
                }
            } else {
                ivUserCall.visible(false)
                phone = null
            }

            // The agent call button also needs at least one card loaded, and this block sets phone
            // last.
            if (!house.phones.isNullOrEmpty() && adapter.items.isNotEmpty()) {
                phone = house.phones
                ivAgentCall.visible(true)
                ivAgentCall.setOnClickListener {
                    if (house.isAmazingProperty == true && house.action == HouseAction.BUY) {
                        presenter.showAmazeProperty()
                    } else {
                        presenter.onMoreClicked(1, house.phones.toString())
                    }
                }
            } else {
                ivAgentCall.visible(false)
                phone = null
            }

            housePhones = house.phones.toString()

            // The address text and the location icon both scroll to the map.
            tvHouseAddress.setOnClickListener {
                PushHouseDetailsFragmentAddressClickListener(binding).onClick(it)
            }
            ibLocation.setOnClickListener {
                PushHouseDetailsFragmentLocationClickListener(binding).onClick(it)
            }

        }
    }

    /**
     * A null or empty URL hides the brand logo and shows the default agency image; otherwise the
     * logo is loaded from the URL.
     */
    private fun setAgencyLogo(builderUrl: String?) {
        if (builderUrl.isNullOrEmpty()) {
            binding.ivBrandLogo.visible(false)
            binding.ivResultsTitle.setImageDrawable(requireContext().getDrawable(R.drawable.agency))
        } else {
            binding.ivBrandLogo.visible(true)
            binding.ivResultsTitle.loadImage(builderUrl)
        }
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * Shows the dialog only when it is absent and data is present, and dismisses it only when it
     * is present. Any other combination does nothing. Executing pending transactions right away
     * makes the next findFragmentByTag see the change, which stops quick repeated calls from
     * adding a second copy.
     */
    override fun showProvidePhoneDialog(isShow: Boolean, data: Bundle?) {
        if (!isAdded || instanceStateSaved) return
        val dialog = childFragmentManager.findFragmentByTag(KEY_PROVIDE_PHONE_DIALOG)
        if (dialog == null && isShow && data != null) {
            ProvidePhoneDialog.newInstance(data)
                .show(childFragmentManager, KEY_PROVIDE_PHONE_DIALOG)
        } else if (dialog != null && !isShow) {
            (dialog as ProvidePhoneDialog).dismissAllowingStateLoss()
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun onProvidePhoneSubmit(phoneNumber: String, data: Bundle) {
        presenter.onProvidePhoneSubmitClicked(phoneNumber, data)
    }

    override fun onProvidePhoneCancel(data: Bundle) {
        presenter.onProvidePhoneCancelClicked(data)
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, without placing the call.
     */
    private fun sendDialIntent(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    /**
     * Follows the same tag pattern as the phone dialog; showing requires both the data and a mode.
     */
    override fun showSendInfoDialog(
        isShow: Boolean,
        commonData: Bundle?,
        mode: SendInfoMode?
    ) {
        if (!isAdded || instanceStateSaved) return
        val dialog = childFragmentManager.findFragmentByTag(KEY_SEND_INFO_DIALOG)
        if (dialog == null && isShow && commonData != null && mode != null) {
            SendInfoDialog.newInstance(commonData, mode)
                .show(childFragmentManager, KEY_SEND_INFO_DIALOG)

        } else if (dialog != null && !isShow) {
            (dialog as SendInfoDialog).dismissAllowingStateLoss()
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun onSendInfoDialogSubmit(data: Bundle, comment: String) {
        presenter.onSendInfoDialogSubmitClicked(data, comment)
    }

    override fun onSendInfoDialogCancel(data: Bundle) {
        presenter.onSendInfoDialogCancelClicked(data)
    }

    /**
     * Builds a mailto URI with an encoded subject and body; when no mail app exists, the exception
     * message is shown as a snackbar.
     */
    private fun sendEmailIntent(mail: String) {
        val mailto =
            "mailto:" + mail + "?subject=" + Uri.encode("Contect Acmehome subject") + "&body=" + Uri.encode(
                "Need to talk"
            )
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse(mailto)
        try {
            startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            error.message?.let { showMessage(it) }
        }
    }

    /**
     * Same tag pattern; position may be null, and it is passed through as is.
     */
    override fun showImageViewer(isShow: Boolean, urls: List<UIPhoto>?, position: Int?) {
        if (!isAdded || instanceStateSaved) return
        val imageViewer = childFragmentManager.findFragmentByTag(KEY_IMAGE_VIEWER)
        if (imageViewer == null && isShow && urls != null) {
            ImageViewer.newInstance(urls, position)
                .show(childFragmentManager, KEY_IMAGE_VIEWER)
        } else if (imageViewer != null && !isShow) {
            (imageViewer as ImageViewer).dismissAllowingStateLoss()
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun onImageViewerCancel() {
        presenter.onImageViewerCancelClicked()
    }

    /**
     * Only stored here.
     */
    override fun isGuest(isGuest: Boolean) {
        this.isGuest = isGuest
    }
    private var isGuest: Boolean? = null

    override fun showInterestPickLayout(showInterest: Boolean) {
    }

    /**
     * When the mode forbids user clicks, both listeners are null and any earlier handlers are
     * cleared. For an amazing BUY listing the avatar becomes a placeholder and the name is made
     * INVISIBLE, so it still takes up its space. This reads the state stored by setHouseInfo.
     */
    override fun setHouseUserInfo(action: HouseMode, houseUser: HouseUser) {
        val userCanBeClicked = action.userCanBeClicked
        val nameListener = when {
            !userCanBeClicked -> null
            else -> View.OnClickListener {
                if (isAmazingProperty == true && houseAction == HouseAction.BUY) {
                    presenter.showAmazeProperty()
                } else {
                    presenter.onUserClicked(houseUser.id)
                }
            }
        }
        val chatListener = when {
            !userCanBeClicked -> null
            else -> View.OnClickListener {
                if (isAmazingProperty == true && houseAction == HouseAction.BUY) {
                    presenter.showAmazeProperty()
                } else {
                    presenter.onContactClicked()
                }
            }
        }
        binding.ivUserChat.setOnClickListener(chatListener)
        binding.ivAgentChat.setOnClickListener(chatListener)
        binding.tvUserName.text = houseUser.fullName
        with(binding.ivUserAvatar) {
            if (isAmazingProperty == true && houseAction == HouseAction.BUY) loadImage(
                null,
                placeholderDrawable = this.context.drawable(R.drawable.smily_pic)
            )
            else loadRoundedImage(houseUser.photo?.thumbnailUrl)
            setOnClickListener(nameListener)
        }
        with(binding.tvUserName) {
            visibility =
                if (isAmazingProperty == true && houseAction == HouseAction.BUY) View.INVISIBLE
                else View.VISIBLE
            setOnClickListener(nameListener)
        }
    }

    override fun setUserInfo(user: UserInfo) {
        userInfo = user
    }

    /**
     * Hides the apply button for sales and binds inspection times; an item tap asks the presenter
     * and then refreshes the list.
     */
    override fun setupHouseBuyAction(isOwnerShow: Boolean, house: HouseExtra) {
        binding.btnRequestInspection.setOnClickListener {
            if (isAmazingProperty == true && houseAction == HouseAction.BUY) {
                presenter.showAmazeProperty()
            } else {
                presenter.onInspectionTimesClicked()
            }
        }

        binding.btnApply.visible(false)
        binding.border6.visible(false)


        val inspectionAdapter = InspectionAdapter(house.inspections, house.timeZone, isMayBook = true) {
            if (isAmazingProperty == true && houseAction == HouseAction.BUY){
                presenter.showAmazeProperty()
            } else{
                presenter.onInspectionTimesClicked()
                binding.rvInspectionTimes.adapter?.notifyDataSetChanged()
            }
        }
        val rvInspectionTimes = binding.rvInspectionTimes
        // With no inspections, the header, the list and its divider are all hidden.
        if (house.inspections.isEmpty()) {
            binding.tvInspection.visible(false)
            rvInspectionTimes.visible(false)
            binding.border1.visible(false)
        } else {
            binding.tvInspection.visible(true)
            rvInspectionTimes.visible(true)
            binding.border1.visible(true)
            rvInspectionTimes.layoutManager = LinearLayoutManager(rvInspectionTimes.context, RecyclerView.VERTICAL, false)
            rvInspectionTimes.adapter = inspectionAdapter
        }
    }

    /**
     * The apply button and its divider show only when the agent has an email. A tap emails the
     * agent with the same subject rule as the details email button.
     */
    override fun setupHouseRentAction(action: HouseMode, isOwnerShow: Boolean, house: HouseExtra) {
        binding.btnRequestInspection.setOnClickListener {
            if (isAmazingProperty == true && houseAction == HouseAction.BUY) presenter.showAmazeProperty() else presenter.onInspectionTimesClicked()
        }

        val isEmailNotNullOrEmpty = house.user.email.orEmpty().isNotEmpty()

        val btnApply = binding.btnApply
        if (isEmailNotNullOrEmpty)
            btnApply.visible(true)
        else
            btnApply.visible(false)

        btnApply.setOnClickListener {
            val email = house.user.email
            if (email != null) {
                var subject = ""
                if (house.isShowSuburbs == true) {
                    subject =
                        String.format(
                            getString(R.string.app_subject),
                            "${house.suburb}, ${house.state}"
                        )
                } else {
                    subject = String.format(getString(R.string.app_subject), house.fullAddress)
                }

                presenter.onEmailClicked(email, subject)
            }
        }


        with(binding.border6) {
            if (house.user.email.orEmpty().isNotEmpty()) visible(true)
            else visible(false)
        }

        val inspectionAdapter = InspectionAdapter(house.inspections, house.timeZone, isMayBook = true) {
            if (isAmazingProperty == true && houseAction == HouseAction.BUY){
                presenter.showAmazeProperty()
            } else{
                presenter.onInspectionTimesClicked()
            }
        }

        val rvInspectionTimes = binding.rvInspectionTimes
        if (house.inspections.isEmpty()) {
            binding.tvInspection.visible(false)
            rvInspectionTimes.visible(false)
            binding.border1.visible(false)
        } else {
            binding.tvInspection.visible(true)
            rvInspectionTimes.visible(true)
            binding.border1.visible(true)
            rvInspectionTimes.layoutManager = LinearLayoutManager(rvInspectionTimes.context, RecyclerView.VERTICAL, false)
            rvInspectionTimes.adapter = inspectionAdapter
        }
    }

    /**
     * Owners get no rent or buy controls. Rentals show the available date, or "available now" when
     * it is null, and a pet-friendly label. External links and the auction block are handled for
     * every listing.
     */
    override fun setHouseAction(
        action: HouseMode,
        owner: Boolean,
        house: HouseExtra,
        isWantToConnect: Boolean,
        isPrivatePropertyAwarded: Boolean
    ) {
        when (house.action) {
            HouseAction.RENT -> {
                if (!owner) setupHouseRentAction(action, isPrivatePropertyAwarded, house)
                with(binding.gAvailable) {
                    visible(true)
                    binding.tvAvailableDate.text = house.availableDate?.toString("MMM dd YYYY")
                        ?: binding.tvAvailableDate.context.getString(R.string.house_available_now)
                    binding.tvAvailableAction.visible(house.petFriendly)
                }
            }
            HouseAction.BUY -> {
                if (!owner) setupHouseBuyAction(isPrivatePropertyAwarded, house)
            }
        }

        val btnExternalLinks = binding.btnExternalLinks
        if (house.externalLinks?.isNotEmpty() == true) {
            btnExternalLinks.visible(true)
            btnExternalLinks.setOnClickListener {
                presenter.onShow3DClicked()
            }
            binding.border7.visible(true)
        } else {
            binding.border7.visible(false)
            btnExternalLinks.visible(false)
        }
        val auctionDate = house.auctionDate
        // Hidden first, so the auction block from a previous listing disappears when the new one
        // has no auction date.
        binding.gHouseAuction.visible(false)
        if (auctionDate != null) {
            with(binding) {
                gHouseAuction.visible(true)
                // Shown in the listing's own time zone, matching the calendar event.
                tvAuctionDate.text = auctionDate.withZone(house.timeZone).dateWithTime()
                tvAuctionAction.visible(!owner)
                tvAuctionAction.setOnClickListener {
                    // Skipped once state is saved, so no dialog is shown after
                    // onSaveInstanceState.
                    if (!isStateSaved) {
                        if (isAmazingProperty == true && houseAction == HouseAction.BUY) {
                            presenter.showAmazeProperty()
                        } else {
                            MaterialAlertDialogBuilder(requireContext()).apply {
                                setMessage("You will receive auction date reminder. You also can\nadd event into your calendar")
                                setPositiveButton("Add to calendar", object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                        auctionAddToPhoneCalendar(house)
                                    }
                                } )
                                setNegativeButton("Cancel") { dialog, which ->
                                }
                                show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same tag pattern; showing needs both the inspection list and its time zone.
     */
    override fun showInspectionPicker(isShow: Boolean, inspections: List<Inspection>?, timeZone: DateTimeZone?) {
        if (!isAdded || instanceStateSaved) return
        val inspectionPickerDialog = childFragmentManager.findFragmentByTag(KEY_INSPECTION_PICKER)
        if (inspectionPickerDialog == null && isShow && inspections != null && timeZone != null) {
            SelectInspectionDialog.newInstance(inspections, timeZone)
                .show(childFragmentManager, KEY_INSPECTION_PICKER)
        } else if (inspectionPickerDialog != null && !isShow) {
            (inspectionPickerDialog as SelectInspectionDialog).dismissAllowingStateLoss()

        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun onSelectInspectionDialogSubmit(inspection: Inspection) {
        // Passes an empty completion callback.
        presenter.onSelectInspectionDialogSubmitClicked(inspection) {}
    }

    override fun onSelectInspectionDialogCancel() {
        presenter.onSelectInspectionDialogCancelClicked()
    }

    override fun onSelectInspectionDialogBookAppointment() {
        presenter.onSelectInspectionDialogBookAppointmentClicked()
    }

    override fun showFullScreenProgress(isShow: Boolean) {
        showFullScreenProgressDialog(isShow)
    }

    /**
     * Same tag pattern; showing requires both the photo resource and a phone.
     */
    override fun showActionPicker(isShow: Boolean, housePhotoRes: Int?, phone: String?) {
        if (!isAdded || instanceStateSaved) return
        val picker = childFragmentManager.findFragmentByTag(ACTION_PICKER_TAG)
        if (picker == null && isShow && housePhotoRes != null && phone != null) {
            CallActionPicker.newInstance(housePhotoRes, phone)
                .show(childFragmentManager, ACTION_PICKER_TAG)
        } else if (picker != null && !isShow) {
            (picker as CallActionPicker).dismissAllowingStateLoss()
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    /**
     * Whichever action and phone were picked, the presenter receives housePhones.
     */
    override fun onActionPicked(@IdRes actionId: Int, phone: String) {
        presenter.onPhoneClicked(housePhones)
    }

    override fun onActionCancelled() {
        presenter.onCancelClicked()
    }

    /**
     * Styled prompt shown when the listing has no agent email; Ok only dismisses it.
     */
    private fun setEmailAlert() {
        val string9 = setSpannable(
            "Add email address to your settings",
            R.style.TextView_Regular_Black_16
        )
        val string29 = setSpannable("Ok", R.style.TextView_Regular_Blue_17)
        val builderEmail = MaterialAlertDialogBuilder(requireContext())
        builderEmail.setMessage(string9)
        builderEmail.setPositiveButton(string29) { dialog, _ -> dialog.dismiss() }
        builderEmail.setOnDismissListener { }
        builderEmail.show()
    }

    /**
     * Showing needs title, description and link.
     */
    override fun showAlertAmazeProperty(
        isShow: Boolean,
        title: String?,
        description: String?,
        link: String?
    ) {
        if (!isAdded || instanceStateSaved) return
        val dialog = childFragmentManager.findFragmentByTag(KEY_ALERT_AMAZING_PROPERTY)
        if (dialog == null && isShow && title != null && description != null && link != null) {
            AlertDialog.newInstance(title, description, link)
                .show(childFragmentManager, KEY_ALERT_AMAZING_PROPERTY)
        } else if (dialog != null && !isShow) {
            (dialog as AlertDialog).dismissAllowingStateLoss()
        } else {
            return
        }
    }

    override fun onOkClicked() {
        presenter.onOkAlertDialog()
    }

    override fun onCancelClicked() {
        presenter.onCancelAlertDialog()
    }

    override fun showInspectionDialog() {
        setAlertInspectiondialog()
    }

    override fun onYesClicked(mode: YesNoMode, data: Bundle) {
        presenter.onYesClicked(mode, data)
    }

    override fun onNoClicked(mode: YesNoMode) {
        presenter.onNoClicked(mode)
    }
    /**
     * Showing needs the parent flag, the mode and the data bundle.
     */
    override fun showYesNoDialog(
        isShow: Boolean,
        isParentShow: Boolean?,
        mode: YesNoMode?,
        data: Bundle?
    ) {
        if (!isAdded || instanceStateSaved) return
        val yesNoDialog = childFragmentManager.findFragmentByTag(KEY_YES_NO_DIALOG)
        if (yesNoDialog == null && isShow && isParentShow != null && mode != null && data != null) {
            YesNoDialog.newInstance(mode, isParentShow, data)
                .show(childFragmentManager, KEY_YES_NO_DIALOG)
        } else if (yesNoDialog != null && !isShow) {
            (yesNoDialog as YesNoDialog).dismissAllowingStateLoss()

        } else {
            return
        }
    }

    /**
     * Sign-up prompt; the positive button asks the presenter to start sign-up.
     */
    private fun setAlert() {
        val string9 = setSpannable("Sign up Now", R.style.TextView_SemiBold_Black_17)
        val string = setSpannable(
            "We can only personalize your\nexperience if you Sign up. .",
            R.style.TextView_Regular_Black_13
        )
        val string2 = setSpannable("Sign Up", R.style.TextView_Regular_Blue_17)
        val string3 = setSpannable("Later", R.style.TextView_Regular_Blue_17)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(string9)
        builder.setMessage(string)
        builder.setPositiveButton(string2) { _, _ ->
            presenter.GoSignUP()
        }
        builder.setNegativeButton(string3) { dialog, _ -> dialog.dismiss() }
        builder.setOnDismissListener { }
        builder.show()
    }

    /**
     * Confirms an inspection appointment using the string resource.
     */
    private fun setAlertInspectiondialog() {
        val str = getString(R.string.house_inspection_appointnment_success)
        val string = setSpannable(str, R.style.TextView_Regular_Black_16)
        val string2 = setSpannable("Ok", R.style.TextView_Regular_Blue_17)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setMessage(string)
        builder.setPositiveButton(string2) { dialog, _ -> dialog.dismiss() }
        builder.setOnDismissListener { }
        builder.show()
    }

    /**
     * Asks whether to request the statement; the positive button routes to the presenter.
     */
    private fun setRequestInformationAlert() {
        val string9 = setSpannable(
            "Would you like to request the Statement of Information?",
            R.style.TextView_SemiBold_Black_17
        )
        val string2 = setSpannable("Chat to the Agent", R.style.TextView_Regular_Blue_17)
        val string3 = setSpannable("Cancel", R.style.TextView_Regular_Blue_17)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(string9)
        builder.setPositiveButton(string2) { _, _ ->
            presenter.onStatemntofInformationClicked()
        }
        builder.setNegativeButton(string3) { dialog, _ -> dialog.dismiss() }
        builder.setOnDismissListener { }
        builder.show()
    }

    /**
     * Applies one text appearance across the whole string. Android rejects a zero-length exclusive
     * span, so s must not be empty.
     */
    private fun setSpannable(s: String, style: Int): SpannableString {
        val spannable = SpannableString(s)
        spannable.setSpan(
            TextAppearanceSpan(
                context, style
            ), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }


    /**
     * Refreshing leaves the screen through the presenter's back handling.
     */
    override fun updateData() {
        presenter.onBackClicked()
    }

    /**
     * MapView does not follow the fragment lifecycle by itself, so each callback from here to
     * onLowMemory is forwarded through the weak reference.
     */
    override fun onStart() {
        super.onStart()
        mapWeakRef.get()?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapWeakRef.get()?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapWeakRef.get()?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapWeakRef.get()?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapWeakRef.get()?.onLowMemory()
    }

    /**
     * Detaches the card adapter and layout manager, unregisters the indicator observer and
     * destroys the map view first. The GoogleMap is then cleared and nulled, so a later drawMarker
     * draws only in the circle branch or not at all.
     */
    override fun onDestroyView() {
        binding.csvSearch.adapter = null
        binding.csvSearch.layoutManager = null
        housePhotoAdapter.unregisterAdapterDataObserver(binding.ciHouse.adapterDataObserver)
        binding.fMap.onDestroy()
        super.onDestroyView()

        map?.clear()

        map = null
        inflatedView = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Applies the raw style only while a view exists, hides the map toolbar, and replays a marker
     * that arrived before the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        view?.context?.let { context ->
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    context,
                    R.raw.map
                )
            )
        }

        googleMap.uiSettings.setMapToolbarEnabled(false)

        if (markerDrawedWithUninitializedMap) {
            drawMarker(savedPoint, isCircle)
        }
    }

    /**
     * Argument keys, state keys and child dialog tags; each tag identifies one dialog in the show
     * and hide methods.
     */
    companion object {
        private const val ARG_HOUSE_INFO = "arg house info"
        private const val ARG_HOUSE_ID = "arg house id"
        private const val ARG_HOUSE_MODE = "arg house mode"
        private const val FILTER_TAG = "filter set"
        const val KEY_IMAGE_VIEWER = "key image viewer"
        private const val KEY_INSPECTION_PICKER = "key inspection picker"
        private const val KEY_PROVIDE_PHONE_DIALOG = "key provide phone dialog"
        private const val KEY_SEND_INFO_DIALOG = "key send info dialog"
        private const val ACTION_PICKER_TAG = "picker tag"
        private const val KEY_POSITION = "key position"
        private const val KEY_IS_PROPERTY_SHOW = "key property show"
        private const val KEY_IS_DATA_EMPTY = "key data empty"
        private const val KEY_YES_NO_DIALOG = "key yes no dialog"
        private const val KEY_ALERT_AMAZING_PROPERTY = "key amazing property"

        /**
         * The mode is stored as its ordinal, so reordering the enum changes which mode existing
         * arguments resolve to.
         */
        fun newInstance(
            houseId: Int,
            houseMode: HouseMode,
            houseInfo: HouseInfo
        ): PushHouseDetailsFragment {
            return PushHouseDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_HOUSE_ID, houseId)
                    putInt(ARG_HOUSE_MODE, houseMode.ordinal)
                    putParcelable(ARG_HOUSE_INFO, houseInfo)
                }
            }
        }

        /**
         * Left means DISLIKE and right means LIKE; vertical directions throw, which the
         * horizontal-only manager prevents.
         */
        private fun toSwipe(direction: Direction): Swipe {
            return when (direction) {
                Direction.Left -> Swipe.DISLIKE
                Direction.Right -> Swipe.LIKE
                else -> throw IllegalArgumentException("Direction must be left or right, current direction is $direction")
            }
        }

        /**
         * The inverse of toSwipe; any Swipe value other than LIKE or DISLIKE throws.
         */
        private fun toDirection(position: Swipe): Direction {
            return when (position) {
                Swipe.LIKE -> Direction.Right
                Swipe.DISLIKE -> Direction.Left
                else -> throw IllegalArgumentException("Swipe must be LIKE or DISLIKE only!")
            }
        }
    }
}

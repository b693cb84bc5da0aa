/*
 * Shows a property's details, acting as the Moxy view of HousePresenter: the presenter pushes data
 * into setHouseInfo, setHouseAction, setHouseUserInfo and setUserInfo, and taps in the bound
 * layout are sent back to presenter methods. The MapView in the layout becomes ready
 * asynchronously. If house info arrives before onMapReady, the point and the circle choice are
 * kept in fields and drawn once the map exists. Inspection and auction times can be written into
 * the device calendar through CalendarContract, each with a 30-minute alert reminder. Dialogs are
 * looked up by tag, then shown or dismissed on presenter request, and their listener callbacks
 * forward back to the presenter.
 */
package com.zenratec.fatzoo.ui.house

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.HouseUser
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.entity.Point
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.dateWithTime
import com.zenratec.fatzoo.extension.dipI
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.drawCircle
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getPriceText
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.loadImage
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.toBitmap
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.house.HousePresenter
import com.zenratec.fatzoo.presentation.house.HouseView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.ImageViewer
import com.zenratec.fatzoo.ui.global.dialogs.ProvidePhoneDialog
import com.zenratec.fatzoo.ui.global.dialogs.SelectInspectionDialog
import com.zenratec.fatzoo.ui.global.dialogs.SendInfoDialog
import com.zenratec.fatzoo.ui.global.dialogs.YesNoDialog
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode
import com.zenratec.fatzoo.ui.global.entity.UIPhoto
import com.zenratec.fatzoo.ui.global.entity.YesNoMode
import com.zenratec.fatzoo.ui.global.list.HousePhotoAdapter
import com.zenratec.fatzoo.ui.main.search.InspectionAdapter
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import moxy.ktx.moxyPresenter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The listener interfaces let each dialog shown from this fragment call back into it. The
 * overrides below only relay those calls to the presenter.
 */
class NotificationHouseDetailsFragment : BaseFragment<FragmentHouseDetailsBinding>(),
    HouseView,
    OnMapReadyCallback,
    SelectInspectionDialog.Listener,
    SendInfoDialog.Listener,
    ProvidePhoneDialog.Listener,
    ImageViewer.Listener,
    CallActionPicker.Listener,
    YesNoDialog.Listener {

    companion object {
        private const val ARG_HOUSE_ID = "arg house id"
        private const val ARG_HOUSE_MODE = "arg house mode"
        private const val ARG_HOUSE_INFO = "arg house info"

        private const val KEY_SEND_INFO_DIALOG = "key send info dialog"
        private const val KEY_PROVIDE_PHONE_DIALOG = "key provide phone dialog"
        const val KEY_IMAGE_VIEWER = "key image viewer"
        private const val KEY_INSPECTION_PICKER = "key inspection picker"
        private const val ACTION_PICKER_TAG = "picker tag"
        private const val KEY_YES_NO_DIALOG = "key yes no dialog"

        /**
         * The mode is stored as its enum ordinal and read back by index in getHouseMode. For
         * example, ordinal 1 becomes HouseMode.values()[1], so the stored value depends on the
         * order of the enum constants.
         */
        fun newInstance(
            houseId: Int,
            houseMode: HouseMode,
            previewHouseInfo: HouseInfo
        ): NotificationHouseDetailsFragment {
            return NotificationHouseDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_HOUSE_ID, houseId)
                    putInt(ARG_HOUSE_MODE, houseMode.ordinal)
                    putParcelable(ARG_HOUSE_INFO, previewHouseInfo)
                }
            }
        }
    }

    /**
     * The presenter is obtained through the moxyPresenter delegate, which takes the HousePresenter
     * instance from the fragment's scope.
     */
    internal val presenter by moxyPresenter {
        scope.getInstance(HousePresenter::class.java, null)
    }

    /**
     * Created together with the fragment object rather than the view, so it outlives each view.
     * onViewCreated attaches it to the pager and registers the indicator's observer, and
     * onDestroyView undoes both.
     */
    private val adapter = HousePhotoAdapter(
        { presenter.onPhotoClicked(it) },
        { presenter.onVideoClicked(it) }
    )
    private var inflatedView: View? = null
    private val buyFormatter: DecimalFormat
    private val rentFormatter: DecimalFormat

    /**
     * Each formatter gets its own DecimalFormatSymbols copy with a space as the grouping
     * separator. The "$" is a literal in the pattern. For example, 1234567 formats as "$1 234 567"
     * with buyFormatter, and 1234 as "$1 234/pw" with rentFormatter.
     */
    init {
        var symbols = DecimalFormatSymbols.getInstance(Locale.US)
        symbols.groupingSeparator = ' '

        buyFormatter = DecimalFormat("$###,###", symbols)

        symbols = DecimalFormatSymbols.getInstance(Locale.US)
        symbols.groupingSeparator = ' '

        rentFormatter = DecimalFormat("$###,###/pw", symbols)
    }

    /**
     * Lazy values that use view!! must first be read while the view exists. After that they keep
     * the first computed value for the life of the fragment object, across view recreation.
     */
    private val contentBottomPaddingDefault: Int by lazy {
        view!!.context.dipI(56f)
    }

    private val contentBottomPaddingExtra: Int by lazy {
        view!!.context.dipI(121f)
    }

    private val actionContainerBottomPaddingWithNoInterest: Int by lazy {
        view!!.context.dipI(65f)
    }
    /**
     * Button labels used by showMoreLess when switching between the collapsed and expanded
     * description.
     */
    internal val moreText: String by lazy {
        view!!.context.getString(R.string.house_show_more)
    }
    internal val lessText: String by lazy {
        view!!.context.getString(R.string.house_show_less)
    }

    /**
     * Set only after the description has been laid out, from the posted action in setHouseInfo.
     */
    var linesCount: Int = 0

    private var userInfo: UserInfo? = null
    /**
     * Written by setUserInfo and read by setHouseUserInfo. Both methods hide the chat, call and
     * mail icons for an agent, so the icons end up hidden whichever of the two runs last.
     */
    internal var isAgent: Boolean = false

    internal var phone: String? = null
    /**
     * Holds the phones text captured when a call icon is tapped. onActionPicked forwards this
     * value, not its own argument.
     */
    var housePhones: String = ""

    private var map: GoogleMap? = null

    /**
     * savedPoint, isCircle and the flag below keep the marker request made before the map was
     * ready, so onMapReady can replay it.
     */
    private var savedPoint: Point? = null
    private var isCircle: Boolean = false
    private var markerDrawedWithUninitializedMap = false
    /**
     * A null point returns at once, without adding a marker or click listeners. A circle is handed
     * to the drawCircle extension with the current map. A marker is added, and the camera zoomed
     * to level 17, only when the map exists. Either way, the map and marker click listeners pass
     * the same LatLng and the current address text to the presenter.
     */
    private fun drawMarker(point: Point?, circle: Boolean = false) {
        if (point == null) {
            return
        }
        val latLng = LatLng(point.latitude, point.longitude)
        if (circle) {
            requireContext().drawCircle(latLng, map)
        } else {
            map?.let { mapInstance ->
                val markerOptions = MarkerOptions()
                markerOptions.position(latLng)
                // Marker icon built from the tinted marker drawable
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                    view?.context?.getTintDrawable(
                        R.drawable.ic_marker,
                        color = view?.context?.getColorAccent() ?: 0
                    )?.toBitmap()
                ))
                mapInstance.addMarker(markerOptions)

                mapInstance.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            }
        }
        map?.let { mapInstance ->
            mapInstance.setOnMapClickListener {
                presenter.onMapClicked(latLng, binding.tvHouseAddress.text.toString())
            }
            // Returning true consumes the marker click, so the map's default marker behavior does
            // not run.
            mapInstance.setOnMarkerClickListener {
                presenter.onMapClicked(latLng, binding.tvHouseAddress.text.toString())
                true
            }
        }
    }

    /**
     * Builds a one-button dialog whose message and button label are styled through setSpannable.
     * The button only dismisses the dialog.
     */
    private fun setAlert(text: String) {
        val spannableStringInspection =
            setSpannable(text, R.style.TextView_Regular_Black_16)
        val spannableStringOk = setSpannable("Ok", R.style.TextView_Regular_Blue_17)

        val builderRequestCatalogue = MaterialAlertDialogBuilder(requireContext())
        builderRequestCatalogue.setMessage(spannableStringInspection)
        builderRequestCatalogue.setPositiveButton(spannableStringOk) { _, _ -> }
        builderRequestCatalogue.setOnCancelListener { }
        builderRequestCatalogue.show()
    }

    /**
     * Shown by the email click listener in setHouseInfo when the house has no user email.
     */
    private fun setEmailAlert() {

        val spannableStringNoEmail = setSpannable(
            "Add email address to your settings",
            R.style.TextView_Regular_Black_16
        )
        val spannableStringOk = setSpannable("Ok", R.style.TextView_Regular_Blue_17)

        val builderRequestCatalogue = MaterialAlertDialogBuilder(requireContext())
        builderRequestCatalogue.setMessage(spannableStringNoEmail)
        builderRequestCatalogue.setPositiveButton(spannableStringOk) { _, _ -> }
        builderRequestCatalogue.setOnCancelListener { }
        builderRequestCatalogue.show()
    }

    /**
     * Only the positive button does anything: it asks the presenter to request the statement of
     * information. Cancel and back just dismiss the dialog.
     */
    private fun setRequestInformationAlert() {
        val spannableStringRequestInfo =
            setSpannable(
                "Would you like to request the Statement of Information?",
                R.style.TextView_SemiBold_Black_17
            )
        val spannableStringOk = setSpannable("Chat to the Agent", R.style.TextView_Regular_Blue_17)
        val spannableStringCancel = setSpannable("Cancel", R.style.TextView_Regular_Blue_17)

        val builderRequestCatalogue = MaterialAlertDialogBuilder(requireContext())
        builderRequestCatalogue.setTitle(spannableStringRequestInfo)
        builderRequestCatalogue.setPositiveButton(spannableStringOk) { _, _ -> presenter.onStatemntofInformationClicked() }
        builderRequestCatalogue.setNegativeButton(spannableStringCancel) { _, _ -> }
        builderRequestCatalogue.setOnCancelListener { }
        builderRequestCatalogue.show()
    }

    /**
     * photosWithVideo is preferred over photos for the pager. The main image is mainPhoto when its
     * URL is not blank, otherwise the first photo. With no photos at all, null is passed to
     * loadImage and tapping the image does nothing.
     */
    override fun setHouseInfo(house: HouseInfo, showMoreLess: Boolean?) {
        if (house.photosWithVideo != null) {
            house.photosWithVideo?.let { adapter.setData(it) }
        } else {
            adapter.setData(house.photos)
        }
        binding.apply {
            val mainPhoto = house.mainPhoto
            val photo = if (!mainPhoto?.photoUrl.isNullOrBlank()) {
                house.mainPhoto
            } else {
                house.photos.firstOrNull()
            }
            imageMain.loadImage(photo?.photoUrl, photo?.photoUri)
            imageMain.setOnClickListener { photo?.let { presenter.onPhotoClicked(it) } }

            // The title label is hidden for a null or empty title, so the layout does not keep an
            // empty row.
            if (house.title == null || house.title.isEmpty()) {
                tvPrivateSale.visible(false)
            } else {
                tvPrivateSale.visible(true)
                tvPrivateSale.text = house.title
            }

            tvAddress.text = house.frontAddress
            tvHouseAddress.text = house.fullSecondAddress
            tvPropertyType.text = house.houseTypeDisplay ?: ""
            // The land size is shown only when the size is non-zero and a unit name exists. The
            // text is still set when it is hidden.
            val sizeVisible =
                (
                        house.landSize != 0.0f && house.landSizeUnitDisplayName != null
                        )
            tvPropertySqm.visible(sizeVisible)
            tvPropertySqm.text = " - " + tvPropertySqm.context.getString(
                R.string.search_item_place, house.landSize, house.landSizeUnitDisplayName
            ) + " (Land Size)"

            textviewDescription.text = house.description
            // lineCount is only meaningful after layout, hence the posted action. More than 3
            // lines shows the toggle, the same limit showMoreLess uses when collapsing.
            postViewAction {
                linesCount = textviewDescription.lineCount
                btnShowDescription.visible(linesCount > 3)
            }

            // The subject is built from "suburb,state" when isShowSuburbs is true, and from the
            // full address otherwise. A missing email shows the add-email alert instead of
            // contacting the presenter.
            val openEmail = View.OnClickListener {
                house.userHouseEmail?.let {
                    val subject = if (house.isShowSuburbs == true) {
                        String.format(
                            getString(R.string.app_subject),
                            "${house.suburb},${house.state}"
                        )
                    } else {
                        String.format(getString(R.string.app_subject), house.fullAddress)
                    }

                    presenter.onEmailClicked(it, subject)
                } ?: setEmailAlert()
            }
            ivUserMail.setOnClickListener(openEmail)
            ivAgentMail.setOnClickListener(openEmail)

            // Stores the phones text before asking the presenter, because the later onActionPicked
            // callback reads housePhones.
            val actionPhone = View.OnClickListener {
                housePhones = house.phones.toString()
                presenter.onMoreClicked(1, house.phones.toString())
            }

            // Each call icon is shown and wired only when phones is neither null nor empty. phone
            // follows the same rule.
            if (house.phones.isNullOrEmpty()) {
                ivAgentCall.visible(false)
                phone = null
            } else {
                phone = house.phones
                ivAgentCall.visible(true)
                ivAgentCall.setOnClickListener(actionPhone)
            }

            if (house.phones.isNullOrEmpty()) {
                ivUserCall.visible(false)
                phone = null
            } else {
                phone = house.phones
                ivUserCall.visible(true)
                ivUserCall.setOnClickListener(actionPhone)
            }


            tvBathRoomCount.text = house.bathsCount.toString()
            tvBedCount.text = house.bedRoomsCount.toString()
            tvCarParkCount.text = house.carParksCount.toString()

            val showInfo = View.OnClickListener {
                presenter.onShowAttachmentsClicked()
            }

            val requestForInfo = View.OnClickListener {
                setRequestInformationAlert()
            }

            when {
                house.attachmentsVisible -> {
                    btnStatementInfo.visible(house.attachmentsVisible)
                    btnStatementInfo.setOnClickListener(showInfo)
                }
                house.isStatementofInformation -> {
                    btnStatementInfo.text = "Request for statement information"
                    btnStatementInfo.visible(true)
                    btnStatementInfo.setOnClickListener(requestForInfo)
                }
                else -> {
                    btnStatementInfo.text = "Statement of information"
                    btnStatementInfo.visible(false)
                    btnStatementInfo.setOnClickListener(null)
                }
            }

            border3.visible(house.attachmentsVisible)

            btnFloorPlan.visible(house.floorPlanVisible)
            btnFloorPlan.setOnClickListener { presenter.onShowFloorPlanClicked() }
            border4.visible(house.floorPlanVisible)
            tvHouseAddress.setOnClickListener {
            }
            ibLocation.setOnClickListener {
            }

            // The marker is drawn once the map becomes ready
            if (map == null) {
                markerDrawedWithUninitializedMap = true
                savedPoint = house.point
                isCircle = house.isShowSuburb == true || house.isAmazingProperty == true
            } else {
                drawMarker(house.point, house.isShowSuburb == true || house.isAmazingProperty == true)
            }
        }
    }

    /**
     * The lint warning is suppressed, so calendar read permission has to be granted before this
     * runs. The method returns the lowest _ID among the primary visible calendars, falling back to
     * any visible calendar. It returns null when no calendar matches or there is no context.
     */
    @SuppressLint("MissingPermission")
    private fun getCalendarId(): Long? {
        val EVENT_PROJECTION: Array<String> = arrayOf(
            CalendarContract.Calendars._ID,                           // 0
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME          // 1
        )
        // Prefer the primary visible calendar, otherwise any visible one
        var cursor =
            context?.contentResolver?.query(
                CalendarContract.Calendars.CONTENT_URI,
                EVENT_PROJECTION,
                "visible = 1 AND isPrimary=1",
                null,
                CalendarContract.Calendars._ID + " ASC"
            )

        // An empty first result is closed before the broader query replaces it. A null cursor
        // skips the fallback.
        if (cursor != null && cursor.count <= 0) {
            cursor.close()
            cursor =
                context?.contentResolver?.query(
                    CalendarContract.Calendars.CONTENT_URI,
                    EVENT_PROJECTION,
                    "visible = 1",
                    null,
                    CalendarContract.Calendars._ID + " ASC"
                )
        }

        // Both columns are read as strings, and the ID is parsed into the Long that
        // getContentValues stores as CALENDAR_ID.
        if (cursor != null && cursor.moveToFirst()) {
            val nameCol = cursor.getColumnIndex(EVENT_PROJECTION[1])
            val idCol = cursor.getColumnIndex(EVENT_PROJECTION[0])
            val calName: String = cursor.getString(nameCol)
            val calID: String = cursor.getString(idCol)
            Log.e("CalendarId", "Calendar name = $calName Calendar ID = $calID")
            cursor.close()
            return calID.toLong()
        }
        cursor?.close()
        return null
    }

    /**
     * Probes two calendar provider authorities in turn and returns the base URI of the first whose
     * query returns a cursor. Query exceptions are printed and treated like a null cursor. The
     * probe cursor is closed before returning.
     */
    private fun getCalendarUriBase(): String? {
        var calendarUriBase: String? = null
        val calendars = Uri.parse("content://calendar/calendars")
        var managedCursor: Cursor? = null
        try {
            managedCursor =
                context?.contentResolver?.query(calendars, null, null, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (managedCursor != null) {
            calendarUriBase = "content://calendar/"
        } else {
            try {
                managedCursor =
                    context?.contentResolver?.query(Uri.parse("content://com.android.calendar/calendars"), null, null, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (managedCursor != null) {
                calendarUriBase = "content://com.android.calendar/"
            }
        }
        managedCursor?.close()
        return calendarUriBase
    }

    /**
     * Appends the given path, such as "events", to the base found by getCalendarUriBase.
     */
    private fun getCalendarUri(path: String): Uri {
        return Uri.parse(getCalendarUriBase().toString() + path)
    }

    /**
     * The description is the event_note string filled with the user's name, first phone and "or "
     * plus email. A start equal to the end marks an auction; auctionAddToPhoneCalendar builds
     * exactly that case.
     */
    private fun getContentValues(calendarId: Long, house: HouseExtra, inspection: Inspection): ContentValues {
        val address = house.address
        val userName = house.user.fullName
        val userEmail = house.user.email ?: ""
        // Uses the first phone only when the list is non-empty; otherwise an empty string.
        val userPhone = if ((house.user.phones?.size ?: 0) > 0) {
            house.user.phones?.get(0)?.phone ?: ""} else ""

        // eventNote!! requires the fragment to be attached when this runs.
        val eventNote = context?.getString(R.string.event_note)
        val eventNoteFormatted = String.format(
            eventNote!!,
            userName,
            userPhone,
            "or $userEmail"
        )

        val eventStart =
            inspection.startDate.withZone(
                house.timeZone
            )

        val eventEnd = inspection.endDate.withZone(
            house.timeZone
        )
        // Same wall-clock time as in the house's time zone, but in the device time zone
        val eventStartLocal =
            DateTime(
                eventStart.year,
                eventStart.monthOfYear,
                eventStart.dayOfMonth,
                eventStart.hourOfDay,
                eventStart.minuteOfHour,
                DateTimeZone.getDefault()
            )
        val eventEndLocal =
            DateTime(
                eventEnd.year,
                eventEnd.monthOfYear,
                eventEnd.dayOfMonth,
                eventEnd.hourOfDay,
                eventEnd.minuteOfHour,
                DateTimeZone.getDefault()
            )

        return ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(
                CalendarContract.Events.TITLE,
                if (inspection.startDate == inspection.endDate) "Property Auction" else "Property Inspection"
            )
            put(
                CalendarContract.Events.DESCRIPTION,
                eventNoteFormatted
            )
            put(CalendarContract.Events.EVENT_LOCATION, address)
            put(CalendarContract.Events.DTSTART, eventStartLocal.millis)
            put(CalendarContract.Events.DTEND, eventEndLocal.millis)
            put(CalendarContract.Events.HAS_ALARM, 1)
            put(CalendarContract.Events.EVENT_TIMEZONE, DateTimeZone.getDefault().id)
        }

    }

    /**
     * Inserts the event into the first calendar found and then adds a reminder. The event ID is
     * the numeric last path segment of the returned URI. A failed insert yields null, and
     * setReminder then does nothing. Nothing is returned.
     */
    fun getEventUri(house: HouseExtra, inspection: Inspection) {
        val calendarId = getCalendarId()
        if (calendarId != null) {
            val eventUri: Uri? = context?.contentResolver?.insert(
                getCalendarUri("events"),
                getContentValues(calendarId, house, inspection)
            )
            val eventID = eventUri?.lastPathSegment?.toLongOrNull()

            setReminder(
                eventID,
                inspection
            ) //Adds a reminder to the returned event
        }
    }


    /**
     * Throws only when the arguments bundle is missing. A bundle without the key gives getInt's
     * default of 0.
     */
    private fun getHouseId() =
        arguments?.getInt(ARG_HOUSE_ID) ?: throw NullPointerException("HouseId can not be null!")

    private fun getHouseInfo() =
        arguments?.getParcelable<HouseInfo>(ARG_HOUSE_INFO)
            ?: throw NullPointerException("houseInfo can not be null!")

    /**
     * The stored ordinal indexes HouseMode.values(), so an ordinal outside the enum's range
     * throws.
     */
    private fun getHouseMode() = HouseMode.values()[arguments?.getInt(ARG_HOUSE_MODE)
        ?: throw NullPointerException("houseMode can not be null!")]

    /**
     * Adds one alert reminder 30 minutes before the event. Nothing is inserted when the event ID
     * or the inspection start date is null.
     */
    @SuppressLint("MissingPermission")
    private fun setReminder(eventID: Long?, inspection: Inspection) {
        if (eventID != null) {
            if (inspection.startDate == null) return

            val REMINDER_VALUES = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventID)

                put(CalendarContract.Reminders.MINUTES, 30)

                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }

            context?.contentResolver?.insert(CalendarContract.Reminders.CONTENT_URI, REMINDER_VALUES)

        }
    }

    /**
     * A single TextAppearanceSpan covers the whole text. With SPAN_EXCLUSIVE_EXCLUSIVE, text
     * inserted at either end would not take the style.
     */
    private fun setSpannable(text: String, theme: Int): SpannableString {
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            TextAppearanceSpan(
                context,
                theme
            ), 0, spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString

    }


    /**
     * Buying hides the apply button and its border. The inspection list is built from
     * house.inspections with the house time zone, and tapping an entry writes that inspection to
     * the device calendar.
     */
    private fun setupHouseBuyAction(inspections: List<Appointment>, house: HouseExtra) {
        binding.btnRequestInspection.setOnClickListener { presenter.onInspectionTimesClicked() }
        binding.btnApply.visible(false)
        binding.border6.visible(false)

        if (house.inspections.isEmpty()) {
            binding.tvInspection.visible(false)
            binding.rvInspectionTimes.visible(false)
            binding.border1.visible(false)
        } else {
            binding.tvInspection.visible(true)
            binding.border1.visible(true)
            binding.rvInspectionTimes.apply {
                visible(true)
                layoutManager = LinearLayoutManager(context)
                adapter = InspectionAdapter(
                    house.inspections,
                    house.timeZone,
                    true
                ) { inspection -> getEventUri(house, inspection) }
            }
        }
    }

    /**
     * Renting shows the apply button and wires it to the presenter. Otherwise it mirrors
     * setupHouseBuyAction: the list comes from house.inspections, and each entry adds a calendar
     * event when tapped.
     */
    private fun setupHouseRentAction(mode: HouseMode, inspections: List<Appointment>, house: HouseExtra) {
        binding.btnRequestInspection.setOnClickListener { presenter.onInspectionTimesClicked() }

        binding.btnApply.apply {
            visible(true)
            setOnClickListener { presenter.onApplyRentClicked(house) }
        }
        binding.border6.visible(true)

        if (house.inspections.isEmpty()) {
            binding.rvInspectionTimes.visible(false)
            binding.tvInspection.visible(false)
            binding.border1.visible(false)
        } else {
            binding.tvInspection.visible(true)
            binding.rvInspectionTimes.visible(true)
            binding.border1.visible(true)
            binding.rvInspectionTimes.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = InspectionAdapter(
                    house.inspections,
                    house.timeZone,
                    true
                ) { inspection -> getEventUri(house, inspection) }
            }
        }
    }

    /**
     * The inspection list is set up only when isCalendarButtonNeed is false and inspection times
     * were supplied. Renting also shows the availability date, or the "available now" text when
     * there is none, plus the pet-friendly mark.
     */
    override fun setHouseAction(
        houseMode: HouseMode,
        isCalendarButtonNeed: Boolean,
        house: HouseExtra,
        eventsVisible: Boolean,
        inspectionTimes: List<Appointment>?
    ) {
        when (house.action) {
            HouseAction.BUY -> {
                if (!isCalendarButtonNeed && inspectionTimes != null) {
                    setupHouseBuyAction(inspectionTimes, house)
                }
            }
            HouseAction.RENT -> {
                if (!isCalendarButtonNeed && inspectionTimes != null) {
                    setupHouseRentAction(houseMode, inspectionTimes, house)
                }

                binding.apply {
                    gAvailable.visible(true)
                    tvAvailableDate.text = house.availableDate?.toString("MMM dd YYYY")
                        ?: tvAvailableDate.context.getString(
                            R.string.house_available_now
                        )
                    tvAvailableAction.visible(house.petFriendly)
                }
            }
        }

        binding.apply {
            // priceView replaces the formatted price only when showPrice is false and priceView is
            // not blank. Every other case goes through getPriceText at 20sp.
            tvPrice.text = if (!house.showPrice && house.priceView != null && house.priceView.isNotBlank()) {
                house.priceView
            } else {
                tvPrice.context.getPriceText(house.action, house.authority, house.price, textSize = 20f)
            }

        }

        val auctionDate = house.auctionDate
        if (auctionDate != null) {
            binding.apply {
                gHouseAuction.visible(true)
                // The auction date is shown in the house's time zone, not the device's. The action
                // next to it is visible only when isCalendarButtonNeed is false.
                tvAuctionDate.text = auctionDate.withZone(house.timeZone).dateWithTime()
                tvAuctionAction.apply {
                    visible(!isCalendarButtonNeed)
                    setOnClickListener {
                    }
                }
            }
        }
    }

    /**
     * When houseMode.userCanBeClicked is false, takeIf yields null listeners, so the
     * setOnClickListener(null) calls below remove click handling from the chat icons and avatars.
     */
    override fun setHouseUserInfo(houseMode: HouseMode, houseUser: HouseUser) {
        binding.apply {
            tvUserName.text = houseUser.fullName

            val chatListener = View.OnClickListener { presenter.onChatClicked() }.takeIf {
                houseMode.userCanBeClicked
            }

            if (isAgent) {
                ivUserChat.visible(false)
                ivAgentChat.visible(false)
                ivUserCall.visible(false)
                ivAgentCall.visible(false)
                ivUserMail.visible(false)
                ivAgentMail.visible(false)
            }

            ivUserChat.setOnClickListener(chatListener)
            ivAgentChat.setOnClickListener(chatListener)

            val userListener = View.OnClickListener { presenter.onUserClicked(houseUser.id) }.takeIf {
                houseMode.userCanBeClicked
            }
            ivUserAvatar.apply {
                loadRoundedImage(houseUser.photo?.thumbnailUrl)
                setOnClickListener(userListener)
            }
            ivUser.apply {
                loadRoundedImage(houseUser.photo?.thumbnailUrl)
                setOnClickListener(userListener)
            }
        }
    }

    /**
     * An agent loses the inspection request button, the inspection list and every contact icon. A
     * non-agent, including a null userInfo, gets the inspection heading and its border shown.
     */
    override fun setUserInfo(userInfo: UserInfo?, house: HouseInfo) {

        if (userInfo?.isAgent == true) {
            binding.btnRequestInspection.visible(false)
            binding.border2.visible(false)
            binding.rvInspectionTimes.visible(false)
            isAgent = true
            Log.d("TAG", "setUserInfo: ")

            binding.ivUserChat.visible(false)
            binding.ivAgentChat.visible(false)
            binding.ivUserCall.visible(false)
            binding.ivAgentCall.visible(false)
            binding.ivUserMail.visible(false)
            binding.ivAgentMail.visible(false)


        } else {
            isAgent = false
            binding.tvInspection.visible(true)
            binding.border1.visible(true)
        }
        this.userInfo = userInfo
    }

    /**
     * Passes the auction date as both start and end, which makes getContentValues title the event
     * "Property Auction". It returns early when there is no auction date.
     */
    override fun auctionAddToPhoneCalendar(house: HouseExtra) {
        val auction = house.auctionDate ?: return

        getEventUri(
            house,
            Inspection(
                house.id,
                auction,
                auction
            )
        )

    }

    override fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHouseDetailsBinding = FragmentHouseDetailsBinding.inflate(
        inflater, container, false
    )


    /**
     * Returns without changes when the fragment is detached or its state is already saved. A
     * viewer is created only when none exists under the tag and photos are given. An existing
     * viewer is dismissed only when show is false. executePendingTransactions makes the next tag
     * lookup see the change at once, so repeated calls cannot stack viewers.
     */
    override fun showImageViewer(show: Boolean, photos: List<UIPhoto>?, position: Int?) {
        if (!isAdded || instanceStateSaved) return

        val fragment =
            childFragmentManager.findFragmentByTag(KEY_IMAGE_VIEWER)
        if (fragment == null && show && photos != null) {
            ImageViewer.newInstance(photos, position).show(childFragmentManager, KEY_IMAGE_VIEWER)
        } else {
            if (fragment == null || show) return
            (fragment as ImageViewer).dismissAllowingStateLoss()
        }

        childFragmentManager.executePendingTransactions()
    }

    override fun onImageViewerCancel() {
        presenter.onImageViewerCancelClicked()
    }

    /**
     * Enabling rotation hands orientation to the sensor; disabling it locks the activity to
     * portrait.
     */
    override fun enableRotation(enable: Boolean) {
        requireActivity().requestedOrientation =
            if (enable) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun showInspectionDialog() {
        val title = R.string.house_inspection_appointnment_success
        setAlert(getString(title))
    }


    override fun showAlertAmazeProperty(
        show: Boolean,
        openGenericUrl: String?,
        openCustomUrl: String?,
        message: String?
    ) {
    }

    /**
     * Posted so it runs after any pending layout. The 3-line collapsed height matches the
     * threshold that decides whether the toggle is shown.
     */
    override fun showMoreLess(show: Boolean) {
        binding.apply {
            postViewAction {
                if (show) {
                    textviewDescription.maxLines = Int.MAX_VALUE
                    btnShowDescription.text = lessText
                } else {
                    textviewDescription.maxLines = 3
                    btnShowDescription.text = moreText
                }
            }

        }
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }


    override fun showInterestPickLayout(interestChosen: Boolean) {

    }

    /**
     * The intent is started only when some activity can resolve it; otherwise nothing happens.
     */
    override fun navigateToMaps(intent: Intent) {
        activity?.let { activity ->
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        }
    }

    override fun showMessage(text: String) {
        view?.let { view ->
            Toast.makeText(view.context, text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The top inset pads the search container and the bottom inset pads the root view. Both are
     * added to the initial paddings passed in, not to the current ones.
     */
    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.doOnApplyWindowInsets { _, insets, initialPadding ->
            // Top and bottom system window insets added to the initial paddings
            binding.clSearch1.updatePadding(
                top = insets.systemWindowInsetTop + initialPadding.top
            )
            view.updatePadding(
                bottom = insets.systemWindowInsetBottom + initialPadding.bottom
            )
            insets
        }
    }

    override fun closeDialog() {
    }

    /**
     * Assigned in onViewCreated and read by the lifecycle forwards below. The weak reference does
     * not keep the MapView alive after its view is gone.
     */
    private lateinit var mapWeakRef: WeakReference<MapView>
    /**
     * The indicator's observer is registered before the adapter is attached, and the indicator is
     * bound to the pager. MapView.onCreate has to run before getMapAsync, and onResume is called
     * here as well as in the fragment's onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            vBack.visible(true)
            mapWeakRef = WeakReference(binding.fMap)

            btnShowDescription.setOnClickListener { presenter.onShowMoreLessClicked() }

            adapter.registerAdapterDataObserver(ciHouse.adapterDataObserver)
            vpHouse.adapter = adapter

            ciHouse.setViewPager(vpHouse)

            fMap.onCreate(savedInstanceState)
            fMap.getMapAsync(this@NotificationHouseDetailsFragment)
            fMap.onResume()

            btnBack.setOnClickListener { closeDialog() }
            vBack.setOnClickListener { onBackClicked() }

            nsSearch.setOnScrollChangeListener { _, _, _, _, _ ->
            }
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    /**
     * Applies the raw map style and turns off the map toolbar, then replays a marker requested
     * before the map existed.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        view?.context?.let { googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map)) }
        val uiSettings = googleMap.uiSettings
        uiSettings.setMapToolbarEnabled(false)

        if (markerDrawedWithUninitializedMap) {
            drawMarker(savedPoint, isCircle)
        }

    }

    /**
     * The MapView is destroyed and the observer removed while the binding is still usable. The
     * adapter outlives the view, so leaving the observer registered would keep the old indicator
     * referenced.
     */
    override fun onDestroyView() {
        binding.fMap.onDestroy()
        adapter.unregisterAdapterDataObserver(binding.ciHouse.adapterDataObserver)
        binding.vpHouse.adapter = null
        super.onDestroyView()

        map?.clear()
        map = null
        inflatedView = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapWeakRef.get()?.onLowMemory()
    }

    override fun onStart() {
        super.onStart()
        mapWeakRef.get()?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapWeakRef.get()?.onStop()
    }

    override fun onResume() {
        super.onResume()
        mapWeakRef.get()?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapWeakRef.get()?.onPause()
    }

    /**
     * Same guard and tag rules as the other dialog methods, except that a dialog is created only
     * when isError, mode and data are all non-null, and pending transactions are not executed.
     */
    override fun showYesNoDialog(show: Boolean, isError: Boolean?, mode: YesNoMode?, data: Bundle?) {
        if (!isAdded || instanceStateSaved) return

        val fragment =
            childFragmentManager.findFragmentByTag(KEY_YES_NO_DIALOG)
        if (fragment == null && show && isError != null && mode != null && data != null) {
            YesNoDialog.newInstance(mode, isError, data).show(childFragmentManager, KEY_YES_NO_DIALOG)
        } else if (fragment != null && !show) {
            (fragment as YesNoDialog).dismissAllowingStateLoss()
        }

    }

    override fun onYesClicked(mode: YesNoMode, data: Bundle) {
        presenter.onYesClicked(mode, data)
    }

    override fun onNoClicked(mode: YesNoMode) {
        presenter.onNoClicked(mode)
    }

    /**
     * Shows the send-info dialog only when none exists and authority and mode are given. An
     * existing one is dismissed only when show is false.
     */
    override fun showSendInfoDialog(show: Boolean, authority: Bundle?, mode: SendInfoMode?) {
        if (!isAdded || instanceStateSaved) return

        val fragment =
            childFragmentManager.findFragmentByTag(KEY_SEND_INFO_DIALOG)
        if (fragment == null && show && authority != null && mode != null) {
            SendInfoDialog.newInstance(authority, mode).show(childFragmentManager, KEY_SEND_INFO_DIALOG)
        } else {
            if (fragment == null || show) return
            (fragment as SendInfoDialog).dismissAllowingStateLoss()
        }

        childFragmentManager.executePendingTransactions()
    }

    /**
     * Shows the phone dialog only when none exists and data is given. An existing one is dismissed
     * only when show is false.
     */
    override fun showProvidePhoneDialog(show: Boolean, data: Bundle?) {
        if (!isAdded || instanceStateSaved) return

        val fragment =
            childFragmentManager.findFragmentByTag(KEY_PROVIDE_PHONE_DIALOG)
        if (fragment == null && show && data != null) {
            ProvidePhoneDialog.newInstance(data).show(childFragmentManager, KEY_PROVIDE_PHONE_DIALOG)
        } else {
            if (fragment == null || show) return
            (fragment as ProvidePhoneDialog).dismissAllowingStateLoss()
        }

        childFragmentManager.executePendingTransactions()
    }

    override fun onProvidePhoneCancel(data: Bundle) {
        presenter.onProvidePhoneCancelClicked(data)
    }

    override fun onProvidePhoneSubmit(phoneNumber: String, data: Bundle) {
        presenter.onProvidePhoneSubmitClicked(phoneNumber, data)
    }

    override fun onSendInfoDialogCancel(authority: Bundle) {
        presenter.onSendInfoDialogCancelClicked(authority)
    }

    override fun onSendInfoDialogSubmit(authority: Bundle, data: String) {
        presenter.onSendInfoDialogSubmitClicked(authority, data)
    }

    override fun onSelectInspectionDialogBookAppointment() {
        presenter.onSelectInspectionDialogBookAppointmentClicked()
    }

    /**
     * The picker needs both the inspections and their time zone. If either is missing, no new
     * picker is created, but a pending dismissal still goes through.
     */
    override fun showInspectionPicker(
        show: Boolean,
        inspections: List<Inspection>?,
        timeZone: DateTimeZone?
    ) {
        if (!isAdded || instanceStateSaved) return

        val fragment =
            childFragmentManager.findFragmentByTag(KEY_INSPECTION_PICKER)
        if (fragment == null && show && inspections != null && timeZone != null) {
            SelectInspectionDialog.newInstance(inspections, timeZone)
                .show(childFragmentManager, KEY_INSPECTION_PICKER)
        } else {
            if (fragment == null || show) return
            (fragment as SelectInspectionDialog).dismissAllowingStateLoss()
        }

        childFragmentManager.executePendingTransactions()
    }

    override fun onSelectInspectionDialogCancel() {
        presenter.onSelectInspectionDialogCancelClicked()
    }

    override fun onSelectInspectionDialogSubmit(inspection: Inspection) {
        presenter.onSelectInspectionDialogSubmitClicked(inspection) {
        }
    }

    /**
     * Unlike the other dialogs, this picker lives in the parent fragmentManager, not
     * childFragmentManager. Dismissal runs when a picker exists and show is false. Creation needs
     * no existing picker, show true, and a non-null houseId and phone.
     */
    override fun showActionPicker(show: Boolean, houseId: Int?, phone: String?) {
        if (isAdded && !instanceStateSaved) {
            val fragment = fragmentManager?.findFragmentByTag(ACTION_PICKER_TAG)
            if (fragment != null && !show) {
                (fragment as CallActionPicker).dismissAllowingStateLoss()
                fragmentManager?.executePendingTransactions()
                return
            }

            if (fragment != null || !show || houseId == null || phone == null) {
                return
            }

            fragmentManager?.let { CallActionPicker.newInstance(houseId, phone).show(it, ACTION_PICKER_TAG) }
            fragmentManager?.executePendingTransactions()
        }
    }

    override fun onActionCancelled() {
        Log.d("TAG", "onActionCancelled: ")
        presenter.onCancelClicked()
    }

    /**
     * Forwards housePhones, captured when a call icon was tapped, rather than the phone argument.
     */
    override fun onActionPicked(houseId: Int, phone: String) {
        presenter.onPhoneClicked(housePhones)
    }

}

/*
 * Shows one property's details as a bottom-sheet dialog: a photo pager, price, address, rooms,
 * inspection and auction times, owner contact actions and a map location. The fragment works as a
 * passive Moxy view: HousePresenter pushes data in through setHouseInfo, setUserInfo,
 * setHouseAction and setHouseUserInfo, and button taps are forwarded back to the presenter.
 * Several of these setters share mutable state (isAgent, isAmazingProperty, houseAction,
 * housePhones, the map and a deferred marker point), so what a later call shows depends on which
 * calls ran before it. Child dialogs are shown or dismissed by tag through the show* methods.
 * Tapping an inspection or auction writes an event with a 30-minute reminder into the device
 * calendar provider.
 */
package com.zenratec.fatzoo.ui.house

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenratec.fatzoo.databinding.FragmentHouseDetailsBinding
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.Authority
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.HouseUser
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.entity.Point
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.dateWithTime
import com.zenratec.fatzoo.extension.dipI
import com.zenratec.fatzoo.extension.drawCircle
import com.zenratec.fatzoo.extension.drawable
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getPriceText
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.loadImage
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.toBitmap
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.house.HousePresenter
import com.zenratec.fatzoo.presentation.house.HouseView
import com.zenratec.fatzoo.ui.global.BaseBottomSheetDialogFragment
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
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
import com.zenratec.fatzoo.R
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import moxy.ktx.moxyPresenter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import toothpick.Scope

/**
 * Besides the view contract, this class is the result listener for every child dialog it opens, so
 * each dialog's buttons come back through one of the on* callbacks below and are mostly passed
 * straight to the presenter.
 */
class HouseDetailsFragment : BaseBottomSheetDialogFragment<FragmentHouseDetailsBinding>(), HouseView, OnMapReadyCallback,
    SelectInspectionDialog.Listener, SendInfoDialog.Listener, ProvidePhoneDialog.Listener, ImageViewer.Listener, CallActionPicker.Listener, YesNoDialog.Listener, AlertDialog.Listener {

    /**
     * Implemented by the parent fragment or by the hosting activity, which onCreate picks in that
     * order; it is told when the sheet is cancelled or closed.
     */
    interface Listener {
        fun onCancel()
    }

    /**
     * The presenter is obtained from this fragment's toothpick scope, so the module installed by
     * scopeModuleInstaller must bind HousePresenter.
     */
    internal val presenter by moxyPresenter { scope.getInstance(HousePresenter::class.java, null) }

    /**
     * Photo pager adapter; both of its click callbacks go to the presenter, which decides whether
     * to open the image viewer or play a video.
     */
    private val adapter = HousePhotoAdapter({ presenter.onPhotoClicked(it) }) { presenter.onVideoClicked(it) }

    /**
     * Pattern literal '$' plus three-digit grouping with a space separator, so 1234567 formats as
     * "$1 234 567".
     */
    private val buyFormatter =
        DecimalFormat("$###,###", DecimalFormatSymbols.getInstance(Locale.US).apply { groupingSeparator = ' ' })

    /**
     * Same grouping as buyFormatter with a "/pw" suffix, so 850 formats as "$850/pw".
     */
    private val rentFormatter =
        DecimalFormat("$###,###/pw", DecimalFormatSymbols.getInstance(Locale.US).apply { groupingSeparator = ' ' })
    /**
     * Line count of the description, filled in only after layout; it stays 0 until the posted
     * action in setHouseInfo runs.
     */
    internal var linesCount: Int = 0
    /**
     * These lazy values dereference view!!, so the first access must happen after onCreateView or
     * it throws; once computed they are kept for the fragment's lifetime.
     */
    private val contentBottomPaddingDefault by lazy { dipI(view!!.context, 56f)}
    private val contentBottomPaddingExtra by lazy { dipI(view!!.context, 121f) }
    private val actionContainerBottomPaddingWithNoInterest by lazy { dipI(view!!.context, 65f) }
    /**
     * Button labels for the description toggle, read in showMoreLess; they also need the view to
     * exist when first read.
     */
    internal val moreText by lazy { view!!.context.getString(R.string.house_show_more) }
    internal val lessText by lazy { view!!.context.getString(R.string.house_show_less) }

    /**
     * Installs this screen's dependency modules into the scope the presenter is resolved from.
     */
    override val scopeModuleInstaller: (Scope) -> Unit = HouseDetailsScopeInstaller(this)

    /**
     * Set in onCreate and cleared in onDetach; null-safe calls mean a cancel arriving after detach
     * is ignored.
     */
    private var listener: Listener? = null

    /**
     * Set in onViewCreated, before onStart runs, so the lifecycle forwarders below can call the
     * MapView without holding a strong reference to it.
     */
    private lateinit var mapWeakRef: WeakReference<MapView>
    /**
     * Null until onMapReady runs and again after onDestroyView; drawMarker checks it with safe
     * calls, so drawing before the map is ready does nothing.
     */
    private var map: GoogleMap? = null
    private var inflatedView: View? = null

    /**
     * Deferred marker state: when setHouseInfo arrives before the map is ready it saves the point
     * and circle choice here, and onMapReady draws them later.
     */
    private var savedPoint: Point? = null
    private var markerDrawedWithUninitializedMap = false
    private var isCircle: Boolean = false
    /**
     * Tri-state: null until setHouseInfo stores it. The masked "amazing property" behaviour checks
     * for == true, so null and false act the same.
     */
    private var isAmazingProperty: Boolean? = null
    /**
     * Written by setUserInfo and read by setHouseUserInfo and by the request-inspection click
     * handlers, so those see agent mode only after setUserInfo has run.
     */
    internal var isAgent: Boolean = false
    private var userInfo: UserInfo? = null
    private var houseUser: HouseUser? = null
    private var houseAction: HouseAction? = null
    /**
     * Mirror the contact details from the last setHouseInfo; null when the house has none.
     */
    internal var phone: String? = null
    internal var mail: String? = null
    /**
     * Phone string captured when a call icon is tapped; onActionPicked later passes it to the
     * presenter, so the picker's result depends on this earlier tap.
     */
    var housePhones: String = ""

    /**
     * Reads from the arguments bundle written by newInstance; without arguments this throws
     * NullPointerException, and with a missing key getInt returns 0.
     */
    internal val houseId: Int
        get() = (arguments ?: throw NullPointerException("HouseId can not be null!")).getInt(ARG_HOUSE_ID)

    /**
     * The mode is stored as an ordinal, so the enum's declaration order must not change. For
     * example, ordinal 0 maps back to the first declared HouseMode. A bad index throws
     * ArrayIndexOutOfBoundsException.
     */
    internal val houseMode: HouseMode
        get() = HouseMode.values()[(arguments ?: throw NullPointerException("houseMode can not be null!")).getInt(ARG_HOUSE_MODE)]

    /**
     * Preview data supplied by newInstance; this throws when the bundle or parcel is absent.
     */
    internal val houseInfo: HouseInfo
        get() = arguments?.getParcelable<HouseInfo>(ARG_HOUSE_INFO) ?: throw NullPointerException("houseInfo can not be null!")

    /**
     * A null point draws nothing and installs no click listeners. With isCircle the exact location
     * is hidden and an area circle is drawn instead of a pin. The pin path also centres the camera
     * at zoom 17.
     */
    private fun drawMarker(point: Point?, isCircle: Boolean = false) {
        point?.let {
            val latLng = LatLng(it.latitude, it.longitude)
            if (isCircle) {
                requireContext().drawCircle(latLng, map)
            } else {
                map?.apply {
                    addMarker(MarkerOptions().apply {
                        position(latLng)
                        // The marker icon is the pin drawable tinted with the theme accent, using
                        // colour 0 when the view is gone. A null drawable or context leaves
                        // fromBitmap with a null bitmap.
                        icon(BitmapDescriptorFactory.fromBitmap(view?.context?.let { context ->
                            context.getTintDrawable(R.drawable.ic_marker, color = view?.context?.getColorAccent() ?: 0)?.toBitmap()
                        }))
                    })
                    moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
                }
            }


            // Map and marker taps both send the same coordinates and the displayed address to the
            // presenter. Each call replaces the previous listeners, so only the last drawn point
            // responds.
            map?.setOnMapClickListener {
                presenter.onMapClicked(latLng, binding.tvHouseAddress.text.toString())
            }

            map?.setOnMarkerClickListener {
                presenter.onMapClicked(latLng, binding.tvHouseAddress.text.toString())
                // Returning true consumes the marker tap, so the Maps SDK skips its default camera
                // move and info window.
                return@setOnMarkerClickListener true
            }
        }
    }

@SuppressLint("MissingPermission")
private fun getCalendarId(): Long? {
    val projection = arrayOf("_id", "calendar_displayName")
    var cursor = context?.contentResolver?.query(
            Calendars.CONTENT_URI,
            projection,
            "visible = 1 AND isPrimary=1",
            null, projection[0] + " ASC")

    // The fallback runs only when the first query returned an empty cursor; a null cursor skips it
    // and ends as null.
    if (cursor != null && cursor.count <= 0) {
        cursor.close()
        cursor = context?.contentResolver?.query(Calendars.CONTENT_URI,
                projection, "visible = 1", null, projection[0] + " ASC")
    }

    if (cursor != null)
        if (cursor.moveToFirst()) {
            val calName: String
            val calID: String
            val nameCol = cursor.getColumnIndex(projection[1])
            val idCol = cursor.getColumnIndex(projection[0])

            calName = cursor.getString(nameCol)
            calID = cursor.getString(idCol)
            Log.e("CalendarId", "Calendar name = " + calName + " Calendar ID = " + calID)

            cursor.close()
            // Ids come back as strings and are parsed here; the cursor is closed before returning
            // on this path and at the end on the others.
            return calID.toLong()
        }
    cursor?.close()
    return null
}

    private fun getCalendarUriBase(): String? {
        var calendarUriBase: String? = null
        val calendars = Uri.parse("content://calendar/calendars")
        var managedCursor: Cursor? = null
        try {
            managedCursor = context?.contentResolver?.query(calendars, null, null, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (managedCursor != null) {
            calendarUriBase = "content://calendar/"
        } else {
            val calendarsUri = Uri.parse("content://com.android.calendar/calendars")
            try {
                managedCursor = context?.contentResolver?.query(calendarsUri, null, null, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if(managedCursor != null) {
                calendarUriBase = "content://com.android.calendar/"
            }
        }

        managedCursor?.close()
        return calendarUriBase
    }
    private fun getCalendarUri(path: String): Uri {
        return Uri.parse(getCalendarUriBase() + path)
    }

    /**
     * Builds the calendar row for one inspection. The title is "Property Auction" when start
     * equals end, which is how auctionAddToPhoneCalendar passes an auction, and "Property
     * Inspection" otherwise. The description fills the event_note format with the owner's name,
     * first phone (or "") and "or <email>".
     */
    private fun getContentValues(calID: Long, house : HouseExtra, uuu : Inspection) : ContentValues{
        val address = house.address
        val name = house.user.fullName
        val email = house.user.email ?: ""
        val phone = if ((house.user.phones?.size ?: 0) > 0) house.user.phones?.get(0)?.phone ?: "" else ""
        val title = if (uuu.startDate == uuu.endDate)
            "Property Auction" else "Property Inspection"
        // The !! throws if the fragment is detached when the event is created.
        val note = context?.getString(R.string.event_note)!!
        val message = String.format(note, name, phone, "or $email")
        // The times are read as wall-clock fields in the property's time zone and rebuilt in the
        // device zone. A 10:00 inspection in the house zone is therefore stored as 10:00 device
        // time, even when the device is in another zone. Seconds are dropped.
        val startDate = uuu.startDate.withZone(house.timeZone)
        val endDate = uuu.endDate.withZone(house.timeZone)
        val beginTime = DateTime(startDate.year, startDate.monthOfYear, startDate.dayOfMonth, startDate.hourOfDay, startDate.minuteOfHour, DateTimeZone.getDefault())
        val endTime = DateTime(endDate.year, endDate.monthOfYear, endDate.dayOfMonth, endDate.hourOfDay, endDate.minuteOfHour, DateTimeZone.getDefault())

        val values = ContentValues()
        values.put(Events.CALENDAR_ID, calID)
        values.put(Events.TITLE, title)
        values.put(Events.DESCRIPTION, message)
        values.put(Events.EVENT_LOCATION, address)
        values.put(Events.DTSTART, beginTime.millis )
        values.put(Events.DTEND, endTime.millis)
        // HAS_ALARM is set in advance because setReminder adds a reminder row right after the
        // insert.
        values.put(Events.HAS_ALARM, 1)
        values.put(Events.EVENT_TIMEZONE, DateTimeZone.getDefault().id)
        return values
    }

    /**
     * Inserts one event into the chosen calendar and then attaches a reminder to it. Nothing
     * happens when no calendar is found. The new event's id is parsed from the last path segment
     * of the returned URI, and a non-numeric segment gives null, which skips the reminder.
     */
    fun getEventUri(house : HouseExtra, uuu : Inspection) {
        val id = getCalendarId()
        if (id != null) {
            val eventsUri = context?.contentResolver?.insert(getCalendarUri("events"), getContentValues(id, house, uuu))
            val eventId = eventsUri?.lastPathSegment?.toLongOrNull()
            setReminder(eventId, uuu)
        }
    }
    @SuppressLint("MissingPermission")
    private fun setReminder(eventId: Long?, uuu : Inspection) {
        if (eventId != null && uuu.startDate != null) {
            val values = ContentValues()
            values.put(Reminders.EVENT_ID, eventId)
            values.put(Reminders.MINUTES, 30)
            values.put(Reminders.METHOD, Reminders.METHOD_ALERT)
            context?.contentResolver?.insert(Reminders.CONTENT_URI, values)
        }
    }

    /**
     * The statement button is shown when attachments are visible, hidden for agents without
     * attachments, and otherwise left as it is. Agents lose inspection booking and every chat,
     * call and mail icon. Non-agents get the inspection header.
     */
    override fun setUserInfo(userInfo: UserInfo?, house: HouseInfo) {
        if (house.attachmentsVisible)
            binding.btnStatementInfo.visible(true)
        else if (userInfo?.isAgent == true )
            binding.btnStatementInfo.visible(false)
        if (userInfo?.isAgent == true) {
            binding.btnRequestInspection.visible(false)
            binding.border2.visible(false)
            binding.rvInspectionTimes.visible(false)
            isAgent = true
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
        // One handler for the name and photo: a non-agent viewing a masked buy listing gets the
        // amazing-property prompt instead of the owner's profile. An empty id is sent when
        // setHouseUserInfo hasn't supplied the owner yet.
        val onDefaultClickListener = View.OnClickListener {
            if (!isAgent && isAmazingProperty == true && houseAction == HouseAction.BUY) {
                presenter.showAmazeProperty()
            } else {
                presenter.onUserClicked(this.houseUser?.id ?: "")
            }
        }
        binding.tvUserName.apply {
            // INVISIBLE rather than GONE hides the masked owner's name and keeps its space in the
            // layout.
            visibility = if (isAgent) {
                View.VISIBLE
            } else if (isAmazingProperty == true && houseAction == HouseAction.BUY) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            setOnClickListener(onDefaultClickListener)
        }
        binding.ivUser .setOnClickListener(onDefaultClickListener)
        // Masked mode needs isAmazingProperty and houseAction from setHouseInfo; if that hasn't
        // run they are null and this branch is skipped. Here the street address is replaced by
        // suburb (or front address), and every contact and inspection button only opens the
        // prompt.
        if (!isAgent && isAmazingProperty == true && houseAction == HouseAction.BUY) {
            binding.tvMarketEstimate.visible(true)
            binding.tvAddress.text = house.suburb ?: house.frontAddress ?: ""
            binding.tvHouseAddress.text = house.suburb ?: house.frontAddress ?: ""
            binding.tvSaleType.visible(true)
            // Shows the "not for sale" label followed by " -".
            binding.tvSaleType.text = "${binding.tvSaleType.context?.getString(R.string.label_not_for_sale)} -"
            val amazinglyClick = View.OnClickListener {
                presenter.showAmazeProperty()
            }
            binding.ivUserCall.setOnClickListener(amazinglyClick)
            binding.ivUserMail.setOnClickListener(amazinglyClick)
            binding.ivUserChat.setOnClickListener(amazinglyClick)
            binding.ivAgentChat.setOnClickListener(amazinglyClick)
            binding.ivAgentMail.setOnClickListener(amazinglyClick)
            binding.ivAgentCall.setOnClickListener(amazinglyClick)
            binding.btnRequestInspection.setOnClickListener(amazinglyClick)
            // Passing a null URL shows the placeholder face instead of the owner's photo.
            binding.ivUser.loadImage(null, placeholderDrawable = binding.ivUser.context.drawable(R.drawable.smily_pic))
            binding.ivUser.setOnClickListener(onDefaultClickListener)
            binding.ivUserAvatar.loadImage(null, placeholderDrawable = binding.ivUserAvatar.context.drawable(R.drawable.smily_pic))
            binding.ivUserAvatar.setOnClickListener(onDefaultClickListener)
        }
    }

    /**
     * Owners get no buy or rent actions. The rent-only availability row and the price, external
     * links, auction row and under-offer badge are applied whatever the action is.
     */
    override fun setHouseAction(houseMode: HouseMode, isOwner: Boolean, house: HouseExtra, isFreeAppointments: Boolean, appointmnets: List<Appointment>?) {
        when (house.action) {
            HouseAction.BUY -> if (!isOwner) setupHouseBuyAction(appointmnets, house)
            HouseAction.RENT -> {
                if (!isOwner) setupHouseRentAction(houseMode, appointmnets, house)
                binding.gAvailable.visible(true)
                // Shows the available date as text such as "Mar 05 2021", or the "available now"
                // string when there is no date; the pet row is shown only for pet-friendly
                // rentals.
                binding.tvAvailableDate.text =
                    house.availableDate?.toString("MMM dd YYYY") ?: binding.tvAvailableDate.context.getString(R.string.house_available_now)
                binding.tvAvailableAction.apply {
                    visible(house.petFriendly)
                }
            }
        }

        // The formatted numeric price is used when showPrice is set or there is no custom price
        // text; otherwise the agent's own price text is shown as it is.
        binding.tvPrice.text =
            if (house.showPrice || house.priceView == null || house.priceView.isNullOrBlank()) {
                binding.tvPrice.context.getPriceText(house.action, house.authority, house.price, textSize = 20f)
            } else {
                house.priceView
            }

        binding.btnExternalLinks.apply {
            if (house.externalLinks.isNotEmpty()) {
                visible(true)
                setOnClickListener { presenter.onShow3DClicked() }
                binding.border7.visible(true)
            } else {
                binding.border7.visible(false)
                visible(false)
            }
        }
        // The auction time is shown in the property's zone. Its action button is hidden for
        // owners, and the auctions handler is installed either way.
        house.auctionDate?.let { auctionDate ->
            binding.gHouseAuction.visible(true)
            val propertyAuctionDate = auctionDate.withZone(house.timeZone)
            binding.tvAuctionDate.text = propertyAuctionDate.dateWithTime()
            binding.tvAuctionAction.apply {
                visible(isOwner.not())
                setOnClickListener { presenter.onAuctionsClicked() }
            }
        }

        binding.ivUnderOffer.visible(house.isUnderOffer)
    }

    /**
     * Doesn't dismiss the sheet itself; closing is left to the Listener.
     */
    override fun closeDialog() {
        listener?.onCancel()
    }

    /**
     * Shown only when none with this tag exists and all texts are given; dismissed when one exists
     * and visible is false. The early return avoids committing fragment transactions after state
     * has been saved.
     */
    override fun showAlertAmazeProperty(visible: Boolean, title: String?, message: String?, okText: String?) {
        if (!isAdded || instanceStateSaved) return

        val fragment = childFragmentManager.findFragmentByTag(KEY_ALERT_AMAZING_PROPERTY)
        if (fragment == null && visible && title != null && message != null && okText != null) {
            AlertDialog.newInstance(title, message, okText).show(childFragmentManager, KEY_ALERT_AMAZING_PROPERTY)
        } else if (fragment != null && !visible) (fragment as AlertDialog).dismissAllowingStateLoss()
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHouseDetailsBinding =
        FragmentHouseDetailsBinding.inflate(inflater, container, false)

    override fun getTheme() = R.style.BottomSheetDialog

    /**
     * Applies one text appearance across the whole string, so a dialog's message and buttons can
     * use app styles.
     */
    private fun setSpannable(text: String, style: Int): SpannableString {
        val result = SpannableString(text)
        result.setSpan(TextAppearanceSpan(context, style), 0, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    /**
     * Plain one-button notice; OK only dismisses it.
     */
    private fun setAlert(title: String) {
        val titles = setSpannable(title, R.style.TextView_Regular_Black_16)
        val cap = setSpannable("Ok", R.style.TextView_Regular_Blue_17)
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(titles)
            setPositiveButton(cap) { dialog, _ -> dialog.dismiss() }
            setOnDismissListener { }
        }
        builder.show()
    }

    /**
     * Shown when the email icon is tapped but the listing has no email address.
     */
    private fun setEmailAlert() {
        val title = setSpannable("Add email address to your settings", R.style.TextView_Regular_Black_16)
        val cap = setSpannable("Ok", R.style.TextView_Regular_Blue_17)
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(title)
            setPositiveButton(cap) { dialog, _ -> dialog.dismiss() }
            setOnDismissListener { }
        }
        builder.show()
    }
    /**
     * "Chat to the Agent" asks the presenter to handle the statement request; Cancel just
     * dismisses.
     */
    private fun setRequestInformationAlert() {
        val title = setSpannable("Would you like to request the Statement of Information?", R.style.TextView_SemiBold_Black_17)
        val ok = setSpannable("Chat to the Agent", R.style.TextView_Regular_Blue_17)
        val cap = setSpannable("Cancel", R.style.TextView_Regular_Blue_17)
        val builder = MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(title)
            setPositiveButton(ok) { dialog, i ->
                presenter.onStatemntofInformationClicked()
            }
            setNegativeButton(cap) { dialog, _ -> dialog.dismiss() }
            setOnDismissListener { }
        }
        builder.show()
    }

    /**
     * Fills the page from the presenter's HouseInfo and stores isAmazingProperty and houseAction
     * for later setters and click handlers. Contact, attachment and map state are all rebuilt on
     * every call.
     */
    override fun setHouseInfo(house: HouseInfo, isOwner: Boolean?) {
        // The photo-and-video list wins over the plain photo list when it is present.
        if (house.photosWithVideo != null) {
            house.photosWithVideo?.let { adapter.setData(it) }
        } else {
            adapter.setData(house.photos)
        }
        binding.apply {
            this@HouseDetailsFragment.isAmazingProperty = house.isAmazingProperty
            this@HouseDetailsFragment.houseAction = house.action
            // The main photo is used only when its URL is not blank; otherwise the first photo is
            // taken, and first() throws if the photo list is empty then.
            val mainPhoto = house.mainPhoto?.photoUrl?.takeIf { it.isNotBlank() }?.let { house.mainPhoto } ?: house.photos.first()
            imageMain.loadImage(mainPhoto?.photoUrl, mainPhoto?.photoUri, centerCrop = true)
            imageMain.setOnClickListener { presenter.onPhotoClicked(mainPhoto) }
            // The private-sale label appears only when the title is non-empty, and carries that
            // title.
            house.title.isNullOrEmpty().let {
                tvPrivateSale.visible(!it)
                if (!it) tvPrivateSale.text = house.title
            }
            tvAddress.text = house.frontAddress
            tvHouseAddress.text = house.fullSecondAddress
            tvPropertyType.text = house.houseTypeDisplay.orEmpty()
            // The land-size line shows only when the size is non-zero and has a unit name; the
            // text is set in both cases.
            val isShowSize = house.landSize != 0f && house.landSizeUnitDisplayName != null
            tvPropertySqm.visible(isShowSize)
            tvPropertySqm.text = " - " + tvPropertySqm.context.getString(R.string.search_item_place, house.landSize, house.landSizeUnitDisplayName) + " ("+"Land Size)"
            textviewDescription.text = house.description
            // the line count is only known once the description has been laid out
            postViewAction {
                linesCount = textviewDescription.lineCount
            }
            // Tapping mail without an address shows the add-email alert and stops. Otherwise the
            // presenter gets the address and a subject filled with either "suburb, state" (when
            // suburbs only are shown) or the full address.
            val onEmailClicked = View.OnClickListener {
                val mail = house.userHouseEmail ?: run {
                    setEmailAlert()
                    return@OnClickListener
                }
                val subject = if(house.isShowSuburbs == true){
                    String.format(getString(R.string.app_subject), house.suburb + ", " + house.state)
                }else{
                    String.format(getString(R.string.app_subject), house.fullAddress)
                }
                presenter.onEmailClicked(mail, subject)
            }
            // The agent and user mail icons follow the same rule, so both blocks leave mail with
            // the same value.
            if(house.userHouseEmail.isNullOrEmpty()) {
                ivAgentMail.visible(false)
                mail = null
            }else{
                ivAgentMail.visible(true)
                binding.ivAgentMail.setOnClickListener(onEmailClicked)
                mail = house.userHouseEmail
            }
            if(house.userHouseEmail.isNullOrEmpty()) {
                ivUserMail.visible(false)
                mail = null
            }else{
                ivUserMail.visible(true)
                binding.ivUserMail.setOnClickListener(onEmailClicked)
                mail = house.userHouseEmail
            }
            // Storing housePhones before asking the presenter lets onActionPicked reuse the number
            // after the action picker returns.
            var onPhoneClickedOk = View.OnClickListener {
                housePhones = house.phones.toString()
                presenter.onMoreClicked(1, house.phones.toString())
            }
            if (house.phones.isNullOrEmpty()) {
                ivAgentCall.visible(false )
                phone = null
            } else {
                phone = house.phones
                ivAgentCall.visible(true)
                binding.ivAgentCall.setOnClickListener(onPhoneClickedOk)
            }
            if (house.phones.isNullOrEmpty()) {
                ivUserCall.visible(false )
                phone = null
            } else {
                phone = house.phones
                ivUserCall.visible(true)
                binding.ivUserCall.setOnClickListener(onPhoneClickedOk)
            }

            tvBathRoomCount.text = house.bathsCount.toString()
            tvBedCount.text = house.bedRoomsCount.toString()
            tvCarParkCount.text = house.carParksCount.toString()
            // Three cases: with attachments visible the button opens them; otherwise with a
            // statement available it asks whether to request one; otherwise it is hidden and its
            // listener is cleared with null.
            val onAttachmentsClicked: View.OnClickListener?
            if (house.attachmentsVisible) {
                btnStatementInfo.visible(house.attachmentsVisible)
                onAttachmentsClicked = View.OnClickListener { presenter.onShowAttachmentsClicked() }
            }
            else {
                if (house.isStatementofInformation) {
                    btnStatementInfo.text = "Request for statement information"
                    btnStatementInfo.visible(true)
                    onAttachmentsClicked = View.OnClickListener {
                        setRequestInformationAlert()
                    }
                } else {
                    btnStatementInfo.text =  "Statement of information"
                    btnStatementInfo.visible(false)
                    onAttachmentsClicked = null
                }

            }
            btnStatementInfo.setOnClickListener(onAttachmentsClicked)
            border3.visible(house.attachmentsVisible)
            btnFloorPlan.visible(house.floorPlanVisible)
            btnFloorPlan.setOnClickListener { presenter.onShowFloorPlanClicked() }
            border4.visible(house.floorPlanVisible)
            binding.tvHouseAddress.setOnClickListener { nsSearch.smoothScrollTo(0, fMap.top) }
            ibLocation.setOnClickListener { nsSearch.smoothScrollTo(0, fMap.top) }
            // When the map isn't ready, the point is saved for onMapReady; otherwise it is drawn
            // now. In both cases a circle replaces the pin for suburb-only or amazing listings.
            if (map == null) {
                markerDrawedWithUninitializedMap = true
                this@HouseDetailsFragment.savedPoint = house.point
                isCircle = (house.isShowSuburb == true || house.isAmazingProperty == true)
            } else {
                isCircle = (house.isShowSuburb == true || house.isAmazingProperty == true)
                drawMarker(house.point, isCircle)
            }

            // Posted so it runs after the bindings above, letting listing-preview mode override
            // them. Preview hides every contact and action control and takes address, type, point
            // and price from the argument HouseInfo rather than from the presenter's data.
            postViewAction {
                when (houseMode) {
                    HouseMode.LISTING_PREVIEW -> {
                        ivUserChat.visible(false)
                        ivAgentChat.visible(false)
                        ivUserCall.visible(false)
                        ivAgentCall.visible(false)
                        ivUserMail.visible(false)
                        ivAgentMail.visible(false)
                        btnRequestInspection.visible(false)
                        btnStatementInfo.visible(false)
                        btnExternalLinks.visible(false)
                        border4.visible(false)
                        border2.visible(false)
                        tvHouseAddress.text = houseInfo.address
                        tvPropertyType.text = houseInfo.houseTypeDisplay.orEmpty()
                        // With no stored point, the address is geocoded on this thread; a failed
                        // lookup gives null and no marker is drawn.
                        val point = houseInfo.point ?: houseInfo.address?.let { getLocationFromAddress(it) }
                        drawMarker(point, houseInfo.isAmazingProperty == true || houseInfo.isShowSuburb == true)
                        // In preview the price is formatted as a sale only when both action and
                        // price exist, leaving the text null otherwise; without showPrice the
                        // custom price text is used.
                        tvPrice.text = if (houseInfo.showPrice) {
                            val action = houseInfo.action
                            val price = houseInfo.price
                            if (action != null && price != null) {
                                tvPrice.context.getPriceText(action, Authority.SALE, price, textSize = 20f)
                            } else {
                                null
                            }
                        } else {
                            houseInfo.priceView
                        }
                    }
                    else  ->  Unit
                }
            }
        }

    }
    /**
     * Asks the platform Geocoder for up to 5 matches and uses the first. A null result, an empty
     * list (index 0 throws) or a geocoder failure all end in null.
     */
    fun getLocationFromAddress(strAddress: String): Point? {
        val geocoder = Geocoder(requireContext())
        try {
            val address = geocoder.getFromLocationName(strAddress,5)
            if (address==null) {
                return null
            }
            val location=address[0]
            return Point(location.longitude, location.latitude)

        } catch ( ex:Exception) {
            Log.d("TAG", "getLocationFromAddress: " + ex)
            return null
        }
    }

    /**
     * The label names the opposite action: when the text is expanded (showMore true) the button
     * offers "less". It is posted to run once the view is ready.
     */
    override fun showMoreLess(showMore: Boolean) {
        with(binding) {
            postViewAction {
                btnShowDescription.text = if (showMore) lessText else moreText
            }
        }
    }

    /**
     * For sale listings the apply button and its divider are hidden, and the inspection list
     * appears only when inspections exist. Tapping a row adds that inspection to the device
     * calendar.
     */
    private fun setupHouseBuyAction(appointnments: List<Appointment>?, house: HouseExtra) {
        // Agents always reach inspection times, and only non-agents on masked buy listings get the
        // prompt. The same handler is set by the rent setup.
        binding.btnRequestInspection.setOnClickListener {
            if (isAgent) {
                presenter.onInspectionTimesClicked()
            } else if (isAmazingProperty == true && houseAction == HouseAction.BUY) {
                presenter.showAmazeProperty()
            } else {
                presenter.onInspectionTimesClicked()
            }
        }
        binding.btnApply.visible(false)
        binding.border6.visible(false)
        if (house.inspections.isEmpty()) {
            binding.tvInspection.visible(false)
            binding.rvInspectionTimes.visible(false)
            binding.border1.visible(false)
        } else {
            binding.tvInspection.visible(true)
            binding.border1.visible(true)
            binding.rvInspectionTimes.visible(true)
            binding.rvInspectionTimes.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter =
                    InspectionAdapter(house.inspections, house.timeZone, true) { inspection -> getEventUri(house, inspection) }
            }
        }
    }

    /**
     * Rent setup: the apply button and divider show only when the owner has an email address;
     * tapping it emails with the same subject rule as the mail icons. The inspection list behaves
     * as it does for sales.
     */
    private fun setupHouseRentAction(houseMode: HouseMode, appointnments: List<Appointment>?, house: HouseExtra) {
        binding.btnRequestInspection.setOnClickListener {
            if (isAgent) {
                presenter.onInspectionTimesClicked()
            } else if (isAmazingProperty == true && houseAction == HouseAction.BUY) {
                presenter.showAmazeProperty()
            } else {
                presenter.onInspectionTimesClicked()
            }
        }
        binding.btnApply.apply {
            if(house.user.email.isNullOrEmpty()) {
                visible(false)
            }else{
                visible(true)
            }
            setOnClickListener{
                house.user.email?.let {
                    // For example, suburb "Richmond" and state "VIC" put "Richmond, VIC" into the
                    // subject format.
                    val subject = if(house.isShowSuburbs == true){
                        String.format(getString(R.string.app_subject), house.suburb + ", " + house.state)
                    }else{
                        String.format(getString(R.string.app_subject), house.fullAddress)
                    }
                    presenter.onEmailClicked(it, subject)
                }
            }
        }
        binding.border6.apply {
            if(house.user.email.isNullOrEmpty()) {
                visible(false)
            }else{
                visible(true)
            }
        }
        binding.rvInspectionTimes.apply {
            if (house.inspections.isEmpty()) {
                visible(false)
                binding.tvInspection.visible(false)
                binding.border1.visible(false)
            } else {
                binding.tvInspection.visible(true)
                visible(true)
                binding.border1.visible(true)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = InspectionAdapter(house.inspections, house.timeZone, true) { inspection -> getEventUri(house, inspection) }
            }
        }
    }

    override fun showFullScreenProgress(visible: Boolean) {
        showFullScreenProgressDialog(visible)
    }

    /**
     * Starts the maps intent only when some activity can handle it, so a device without a handler
     * doesn't throw ActivityNotFoundException.
     */
    override fun navigateToMaps(intent: Intent) {
        activity?.let {
            if (intent.resolveActivity(it.packageManager) != null) it.startActivity(intent)
        }
    }

    /**
     * Same show-or-dismiss-by-tag rule as the other dialogs. When something changed, pending
     * transactions run at once, so a quick second call finds the dialog by tag and doesn't add a
     * duplicate.
     */
    override fun showSendInfoDialog(visible: Boolean, houseExtra: Bundle?, mode: SendInfoMode?) {
        if (!isAdded || instanceStateSaved) return

        val fragment = childFragmentManager.findFragmentByTag(KEY_SEND_INFO_DIALOG)
        if (fragment == null && visible && houseExtra != null && mode != null) {
            SendInfoDialog.newInstance(houseExtra, mode).show(childFragmentManager, KEY_SEND_INFO_DIALOG)
        } else if (fragment != null && !visible) {
            (fragment as SendInfoDialog).dismissAllowingStateLoss()
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun onSendInfoDialogCancel(data: Bundle) {
        presenter.onSendInfoDialogCancelClicked(data)
    }

    override fun onSendInfoDialogSubmit(data: Bundle, comment: String) {
        presenter.onSendInfoDialogSubmitClicked(data, comment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parent fragment that implements Listener wins; otherwise the activity is cast, which
        // throws ClassCastException if it doesn't implement Listener.
        listener = parentFragment as? Listener ?: activity as Listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Back press or outside tap cancels the sheet; the listener is told the same way as for
     * closeDialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    override fun onCancelClicked() {
        presenter.onCancelAlertDialog()
    }

    override fun onOkClicked() {
        presenter.onOkAlertDialog()
    }

    /**
     * Undoes onViewCreated: the map is destroyed, and the indicator observer is unregistered from
     * the adapter it was registered on. The pager adapter is detached before super so the old view
     * tree isn't kept alive. The map is then cleared and dropped so a later view can't draw on it.
     */
    override fun onDestroyView() {
        with(binding) {
            fMap.onDestroy()
            adapter.unregisterAdapterDataObserver(ciHouse.adapterDataObserver)
            vpHouse.adapter = null
        }
        super.onDestroyView()
        map?.clear()
        map = null
        inflatedView = null
    }

    /**
     * The MapView needs its host's lifecycle events forwarded; the weak reference skips them once
     * the view is gone.
     */
    override fun onStart() {
        super.onStart()
        mapWeakRef.get()?.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Agents don't get the user call group; this is applied again on every resume.
        if (userInfo?.isAgent == true) binding.gpUserCall.visible(false)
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
     * Clearing the listener stops cancel callbacks from reaching a host this fragment has left.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onYesClicked(mode: YesNoMode, data: Bundle) {
        presenter.onYesClicked(mode, data)
    }

    override fun onNoClicked(mode: YesNoMode) {
        presenter.onNoClicked(mode)
    }

    /**
     * Shown only when none exists and mode, auction flag and data are all given; dismissed when
     * visible is false.
     */
    override fun showYesNoDialog(visible: Boolean, isStartAuction: Boolean?, yesNoMode: YesNoMode?, houseAction: Bundle?) {
        if (!isAdded || instanceStateSaved) return
        val fragment = childFragmentManager.findFragmentByTag(KEY_YES_NO_DIALOG)
        if (fragment == null && visible && isStartAuction != null && yesNoMode != null && houseAction != null) {
            YesNoDialog.newInstance(yesNoMode, isStartAuction, houseAction).show(childFragmentManager, KEY_YES_NO_DIALOG)
        } else if (fragment != null && !visible) {
            (fragment as YesNoDialog).dismissAllowingStateLoss()
        }
    }

    /**
     * Same show, dismiss and flush-transactions rule as showSendInfoDialog, keyed by its own tag.
     */
    override fun showProvidePhoneDialog(visible: Boolean, houseExtra: Bundle?) {
        if (!isAdded || instanceStateSaved) return

        val fragment = childFragmentManager.findFragmentByTag(KEY_PROVIDE_PHONE_DIALOG)
        if (fragment == null && visible && houseExtra != null) {
            ProvidePhoneDialog.newInstance(houseExtra).show(childFragmentManager, KEY_PROVIDE_PHONE_DIALOG)
        } else if (fragment != null && !visible) {
            (fragment as ProvidePhoneDialog).dismissAllowingStateLoss()
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun onProvidePhoneCancel(houseExtra: Bundle) {
        presenter.onProvidePhoneCancelClicked(houseExtra)
    }

    override fun onProvidePhoneSubmit(phone: String, houseExtra: Bundle) {
        presenter.onProvidePhoneSubmitClicked(phone, houseExtra)
    }

    /**
     * A null position is passed to the viewer as it is; the images list must be non-null to show
     * it.
     */
    override fun showImageViewer(visible: Boolean, images: List<UIPhoto>?, position: Int?) {
        if (!isAdded || instanceStateSaved) return

        val fragment = childFragmentManager.findFragmentByTag(KEY_IMAGE_VIEWER)
        if (fragment == null && visible && images != null) {
            ImageViewer.newInstance(images, position).show(childFragmentManager, KEY_IMAGE_VIEWER)
        } else if (fragment != null && !visible) {
            (fragment as ImageViewer).dismissAllowingStateLoss()
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun onImageViewerCancel() {
        presenter.onImageViewerCancelClicked()
    }

    override fun showInterestPickLayout(visible: Boolean) {

    }

    /**
     * The picker goes into this fragment's own fragmentManager, not the child manager, so it is
     * found and dismissed there. Pending transactions run after each change.
     */
    override fun showActionPicker(visible: Boolean, mode: Int?, title: String?) {
        if (!isAdded || instanceStateSaved) return

        val fragment = fragmentManager?.findFragmentByTag(ACTION_PICKER_TAG)
        if (fragment != null && !visible) {
            (fragment as CallActionPicker).dismissAllowingStateLoss()
            fragmentManager?.executePendingTransactions()
        } else if (fragment == null && visible && mode != null && title != null) {
            fragmentManager?.let { CallActionPicker.newInstance(mode, title).show(it, ACTION_PICKER_TAG) }
            fragmentManager?.executePendingTransactions()
        } else {
            return
        }
    }

    /**
     * The picked mode and label are ignored; the call uses the phone string stored when a call
     * icon was tapped.
     */
    override fun onActionPicked(mode: Int, buttonText: String) {
        presenter.onPhoneClicked(housePhones)
    }
    override fun onActionCancelled() {
        Log.d("TAG", "onActionCancelled: ")
        presenter.onCancelClicked()
    }

    /**
     * Needs both the inspection list and the property zone to show; dismissed by tag when visible
     * is false.
     */
    override fun showInspectionPicker(visible: Boolean, inspections: List<Inspection>?, timeZone: DateTimeZone?) {
        if (!isAdded || instanceStateSaved) return

        val fragment = childFragmentManager.findFragmentByTag(KEY_INSPECTION_PICKER)
        if (fragment == null && visible && inspections != null && timeZone != null) {
            SelectInspectionDialog.newInstance(inspections, timeZone).show(childFragmentManager, KEY_INSPECTION_PICKER)
        } else if (fragment != null && !visible) {
            (fragment as SelectInspectionDialog).dismissAllowingStateLoss()
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun showInspectionDialog() {
        setAlert(getString(R.string.house_inspection_appointnment_success))
    }

    override fun onSelectInspectionDialogCancel() {
        presenter.onSelectInspectionDialogCancelClicked()
    }

    override fun onSelectInspectionDialogSubmit(inspection: Inspection) {
        // The presenter's completion callback is given an empty lambda, so nothing here reacts
        // when the booking finishes.
        presenter.onSelectInspectionDialogSubmitClicked(inspection) { }
    }

    override fun onSelectInspectionDialogBookAppointment() {
        presenter.onSelectInspectionDialogBookAppointmentClicked()
    }

    /**
     * The auction date fills both date arguments; getContentValues labels an event an auction when
     * start and end are equal. No auction date means no event.
     */
    override fun auctionAddToPhoneCalendar(house: HouseExtra) {
        house.auctionDate?.let {
            getEventUri(house, Inspection(house.id, it, house.auctionDate))
        }
    }

    /**
     * Skipped when the view is gone, since the toast needs its context.
     */
    override fun showMessage(message: String) {
        view?.let { Toast.makeText(it.context, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Stores the map, applies the raw-resource style and hides the my-location button, then draws
     * any marker that setHouseInfo deferred.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.apply {
            map = this
            view?.context?.let {
                setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map))
            }
            uiSettings.isMyLocationButtonEnabled = false
        }

        if (markerDrawedWithUninitializedMap) {
            drawMarker(savedPoint, isCircle)
        }
    }

    /**
     * Sensor mode lets the activity rotate; otherwise it is locked to portrait.
     */
    override fun enableRotation(enabled: Boolean) {
        requireActivity().requestedOrientation = if (enabled) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The MapView must get onCreate before getMapAsync. The indicator observer registered here is
     * removed in onDestroyView, and the pager indicator follows vpHouse.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            mapWeakRef = WeakReference(fMap)
            btnShowDescription.setOnClickListener { presenter.onShowMoreLessClicked() }
            adapter.registerAdapterDataObserver(ciHouse.adapterDataObserver)
            vpHouse.adapter = adapter
            ciHouse.setViewPager(vpHouse)
            fMap.onCreate(savedInstanceState)
            fMap.getMapAsync(this@HouseDetailsFragment)
            fMap.onResume()
            btnBack.setOnClickListener { closeDialog() }
            nsSearch.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> })
        }
    }

    /**
     * Stores the owner for the default click handler in setUserInfo. It hides contact controls for
     * agents only if setUserInfo already set isAgent. In modes where the user can't be clicked,
     * the chat and avatar listeners are set to null, which also clears any earlier ones.
     */
    override fun setHouseUserInfo(houseMode: HouseMode, houseUser: HouseUser) {
        this.houseUser = houseUser
        with(binding) {
            tvUserName.text = houseUser.fullName
            val onDefaultChatClicked = if (houseMode.userCanBeClicked) {
                View.OnClickListener { presenter.onChatClicked() }
            } else {
                null
            }
            val onUserChatClicked = View.OnClickListener { presenter.onUserChatClicked(houseUser) }
            if (isAgent) {
                ivUserChat.visible(false)
                ivAgentChat.visible(false)
                ivUserCall.visible(false)
                ivAgentCall.visible(false)
                ivUserMail.visible(false)
                ivAgentMail.visible(false)
                btnStatementInfo.visible(false)
            }
            binding.ivUserChat.setOnClickListener(onDefaultChatClicked)
            binding.ivAgentChat.setOnClickListener(onDefaultChatClicked)
            val onUserClicked = if (houseMode.userCanBeClicked) {
                View.OnClickListener { presenter.onUserClicked(houseUser.id) }
            } else {
                null
            }
            ivUserAvatar.loadRoundedImage(houseUser.photo?.thumbnailUrl)
            ivUserAvatar.setOnClickListener(onUserClicked)
            ivUser.loadRoundedImage(houseUser.photo?.thumbnailUrl)
            ivUser.setOnClickListener(onUserClicked)
        }
    }

    /**
     * Dialog tags must be distinct so each findFragmentByTag lookup finds only its own dialog.
     */
    companion object {

        private const val KEY_PROVIDE_PHONE_DIALOG = "key provide phone dialog"
        const val KEY_IMAGE_VIEWER = "key image viewer"
        private const val KEY_INSPECTION_PICKER = "key inspection picker"
        private const val KEY_SEND_INFO_DIALOG = "key send info dialog"
        private const val KEY_YES_NO_DIALOG = "key yes no dialog"
        private const val KEY_ALERT_AMAZING_PROPERTY = "key amazing property"
        private const val ACTION_PICKER_TAG = "picker tag"

        private const val ARG_HOUSE_ID = "arg house id"
        private const val ARG_HOUSE_MODE = "arg house mode"
        private const val ARG_HOUSE_INFO = "arg house info"

        /**
         * Saves the id, the mode's ordinal and the preview info, which the houseId, houseMode and
         * houseInfo getters read back.
         */
        fun newInstance(id: Int, mode: HouseMode, previewHouseInfo: HouseInfo) = HouseDetailsFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_HOUSE_ID, id)
                putInt(ARG_HOUSE_MODE, mode.ordinal)
                putParcelable(ARG_HOUSE_INFO, previewHouseInfo)
            }
        }
    }
}

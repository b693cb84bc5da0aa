/*
 * Shows one property listing and passes every user action to a Moxy HousePresenter, which calls
 * back through HouseView to fill in the screen. setHouseInfo fills the photo pager, price, counts
 * and description. setHouseAction inflates a buy or rent button bar into a ViewStub.
 * setHouseUserInfo and showMoreLess adjust the owner block and the description length. A MapView
 * is driven by hand through the fragment lifecycle; a marker requested before the map is ready is
 * kept and drawn in onMapReady. Each dialog is shown or dismissed by a fixed child-fragment tag,
 * so at most one of each exists at a time.
 */
package com.zenratec.fatzoo.ui.house

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentHouseBinding
import com.zenratec.fatzoo.databinding.FragmentHouseRentBinding
import com.zenratec.fatzoo.databinding.FragmentHouseSellBinding
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.HouseUser
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.entity.Point
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.dipI
import com.zenratec.fatzoo.extension.spI
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.toBitmap
import com.zenratec.fatzoo.extension.getRippleDrawable
import com.zenratec.fatzoo.extension.getStateDrawable
import com.zenratec.fatzoo.extension.drawable
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.dateWithTime
import com.zenratec.fatzoo.presentation.house.HousePresenter
import com.zenratec.fatzoo.presentation.house.HouseView
import com.zenratec.fatzoo.ui.global.BaseFragment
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

import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import moxy.ktx.moxyPresenter

import org.joda.time.DateTimeZone

/**
 * Also listens to its child dialogs; each of those callbacks is handed straight to the presenter
 * with the same arguments.
 */
class HouseFragment : BaseFragment<FragmentHouseBinding>(), HouseView,
    com.google.android.gms.maps.OnMapReadyCallback, SelectInspectionDialog.Listener, SendInfoDialog.Listener,
    ProvidePhoneDialog.Listener, ImageViewer.Listener, YesNoDialog.Listener {

    /**
     * The root of the inflated buy or rent bar, kept only until onDestroyView.
     */
    private var inflatedView: View? = null
    /**
     * The presenter is obtained from scope through the moxyPresenter delegate, which ties its
     * lifetime to Moxy rather than to this view.
     */
    private val presenter: HousePresenter by moxyPresenter { scope.getInstance(HousePresenter::class.java, null) }
    private var map: GoogleMap? = null
    /**
     * Photo taps and video taps from the pager go to different presenter methods.
     */
    private val adapter = HousePhotoAdapter({ presenter.onPhotoClicked(it) }, { presenter.onVideoClicked(it) })
    /**
     * Grouping by three with a space separator and a literal dollar prefix, so 1250000 becomes "$1
     * 250 000".
     */
    private val buyFormatter = DecimalFormat(
        "$###,###",
        DecimalFormatSymbols.getInstance(Locale.US).apply { groupingSeparator = ' ' }
    )
    /**
     * Same grouping as buyFormatter with a "/pw" suffix, so 1500 becomes "$1 500/pw".
     */
    private val rentFormatter = DecimalFormat(
        "$###,###/pw",
        DecimalFormatSymbols.getInstance(Locale.US).apply { groupingSeparator = ' ' }
    )
    /**
     * These lazy values need a context, so they must first be read while the fragment has a view;
     * after that the first computed value is reused.
     */
    private val contentBottomPaddingDefault by lazy { view!!.context.dipI(56f) }
    private val contentBottomPaddingExtra by lazy { view!!.context.dipI(121f) }
    private val actionContainerBottomPaddingWithNoInterest by lazy { view!!.context.dipI(65f) }
    private val moreText by lazy { view!!.context.getString(R.string.house_show_more) }
    private val lessText by lazy { view!!.context.getString(R.string.house_show_less) }
    /**
     * The MapView is reached through this reference in lifecycle callbacks, which skip forwarding
     * once it has been collected.
     */
    private lateinit var mapWeakRef: WeakReference<MapView>
    /**
     * Holds the point from setHouseInfo when the map was not ready yet; onMapReady draws it.
     */
    private var savedPoint: Point? = null
    private var markerDrawedWithUninitializedMap = false
    /**
     * Line count of the description, recorded after layout by setHouseInfo and read by
     * showMoreLess.
     */
    private var linesCount: Int = 0

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHouseBinding {
        return FragmentHouseBinding.inflate(inflater, container, false)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        // Padding is computed from the initial padding each time, so repeated insets replace
        // rather than add up: the scene gets the status bar height on top and the root the
        // navigation bar height below.
        view.doOnApplyWindowInsets { _, insets, initialPadding ->
            binding.flHouseScene.updatePadding(
                top = initialPadding.top + insets.systemWindowInsetTop
            )
            view.updatePadding(bottom = initialPadding.bottom + insets.systemWindowInsetBottom)
            insets
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Only a weak reference to the MapView is kept for the lifecycle forwarding below.
            mapWeakRef = WeakReference(houseContent.fMap)
            tbHouse.setNavigationOnClickListener { onBackClicked() }
            tbHouse.context.let {
                tbHouse.navigationIcon = it.getTintDrawable(R.drawable.ic_arrow_back, android.R.color.white)
            }
            houseContent.tvAuctionAction.run {
                // State order matters: the first matching state wins, so enabled gets the accent
                // colour and disabled falls through to silver.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled)
                )
                val drawables = arrayOf<Drawable>(
                    context.getTintDrawable(
                        R.drawable.bg_rectangle_solid_corners_20,
                        color = context.getColorAccent()
                    ),
                    context.getTintDrawable(
                        R.drawable.bg_rectangle_solid_corners_20,
                        colorRes = R.color.silver
                    )
                )
                val stateDrawable = context.getStateDrawable(states, drawables)

                // The state drawable is used as the ripple mask, so a disabled auction button (set
                // when the house is saved) shows grey.
                background = context.getRippleDrawable(mask = stateDrawable)
                setOnClickListener { presenter.onAuctionsClicked() }
            }
            houseContent.tvAvailableAction.run {
                background = context.getTintDrawable(
                    R.drawable.bg_rectangle_solid_corners_20,
                    color = context.getColorAccent()
                )
                setCompoundDrawablesWithIntrinsicBounds(context.drawable(R.drawable.ic_pet), null, null, null)
            }
            tvNotInterested.setOnClickListener { presenter.onNoInterestedClicked() }
            tvInterested.setOnClickListener { presenter.onInterestedClicked() }
            houseContent.btnShowDescription.setOnClickListener { presenter.onShowMoreLessClicked() }
            tvNotInterestedAction.setOnClickListener { presenter.onNoInterestedWithActionClicked() }
            // The indicator observes the adapter before the pager is attached, so it sees the
            // first data set; onDestroyView unregisters it.
            adapter.registerAdapterDataObserver(ciHouse.adapterDataObserver)
            vpHouse.adapter = adapter
            ciHouse.setViewPager(vpHouse)
            houseContent.fMap.run {
                // MapView needs its own onCreate with the saved bundle that onSaveInstanceState
                // fills; the later lifecycle calls are forwarded in the overrides below.
                onCreate(savedInstanceState)
                getMapAsync(this@HouseFragment)
            }
        }
    }

    override fun showActionPicker(show: Boolean, position: Int?, token: String?) {
    }

    override fun showAlertAmazeProperty(show: Boolean, token: String?, status: String?, type: String?) {
    }

    override fun auctionAddToPhoneCalendar(house: HouseExtra) {
    }

    override fun setUserInfo(info: UserInfo?, house: HouseInfo) {
    }

    override fun showInspectionDialog() {
    }

    override fun closeDialog() {
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }


    override fun setHouseAction(
        houseMode: HouseMode,
        houseContentIsVisible: Boolean,
        house: HouseExtra,
        isSaved: Boolean,
        appointments: List<Appointment>?
    ) {
        // The matching button bar is inflated only when houseContentIsVisible is false.
        when (house.action) {
            HouseAction.BUY -> {
                if (!houseContentIsVisible) {
                    // A ViewStub removes itself from its parent when inflated, so the parent check
                    // makes this inflation happen at most once.
                    binding.vsHouse.takeIf { it.parent != null }?.let {
                        it.setLayoutResource(R.layout.fragment_house_sell)
                        inflatedView = it.inflate()
                        // Inspections are enabled only when no appointment has the INSPECTION
                        // type; a null list counts as empty, so it enables them.
                        inflatedView?.let { v -> setupHouseBuyAction(v, appointments.orEmpty().none { it.type == AppointmentType.INSPECTION }, house) }
                    }
                }
            }
            HouseAction.RENT -> {
                if (!houseContentIsVisible) {
                    binding.vsHouse.takeIf { it.parent != null }?.let {
                        it.setLayoutResource(R.layout.fragment_house_rent)
                        inflatedView = it.inflate()
                        inflatedView?.let { v -> setupHouseRentAction(v, houseMode, appointments.orEmpty().none { it.type == AppointmentType.INSPECTION }, house) }
                    }
                }
                binding.houseContent.run {
                    gAvailable.visible(true)
                    // Shows the available date as a month, day and year, or the "available now"
                    // text when there is no date.
                    tvAvailableDate.text =
                        house.availableDate?.toString("MMM dd YYYY") ?: tvAvailableDate.context.getString(
                            R.string.house_available_now
                        )
                    // The pet badge appears only for pet-friendly rentals.
                    tvAvailableAction.visible(house.petFriendly)
                }
            }
        }

        // The auction block is shown only when an auction date exists, with the date shown in the
        // house's own time zone.
        house.auctionDate?.let {
            binding.houseContent.run {
                gHouseAuction.visible(true)
                tvAuctionDate.text = it.withZone(house.timeZone).dateWithTime()
                tvAuctionAction.run {
                    // The auction button shows only when houseContentIsVisible is false, and is
                    // disabled once the house is saved.
                    visible(!houseContentIsVisible)
                    isEnabled = !isSaved
                }
            }
        }
    }

    private fun setupHouseBuyAction(view: View, inspectionsEnabled: Boolean, house: HouseExtra) {
        view.run {
            with(FragmentHouseSellBinding.bind(this)) {
                btnInspectionsSell.run {
                    setOnClickListener { presenter.onInspectionTimesClicked() }
                    isEnabled = inspectionsEnabled
                }
                // Contact sends the listing owner's user id to the presenter.
                btnContactSell.setOnClickListener { presenter.onContactClicked(house.user.id) }
            }
        }
    }

    private fun setupHouseRentAction(view: View, houseMode: HouseMode, inspectionsEnabled: Boolean, house: HouseExtra) {
        view.run {
            with(FragmentHouseRentBinding.bind(this)) {
                binding.run {
                    with(binding) {
                        // With the not-interested action shown, the action bar is raised to 65dp
                        // and the content gets 121dp bottom padding so the taller bar does not
                        // cover it; otherwise the content gets 56dp.
                        if (houseMode.withNotInterested) {
                            tvNotInterestedAction.visible(true)
                            val llAction = llActionContainer
                            (llAction.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                                actionContainerBottomPaddingWithNoInterest
                            // Assigning the same layout params back makes the view lay out again
                            // with the changed margin.
                            llAction.layoutParams = llAction.layoutParams
                            houseContent.root.updatePadding(bottom = contentBottomPaddingExtra)
                        } else {
                            tvNotInterestedAction.visible(false)
                            houseContent.root.updatePadding(bottom = contentBottomPaddingDefault)
                        }
                        btnInspectionsRent.run {
                            setOnClickListener { presenter.onInspectionTimesClicked() }
                            isEnabled = inspectionsEnabled
                        }
                        btnContactRent.setOnClickListener { presenter.onContactClicked(house.user.id) }
                        // Applying passes the whole house to the presenter.
                        btnApply.setOnClickListener { presenter.onApplyRentClicked(house) }
                    }
                }
            }
        }
    }

    override fun setHouseUserInfo(
        houseMode: HouseMode,
        user: HouseUser
    ) {
        with(binding.houseContent) {
            // Exactly one of withUser and withoutUser is expected to be set; when neither is, this
            // method throws IllegalArgumentException.
            if (houseMode.withUser) {
                gUser.visible(true)
                btnUserProfile.visible(true)
                tvUserName.text = user.fullName
                // A null listener clears any earlier click handler, so avatar and profile button
                // stop reacting when the user cannot be clicked.
                val listener = if (houseMode.userCanBeClicked) View.OnClickListener { presenter.onUserClicked(user.id) } else null
                ivUserAvatar.apply {
                    loadRoundedImage(user.photo?.thumbnailUrl)
                    setOnClickListener(listener)
                }
                btnUserProfile.apply {
                    setOnClickListener(listener)
                    visible(houseMode.userCanBeClicked)
                }
            } else if (houseMode.withoutUser) {
                gUser.visible(false)
                btnUserProfile.visible(false)
            } else {
                throw IllegalArgumentException("Please correct with/without user variables.")
            }
        }
    }

    override fun showMoreLess(showMore: Boolean) {
        val contentToLayout = binding.houseContent
        with(contentToLayout) {
            // linesCount is filled in by a postViewAction block in setHouseInfo; while it is 0 the
            // button stays hidden.
            postViewAction {
                // Only descriptions longer than five lines get the toggle. With 8 lines and
                // showMore true, the text is cut to 5 lines and the button offers "more"; with
                // showMore false it shows all 8 and offers "less".
                if (linesCount > 5) {
                    btnShowDescription.run {
                        visible(true)
                        text = if (showMore) moreText else lessText
                    }
                    tvDescription.setLines(if (!showMore) linesCount else 5)
                } else {
                    btnShowDescription.visible(false)
                }
            }
        }
    }

    override fun setHouseInfo(info: HouseInfo, isSaved: Boolean?) {
        // The pager data and the photo list share this adapter, so the indicator updates through
        // its observer.
        adapter.setData(info.photosWithVideoPreview)
        with(binding.houseContent) {
            tvPrivateSale.visible(info.privateSale)
            tvAddress.text = info.address
            tvPrice.run {
                visible(info.showPrice)
                if (info.showPrice)
                    // A price text from the server is used as is; only without it is the number
                    // formatted here by action.
                    text = info.priceView ?: run {
                        val priceText = when (info.action!!) {
                            HouseAction.BUY -> buyFormatter.format(info.price)
                            HouseAction.RENT -> rentFormatter.format(info.price)
                        }
                        // The span covers only index 0, the "$" prefix, and shrinks it to 14sp, so
                        // "$1 250 000" shows a smaller dollar sign than the digits.
                        SpannableStringBuilder(priceText).apply {
                            setSpan(
                                AbsoluteSizeSpan(context.spI(14f)),
                                0,
                                1,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
            }
            tvBathRoomCount.text = info.bathsCount.toString()
            tvBedCount.text = info.bedRoomsCount.toString()
            tvCarParkCount.text = info.carParksCount.toString()
            // Land size is set only when both the value and its unit name are present; otherwise
            // the earlier text stays.
            if (info.landSize != null && info.landSizeUnitDisplayName != null)
                tvPlaceCount.text =
                    tvPlaceCount.context.getString(
                        R.string.search_item_place,
                        info.landSize,
                        info.landSizeUnitDisplayName
                    )
            tvDescription.apply {
                text = info.description
                // lineCount is only valid after layout, so it is read in a posted action.
                postViewAction {
                    linesCount = tvDescription.lineCount
                }
            }
            tvAttachments.run {
                visible(info.attachmentsVisible)
                setOnClickListener { presenter.onShowAttachmentsClicked() }
            }
            // Each divider follows the visibility of the link above it.
            tvDivider2.root.visible(info.attachmentsVisible)
            tvFloorPlans.run {
                visible(info.floorPlanVisible)
                setOnClickListener { presenter.onShowFloorPlanClicked() }
            }
            binding.ivHouse3dView.run {
                visible(info.externalLinksVisible)
                setOnClickListener { presenter.onShow3DClicked() }
            }
            tvDivider3.root.visible(info.floorPlanVisible)
            // Until onMapReady has run, the point is stored and drawn later instead of being
            // dropped.
            if(map==null) {
                markerDrawedWithUninitializedMap = true
                savedPoint = info.point
            } else {
                drawMarker(info.point)
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        view?.context?.let {
            // The style is loaded from a raw resource and applied only while the fragment still
            // has a view context.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map))
        }
        // Turns off the map toolbar that Google Maps otherwise shows after a marker tap.
        googleMap.uiSettings.setMapToolbarEnabled(false)
        // Draws the marker that setHouseInfo asked for before the map existed.
        if(markerDrawedWithUninitializedMap) drawMarker(savedPoint)
    }

    private fun drawMarker(point: Point?) {
        // No point means no marker, camera move or click listeners.
        if(point==null) return
        map?.let {
            val latLng = LatLng(point.latitude, point.longitude)
            val markerOptions = MarkerOptions().apply {
                position(latLng)
            }
            // The marker icon is the marker drawable tinted with the accent colour; without a
            // context the tint colour falls back to 0.
            markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(view?.context?.getTintDrawable(R.drawable.ic_marker, color = view?.context?.getColorAccent() ?: 0)?.toBitmap()))
            val marker = it.addMarker(markerOptions)
            // Zoom 17 centres the camera on the house at street level.
            it.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            // A tap anywhere on the map reports the marker's position and the shown address, not
            // the tapped spot.
            it.setOnMapClickListener(object: GoogleMap.OnMapClickListener{
                override fun onMapClick(clickedLatLng: LatLng) {
                    val position = try {
                        marker.position
                    } catch (e: RemoteException) {
                        // A RemoteException from the maps service is rethrown as the unchecked
                        // RuntimeRemoteException.
                        throw RuntimeRemoteException(e)
                    }
                    presenter.onMapClicked(position, binding.houseContent.tvAddress.text.toString())
                }
            })
            it.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(clickedMarker: com.google.android.gms.maps.model.Marker): Boolean{
                    val position = try {
                        marker.position
                    } catch (e: RemoteException) {
                        throw RuntimeRemoteException(e)
                    }
                    presenter.onMapClicked(position, binding.houseContent.tvAddress.text.toString())
                    // Returning true consumes the tap, so the map skips its default marker
                    // behaviour of centring and showing an info window.
                    return true
                }
            })
        }
    }

    override fun navigateToMaps(intent: Intent) {
        activity?.let {
            // The intent starts only if some installed app can handle it; otherwise nothing
            // happens.
            if (intent.resolveActivity(it.packageManager) != null) {
                it.startActivity(intent)
            }
        }
    }

    override fun enableRotation(enable: Boolean) {
        // Sensor lets the screen follow device rotation; otherwise it is locked to portrait.
        requireActivity().requestedOrientation = if (enable) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapWeakRef.get()?.onLowMemory()
    }

    override fun onResume() {
        super.onResume()
        mapWeakRef.get()?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapWeakRef.get()?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapWeakRef.get()?.onStop()
    }

    override fun onPause() {
        super.onPause()
        mapWeakRef.get()?.onPause()
    }

    override fun onDestroyView() {
        binding.run {
            // The map and pager are released through binding before super.onDestroyView is called.
            binding.houseContent.fMap.onDestroy()
            adapter.unregisterAdapterDataObserver(ciHouse.adapterDataObserver)
            vpHouse.adapter = null
            super.onDestroyView()
            map?.clear()
        }
        // With map cleared, a later setHouseInfo defers its marker until the next onMapReady.
        map = null
        inflatedView = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val mapView: MapView? = mapWeakRef.get()
        if( mapView!=null) {
            // Stores the MapView's state in the same bundle that onViewCreated later passes to its
            // onCreate.
            mapView.onSaveInstanceState(outState)
        }
    }

    override fun showSendInfoDialog(show: Boolean, args: Bundle?, mode: SendInfoMode?) {
        // Dialogs are not shown or dismissed when the fragment is detached or its state has
        // already been saved.
        if (!isAdded || instanceStateSaved) {
            return
        }
        var dialog = childFragmentManager.findFragmentByTag(KEY_SEND_INFO_DIALOG)
        // A new dialog is created only when none exists under this tag and all arguments are
        // present; asking to show an existing one does nothing.
        if (dialog == null && show && args!=null && mode!=null ) {
            dialog = SendInfoDialog.newInstance(args, mode)
            dialog.show(childFragmentManager, KEY_SEND_INFO_DIALOG)
        } else if (dialog != null && !show) {
            (dialog as SendInfoDialog).dismissAllowingStateLoss()
        } else {
            return
        }
        // Runs the pending transaction now, so a quick second call finds the dialog by its tag and
        // does not add a second one.
        childFragmentManager.executePendingTransactions()
    }

    override fun onSendInfoDialogSubmit(data: Bundle, info: String) {
        presenter.onSendInfoDialogSubmitClicked(data, info)
    }

    override fun onSendInfoDialogCancel(data: Bundle) {
        presenter.onSendInfoDialogCancelClicked(data)
    }

    override fun showImageViewer(show: Boolean, photos: List<UIPhoto>?, show360Position: Int?) {
        if (!isAdded || instanceStateSaved) {
            return
        }
        var dialog = childFragmentManager.findFragmentByTag(KEY_IMAGE_VIEWER)
        // Opens at show360Position when one is given.
        if (dialog == null && show && photos!=null ) {
            dialog = ImageViewer.newInstance(photos, show360Position)
            dialog.show(childFragmentManager, KEY_IMAGE_VIEWER)
        } else if (dialog != null && !show) {
            (dialog as ImageViewer).dismissAllowingStateLoss()
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun onImageViewerCancel() {
        presenter.onImageViewerCancelClicked()
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    override fun showInterestPickLayout(show: Boolean) {
        val contentToLayout = binding
        with ( contentToLayout ) {
            if(show) {
                // Posting delays the change until the view's message queue runs, so the transition
                // captures the starting layout; the bar fades in over 1500 ms after a 500 ms
                // delay.
                view?.post {
                    androidx.transition.TransitionManager.beginDelayedTransition(
                        flHouseScene,
                        androidx.transition.Fade().apply {
                            addTarget(llInterest)
                            setDuration(1500L)
                            setStartDelay(500L)
                        })
                        llInterest.visible(true)
                        // The extra bottom padding keeps the end of the content above the interest
                        // bar.
                        houseContent.clContent.updatePadding(bottom = contentBottomPaddingExtra)
                }
            } else{
                // Hiding is immediate, with no fade.
                houseContent.clContent.updatePadding(bottom = contentBottomPaddingDefault)
                llInterest.visible(false)
            }
        }
    }

    override fun showYesNoDialog(show: Boolean, answer: Boolean?, mode: YesNoMode?, data: Bundle?) {
        if (!isAdded || instanceStateSaved) {
            return
        }
        var dialog = childFragmentManager.findFragmentByTag(KEY_YES_NO_DIALOG)
        // Creation needs the answer, the mode and the data bundle; if any is null nothing is
        // shown.
        if (dialog == null && show && answer!=null && mode!=null && data!=null ) {
            dialog = YesNoDialog.newInstance(mode, answer, data)
            dialog.show(childFragmentManager, KEY_YES_NO_DIALOG)
        } else if (dialog != null && !show) {
            (dialog as YesNoDialog).dismissAllowingStateLoss()
        }
    }

    override fun onNoClicked(mode: YesNoMode) {
        presenter.onNoClicked(mode)
    }

    override fun onYesClicked(mode: YesNoMode, data: Bundle) {
        presenter.onYesClicked(mode, data)
    }

    override fun showProvidePhoneDialog(show: Boolean, args: Bundle?) {
        if (!isAdded || instanceStateSaved) {
            return
        }
        var dialog = childFragmentManager.findFragmentByTag(KEY_PROVIDE_PHONE_DIALOG)
        // The args bundle given here comes back in the submit and cancel callbacks below.
        if (dialog == null && show && args!=null ) {
            dialog = ProvidePhoneDialog.newInstance(args)
            dialog.show(childFragmentManager, KEY_PROVIDE_PHONE_DIALOG)
        } else if (dialog != null && !show) {
            (dialog as ProvidePhoneDialog).dismissAllowingStateLoss()
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun onProvidePhoneSubmit(phone: String, args: Bundle) {
        presenter.onProvidePhoneSubmitClicked(phone, args)
    }

    override fun onProvidePhoneCancel(args: Bundle) {
        presenter.onProvidePhoneCancelClicked(args)
    }

    override fun showInspectionPicker(show: Boolean, inspections: List<Inspection>?, timeZone: DateTimeZone?) {
        if (!isAdded || instanceStateSaved) {
            return
        }
        var dialog = childFragmentManager.findFragmentByTag(KEY_INSPECTION_PICKER)
        // Both the inspection list and the time zone are needed to open the picker.
        if (dialog == null && show && inspections!=null && timeZone!=null ) {
            dialog = SelectInspectionDialog.newInstance(inspections, timeZone)
            dialog.show(childFragmentManager, KEY_INSPECTION_PICKER)
        } else if (dialog != null && !show) {
            (dialog as SelectInspectionDialog).dismissAllowingStateLoss()
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun onSelectInspectionDialogCancel() {
        presenter.onSelectInspectionDialogCancelClicked()
    }

    override fun onSelectInspectionDialogBookAppointment() {
        presenter.onSelectInspectionDialogBookAppointmentClicked()
    }

    override fun onSelectInspectionDialogSubmit(inspection: Inspection) {
        // The presenter is given an empty completion callback.
        presenter.onSelectInspectionDialogSubmitClicked(inspection) {}
    }

    companion object {
        private const val KEY_INSPECTION_PICKER = "key inspection picker"
        private const val KEY_PROVIDE_PHONE_DIALOG = "key provide phone dialog"
        private const val KEY_SEND_INFO_DIALOG = "key send info dialog"
        private const val KEY_YES_NO_DIALOG = "key yes no dialog"
        /**
         * This tag is public, unlike the other tags, which are private.
         */
        const val KEY_IMAGE_VIEWER = "key image viewer"
    }
}

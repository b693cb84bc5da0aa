/*
 * SearchPresenter drives the screen through SearchView: it pushes card pages, the top house's
 * details and dialog requests, and the fragment hands back swipes, taps and dialog results. The
 * card stack's top position survives view recreation through the saved state, or through the old
 * manager when the fragment instance stays. House details can arrive before the map is ready, so a
 * waiting point is kept until onMapReady. Every dialog goes through showDialog, keyed by a tag in
 * the child fragment manager, and calendar entries are written straight to the Calendar provider.
 */
package com.zenratec.fatzoo.ui.main.search

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.Duration
import com.yuyakaido.android.cardstackview.RewindAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentSearchBinding
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.HouseUser
import com.zenratec.fatzoo.entity.Inspection
import com.zenratec.fatzoo.entity.Point
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.ConstantsKt.DISPLAYED_DATE_PATTERN
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.dateWithTime
import com.zenratec.fatzoo.extension.drawCircle
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.toBitmap
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.main.search.SearchPresenter
import com.zenratec.fatzoo.presentation.main.search.SearchView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.DemoPropertyDailog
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
import moxy.ktx.moxyPresenter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Timer

/**
 * The search tab: the houses that match the applied filter as a stack of cards, liked with a swipe
 * right and passed over with a swipe left, and below the stack the details of the top card's house
 * (photos, description, inspections, auction, map and the agent's contacts). A while without a
 * swipe on a screen with cards brings up the swipe demo.
 */
class SearchFragment : BaseFragment<FragmentSearchBinding>(), SearchView, CardStackListener,
    FilterPickerDialog.Listener, ImageViewer.Listener, SelectInspectionDialog.Listener,
    SendInfoDialog.Listener, ProvidePhoneDialog.Listener, CallActionPicker.Listener,
    YesNoDialog.Listener, AlertDialog.Listener, DemoPropertyDailog.Listener, OnMapReadyCallback {

    /**
     * Moxy keeps the presenter across configuration changes; it is created from the fragment's
     * scope.
     */
    val presenter by moxyPresenter { scope.getInstance(SearchPresenter::class.java) }

    /**
     * Replaced in every onViewCreated; isInitialized guards the reads that can come before the
     * first one.
     */
    lateinit var manager: CardStackLayoutManager

    // A tap on the top card opens its house full screen (the swipe deck of one house).
    val adapter = CardAdapter(false, { house ->
        presenter.onCardClicked(house)
    }, {
        presenter.onUserClicked(it)
    }, {
        // A card reports its agency's logo url, and setAgencyLogo puts it in the header and brand
        // images.
        setAgencyLogo(it)
    }, {
        presenter.setHouseValue(it)
    }, {
        presenter.showAmazeProperty()
    }) {
        presenter.loadNewPage()
    }

    /**
     * Lives as long as the fragment, not the view, so the indicator's observer is added in
     * onViewCreated and removed in onDestroyView.
     */
    private val housePhotoAdapter = HousePhotoAdapter(
        { presenter.onPhotoClicked(it) },
        { presenter.onVideoClicked(it) }
    )

    /** Lines of the house description, once laid out; the "more" button shows above five. */
    var linesCount = 0

    /** Whether the house details under the stack are on screen. */
    var isPropertyShow = true

    /**
     * Set in setHouseInfo; a house with no non-empty phone or e-mail leaves these null, which
     * hides the call and mail icons.
     */
    var phone: String? = null
    var mail: String? = null

    private var houseInfo: HouseInfo? = null
    /**
     * Reported by the presenter through isGuest; each report of a guest brings up the sign-up
     * alert.
     */
    private var isGuest = false
    private var map: GoogleMap? = null
    /**
     * A house point that came before onMapReady; it is drawn there and then cleared.
     */
    private var pendingPoint: Point? = null
    /**
     * The running demo countdown, if any; timeCountered cancels or replaces it.
     */
    private var demoTimer: Timer? = null

    /**
     * For an amazing buy the agent stays hidden, and contact, chat, booking and auction taps go to
     * presenter.showAmazeProperty instead.
     */
    private val isAmazingBuy: Boolean
        get() = houseInfo?.isAmazingProperty == true && houseInfo?.action == HouseAction.BUY

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSearchBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The saved state wins; without it, a manager left from an earlier view of this
            // instance keeps its place, and otherwise the stack starts at 0.
            val topPosition = savedInstanceState?.getInt(KEY_POSITION)
                ?: if (::manager.isInitialized) manager.topPosition else 0
            // One card at a time, swiped left or right only.
            manager = CardStackLayoutManager(view.context, this@SearchFragment).apply {
                setVisibleCount(1)
                setCanScrollVertical(false)
                setCanScrollHorizontal(true)
                // Set before the manager is attached to csvSearch, so the stack is laid out from
                // that card.
                this.topPosition = topPosition
            }
            csvSearch.layoutManager = manager
            csvSearch.adapter = adapter

            // The indicator observes the photo adapter, so its dots follow every setData.
            housePhotoAdapter.registerAdapterDataObserver(ciHouse.adapterDataObserver)
            vpHouse.adapter = housePhotoAdapter
            ciHouse.setViewPager(vpHouse)
            rvInspectionTimes.layoutManager = LinearLayoutManager(view.context)

            vFilter.setOnClickListener { presenter.onFilterClicked() }
            layoutZero.root.setOnClickListener { presenter.onFirstFilterClicked() }
            btnShowDescription.setOnClickListener { presenter.onShowMoreLessClicked() }
            btnFloorPlan.setOnClickListener { presenter.onShowFloorPlanClicked() }
            tvHouseAddress.setOnClickListener(HouseAddressClickListener(binding))
            ibLocation.setOnClickListener(HouseLocationClickListener(binding))
            nsSearch.setOnScrollChangeListener(
                OnViewCreatedScrollListener(binding, this@SearchFragment, savedInstanceState, view)
            )

            // MapView needs each lifecycle call forwarded by hand; onCreate reads the same Bundle
            // that onSaveInstanceState writes into.
            fMap.onCreate(savedInstanceState)
            // The GoogleMap comes later through onMapReady; until then map stays null.
            fMap.getMapAsync(this@SearchFragment)
        }
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopPadding(binding.clSearch)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the top card so a recreated view restores it in onViewCreated; the map's state
        // goes into the same Bundle.
        if (::manager.isInitialized) outState.putInt(KEY_POSITION, manager.topPosition)
        binding.fMap.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.fMap.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.fMap.onResume()
        // The filter badge is refreshed each time the screen comes back.
        presenter.getFilterCount()
        // A tab hidden by MainFlowFragment resumes with the activity even though it is not on
        // screen, so the presenter gets the hidden state, not just the resume.
        presenter.setScreenOn(!isHidden)
        presenter.timeCountered()
    }

    override fun onPause() {
        presenter.setScreenOn(false)
        // The demo countdown stops while the screen is paused.
        timeCountered(false)
        binding.fMap.onPause()
        super.onPause()
    }

    /**
     * Switching tabs hides or shows this fragment without pausing it, so the screen state and the
     * demo countdown are handled here too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        presenter.setScreenOn(!hidden)
        if (hidden) timeCountered(false) else presenter.timeCountered()
    }

    override fun onStop() {
        binding.fMap.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The map exists only while the view does, hence the check.
        view?.let { binding.fMap.onLowMemory() }
    }

    override fun onDestroyView() {
        timeCountered(false)
        // The adapters are fields that outlive the view, so they are detached and the indicator's
        // observer is removed. map is dropped because it belongs to the MapView being destroyed.
        binding.csvSearch.adapter = null
        binding.vpHouse.adapter = null
        housePhotoAdapter.unregisterAdapterDataObserver(binding.ciHouse.adapterDataObserver)
        binding.fMap.onDestroy()
        map = null
        super.onDestroyView()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    // region Cards

    override fun showData(show: Boolean, data: List<House>) {
        binding.csvSearch.visible(show)
        // An empty list puts the stack back at 0, so the next data starts at its first card.
        if (data.isEmpty()) manager.topPosition = 0
        adapter.setData(data)
    }

    override fun showPushData(show: Boolean, data: List<House>) {
        showData(show, data)
    }

    override fun updateData() {
        // The details scroll back to the top for the next house.
        binding.nsSearch.scrollTo(0, 0)
    }

    override fun stackCount(count: Int) {
    }

    override fun onCardSwiped(direction: Direction, position: Int) {
        // The direction becomes a like or a pass (any other direction throws in toSwipe). A swipe
        // counts as activity, so the demo countdown restarts.
        presenter.onCardSwiped(toSwipe(direction), position)
        presenter.timeCountered()
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {
        // Dragging a card counts as activity too.
        presenter.timeCountered()
    }

    /**
     * The card comes back from the side it went: a liked card rewinds from the right, with a
     * slowing animation.
     */
    override fun revertLastItem(swipe: Swipe) {
        manager.setRewindAnimationSetting(
            RewindAnimationSetting.Builder()
                .setDirection(toDirection(swipe))
                .setDuration(Duration.Normal.duration)
                .setInterpolator(DecelerateInterpolator())
                .build()
        )
        binding.csvSearch.rewind()
    }

    /**
     * The manager uses its current swipe setting, so the setting is made just before
     * csvSearch.swipe() moves the top card by code.
     */
    override fun startSwipeAnimation(swipe: Swipe) {
        manager.setSwipeAnimationSetting(
            SwipeAnimationSetting.Builder()
                .setDirection(toDirection(swipe))
                .setDuration(Duration.Normal.duration)
                .setInterpolator(AccelerateInterpolator())
                .build()
        )
        binding.csvSearch.swipe()
    }

    override fun showEmptyView(fromLocation: Boolean, isProperty: Boolean) {
        // fromLocation shows the zero-results layout, whose tap opens the first filter; with no
        // property the details hide and the agency logo is reset to the default.
        isPropertyShow = isProperty
        binding.layoutZero.root.visible(fromLocation)
        showPropertyDetails(isProperty)
        if (!isProperty) setAgencyLogo(null)
    }

    override fun showEmptyProgress(show: Boolean) {
        binding.fullscreenProgressView.root.visible(show)
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    override fun isGuest(isGuest: Boolean) {
        this.isGuest = isGuest
        if (isGuest) showSignUpAlert()
    }

    // endregion

    // region Filters

    override fun onFilterCountChanged(count: Int, canCall: Boolean) {
        // The badge shows only when canCall, whatever the count.
        binding.tvFilterCount.visible(canCall)
        binding.tvFilterCount.text = count.toString()
    }

    override fun filterPicked() {
        presenter.onFilterPickerClicked()
    }

    override fun showFilterPickerDialog(show: Boolean) {
        // showDialog leaves the picker alone after the state is saved, or when it is already in
        // the wanted state.
        showDialog(show, KEY_FILTER_PICKER) { FilterPickerDialog() }
    }

    override fun onFilterPickerCancel() {
        presenter.onFilterPickerCancelClicked()
    }

    // endregion

    // region House details

    override fun setUserInfo(userInfo: UserInfo) {
    }

    override fun setHouseInfo(houseInfo: HouseInfo) {
        this.houseInfo = houseInfo
        isPropertyShow = true
        showPropertyDetails(true)
        // The list with video is preferred; when it is null, the plain photos are shown.
        housePhotoAdapter.setData(houseInfo.getPhotosWithVideo() ?: houseInfo.photos)
        with(binding) {
            tvPrivateSale.visible(!houseInfo.title.isNullOrEmpty())
            tvPrivateSale.text = houseInfo.title
            tvHouseAddress.text = houseInfo.fullSecondAddress
            textviewDescription.text = houseInfo.description
            postViewAction(HouseInfoDescriptionAction(binding, this@SearchFragment, houseInfo))

            // The button shows for attachments or a statement of information; a tap opens the
            // attachments when there are any, and otherwise asks whether to request the statement.
            btnStatementInfo.visible(houseInfo.attachmentsVisible || houseInfo.isStatementofInformation)
            btnStatementInfo.setOnClickListener {
                if (houseInfo.attachmentsVisible) presenter.onShowAttachmentsClicked() else showRequestInformationAlert()
            }
            border3.visible(houseInfo.attachmentsVisible)
            btnFloorPlan.visible(houseInfo.floorPlanVisible)
            border4.visible(houseInfo.floorPlanVisible)

            // An empty string counts as missing, so the icons hide for it as they do for null.
            mail = houseInfo.userHouseEmail?.takeIf { it.isNotEmpty() }
            phone = houseInfo.phones?.takeIf { it.isNotEmpty() }
            val mailListener = View.OnClickListener { onMailClicked(houseInfo) }
            val callListener = View.OnClickListener {
                if (isAmazingBuy) presenter.showAmazeProperty() else presenter.onMoreClicked(1, houseInfo.phones.toString())
            }
            // The agent and user variants share one listener and hide together.
            listOf(ivAgentMail, ivUserMail).forEach {
                it.visible(mail != null)
                it.setOnClickListener(mailListener)
            }
            listOf(ivAgentCall, ivUserCall).forEach {
                it.visible(phone != null)
                it.setOnClickListener(callListener)
            }
        }
        val point = houseInfo.point
        // Without a map the point waits in pendingPoint, and onMapReady draws it.
        if (map == null) pendingPoint = point else drawMarker(point)
    }

    override fun setHouseUserInfo(houseMode: HouseMode, user: HouseUser) {
        // When the mode does not allow clicking the user, takeIf gives null and the earlier
        // listeners are removed.
        val clickable = houseMode.userCanBeClicked
        val userListener = View.OnClickListener {
            if (isAmazingBuy) presenter.showAmazeProperty() else presenter.onUserClicked(user.id)
        }
        val chatListener = View.OnClickListener {
            if (isAmazingBuy) presenter.showAmazeProperty() else presenter.onContactClicked()
        }
        with(binding) {
            // The chat icons for agent and user share one listener, which is dropped when the user
            // is not clickable.
            ivUserChat.setOnClickListener(chatListener.takeIf { clickable })
            ivAgentChat.setOnClickListener(chatListener.takeIf { clickable })
            tvUserName.text = user.fullName
            // INVISIBLE keeps the name's space in the layout while the agent is hidden.
            tvUserName.visibility = if (isAmazingBuy) View.INVISIBLE else View.VISIBLE
            tvUserName.setOnClickListener(userListener.takeIf { clickable })
            if (isAmazingBuy) {
                // A fixed placeholder avatar replaces the agent's photo for an amazing buy.
                ivUserAvatar.setImageResource(R.drawable.smily_pic)
            } else {
                ivUserAvatar.loadRoundedImage(user.photo?.thumbnailUrl)
            }
            ivUserAvatar.setOnClickListener(userListener.takeIf { clickable })
        }
    }

    override fun showMoreLess(more: Boolean) {
        postViewAction {
            with(binding) {
                btnShowDescription.visible(linesCount > 5)
                // Only descriptions over five lines get the button. more cuts the text to five
                // lines and offers to show more; otherwise all lines show. For example, with 8
                // lines, 5 or 8 lines show.
                if (linesCount > 5) {
                    btnShowDescription.setText(if (more) R.string.house_show_more else R.string.house_show_less)
                    textviewDescription.setLines(if (more) 5 else linesCount)
                }
            }
        }
    }

    override fun setHouseAction(
        houseMode: HouseMode,
        userLogin: Boolean,
        houseExtra: HouseExtra,
        isBgAuction: Boolean,
        currentUserIsAgent: Boolean
    ) {
        // userLogin: the viewer is an agent, who gets no buyer actions; isBgAuction: the auction
        // is in the viewer's appointments already; currentUserIsAgent: inspections can be booked.
        with(binding) {
            // The availability group is for rentals only; a null date reads as available now.
            gAvailable.visible(houseExtra.action == HouseAction.RENT)
            if (houseExtra.action == HouseAction.RENT) {
                tvAvailableDate.text = houseExtra.availableDate?.toString(DISPLAYED_DATE_PATTERN)
                    ?: getString(R.string.house_available_now)
                tvAvailableAction.visible(houseExtra.petFriendly)
            }
            if (!userLogin) {
                when (houseExtra.action) {
                    HouseAction.RENT -> setupHouseRentAction(houseMode, currentUserIsAgent, houseExtra)
                    HouseAction.BUY -> setupHouseBuyAction(currentUserIsAgent, houseExtra)
                }
            }
            // External links show as one button with its divider, and the tap goes to
            // presenter.onShow3DClicked.
            val hasLinks = houseExtra.externalLinks.isNotEmpty()
            btnExternalLinks.visible(hasLinks)
            border7.visible(hasLinks)
            btnExternalLinks.setOnClickListener { presenter.onShow3DClicked() }

            val auctionDate = houseExtra.auctionDate
            gHouseAuction.visible(auctionDate != null)
            if (auctionDate != null) {
                // The auction time is shown in the house's zone, like the inspections.
                tvAuctionDate.text = auctionDate.withZone(houseExtra.timeZone).dateWithTime()
                // The calendar action hides when userLogin is true or when the auction is booked
                // already.
                tvAuctionAction.visible(!userLogin && !isBgAuction)
                tvAuctionAction.setOnClickListener(
                    if (isAmazingBuy) View.OnClickListener { presenter.showAmazeProperty() }
                    else AuctionsClickListener(auctionDate, this@SearchFragment, houseExtra, currentUserIsAgent)
                )
            }
        }
    }

    override fun setupHouseBuyAction(userIsAgent: Boolean, houseExtra: HouseExtra) {
        // Sale houses have no apply button; the inspection list is still shown, with booking set
        // by userIsAgent.
        binding.btnApply.visible(false)
        binding.border6.visible(false)
        // For a sale, booking and the calendar entry go through BuyInspectionSubmitAction, bound
        // to this fragment and house.
        showInspections(houseExtra, userIsAgent, BuyInspectionSubmitAction(this, houseExtra))
    }

    override fun setupHouseRentAction(houseMode: HouseMode, userIsAgent: Boolean, houseExtra: HouseExtra) {
        val email = houseExtra.user.email?.takeIf { it.isNotEmpty() }
        // Apply shows only when the house user has a non-empty e-mail; the tap sends to that
        // address, with the house's place in the subject.
        binding.btnApply.visible(email != null)
        binding.border6.visible(email != null)
        binding.btnApply.setOnClickListener { email?.let { presenter.onEmailClicked(it, mailSubject(houseExtra)) } }
        // Rentals use RentInspectionSubmitAction for the same step.
        showInspections(houseExtra, userIsAgent, RentInspectionSubmitAction(this, houseExtra))
    }

    /** The house's inspection times; "add to calendar" books the one picked and adds it to the phone's calendar. */
    private fun showInspections(house: HouseExtra, mayBook: Boolean, submit: (Inspection) -> Unit) {
        with(binding) {
            btnRequestInspection.setOnClickListener {
                if (isAmazingBuy) presenter.showAmazeProperty() else presenter.onInspectionTimesClicked()
            }
            // All inspection views hide together when there are none.
            val any = house.inspections.isNotEmpty()
            tvInspection.visible(any)
            rvInspectionTimes.visible(any)
            border1.visible(any)
            // A new adapter is made on each call, since InspectionAdapter takes its list at
            // construction; for an amazing buy the tap goes to showAmazeProperty instead of
            // submit.
            rvInspectionTimes.adapter = InspectionAdapter(house.inspections, house.timeZone, mayBook) {
                if (isAmazingBuy) presenter.showAmazeProperty() else submit(it)
            }
        }
    }

    override fun showInterestPickLayout(show: Boolean) {
    }

    private fun showPropertyDetails(show: Boolean) {
        // The details card, the user profile and the call group show and hide together.
        binding.cvPropertyDetails.visible(show)
        binding.gpUserProfile.visible(show)
        binding.gpUserCall.visible(show)
    }

    private fun onMailClicked(houseInfo: HouseInfo) {
        val email = houseInfo.userHouseEmail
        // A null e-mail brings up the add-email alert and an amazing buy goes to the
        // amazing-property flow; otherwise the presenter gets the address and a subject.
        when {
            email == null -> showEmailAlert()
            isAmazingBuy -> presenter.showAmazeProperty()
            else -> presenter.onEmailClicked(email, mailSubject(houseInfo.isShowSuburbs, houseInfo.suburb, houseInfo.state, houseInfo.fullAddress))
        }
    }

    private fun mailSubject(house: HouseExtra) =
        mailSubject(house.isShowSuburbs, house.suburb, house.state, house.fullAddress)

    /**
     * For example, showSuburbs true with suburb "Kew" and state "VIC" gives "Kew, VIC"; false or
     * null uses fullAddress instead.
     */
    private fun mailSubject(showSuburbs: Boolean?, suburb: String?, state: String?, fullAddress: String?) =
        getString(R.string.app_subject, if (showSuburbs == true) "$suburb, $state" else fullAddress)

    private fun setAgencyLogo(url: String?) {
        // An empty or null url hides the brand logo and shows the default agency image in the
        // title; otherwise both views load the url.
        binding.ivBrandLogo.visible(!url.isNullOrEmpty())
        if (url.isNullOrEmpty()) {
            binding.ivResultsTitle.setImageResource(R.drawable.agency)
        } else {
            binding.ivResultsTitle.load(url, LoadImageListener1())
            binding.ivBrandLogo.load(url, LoadImageListener2())
        }
    }

    private fun ImageView.load(url: String, listener: RequestListener<Drawable>) {
        // Glide.with(this) ties the load to the view's lifecycle, and into(this) cancels any
        // earlier load into the same view.
        Glide.with(this).load(url).listener(listener).into(this)
    }

    // endregion

    // region Map

    override fun onMapReady(googleMap: GoogleMap) {
        // Kept for drawMarker, which does nothing while map is null.
        map = googleMap
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map))
        googleMap.uiSettings.setMapToolbarEnabled(false)
        pendingPoint?.let { drawMarker(it) }
        pendingPoint = null
    }

    /** Suburb-only and amazing properties show a circle round the place instead of a pin. */
    private fun drawMarker(point: Point?) {
        // Nothing is drawn without a map or a point; the previous house's marker or circle is
        // cleared first.
        val map = map ?: return
        point ?: return
        val position = LatLng(point.latitude, point.longitude)
        map.clear()
        if (houseInfo?.isShowSuburb == true || houseInfo?.isAmazingProperty == true) {
            requireContext().drawCircle(position, map)
        } else {
            val pin = requireContext().getTintDrawable(R.drawable.ic_marker, color = requireContext().getColorAccent())
            map.addMarker(MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(pin.toBitmap())))
            // Only the pin path moves the camera here, to zoom 17 on the house.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 17f))
        }
        // A map tap and a marker tap both hand the position and the address text to the presenter.
        // Returning true skips the map's own marker handling, the info window and the camera move.
        map.setOnMapClickListener { presenter.onMapClicked(position, binding.tvHouseAddress.text.toString()) }
        map.setOnMarkerClickListener {
            presenter.onMapClicked(position, binding.tvHouseAddress.text.toString())
            true
        }
    }

    override fun navigateToMaps(intent: Intent) {
        // The intent starts only when some app resolves it, so an unhandled intent does not throw.
        activity?.let { if (intent.resolveActivity(it.packageManager) != null) it.startActivity(intent) }
    }

    // endregion

    // region Calendar

    override fun addToPhoneCalendar() {
    }

    override fun auctionAddToPhoneCalendar(data: HouseExtra) {
        // An auction is an event that starts and ends at the auction's time.
        data.auctionDate?.let { getEventUri(data, Inspection(data.id, it, it)) }
    }

    /**
     * Adds the inspection (or auction) of the house to the phone's primary calendar, at the same
     * wall-clock time as at the house, with a reminder half an hour before. Nothing happens
     * without a calendar.
     */
    @SuppressLint("MissingPermission")
    fun getEventUri(house: HouseExtra, inspection: Inspection) {
        // Without a context, as when the fragment is detached, nothing is added.
        val resolver = context?.contentResolver ?: return
        // Visible calendars are sorted primary first, then by lowest id, and the first is used;
        // with none, or with a null cursor, nothing is added.
        val calendarId = resolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.VISIBLE} = 1", null,
            "${CalendarContract.Calendars.IS_PRIMARY} DESC, ${CalendarContract.Calendars._ID} ASC"
        )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return
        val user = house.user
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(
                CalendarContract.Events.TITLE,
                if (inspection.startDate == inspection.endDate) "Property Auction" else "Property Inspection"
            )
            // The note names the house user with the first phone and the e-mail; missing parts
            // become empty strings.
            put(
                CalendarContract.Events.DESCRIPTION,
                getString(R.string.event_note, user.fullName ?: "", user.phones?.firstOrNull()?.phone ?: "", "or ${user.email ?: ""}")
            )
            put(CalendarContract.Events.EVENT_LOCATION, house.address)
            // Times are the house's wall-clock time read in the phone's zone, with seconds and
            // millis dropped and EVENT_TIMEZONE set to match. For example, a 10:00 inspection in
            // Sydney on a phone set to Perth is stored as 10:00 Perth time.
            put(CalendarContract.Events.DTSTART, localTime(inspection.startDate, house.timeZone))
            put(CalendarContract.Events.DTEND, localTime(inspection.endDate, house.timeZone))
            // HAS_ALARM marks the event as having the reminder inserted below.
            put(CalendarContract.Events.HAS_ALARM, 1)
            put(CalendarContract.Events.EVENT_TIMEZONE, DateTimeZone.getDefault().id)
        }
        // The new event's id is the last segment of the returned Uri; if the insert or the parse
        // fails, no reminder is added.
        val eventId = resolver.insert(CalendarContract.Events.CONTENT_URI, event)?.lastPathSegment?.toLongOrNull() ?: return
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.MINUTES, 30)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        })
    }

    /** The time of day at the house, as the same time of day on this phone. */
    private fun localTime(date: DateTime, houseZone: DateTimeZone): Long =
        date.withZone(houseZone).toLocalDateTime().withSecondOfMinute(0).withMillisOfSecond(0)
            .toDateTime(DateTimeZone.getDefault()).millis

    // endregion

    // region Demo

    override fun timeCountered(ifStart: Boolean) {
        // Any running countdown is cancelled first, so calls never stack timers; a new one starts
        // only when asked and while demoDialogCount is 0.
        demoTimer?.cancel()
        demoTimer = null
        if (ifStart && DemoPropertyDailog.demoDialogCount == 0) {
            // Timer(true) runs TimeCounterTask once on its own daemon thread after DEMO_DELAY,
            // which is 10 seconds.
            demoTimer = Timer(true).apply { schedule(TimeCounterTask(this@SearchFragment), DEMO_DELAY) }
        }
    }

    /** The swipe demo over the cards, shown once a run of the app. */
    fun showDemoDialog(show: Boolean) {
        if (show && DemoPropertyDailog.demoDialogCount > 0) return
        // The count rises only when showDialog really added the dialog, so a blocked try (state
        // saved, or dialog already shown) leaves a later one possible.
        if (showDialog(show, KEY_DEMO) { DemoPropertyDailog() } && show) DemoPropertyDailog.demoDialogCount++
    }

    override fun onSkipClick() {
        showDemoDialog(false)
        presenter.onStopTutorialScreen()
    }

    override fun clickEvent() {
        showDemoDialog(false)
    }

    // endregion

    // region Dialogs

    /**
     * Shows the dialog made by create under tag, or dismisses the one shown; nothing happens once
     * the state is saved. Returns whether anything changed.
     */
    private fun showDialog(show: Boolean, tag: String, create: () -> androidx.fragment.app.DialogFragment): Boolean {
        // A fragment transaction after the state is saved would throw, so nothing changes then.
        if (!isAdded || instanceStateSaved) return false
        val dialog = childFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment
        when {
            // A dialog is added only if none has the tag and dismissed only if one has; in any
            // other case the method returns false.
            dialog == null && show -> create().show(childFragmentManager, tag)
            dialog != null && !show -> dialog.dismissAllowingStateLoss()
            else -> return false
        }
        // Running the transaction now makes the new state visible by tag, so an immediate second
        // call does not add a duplicate.
        childFragmentManager.executePendingTransactions()
        return true
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun enableRotation(status: Boolean) {
        // SENSOR lets the screen turn with the device; otherwise it is locked to portrait.
        requireActivity().requestedOrientation =
            if (status) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun showImageViewer(show: Boolean, listOfPhotos: List<UIPhoto>?, currentPos: Int?) {
        // Missing data is folded into the show flag, so the !! in create runs only when the data
        // exists. A call with missing data dismisses any viewer already shown. The dialogs below
        // follow the same pattern.
        showDialog(show && listOfPhotos != null, KEY_IMAGE_VIEWER) { ImageViewer.newInstance(listOfPhotos!!, currentPos) }
    }

    override fun onImageViewerCancel() {
        presenter.onImageViewerCancelClicked()
    }

    override fun showYesNoDialog(householder: Boolean, currentUserIsAgent: Boolean?, mode: YesNoMode?, extras: Bundle?) {
        // As with the image viewer, a missing mode, agent flag or extras turns the call into a
        // dismiss.
        showDialog(householder && currentUserIsAgent != null && mode != null && extras != null, KEY_YES_NO) {
            YesNoDialog.newInstance(mode!!, currentUserIsAgent!!, extras!!)
        }
    }

    override fun onYesClicked(mode: YesNoMode, data: Bundle) {
        presenter.onYesClicked(mode, data)
    }

    override fun onNoClicked(mode: YesNoMode) {
        presenter.onNoClicked(mode)
    }

    override fun showProvidePhoneDialog(isCall: Boolean, extras: Bundle?) {
        showDialog(isCall && extras != null, KEY_PROVIDE_PHONE) { ProvidePhoneDialog.newInstance(extras!!) }
    }

    override fun onProvidePhoneSubmit(phoneNumber: String, data: Bundle) {
        presenter.onProvidePhoneSubmitClicked(phoneNumber, data)
    }

    override fun onProvidePhoneCancel(data: Bundle) {
        presenter.onProvidePhoneCancelClicked(data)
    }

    override fun showSendInfoDialog(provideMessage: Boolean, extras: Bundle?, mode: SendInfoMode?) {
        showDialog(provideMessage && extras != null && mode != null, KEY_SEND_INFO) {
            SendInfoDialog.newInstance(extras!!, mode!!)
        }
    }

    override fun onSendInfoDialogSubmit(data: Bundle, text: String) {
        presenter.onSendInfoDialogSubmitClicked(data, text)
    }

    override fun onSendInfoDialogCancel(data: Bundle) {
        presenter.onSendInfoDialogCancelClicked(data)
    }

    override fun showInspectionPicker(
        propertyContactCanInspect: Boolean,
        scheduledInspections: List<Inspection>?,
        timeZone: DateTimeZone?
    ) {
        // The picker opens only when both the inspections and the house's zone are given.
        showDialog(propertyContactCanInspect && scheduledInspections != null && timeZone != null, KEY_INSPECTION_PICKER) {
            SelectInspectionDialog.newInstance(scheduledInspections!!, timeZone!!)
        }
    }

    override fun onSelectInspectionDialogSubmit(inspection: Inspection) {
        presenter.onSelectInspectionDialogSubmitClicked(inspection, OnSelectInspectionDialogSubmitAction)
    }

    override fun onSelectInspectionDialogCancel() {
        presenter.onSelectInspectionDialogCancelClicked()
    }

    override fun onSelectInspectionDialogBookAppointment() {
        presenter.onSelectInspectionDialogBookAppointmentClicked()
    }

    override fun showActionPicker(withDescription: Boolean, description: Int?, shareUrl: String?) {
        showDialog(withDescription && description != null && shareUrl != null, KEY_ACTION_PICKER) {
            CallActionPicker.newInstance(description!!, shareUrl)
        }
    }

    override fun onActionPicked(id: Int, phone: String) {
        presenter.onPhoneClicked(phone)
    }

    override fun onActionCancelled() {
        presenter.onCancelClicked()
    }

    override fun showAlertAmazeProperty(isYes: Boolean, title: String?, description: String?, yesButton: String?) {
        showDialog(isYes && title != null && description != null && yesButton != null, KEY_AMAZING_PROPERTY) {
            AlertDialog.newInstance(title!!, description!!, yesButton!!)
        }
    }

    override fun onOkClicked() {
        presenter.onOkAlertDialog()
    }

    override fun onCancelClicked() {
        presenter.onCancelAlertDialog()
    }

    override fun showInspectionDialog() {
        alert(styled(getString(R.string.house_inspection_appointnment_success), R.style.TextView_Regular_Black_16))
            .setPositiveButton(styled("Ok", R.style.TextView_Regular_Blue_17), InspectionDialogOkClickListener)
            .setOnDismissListener(InspectionDialogDismissListener)
            .show()
    }

    private fun showEmailAlert() {
        alert(styled("Add email address to your settings", R.style.TextView_Regular_Black_16))
            .setPositiveButton(styled("Ok", R.style.TextView_Regular_Blue_17), EmailAlertOkClickListener)
            .setOnDismissListener(EmailAlertDismissListener)
            .show()
    }

    private fun showSignUpAlert() {
        // Sign Up goes to the presenter's sign-up step; Later and dismiss use their own listeners.
        alert(styled("We can only personalize your\nexperience if you Sign up.", R.style.TextView_Regular_Black_13))
            .setTitle(styled("Sign up Now", R.style.TextView_SemiBold_Black_17))
            .setPositiveButton(styled("Sign Up", R.style.TextView_Regular_Blue_17)) { _, _ -> presenter.GoSignUP() }
            .setNegativeButton(styled("Later", R.style.TextView_Regular_Blue_17), AlertOkClickListener)
            .setOnDismissListener(AlertDismissListener)
            .show()
    }

    private fun showRequestInformationAlert() {
        // Chat to the Agent hands on to the presenter; Cancel and dismiss use their own listeners.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(styled("Would you like to request the Statement of Information?", R.style.TextView_SemiBold_Black_17))
            .setPositiveButton(styled("Chat to the Agent", R.style.TextView_Regular_Blue_17)) { _, _ ->
                presenter.onStatemntofInformationClicked()
            }
            .setNegativeButton(styled("Cancel", R.style.TextView_Regular_Blue_17), RequestInformationOkClickListener)
            .setOnDismissListener(RequestInformationDismissListener)
            .show()
    }

    private fun alert(message: CharSequence) = MaterialAlertDialogBuilder(requireContext()).setMessage(message)

    /**
     * One TextAppearanceSpan covers the whole text, so a title, message or button takes the given
     * text style.
     */
    private fun styled(text: String, style: Int) = SpannableString(text).apply {
        setSpan(TextAppearanceSpan(requireContext(), style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // endregion

    companion object {
        /**
         * Bundle key for the top card's position; the keys below are the dialogs' fragment tags.
         */
        private const val KEY_POSITION = "key position"
        private const val KEY_FILTER_PICKER = "key filter picker"
        private const val KEY_IMAGE_VIEWER = "key image viewer"
        private const val KEY_YES_NO = "key yes no dialog"
        private const val KEY_PROVIDE_PHONE = "key provide phone dialog"
        private const val KEY_SEND_INFO = "key send info dialog"
        private const val KEY_INSPECTION_PICKER = "key inspection picker"
        private const val KEY_ACTION_PICKER = "key action picker"
        private const val KEY_AMAZING_PROPERTY = "key amazing property"
        private const val KEY_DEMO = "key demo"

        /** How long the cards may sit untouched before the swipe demo shows. */
        private const val DEMO_DELAY = 10_000L

        /** Right likes, left passes; the stack moves only sideways. */
        private fun toSwipe(direction: Direction) = when (direction) {
            Direction.Right -> Swipe.LIKE
            Direction.Left -> Swipe.DISLIKE
            else -> throw IllegalArgumentException("Direction must be left or right, current direction is $direction")
        }

        /**
         * The inverse of toSwipe, giving the direction for rewind and coded swipe animations.
         */
        private fun toDirection(swipe: Swipe) = when (swipe) {
            Swipe.LIKE -> Direction.Right
            Swipe.DISLIKE -> Direction.Left
        }
    }
}

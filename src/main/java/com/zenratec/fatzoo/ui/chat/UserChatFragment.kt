/*
 * Displays one chat thread about a house and lets the user send text, react to appointment
 * proposals and copy a proposal into the device calendar. The presenter drives the screen through
 * the UserChatView callbacks, and user input flows back to it through click listeners and the
 * message adapter's callbacks. isAgent must run before showMessages or showPageProgress, because
 * it is the only place the lateinit adapter is created. setChatData stores the other user, and the
 * header click and the calendar event text read that stored user later. The calendar path runs
 * getEventUri, getCalendarId, the event insert, setReminder and then setAlert, in that order.
 */
package com.zenratec.fatzoo.ui.chat

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.pm.ActivityInfo
import android.database.Cursor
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
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentUserChatBinding
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.SmallHouse
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.addTextWatcher
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getRippleDrawable
import com.zenratec.fatzoo.extension.getStateDrawable
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.chat.UserChatPresenter
import com.zenratec.fatzoo.presentation.chat.UserChatView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.FocusDelegate
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import com.zenratec.fatzoo.ui.global.dialogs.ImageViewer
import com.zenratec.fatzoo.ui.global.dialogs.ProvidePhoneDialog
import com.zenratec.fatzoo.ui.global.entity.AppointmentMessage
import com.zenratec.fatzoo.ui.global.entity.UIPhoto
import com.zenratec.fatzoo.ui.global.entity.UserChatAction
import com.zenratec.fatzoo.ui.global.list.ChatMessagesAdapter
import co.chatsdk.core.dao.Thread
import moxy.ktx.moxyPresenter
import org.joda.time.DateTime
import java.util.TimeZone

/**
 * Implements the listeners of the phone, image viewer and alert dialogs, so their button events
 * arrive here and are forwarded unchanged to the presenter.
 */
class UserChatFragment : BaseFragment<FragmentUserChatBinding>(), UserChatView, ProvidePhoneDialog.Listener, ImageViewer.Listener, AlertDialog.Listener {

    companion object {
        /**
         * The tags below are how the show methods look up an already attached child dialog, so a
         * second copy is never added while one is showing.
         */
        private const val KEY_PROVIDE_PHONE_DIALOG: String = "key provide phone dialog"
        private const val KEY_IMAGE_VIEWER: String = "key image viewer"

        private const val ALERT_DIALOG_TAG = "alert dialog tag"

    }

    /**
     * Assigned only in isAgent, and that call also sets the list's adapter; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ChatMessagesAdapter

    val presenter by moxyPresenter { scope.getInstance(UserChatPresenter::class.java) }

    /**
     * Handles the message field passed in setViews and receives the fragment's onCreate, onResume,
     * onPause, onStop and onSaveInstanceState calls.
     */
    private val focusDelegate = FocusDelegate(this)

    /**
     * Null until setChatData runs; a later setChatData call replaces it.
     */
    private var user: UserInfo? = null

    /**
     * The only button is the ok button, and it just dismisses the dialog. Title, message and
     * button each get their own text appearance through setSpannable.
     */
    @SuppressLint("InflateParams")
    private fun setAlert(message: String) {
        val message1 = setSpannable(message, R.style.TextAppearance_Regular_16_Steel)

        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(setSpannable("Appointment Proposal", R.style.TextView_SemiBold_Black_19))
            setMessage(message1)

            setPositiveButton(setSpannable("ok", R.style.TextView_Regular_Blue_17),
                { dialog, _ ->
                    dialog.dismiss()

                })
            setOnDismissListener { }
        }.show()
    }

    /**
     * The progress bar shown here stays up until one of the setChatData overloads hides it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding != null) {
            binding.progressBar.visible(true)
        }


        // Index pairs with bgSendArray: an enabled button gets the accent-tinted background, and a
        // disabled one (-state_enabled) gets the silver one.
        val enabledStates = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))

        val bgSendEnabled = view.context.getTintDrawable(R.drawable.bg_btn_send_message, color = view.context.getColorAccent())
        val bgSendDisabled = view.context.getTintDrawable(R.drawable.bg_btn_send_message, R.color.silver)
        val bgSendArray = arrayOf(bgSendEnabled, bgSendDisabled)

        binding.apply {
            focusDelegate.setViews(listOf(etMessage))

            etMessage.background = ContextCompat.getDrawable(view.context, R.drawable.bg_chat_message_border)

            // Enables sending only while the field has text: typing "a" enables the button and
            // deleting it disables it again. Whitespace such as "  " counts as text.
            etMessage.addTextWatcher(onChanged = {


                ivSendMessage.isEnabled = !(it.isNullOrEmpty())
            })

            // The watcher reacts only to edits, so the empty field that is there at start needs
            // this explicit disable.
            ivSendMessage.isEnabled = false

            ivSendMessage.background = ivSendMessage.context.getRippleDrawable(
                    mask = ivSendMessage.context.getStateDrawable(states = enabledStates, drawables = bgSendArray))

            // Sends the raw text, then clears the field. Clearing fires the watcher, which
            // disables the button until the next edit.
            ivSendMessage.setOnClickListener {
                presenter.onSendMessageClicked(etMessage.text.toString())
                etMessage.text?.clear()
            }

            ivBack.setOnClickListener { onBackClicked() }
            // The spinner is turned off later through showRefreshProgress or showEmptyProgress,
            // not here.
            srlRefresh.setOnRefreshListener { presenter.refreshData() }

            llUserChat.setOnClickListener {

                // Before setChatData stores the user, tapping the header does nothing; a client's
                // profile opens, and for an agent the chat's info.
                if (user != null) {



                    if (!user!!.isAgent) {
                        presenter.onUserClicked(user!!.id)
                    } else presenter.onChatInfoClicked()
                }

            }

        }
    }

    /**
     * Address choice: if isAmazingProperty is set, only the suburb is shown. Otherwise, if
     * isShowSuburbs is set, suburb and state are joined, so suburb X and state Y read "X, Y".
     * Otherwise the full address is used, and a null house leaves the text null.
     */
    override fun setChatData(house: SmallHouse?, user: UserInfo?, chat: Thread, profile: UserInfo?) {
        binding.apply {



            progressBar.visible(false)
            this@UserChatFragment.user = user
            tvUserName.text = user?.fullName
            ivAvatar.loadRoundedImage(user?.photo?.thumbnailUrl)

            tvAddress.text = when {
                house?.isAmazingProperty == true -> house.suburb
                house?.isShowSuburbs == true -> "${house.suburb}, ${house.state}"
                else -> house?.address
            }
            // Starts true. For a client profile, any message whose body equals the rental or the
            // sell preset string turns it false. An agent profile always turns it false. A null
            // profile leaves it true, so the action group is shown.
            var appoinmentExist = true
            if (chat.messages.isNotEmpty()) {

                for (i in chat.messages) {


                    if (profile != null && profile!!.isAgent == false) {

                        if ((i.body.toString() == getContext()?.getString(R.string.label_rental_message)) ||
                                (i.body.toString() == getContext()?.getString(R.string.label_sell_messages))) {

                            appoinmentExist = false
                        }


                    }
                }
            }


            if (profile != null && profile!!.isAgent == true) {
                appoinmentExist = false

            }

            if (appoinmentExist) {

                binding.gAction.visible(true)
                tvSendAction.background = ContextCompat.getDrawable(tvSendAction.context, R.drawable.bg_rectangle_solid_corners_24)
                // Elvis binds tighter than ==, so a null house or action compares null with RENT
                // and falls to the sell label.
                tvSendAction.text = if (house?.action ?: null == HouseAction.RENT)
                    tvSendAction.context.getString(R.string.label_rental_message)
                else
                    tvSendAction.context.getString(R.string.label_sell_messages)

                // Sends the label itself as a chat message and hides the group. Once that message
                // is in the thread, a client's next setChatData matches the preset and keeps the
                // group hidden.
                tvSendAction.setOnClickListener {


                    presenter.onSendMessageClicked(tvSendAction.text.toString())


                    binding.gAction.visible(false)
                }

            } else {
                binding.gAction.visible(false)
            }

            // INVISIBLE keeps the avatar's layout space. A null user, or one who is an agent,
            // leaves it as it was.
            if (user?.isAgent == false) {
                ivAvatar.visibility = View.INVISIBLE
            }

        }
    }


    /**
     * Returns the lowest _ID among visible primary calendars, or among all visible calendars when
     * no primary one exists. It returns null when no row is found or the context is gone. The id
     * is read as a string and converted with toLong.
     */
    @SuppressLint("MissingPermission")
    private fun getCalendarId(): Long? {
        var calendarId: Long? = null
        val projection = arrayOf(
                CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
        val calendarCursor = context?.contentResolver?.query(CalendarContract.Calendars.CONTENT_URI,
                projection, "visible = 1 AND isPrimary=1", null,
                CalendarContract.Calendars._ID + " ASC")

        var cursor: Cursor? = calendarCursor
        // Fall back to any visible calendar when there is no primary one
        if (calendarCursor != null) {
            if (calendarCursor.count <= 0) {
                calendarCursor.close()
                cursor = this.getContext()?.getContentResolver()?.query(
                        CalendarContract.Calendars.CONTENT_URI, projection,
                        "visible = 1", null, CalendarContract.Calendars._ID + " ASC")
            }
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {

                val displayName = cursor.getString(cursor.getColumnIndex(projection[1]))
                val id = cursor.getColumnIndex(projection[0])
                val ID = cursor.getString(id)
                Log.e("CalendarId", "Calendar name = $displayName Calendar ID = $ID")

                calendarId = ID.toLong()
            }
            cursor.close()

        }
        return calendarId

    }




    private fun getCalendarUri(path: String): Uri {
        var calendarUri = Uri.parse(getCalendarUriBase() + path)


        return calendarUri
    }

    // Probes the legacy and the current calendar provider authorities
    private fun getCalendarUriBase(): String? {

        // A failed query is only printed and treated like a null cursor, so the next authority is
        // tried. If neither answers, the result is null.
        var calendarUriBase: String? = null
        var calendars = Uri.parse("content://calendar/calendars")
        var managedCursor: Cursor? = null
        try {
            managedCursor = getContext()?.getContentResolver()?.query(calendars, null, null, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (managedCursor != null) {
            calendarUriBase = "content://calendar/"
            managedCursor.close()
        } else {
            calendars = Uri.parse("content://com.android.calendar/calendars")
            try {
                managedCursor = getContext()?.getContentResolver()?.query(calendars, null, null, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (managedCursor != null) {
                calendarUriBase = "content://com.android.calendar/"
                managedCursor.close()
            }
        }
        return calendarUriBase
    }

    /**
     * Builds one event row from the proposal and the stored user. Start and end are the lower and
     * upper bounds of scheduleDate in epoch millis, the timezone is the device default ID, and
     * HAS_ALARM is 1. The phone is the first of the user's phones, or "" when there are none.
     * Example: a user with no phones and no email gives the format arguments name, "" and "or ".
     */
    private fun getContentValues(id: Long, it: AppointmentMessage): ContentValues {

        val title = "Property Inspection"
        val location = it?.house?.address
        val startDate: DateTime? = it?.appointmentProposal?.scheduleDate?.lower
        val endDate: DateTime? = it?.appointmentProposal?.scheduleDate?.upper

        val phone = if (this.user?.phones?.size ?: 0 > 0) this.user?.phones?.get(0)?.phone ?: "" else ""

        val email = this.user?.email ?: ""
        val name = this.user?.fullName
        val event = ContentValues()

        event.put(CalendarContract.Events.CALENDAR_ID, id)
        event.put(CalendarContract.Events.TITLE, title)
        // Throws when the fragment has no context, because of the non-null assertion.
        event.put(CalendarContract.Events.DESCRIPTION, getContext()?.getString(R.string.event_note)!!.format(name, phone, "or $email"))
        event.put(CalendarContract.Events.EVENT_LOCATION, location)
        event.put(CalendarContract.Events.HAS_ALARM, 1)
        event.put(CalendarContract.Events.DTSTART, startDate?.getMillis())
        event.put(CalendarContract.Events.DTEND, endDate?.getMillis())
        val timeZone = TimeZone.getDefault()
        event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID())
        return event
    }

    /**
     * Inserts one alert-method reminder 30 minutes before the event. This happens only when the
     * event id is known and the proposal has a start bound. The start value is only checked for
     * presence and is never written.
     */
    @SuppressLint("MissingPermission")
    private fun setReminder(lastPathSegment: Long?, it: AppointmentMessage) {



        if (lastPathSegment != null && lastPathSegment.toLong() != null) {
            val id = lastPathSegment?.toLong()
            val date = it.appointmentProposal?.scheduleDate?.lower


            if (date != null) {
                val reminder = ContentValues()
                reminder.put(CalendarContract.Reminders.EVENT_ID, id)
                reminder.put(CalendarContract.Reminders.MINUTES, 30)
                reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)

                getContext()?.contentResolver?.insert(CalendarContract.Reminders.CONTENT_URI, reminder);

            }

        }

    }





    /**
     * Styles the whole string, from 0 to its length, with the given text appearance.
     */
    private fun setSpannable(text: String, style: Int): SpannableString {
        val spannable = SpannableString(text)

        spannable.setSpan(TextAppearanceSpan(context, style), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }


    /**
     * Enabled rotation follows the sensor, and disabled rotation locks the screen to portrait.
     */
    override fun enableRotation(enabled: Boolean) {
        requireActivity().requestedOrientation = if (enabled) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * If the presenter reports the proposal as already added, only an alert is shown. Otherwise
     * the method returns silently when there is no calendar or when the insert gives no URI. The
     * presenter's flag is set only after the event row exists, so a failed attempt can be
     * repeated. getCalendarId runs twice here, so its queries run twice.
     */
    override fun getEventUri(chatAppointmentProposal: AppointmentMessage) {

        when (presenter!!.checkAddedToCalender(chatAppointmentProposal?.appointmentProposal?.id)) {

            true -> setAlert("Inspection time was already added to the calendar")
            else -> {
                if (getCalendarId() == null) {
                    return
                }

                val eventUri = context?.contentResolver?.insert(getCalendarUri("events"), getContentValues(getCalendarId()!!, chatAppointmentProposal))
                if (eventUri == null) {
                    return
                }
                // A non-numeric last segment gives null here, and setReminder then adds nothing.
                setReminder(eventUri?.getLastPathSegment()?.toLongOrNull(), chatAppointmentProposal)

                presenter!!.addedToCalnderFlag(chatAppointmentProposal?.appointmentProposal?.id)
                setAlert("Inspection time was added to the calendar")
            }
        }
    }

    override fun hideKeyboard() {
        activity?.let {
            it.keyboard(false)
        }
    }

    override fun initializeBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentUserChatBinding {
        return FragmentUserChatBinding.inflate(inflater, parent, false)
    }

    /**
     * The seven callbacks are given in the order next page, URL, decline, accept, image, add to
     * calendar and delete. The isAgent flag goes to the adapter as given. Calling this again
     * replaces the adapter along with its callbacks.
     */
    override fun isAgent(isAgent: Boolean) {

        adapter = ChatMessagesAdapter(
                {
                    presenter.loadNextMessages()
                },
                {
                    presenter.onUrlClicked(it)
                },
                {
                    presenter.onAppointmentDeclineClicked(it)
                },
                {
                    presenter.onAppointmentAcceptClicked(it)
                },
                {
                    presenter.onImageClicked(it)
                }
                ,
                {
                    presenter.AddToCalender(it)
                }
                ,
                {
                    presenter.onDeleteMessageClicked(it)
                }

                , isAgent

        )
        binding.apply {
            rvUserChat.setHasFixedSize(true)
            rvUserChat.adapter = adapter
        }
    }

    /**
     * Deletion is reflected by reloading everything through the presenter, not by removing a
     * single row.
     */
    override fun notifydelete() {

        presenter.refreshData()
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onCancelClicked() {
        presenter.onAppointmentDialogCancelClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        focusDelegate.onCreate(savedInstanceState)
    }

    /**
     * Detaches the adapter before the view goes away, so the destroyed RecyclerView no longer
     * holds it. The adapter field itself survives until isAgent runs again.
     */
    override fun onDestroyView() {
        binding.rvUserChat.adapter = null
        super.onDestroyView()
    }

    override fun onImageViewerCancel() {
        presenter.onImageViewerCancelClicked()
    }

    override fun onOkClicked() {
        presenter.onAppointmentDialogOkClicked()
    }

    override fun onPause() {
        super.onPause()
        focusDelegate.onPause()
    }

    override fun onProvidePhoneCancel(data: Bundle) {
        presenter.onProvidePhoneCancelClicked(data)
    }

    override fun onProvidePhoneSubmit(phoneNumber: String, data: Bundle) {
        presenter.onProvidePhoneSubmitClicked(phoneNumber, data)
    }

    override fun onResume() {
        super.onResume()
        focusDelegate.onResume()
    }

    /**
     * The delegate writes into outState before super saves the fragment's own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        focusDelegate.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        focusDelegate.onStop()
    }

    /**
     * The spinner keeps running while the thread name is empty, for example "". A null name throws
     * because of the non-null assertion.
     */
    override fun setChatData(chat: Thread) {
        binding.apply {
            if (chat.name!!.length > 0)
                progressBar.visible(false)
            else
                progressBar.visible(true)
            tvUserName.text = chat.name
        }
    }

    /**
     * A hidden request or any other action leaves the button and group untouched. A null
     * actionIcon throws when the button is tapped.
     */
    override fun showActionButton(visible: Boolean, actionIcon: Int?, actionText: String?, action: UserChatAction?) {
        binding.apply {
            tvSendAction.apply {
                // Only booking changes the button; otherwise it keeps what setChatData gave it.
                if (visible && action == UserChatAction.BOOK_AN_APPOINTMENT) {
                    gAction.visible(true)
                    text = context.getString(R.string.text_btn_book_appointment)
                    // The presenter passes the house id in actionIcon.
                    setOnClickListener { presenter.onAppointmentClicked(actionIcon!!) }
                }
            }
        }
    }

    /**
     * Does nothing once state is saved or before the fragment is attached. A dialog is shown only
     * when none is attached and all three texts are present. A hide request dismisses an attached
     * dialog, and any other combination, such as show while one is already showing, changes
     * nothing.
     */
    override fun showAppointmentDialog(visible: Boolean, title: String?, message: String?, okButtonText: String?) {
        if (!isAdded || instanceStateSaved) {
            return
        }

        val dialog = childFragmentManager.findFragmentByTag(ALERT_DIALOG_TAG)

        when {
            dialog == null && visible && title != null && message != null && okButtonText != null -> {
                AlertDialog.newInstance(title, message, okButtonText).show(childFragmentManager, ALERT_DIALOG_TAG)
            }
            dialog != null && !visible -> {
                (dialog as AlertDialog).dismissAllowingStateLoss()
            }
        }
    }

    override fun showEmptyError(visible: Boolean, message: String?) {
    }

    /**
     * Swaps the full-screen progress with the refreshable list. The pull spinner is cleared in a
     * posted action.
     */
    override fun showEmptyProgress(visible: Boolean) {
        binding.apply {
            fullscreenProgressView.root.visible(visible)
            srlRefresh.visible(!visible)

            postViewAction {
                srlRefresh.isRefreshing = false
            }
        }
    }

    override fun showEmptyView(visible: Boolean) {
    }

    override fun showFullScreenProgress(visible: Boolean) {
        showFullScreenProgressDialog(visible)
    }

    /**
     * executePendingTransactions makes the add or dismiss happen now, so the next
     * findFragmentByTag sees it. When nothing changed, the else branch returns early and skips
     * that call.
     */
    override fun showImageViewer(visible: Boolean, list: List<UIPhoto>?, position: Int?) {
        if (!isAdded || instanceStateSaved) {
            return
        }
        val viewer = childFragmentManager.findFragmentByTag(KEY_IMAGE_VIEWER)
        when {
            viewer == null && visible && list != null && position != null -> {
                ImageViewer.newInstance(list, position).show(childFragmentManager, KEY_IMAGE_VIEWER)
            }
            viewer != null && !visible -> {
                (viewer as ImageViewer).dismissAllowingStateLoss()
            }
            else -> return
        }
        childFragmentManager.executePendingTransactions()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * The scroll to position 0 runs in the delayed post after setData and only when it was
     * requested. Without a request, the scroll position is left alone.
     */
    override fun showMessages(visible: Boolean, messages: List<Any>, needScrollToTop: Boolean) {
        binding.apply {
            rvUserChat.visible(visible)
            this@UserChatFragment.adapter.setData(messages)

            postViewActionDelayed {
                if (needScrollToTop) {
                    rvUserChat.scrollToPosition(0)
                }
            }
        }
    }

    override fun showPageProgress(visible: Boolean) {
        binding.apply {
            adapter.showProgress(visible)
        }
    }

    /**
     * A null phone hides the button. Otherwise each tap hands that number to the presenter.
     */
    override fun showPhoneButton(phone: String?) {
        binding.apply {
            if (phone != null) {
                ivPhone.visible(true)
                ivPhone.setOnClickListener { presenter.onPhoneClicked(phone) }
            } else {
                ivPhone.visible(false)
            }
        }
    }

    override fun showProvidePhoneDialog(visible: Boolean, data: Bundle?) {
        if (!isAdded || instanceStateSaved) {
            return
        }

        val phoneDialog = childFragmentManager.findFragmentByTag(KEY_PROVIDE_PHONE_DIALOG)

        when {
            phoneDialog == null && visible && data != null -> {
                ProvidePhoneDialog.newInstance(data).show(childFragmentManager, KEY_PROVIDE_PHONE_DIALOG)
            }
            phoneDialog != null && !visible -> {
                (phoneDialog as ProvidePhoneDialog).dismissAllowingStateLoss()
            }
            else -> return
        }

        childFragmentManager.executePendingTransactions()
    }

    /**
     * Applied in a posted action, like the reset in showEmptyProgress.
     */
    override fun showRefreshProgress(visible: Boolean) {
        postViewAction {
            binding.apply {
                srlRefresh.isRefreshing = visible
            }
        }
    }
}

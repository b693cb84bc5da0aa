/*
 * Shows another user's profile: a header with photo, name, company and contact actions, a paged
 * list of that user's listings, a suburb filter and chat buttons. The Moxy presenter drives it
 * through the OtherProfileView methods, pushing data, progress state and dialog visibility, and
 * user actions are forwarded back to the presenter. The house details sheet and the house picker
 * are child fragments looked up by tag, so a show or hide call only acts when it changes the
 * current state. Call action picker results are relayed to the details sheet, and window insets
 * are added to the toolbar, the list and the chat button.
 */
package com.zenratec.fatzoo.ui.other

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentOtherProfileBinding
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.Suburb
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.other.OtherProfilePresenter
import com.zenratec.fatzoo.presentation.other.OtherProfileView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.OtherProfileHousePicker
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.list.OtherProfileListingAdapter
import com.zenratec.fatzoo.ui.global.list.decoration.OtherProfileDecoration
import com.zenratec.fatzoo.ui.house.HouseDetailsFragment
import moxy.ktx.moxyPresenter

class OtherProfileFragment : BaseFragment<FragmentOtherProfileBinding>(),
    OtherProfileView,
    OtherProfileHousePicker.Listener,
    CallActionPicker.Listener,
    HouseDetailsFragment.Listener {

    companion object {

        /**
         * Tag of the house details sheet; showHouseDescriptionDialog, onActionPicked and
         * onActionCancelled all find the sheet by this tag.
         */
        private const val ACTION_HOUSE_DESC = "action house tag"
        private const val HOUSE_PICKER_TAG = "house picker tag"

    }

    /**
     * Presenter is created through moxyPresenter from the injection scope, so it lives beyond a
     * single view instance.
     */
    internal val presenter by moxyPresenter { scope.getInstance(OtherProfilePresenter::class.java) }
    /**
     * Set when a sheet is shown but never read back; lookups go through the fragment tag instead.
     */
    private var houseDetailBottomSheet: HouseDetailsFragment? = null
    /**
     * True until the first suburb list arrives, so the first entry is preselected only once.
     */
    private var isAll = true

    /**
     * Created with the fragment, so it outlives each view; item clicks and end-of-list loading go
     * to the presenter.
     */
    private val adapter = OtherProfileListingAdapter(
        { house -> presenter.onListingClicked(house) },
        { presenter.loadNewPage() }
    )

    override fun initializeBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentOtherProfileBinding {
        return FragmentOtherProfileBinding.inflate(inflater, parent, false)
    }

    /**
     * Picker results go to the details sheet this fragment shows. If none is shown, they are
     * dropped.
     */
    override fun onActionPicked(actionId: Int, action: String) {
        (childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC) as? HouseDetailsFragment)?.onActionPicked(actionId, action)
    }

    /**
     * Same relay as onActionPicked; ignored when no details sheet is attached.
     */
    override fun onActionCancelled() {
        (childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC) as? HouseDetailsFragment)?.onActionCancelled()
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)

        with(binding) {
            // Base paddings and margin are read once, before the listener runs, so each insets
            // pass adds to the original value instead of stacking; e.g. a bottom padding of 16
            // with a 48 inset gives 64 on every pass, not 112 on the second.
            val paddingListBottom = rvOtherProfile.paddingBottom
            val paddingToolbarTop = tbOtherProfile.paddingTop
            val originMarginFloatingActionButton =
                (fabChat.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

            view.doOnApplyWindowInsets { _, windowInsets, _ ->
                fabChat.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = windowInsets.systemWindowInsetBottom + originMarginFloatingActionButton
                }

                rvOtherProfile.updatePadding(
                    bottom = windowInsets.systemWindowInsetBottom + paddingListBottom
                )

                tbOtherProfile.updatePadding(top = windowInsets.systemWindowInsetTop + paddingToolbarTop)

                // Top and bottom insets are taken by padding and margin above, only the side insets are passed on
                val removedCutoutInsets = WindowInsetsCompat.Builder()
                    .setSystemWindowInsets(
                        Insets.of(windowInsets.systemWindowInsetLeft, 0, windowInsets.systemWindowInsetRight, 0)
                    )
                    .build()

                removedCutoutInsets
            }
        }
    }

    /**
     * Call, mail and appraisal are hidden when both ids match; a null userInfo never matches a
     * non-null user id, so the actions stay available.
     */
    override fun setUserInfo(user: UserInfo, userInfo: UserInfo?) {
        with(binding) {
            ivOtherProfile.loadRoundedImage(user.photo?.thumbnailUrl)
            tvName.text = user.fullName
            tvCompany.text = user.company
            tvDescription.text = user.about

            if (user.id != userInfo?.id) {
                // Only the first phone is used; with no phones the call button is hidden via
                // visible(false).
                if (user.phones.firstOrNull()?.phone != null) {
                    ivAgentCall.setOnClickListener {
                        presenter.sendPhoneIntent(user.phones.firstOrNull()?.phone!!)
                    }
                } else {
                    ivAgentCall.visible(false)
                }
            } else {
                ivAgentCall.visible(false)
            }

            if (user.id != userInfo?.id) {
                if (user.email != null) {
                    ivAgentMail.setOnClickListener {
                        presenter.sendEmailIntent(user.email)
                    }
                } else {
                    ivAgentMail.visible(false)
                }
            } else {
                ivAgentMail.visible(false)
            }

            // Appraisal also needs the viewer not to be an agent; a null userInfo counts as not an
            // agent.
            if (user.id != userInfo?.id && !(userInfo?.isAgent == true)) {
                if (user.email != null) {
                    btnRequestAppraisal.setOnClickListener {
                        val email = user.email
                        val subject = getString(R.string.app_inquiry_subject)
                        // The template gets four values in order: profile name, viewer name, a
                        // phone line and an email line; missing values become empty strings, so
                        // the labels still appear.
                        val body = String.format(
                            getString(R.string.email_body),
                            user.fullName.orEmpty(),
                            userInfo?.fullName.orEmpty(),
                            "Phone: ${userInfo?.phones?.firstOrNull()?.phone.orEmpty()}\n",
                            "Email: ${userInfo?.email.orEmpty()}\n"
                        )
                        presenter.sendEmailIntent(email, subject, body)
                    }
                } else {
                    btnRequestAppraisal.visible(false)
                }
            } else {
                btnRequestAppraisal.visible(false)
            }
        }
    }

    /**
     * Left empty; launch info has no effect on this screen.
     */
    override fun setLaunchInfo(hasLanding: Boolean) {
    }

    override fun showSuburbsList(suburbs: List<Suburb>?) {
        // A null list leaves the dropdown unchanged.
        val data = suburbs?.map { it.name }

        data?.let {
            val adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, it)
            (binding.contextMenuTv as? AutoCompleteTextView)?.setAdapter(adapter)
            // Passing false to setText selects the first name without filtering the dropdown;
            // isAll is flipped so later lists keep the user's choice.
            if (isAll) {
                binding.contextMenuTv.setText(binding.contextMenuTv.adapter.getItem(0).toString(), false)
                isAll = !isAll
            }

            // Position 0 sends Suburb(null); other positions index the original list, which lines
            // up because names were mapped one to one.
            binding.contextMenuTv.setOnItemClickListener { _, _, position, _ ->
                presenter.setSuburbs(if (position == 0) Suburb(null) else suburbs!![position])
            }
        }
    }

    override fun onOtherProfileHouseChatPicked(direction: Int) {
        presenter.onOtherProfileHouseChatPicked(direction)
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun oneOtherProfileHouseCancelClicked() {
        presenter.oneOtherProfileHouseCancelClicked()
    }

    /**
     * Sheet cancellation is reported to the presenter as a history house cancel.
     */
    override fun onCancel() {
        presenter.onHistoryHouseCancelled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Tapping anywhere on the toolbar goes back through the presenter.
            tbOtherProfile.setOnClickListener { onBackClicked() }

            ivBack.setImageDrawable(context?.getTintDrawable(R.drawable.ic_back_arrow, R.color.accentColor))

            rvOtherProfile.adapter = adapter
            rvOtherProfile.addItemDecoration(OtherProfileDecoration(rvOtherProfile.context))

            // Both chat entry points trigger the same presenter action.
            fabChat.setOnClickListener { presenter.onChatClicked() }
            ivAgentChat.setOnClickListener { presenter.onChatClicked() }
        }

    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to keep the old RecyclerView from
        // being held through it.
        binding.rvOtherProfile.adapter = null
        super.onDestroyView()
    }


    /**
     * Data is handed to the adapter even when the list is hidden.
     */
    override fun showData(visible: Boolean, data: List<House>) {
        binding.rvOtherProfile.visible(visible)
        adapter.setData(data)
    }

    /**
     * Left empty; no empty state is shown.
     */
    override fun showEmptyView(visible: Boolean) {
    }

    override fun showEmptyProgress(visible: Boolean) {
        binding.pbOtherProfile.visible(visible)
    }

    /**
     * Paging progress is an item inside the list, unlike the full-list spinner in
     * showEmptyProgress.
     */
    override fun showPageProgress(visible: Boolean) {
        adapter.showProgress(visible)
    }

    override fun showFullScreenProgress(visible: Boolean) {
        showFullScreenProgressDialog(visible)
    }

    fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * Skipped once state is saved or the fragment is detached. A sheet is dismissed only if
     * present and hidden is requested, and created only if absent with all arguments non-null; any
     * other mix returns without change.
     */
    override fun showHouseDescriptionDialog(visible: Boolean, position: Int?, mode: HouseMode?, house: HouseInfo?) {
        if (!isAdded || instanceStateSaved) {
            return
        }
        val bottomSheet = childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC)
        if (bottomSheet != null && !visible) {
            (bottomSheet as HouseDetailsFragment).dismissAllowingStateLoss()
        } else if (bottomSheet == null && visible && position != null && mode != null && house != null) {
            houseDetailBottomSheet = HouseDetailsFragment.newInstance(position, mode, house)
            houseDetailBottomSheet!!.show(childFragmentManager, ACTION_HOUSE_DESC)
        } else {
            return
        }
        // Runs the transaction at once so a following call finds the sheet by tag and does not
        // show a second one.
        childFragmentManager.executePendingTransactions()
    }

    /**
     * Same show and dismiss rules as the details sheet, keyed by HOUSE_PICKER_TAG.
     */
    override fun showHousePicker(isShow: Boolean) {
        if (!isAdded || instanceStateSaved) {
            return
        }
        val bottomSheet = childFragmentManager.findFragmentByTag(HOUSE_PICKER_TAG)
        if (bottomSheet != null && !isShow) {
            (bottomSheet as OtherProfileHousePicker).dismissAllowingStateLoss()
        } else if (bottomSheet == null && isShow) {
            OtherProfileHousePicker().show(childFragmentManager, HOUSE_PICKER_TAG)
        } else {
            return
        }
        childFragmentManager.executePendingTransactions()
    }

    private fun sendDialIntent(number: String) {
        // Opens the dialer with the number filled in; the call itself is left to the user.
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
            startActivity(this)
        }
    }

    private fun sendEmailIntent(email: String) {
        // Builds a mailto URI with encoded subject and body, e.g.
        // mailto:name@host?subject=Get%20in%20Touch&body=Sent%20from%20Android.
        val encodedSubject = "subject=" + Uri.encode("Get in Touch")
        val encodedDraft = "body=" + Uri.encode("Sent from Android")
        val subjectBody = "$encodedSubject&$encodedDraft"
        val query = "$email?$subjectBody"
        val uriText = "mailto:$query"
        val emailAddress = Uri.parse(uriText)
        val sendIntent = Intent(Intent.ACTION_SENDTO, emailAddress)

        try {
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            e.message?.let { showMessage(it) }
        }
    }

}

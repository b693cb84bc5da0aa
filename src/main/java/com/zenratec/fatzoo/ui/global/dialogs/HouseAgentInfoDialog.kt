/*
 * Bottom sheet that shows a house's listing statistics, or interest counts when opened in vendor
 * mode. newInstance puts the house id and vendor flag into the arguments Bundle.
 * scopeModuleInstaller binds that id into the dialog's Toothpick scope, and the Moxy presenter is
 * taken from the same scope. onViewCreated asks the presenter for data and picks which section is
 * visible, and the presenter fills it through showHouseStatistic or showVendor. Taps on statistic
 * rows are forwarded to the parent fragment, which must implement Listener; it is captured in
 * onCreate and cleared in onDetach.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentAgentInfoBinding
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseStatistic
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.main.listings.house_agent_info.HouseAgentInfoPresenter
import com.zenratec.fatzoo.presentation.main.listings.house_agent_info.HouseAgentInfoView
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.HouseId
import com.zenratec.fatzoo.ui.global.BaseBottomSheetDialogFragment

import toothpick.ktp.binding.bind
import toothpick.Scope
import toothpick.config.Module

import moxy.ktx.moxyPresenter

class HouseAgentInfoDialog : BaseBottomSheetDialogFragment<FragmentAgentInfoBinding>(), HouseAgentInfoView {

    /**
     * Resolved from this dialog's Toothpick scope, so it sees the HouseId binding that
     * scopeModuleInstaller installs there.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(HouseAgentInfoPresenter::class.java, null)
    }

    private var listener: Listener? = null

    /**
     * Read from the arguments on every access: it throws if the fragment was created without
     * arguments, and an absent key gives Bundle's default of 0.
     */
    private val houseId: Int
        get() = (arguments ?: throw NullPointerException("HouseId can not be null!")).getInt(ARG_HOUSE_ID)

    /**
     * Same rule as houseId; an absent key yields false, which selects the agent (insight) layout.
     */
    private val isVendor: Boolean
        get() = (arguments ?: throw NullPointerException("vendor can not be null!")).getBoolean(ARG_VENDOR)

    companion object {
        private const val ARG_HOUSE_ID = "arg house id"
        private const val ARG_VENDOR = "arg vendor id"

        // Arguments in a Bundle are kept by the fragment framework across recreation, unlike
        // constructor parameters; isVendor defaults to false.
        fun newInstance(houseId: Int, isVendor: Boolean = false): HouseAgentInfoDialog {
            val fragment = HouseAgentInfoDialog()
            val args = Bundle()
            args.putInt(ARG_HOUSE_ID, houseId)
            args.putBoolean(ARG_VENDOR, isVendor)
            fragment.arguments = args
            return fragment
        }
    }

    // Binds the current house id under the HouseId qualifier for this dialog's scope
    override val scopeModuleInstaller: (Scope) -> Unit = { scope ->
        val module = Module()
        module.bind(PrimitiveWrapper::class)
            .withName(HouseId::class)
            .toInstance(PrimitiveWrapper(houseId))
        scope.installModules(module)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAgentInfoBinding {
        return FragmentAgentInfoBinding.inflate(inflater, container, false)
    }

    /**
     * Runs only when the dialog is cancelled (back press or tap outside), not on a programmatic
     * dismiss, so the parent hears about user cancellation only.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onHouseAgentInfoCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Non-null cast: it throws if the dialog is not shown from a parent fragment, or if that
        // fragment does not implement Listener.
        listener = parentFragment as Listener
    }

    /**
     * Built with the same style that getTheme returns, so the sheet and the theme stay consistent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forwards the vendor flag to the presenter; the show methods below are the view calls
        // through which results come back.
        presenter.getData(isVendor)

        // The two flags are opposite, so exactly one of the insight and vendor sections is
        // visible.
        binding.linearInsight.visible(!isVendor)
        binding.linearVendor.visible(isVendor)

        // Each title gets a grey-tinted icon at its start edge, which is the left in left-to-right
        // layouts and the right in right-to-left ones.
        binding.tvLikesTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            view.context.getTintDrawable(R.drawable.ic__listing_feedback_interested, color = view.context.getColor(R.color.ColorGreyProfile)),
            null,
            null,
            null
        )

        binding.tvDislikesTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            view.context.getTintDrawable(R.drawable.ic__listing_feedback_probably_not, color = view.context.getColor(R.color.ColorGreyProfile)),
            null,
            null,
            null
        )

        binding.tvNotificationsTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            view.context.getTintDrawable(R.drawable.ic__listing_feedback_notification_sent, color = view.context.getColor(R.color.ColorGreyProfile)),
            null,
            null,
            null
        )

        binding.tvMessagesTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            view.context.getTintDrawable(R.drawable.ic__listing_feedback_messages, color = view.context.getColor(R.color.ColorGreyProfile)),
            null,
            null,
            null
        )

        binding.tvAppointmentsTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            view.context.getTintDrawable(R.drawable.ic__listing_feedback_appointemnt, color = view.context.getColor(R.color.ColorGreyProfile)),
            null,
            null,
            null
        )
    }

    override fun showFullScreenProgress(prog: Boolean) {
        showFullScreenProgressDialog(prog)
    }

    override fun showHouseStatistic(houseStatistic: HouseStatistic) {
        // Counts are shown as plain integers with no formatting or abbreviation.
        binding.tvLikes.text = houseStatistic.likes.toString()
        binding.tvDislikes.text = houseStatistic.dislikes.toString()
        binding.tvNotifications.text = houseStatistic.notifications.toString()
        binding.tvMessages.text = houseStatistic.chats.toString()
        binding.tvAppointments.text = houseStatistic.appointments.toString()

        // Listeners are set again on each call, replacing the previous ones. Each lambda captures
        // this houseStatistic, so a tap reports the count currently shown, e.g. likes = 7 sends
        // (houseId, 7).
        binding.llLikes.setOnClickListener {
            listener?.onHouseAgentInfoLikes(houseId, houseStatistic.likes)
        }

        binding.llDislikes.setOnClickListener {
            listener?.onHouseAgentInfoDislikes(houseId, houseStatistic.dislikes)
        }

        binding.llNotifications.setOnClickListener {
            listener?.onHouseAgentInfNotifications(houseId, houseStatistic.notifications)
        }

        binding.llMessages.setOnClickListener {
            listener?.onHouseAgentInfoMessages(houseId, houseStatistic.chats)
        }

        binding.llAppointments.setOnClickListener {
            listener?.onHouseAgentInfoAppointments(houseId, houseStatistic.appointments)
        }
    }

    override fun showVendor(house: House?) {
        house?.let {
            // A null count is shown as 0; a null house leaves both texts unchanged.
            binding.tvVendorInterestedCount.text = (house.likeAmount ?: 0).toString()
            binding.tvVendorInterestedCount24.text = (house.dayLikeAmount ?: 0).toString()
        }

    }

    /**
     * Implemented by the parent fragment; each callback receives the house id and the count of the
     * row that was tapped.
     */
    interface Listener {

        fun onHouseAgentInfoLikes(houseId: Int, count: Int)

        fun onHouseAgentInfoDislikes(houseId: Int, count: Int)

        fun onHouseAgentInfNotifications(houseId: Int, count: Int)

        fun onHouseAgentInfoMessages(houseId: Int, count: Int)

        fun onHouseAgentInfoAppointments(houseId: Int, count: Int)

        fun onHouseAgentInfoCancel()

    }

}

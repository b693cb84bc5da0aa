/*
 * Shows a chat partner's profile: a house thumbnail whose progress bar is hidden once Glide
 * finishes or fails, the user's photo, name and address, and a list of actions. A Moxy presenter
 * drives the screen through the UserChatInfoView callbacks, and click listeners set in
 * onViewCreated send user input back to it. A HouseDetailsFragment bottom sheet lives as a child
 * fragment under one tag. Call-picker results arriving here are forwarded to that sheet by looking
 * it up by that tag.
 */
package com.zenratec.fatzoo.ui.chat

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentUserChatInfoBinding
import com.zenratec.fatzoo.entity.SmallHouse
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.applyRoundedCorners
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.chat.UserChatInfoPresenter
import com.zenratec.fatzoo.presentation.chat.UserChatInfoView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.list.actions.ActionItem
import com.zenratec.fatzoo.ui.global.list.actions.ActionsAdapter
import com.zenratec.fatzoo.ui.house.HouseDetailsFragment
import moxy.ktx.moxyPresenter
import java.lang.ref.WeakReference

class UserChatInfoFragment : BaseFragment<FragmentUserChatInfoBinding>(),
    UserChatInfoView, CallActionPicker.Listener, HouseDetailsFragment.Listener {

    companion object {
        /**
         * Both the show/dismiss logic and the forwarding of picker results find the details sheet
         * in childFragmentManager by this tag.
         */
        private const val ACTION_HOUSE_DESC = "action house tag"
    }

    /**
     * Created lazily through Moxy's delegate from the fragment's scope.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(UserChatInfoPresenter::class.java, null)
    }

    /**
     * Holds the sheet most recently created by showHouseDescriptionDialog.
     */
    private var houseDetailBottomSheet: HouseDetailsFragment? = null

    /**
     * The Glide listener reaches the progress bar only through this weak reference, so a late
     * callback doesn't keep a destroyed view alive. It is lateinit and must be set in
     * onViewCreated before any image load finishes.
     */
    private lateinit var pbWeakRef: WeakReference<ProgressBar>

    override fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserChatInfoBinding {
        return FragmentUserChatInfoBinding.inflate(inflater, container, false)
    }

    /**
     * Tells the presenter when the details sheet is cancelled, so its state matches the screen.
     */
    override fun onCancel() = presenter.onHistoryHouseCancelled()

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    /**
     * Picker results come to this fragment as the listener and are passed on to the sheet found by
     * tag. They are dropped if no sheet is attached or the tag holds another type.
     */
    override fun onActionCancelled() {
        (childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC) as? HouseDetailsFragment)?.onActionCancelled()
    }

    override fun onActionPicked(id: Int, action: String) {
        (childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC) as? HouseDetailsFragment)?.onActionPicked(id, action)
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onDestroyView() {
        // Detaches the adapter before the view goes away, so the RecyclerView's adapter link is
        // cut.
        binding.rvActions.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            pbWeakRef = WeakReference(pbHouse)
            // Must be set before setActions runs, because setActions casts the adapter to
            // ActionsAdapter and would throw if it were missing.
            rvActions.adapter = ActionsAdapter { presenter.onActionClicked(it) }
            this.ivBack.apply {
                setOnClickListener { onBackClicked() }
                setImageDrawable(
                    this.context.getTintDrawable(
                        R.drawable.ic_back_arrow,
                        R.color.accentColor
                    )
                )
            }
            this.ivHouse.applyRoundedCorners(R.dimen.radius_10)
            this.ivNext.setImageDrawable(
                this.ivNext.context.getTintDrawable(
                    R.drawable.ic_next,
                    R.color.silver
                )
            )
            this.vHouse.setOnClickListener { presenter.onHouseClicked() }
            this.vUser.setOnClickListener { presenter.onViewInfoClicked() }
        }
    }


    /**
     * Either argument may be null. A missing house passes a null URL to Glide and null text to
     * tvAddress.
     */
    override fun setProfileInfo(house: SmallHouse?, user: UserInfo?) {

        with(binding) {
            // context is null when the fragment is detached. In that case no placeholder is
            // applied.
            val houseDrawable = context?.getTintDrawable(
                R.drawable.bg_rectangle_solid_corners_10,
                R.color.silver
            )

            Glide.with(ivHouse.context)
                .load(house?.mainPhoto?.thumbnailUrl)
                .thumbnail(null)
                .apply(RequestOptions().apply { centerCrop(); houseDrawable?.let { placeholder(houseDrawable) } })
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on with its default handling of the
                        // target. The bar is hidden on failure as well as success.
                        pbWeakRef.get()?.visible(false)
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        pbWeakRef.get()?.visible(false)
                        return false
                    }
                })
                .into(ivHouse)

            ivUser.loadRoundedImage(user?.photo?.thumbnailUrl)
            tvUserName.text = user?.fullName
            tvAddress.text = house?.address
        }
    }

    override fun setActions(actions: List<ActionItem>) {
        (binding.rvActions.adapter as ActionsAdapter).setData(actions)
    }

    override fun showHouseDescriptionDialog(
        isShow: Boolean,
        id: Int?,
        mode: HouseMode?,
        extras: HouseInfo?
    ) {
        // Fragment transactions are skipped when the fragment is not attached or its state is
        // already saved.
        if (isAdded && !instanceStateSaved) {
            val detailsFragment =
                childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC)
            // Dismisses only when a sheet exists and hiding is asked for. Shows only when none
            // exists and all three arguments are non-null. Every other case returns, for example
            // isShow true while a sheet is already up.
            if (detailsFragment != null && !isShow) {
                (detailsFragment as HouseDetailsFragment).dismissAllowingStateLoss()
            } else if (detailsFragment == null && isShow && id != null && mode != null && extras != null) {
                houseDetailBottomSheet = HouseDetailsFragment.newInstance(id, mode, extras)
                houseDetailBottomSheet!!.show(childFragmentManager, ACTION_HOUSE_DESC)
            } else return
            // Runs the show or dismiss at once, so the next findFragmentByTag sees it. Otherwise
            // two quick show calls could both find null and add two sheets.
            childFragmentManager.executePendingTransactions()
        }
    }

    override fun showMessage() {
        // Gives the same fixed text for every call.
        showSnackMessage("In development")
    }
}

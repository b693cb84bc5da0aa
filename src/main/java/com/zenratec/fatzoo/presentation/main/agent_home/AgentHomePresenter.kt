/*
 * Drives an estate agent's home screen. On first attach it loads the signed-in user's profile and
 * their most recent listing, and sends the results to AgentHomeView through viewState. Click
 * handlers either show or hide dialogs on the view, or start other flows through FlowRouter.
 * Removing a listing takes two steps: onRemoveListingClicked opens a yes/no dialog that carries
 * the house id in a Bundle, and onYesClicked reads that id back and calls removeListingHouse,
 * which reloads everything on success. Every subscription is handed to connect, and the profile is
 * cached in userInfo for the photo and agency checks made later.
 */
package com.zenratec.fatzoo.presentation.main.agent_home

import android.net.Uri
import android.os.Bundle

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.HouseStatisticType
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse
import com.zenratec.fatzoo.ui.global.entity.YesNoMode

class AgentHomePresenter(
    private val userInteractor: UserInteractor,
    private val houseInteractor: HouseInteractor,
    private val flowRouter: FlowRouter,
    private val prefs: Prefs,
    private val resourceManager: ResourceManager,
    private val errorDelegate: ErrorDelegate,
    private val launchActivityDelegate: LaunchActivityDelegate
) : BasePresenter<AgentHomeView>() {

    /**
     * Set only by a successful getLatestInterestCount and cleared in onDestroy. While it is null,
     * the photo checks treat the thumbnail as missing and onRequestAccessClicked sends agency 0.
     */
    private var userInfo: UserInfo? = null

    private val actions = listOf(Action.PROPERTY_NOT_UPDATED, Action.EDIT, Action.REMOVE)
    /**
     * Offered by onMoreClicked when the listing is flagged as not updated or as a minute listing.
     */
    private val actionsMinute = listOf(Action.PROPERTY_NOT_UPDATED, Action.REMOVE)
    /**
     * Offered by onMoreClicked in every other case, including when both flags are null.
     */
    private val actionsPropertyNot = listOf(Action.PROPERTY_NOT_UPDATED)

    /**
     * Both requests start together with no ordering between them, so the profile and the latest
     * house can arrive in either order.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getLatestInterestCount()
        getLatestHouse()
    }

    override fun onDestroy() {
        super.onDestroy()
        userInfo = null
    }

    private fun getLatestHouse() {
        // Only the first element of the returned data is shown, as the latest property. An empty
        // list switches the screen to its empty view instead.
        val disposable = houseInteractor.getUserHouses(
            1,
            userId = prefs.user?.id,
        )
            .doOnSubscribe {
                viewState.showFullScreenProgress(true)
            }
            .doAfterTerminate {
                viewState.showFullScreenProgress(false)
            }
            .subscribe({
                if (it.data.isNotEmpty()) {
                    // The flag is true only when the stored user id equals the owner id of the
                    // house. If no user is stored, null never equals the owner id, so the flag is
                    // false.
                    viewState.showLatestProperty(it.data[0], (prefs.user?.id == it.data[0].user.id))
                    viewState.showEmptyView(false)
                } else {
                    viewState.showEmptyView(true)
                }
            }, {
                errorDelegate.proceedError(LPE(LPEC.LISTING_HOUSES, it))
            })
        connect(disposable)
    }

    private fun getLatestInterestCount() {
        // The !! throws a NullPointerException before anything is subscribed if prefs holds no
        // user. This can happen from both onFirstViewAttach and refreshData.
        val disposable = userInteractor.getUserByID(prefs.user?.id!!).subscribe({
            userInfo = it
            viewState.setUserInfo(it)
        }, {
            errorDelegate.proceedError(LPE(LPEC.USER_UPDATES, it))
        })
        connect(disposable)
    }

    private fun handleInsightClicked(houseId: Int, count: Int, type: HouseStatisticType) {
        // A zero count means there is nothing to inspect. For example, opening messages with a
        // count of 0 does nothing and leaves the agent info dialog open.
        if (count == 0) return

        // The agent info dialog is closed before navigating, so it is not still showing when the
        // user returns.
        viewState.showHouseAgentInfo(false, null)
        flowRouter.startFlow(Flow.Insight(houseId, type))
    }


    /**
     * The defaults, house id 0 and not amazing, are used when onMinuteListingClicked starts a new
     * minute listing rather than updating one.
     */
    private fun onMinuteAddClicked(mode : ListingMode, houseId: Int = 0, isAmazing: Boolean = false){
        flowRouter.startFlow(Screens.MinuteListing.MinuteListing(mode, houseId, isAmazing))
    }

    private fun onRemoveListingClicked(houseId: Int) {
        // The house id travels in the Bundle because the yes/no dialog only hands that Bundle back
        // to onYesClicked.
        viewState.showYesNoDialog(
            true,
            prefs.user?.isAgent,
            YesNoMode.REMOVE_LISTING,
            Bundle().apply { putInt(KEY_LISTING_HOUSE_ID, houseId) }
        )
    }

    private fun removeListingHouse(houseId: Int) {
        val disposable = houseInteractor.removeListingsHouse(houseId)
            .doOnSubscribe {
                viewState.showFullScreenProgress(true)
            }
            .doFinally {
                viewState.showFullScreenProgress(false)
            }
            .subscribe({
                // Reloads the profile as well as the latest house, so the screen reflects the
                // removal.
                refreshData()
            }, {
                errorDelegate.proceedError(LPE(LPEC.REMOVE_LISTING_HOUSE, it))
            })
        connect(disposable)
    }

    fun sendPropertyNotUpdatedMail(email: String?, houseId: Int) {
        val disposable = houseInteractor.onSendMailRequestToPropertyNotUpdated(houseId, email)
                .doOnSubscribe {
                    viewState.showFullScreenProgress(true)
                }
                .doAfterTerminate {
                    viewState.showFullScreenProgress(false)
                }
                .subscribe({
                    // The string the interactor returns becomes the dialog text. A failure shows
                    // the generic email error in the same dialog instead, so both outcomes end in
                    // an alert.
                    viewState.showAlertAgentPhotoUpload(true, it, "", "Ok")
                }, {
                    viewState.showAlertAgentPhotoUpload(true, resourceManager.getString(R.string.error_email_api), "","Ok")

                })
        connect(disposable)
    }

    fun refreshData() {
        getLatestInterestCount()
        getLatestHouse()
    }

    fun onHouseClicked(house: UIListingHouse) {
        viewState.showHouseDescriptionDialog(true, house.id, HouseMode.LIKE, HouseInfo(house.house))
    }

    fun onHistoryHouseCancelled() {
        viewState.showHouseDescriptionDialog(false, null, null, null)
    }

    fun onMoreClicked(houseId: Int, isPropertyNotUpdated: Boolean?, isMinuteListing: Boolean?) {
        // Only an explicit true counts. For example, (null, false) falls through to
        // actionsPropertyNot.
        if(isPropertyNotUpdated == true || isMinuteListing == true){
            viewState.showActionPicker(true, houseId, actionsMinute)
        }else{
            viewState.showActionPicker(true, houseId, actionsPropertyNot)
        }
    }

    fun onActionCancelled() {
        viewState.showActionPicker(false, null, null)
    }

    fun onActionPicked(houseId: Int, action: Action) {
        // The picker is closed first, whatever action was chosen.
        viewState.showActionPicker(false, null, null)
        when (action) {
            Action.EDIT -> flowRouter.startFlow(Flow.Listing(ListingMode.UPDATE, houseId))
            Action.REMOVE -> onRemoveListingClicked(houseId)
            Action.PROPERTY_NOT_UPDATED -> viewState.showPropertyNotUpdatedDialog(true, houseId)
            Action.MINUTE_EDIT -> onMinuteAddClicked(ListingMode.UPDATE, houseId)
            else -> {}
        }
    }

    fun onHouseAgentInfoClicked(houseId: Int?) {
        viewState.showHouseAgentInfo(true, houseId)
    }

    fun onHouseAgentInfoCancelClicked() {
        viewState.showHouseAgentInfo(false, null)
    }

    fun onHouseAgentInfoLikesClicked(houseId: Int, sentToCount: Int) {
        handleInsightClicked(houseId, sentToCount, HouseStatisticType.INTERESTED)
    }

    fun onHouseAgentInfoDislikesClicked(houseId: Int, notInterestedCount: Int) {
        handleInsightClicked(houseId, notInterestedCount, HouseStatisticType.NOT_INTERESTED)
    }

    fun onHouseAgentInfoAppointmentsClicked(houseId: Int, appointmentsCount: Int) {
        handleInsightClicked(houseId, appointmentsCount, HouseStatisticType.APPOINTMENTS)
    }

    fun onHouseAgentInfNotificationsClickedClicked(houseId: Int, notificationsCount: Int) {
        handleInsightClicked(houseId, notificationsCount, HouseStatisticType.SENT_TO)
    }

    fun onHouseAgentInfoMessagesClicked(houseId: Int, messagesCount: Int) {
        handleInsightClicked(houseId, messagesCount, HouseStatisticType.MESSAGES)
    }

    fun onViewAllListingClicked(agentId: Int) {
        flowRouter.startFlow(Flow.AgentListing(agentId))
    }

    fun onViewDemonstrationClicked(isAmazing: Boolean) {
        launchActivityDelegate.launchBrowserActivity(Uri.parse(resourceManager.getString(
            if(isAmazing) R.string.amazing_property_demo_url else R.string.label_video_prelist_demo)))
    }

    fun onNoClicked(mode: YesNoMode) {
        viewState.showYesNoDialog(false, null, mode, null)
    }

    fun onYesClicked(mode: YesNoMode, data: Bundle) {
        // The mode is not checked, so every yes answer removes a listing. Bundle.getInt returns 0
        // if the key is absent.
        viewState.showYesNoDialog(false, null, mode, null)
        removeListingHouse(data.getInt(KEY_LISTING_HOUSE_ID))
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onCancelPropertyNotUpdatedDialog() {
        viewState.showPropertyNotUpdatedDialog(false, null)
    }

    fun cancelAlertDialog(isAgentNotAccess: Boolean? = null){
        viewState.showInfoPopUpActionPicker(false, null, null)
        viewState.showAlertAgentPhotoUpload(false, null, null, null)

        // The profile screen opens only when the caller flags missing access and the cached
        // thumbnail URL is null or blank. That includes the case where userInfo has not loaded
        // yet.
        if (isAgentNotAccess == true && (userInfo?.photo?.thumbnailUrl.isNullOrBlank()))
            viewState.startProfileScreen()
    }

    fun cancelNotAccessDialog(isAgentNotAccess: Boolean? = null){
        viewState.showMinuteListing(false, null)

        if (isAgentNotAccess == true && (userInfo?.photo?.thumbnailUrl.isNullOrBlank()))
            viewState.startProfileScreen()
    }

    fun onRequestAccessClicked(isAmazing: Boolean) {
        var video: Boolean? = null
        var amazing: Boolean? = null
        // Exactly one of amazing and video ends up true, and the other stays null. For example,
        // isAmazing false gives amazing null and video true.
        if (isAmazing == true) amazing = true else video = true

        // Agency falls back to 0 when userInfo or its agency is null.
        val disposable = houseInteractor.onSendRequestToAccessPrelist(userInfo?.agency ?: 0, amazing, video)
                .doOnSubscribe {
                    viewState.showFullScreenProgress(true)
                }
                .doAfterTerminate {
                    viewState.showFullScreenProgress(false)
                }
                .subscribe({
                    viewState.showAlertAgentPhotoUpload(true, it, "", "Ok")
                }, {
                    viewState.showAlertAgentPhotoUpload(true, resourceManager.getString(R.string.error_email_api), "", "Ok")
                })
        connect(disposable)
    }

    fun onMinuteListingClicked(isAlert : Boolean, isAmazing: Boolean) {
        // This tests the thumbnail for null only, not for blank as the cancel handlers do. With
        // isAlert true and a photo present, the minute listing flow starts; with isAlert false,
        // the minute listing dialog opens; with isAlert true and no photo, the photo-upload alert
        // appears with text chosen by isAmazing.
        if (isAlert && userInfo?.photo?.thumbnailUrl != null) {
            onMinuteAddClicked(ListingMode.MINUTE_LIST, isAmazing = isAmazing)
        } else {
            if(!isAlert) viewState.showMinuteListing(true, isAmazing) else {
                val msg = if (isAmazing) resourceManager.getString(R.string.label_agent_photo_upload_alert_amazing)
                else resourceManager.getString(R.string.label_agent_photo_upload_alert)
                viewState.showAlertAgentPhotoUpload(true, "", msg, resourceManager.getString(R.string.agent_home_dialog_action))
            }
        }
    }

    fun onMinuteListingInfoClicked(isAlert: Boolean) {
        // The description text and the final flag both depend on isAlert, and the flag is true
        // only for the non-alert case.
        viewState.showInfoPopUpActionPicker(true, resourceManager.getString(
            if(isAlert) R.string.agent_home_dialog_description_second else R.string.agent_home_dialog_description_third),
            !isAlert)
    }

    /**
     * Wraps a failure with an LPEC code so that errorDelegate can report which operation on this
     * screen failed.
     */
    class LPE(
        exceptionCode: LPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName(): String = "AgentHomePresenter"

        override fun domainShortName(): String = "AP"

    }

    enum class LPEC : BaseExceptionCode {

        OBSERVE_CURRENT_USER,
        OBSERVE_SELECTED_TAB,
        USER_UPDATES,
        HOUSE_UPDATES,
        LISTING_HOUSES,
        REMOVE_LISTING_HOUSE;

        /**
         * The value is the ordinal, so reordering or inserting entries changes the numeric code of
         * every entry after the change.
         */
        override fun getValue(): Int = ordinal

    }

    companion object {

        /**
         * Shared by onRemoveListingClicked, which writes the house id, and onYesClicked, which
         * reads it back.
         */
        private const val KEY_LISTING_HOUSE_ID = "key listing house id"

    }

}

/*
 * Backs the chat-info screen for the one chat thread chosen by the injected entity id. On first
 * attach it shows a fixed action list. It then waits for both the first user update and the chat
 * info, and from them stores the chat's house and the other participant. The house-tap and
 * view-info handlers read those stored values later and do nothing until the load has succeeded.
 * Every action tap that is handled only shows a message.
 */
package com.zenratec.fatzoo.presentation.chat

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.SmallHouse
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.entity.chatSDK.ChatInfo
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.qualifier.ChatThreadEntityID
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.list.actions.ActionItem
import com.zenratec.fatzoo.ui.global.list.actions.CheckDrawableActionItem
import com.zenratec.fatzoo.ui.global.list.actions.DividerActionItem
import com.zenratec.fatzoo.ui.global.list.actions.TextActionItem
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class UserChatInfoPresenter @Inject constructor(
    @ChatThreadEntityID private val entityID: String,
    private val flowRouter: FlowRouter,
    private val chatInteractor: ChatInteractor,
    private val userInteractor: UserInteractor,
    resourceManager: ResourceManager,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<UserChatInfoView>() {

    /**
     * Written only by the success callback of the initial load, so a failed load leaves it null
     * for the life of the presenter.
     */
    private var currentHouse: SmallHouse? = null
    private var otherUser: UserInfo? = null

    /**
     * Built once per presenter from resources. The notification item starts unchecked (false) and
     * nothing here updates it, because onActionClicked only shows a message.
     */
    private val defaultActions: List<ActionItem> = listOf(
        DividerActionItem(),
        CheckDrawableActionItem(
            resourceManager.getString(R.string.chat_profile_notifications),
            Action.NOTIFICATION,
            false,
            R.drawable.ic_notification
        ),
        DividerActionItem(),
        TextActionItem(
            resourceManager.getString(R.string.chat_profile_block),
            Action.BLOCK,
            showDivider = true
        ),
        TextActionItem(
            resourceManager.getString(R.string.chat_profile_remove),
            Action.REMOVE,
            R.style.TextAppearance_Semibold_14_Watermelon
        )
    )

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setActions(defaultActions)

        // zip emits only after both sources succeed; if either fails, the other is disposed and a
        // single error reaches the error callback. firstOrError takes the first user update and
        // fails if that stream completes without emitting.
        val disposable = Single.zip(
            userInteractor.observeUserUpdates().firstOrError(),
            chatInteractor.getChatInfo(entityID),
            BiFunction<UserInfo, ChatInfo, Pair<UserInfo, ChatInfo>> { userInfo, chatInfo ->
                userInfo to chatInfo
            }
        ).subscribe({ (currentUser, chatInfo) ->
            currentHouse = chatInfo.house
            // The other participant is whichever side of the chat is not the current user
            otherUser = if (chatInfo.creator.id == currentUser.id) {
                // For example, with creator id 5 and current user id 5 the recipient is shown;
                // with current user id 7 the creator is shown.
                chatInfo.recipient
            } else {
                chatInfo.creator
            }
            viewState.setProfileInfo(currentHouse, otherUser)
        }, {
            // A failure of either zipped source lands here with the LOAD_INIT_DATA code, and the
            // stored fields keep their previous values.
            errorDelegate.proceedError(UCIPE(UCIPEC.LOAD_INIT_DATA, it))
        })
        connect(disposable)
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onHouseClicked() {
        // Ignored until the initial load has stored a house.
        currentHouse?.let {
            viewState.showHouseDescriptionDialog(
                true,
                it.id,
                HouseMode.CHAT,
                HouseInfo(it)
            )
        }
    }

    fun onHistoryHouseCancelled() {
        // Closes the dialog by passing false with no house details.
        viewState.showHouseDescriptionDialog(
            false,
            null,
            null,
            null
        )
    }

    fun onViewInfoClicked() {
        otherUser?.let {
            // Ignored until the initial load has found the other participant.
            flowRouter.startFlow(
                Flow.OtherProfile(
                    id = it.id,
                    firstLaunch = false
                )
            )
        }
    }

    fun onActionClicked(action: Action) {
        when (action) {
            // All three actions share one response, and any other action is ignored.
            Action.NOTIFICATION, Action.BLOCK, Action.REMOVE -> {
                viewState.showMessage()
            }
            else -> Unit
        }
    }

    class UCIPE(
        exceptionCode: UCIPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "UCPP"

        override fun domainLongName() = "UserChatInfoPresenter"

    }

    enum class UCIPEC : BaseExceptionCode {
        LOAD_INIT_DATA;

        /**
         * The code is the enum position, so LOAD_INIT_DATA reports 0.
         */
        override fun getValue(): Int = ordinal
    }

}

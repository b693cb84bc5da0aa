/*
 * Loads the client for the injected id once, on first view attach, and shows a full-screen
 * progress indicator while it loads. On success it builds one flat list of title items and filters
 * and passes it with the user to the view. On failure it wraps the error in CPPE with the
 * GET_CLIENT code and hands it to errorDelegate. Back clicks exit the flow, and phone clicks open
 * the number through launchActivityDelegate.
 */
package com.zenratec.fatzoo.presentation.client_profile.client_profile

import android.net.Uri

import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.toPhoneNumber
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.qualifier.UserID
import com.zenratec.fatzoo.ui.global.entity.ClientProfileFilterTitleItem

@Suppress("UNCHECKED_CAST")
class ClientProfilePresenter(@UserID private val id: String, private val userInteractor: UserInteractor, private val launchActivityDelegate: LaunchActivityDelegate, private val flowRouter: FlowRouter, private val errorDelegate: ErrorDelegate) : BasePresenter<ClientProfileView>() {


    fun onBackCliked() {
        flowRouter.exit()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // doFinally hides the progress on success, on error and on disposal, so the indicator is
        // never left on screen.
        connect(userInteractor.getClient(id)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe( { user ->
                    // Matched filters first, then the remaining ones, each group headed by a title item
                    val data = mutableListOf<Any>()

                    // An empty group adds no title. For example, 2 matched filters and 0 others
                    // give [title(2, true), m1, m2].
                    if (user.matchedFilters.isNotEmpty()) {
                        data.add(ClientProfileFilterTitleItem(user.matchedFilters.size, true))
                        data.addAll(user.matchedFilters)
                    }

                    if (user.filters.isNotEmpty()) {
                        data.add(ClientProfileFilterTitleItem(user.filters.size, false))
                        data.addAll(user.filters)
                    }

                    viewState.setData(user, data)
                }, {
                    errorDelegate.proceedError(CPPE(CPPEC.GET_CLIENT, it))
                }))
    }

    fun onPhoneClicked(phone: String) {
        // The raw phone text is converted by toPhoneNumber before it is parsed into a Uri.
        launchActivityDelegate.launchBrowserActivity(Uri.parse(phone.toPhoneNumber()))
    }

    enum class CPPEC : BaseExceptionCode {

        GET_CLIENT;

        /**
         * The value is the ordinal, so GET_CLIENT reports 0. Adding a constant before it changes
         * that code.
         */
        private val value = ordinal

        override fun getValue(): Int = value
    }

    class CPPE(exceptionCode: CPPEC, override val cause: Throwable, override val message: String? = null) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName(): String = "ClientProfilePresenter"

        override fun domainShortName(): String = "CPP"
    }
}

/*
 * Loads the houses of the user whose id is injected with the UserID qualifier, page by page, and
 * shows them in the picker view. A Paginator drives the loading: its request factory asks the
 * house interactor for one page, and its view controller passes loading and data states on to the
 * view state. Load failures go to the error delegate, wrapped with the HOUSES code. The first
 * refresh runs on first view attach, later pages come through loadNewPage, and the paginator is
 * released when the presenter is destroyed.
 */
package com.zenratec.fatzoo.presentation.other.picker

import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.Paginator
import com.zenratec.fatzoo.toothpick.qualifier.UserID
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class OtherProfileHousePickerPresenter @Inject constructor(
    private val houseInteractor: HouseInteractor,
    @UserID
    private val id: String,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<OtherProfileHousePickerView>() {

    /**
     * Each response is cut down to a pair of the page's houses and the page number it reports,
     * which is the result shape this paginator's request factory returns.
     */
    private val paginator: Paginator<House, Int, Int> = Paginator(
        requestFactory = { args ->
            // The first argument is the page to load; anything else means "no page"
            houseInteractor.getUserHouses(args[0] as? Int, id)
                .map { it.data to it.page }
        },
        viewController = object : Paginator.ViewController<House> {

            override fun showData(show: Boolean, data: List<House>) {
                viewState.showData(show, data)
            }

            override fun showEmptyProgress(show: Boolean) {
                viewState.showEmptyProgress(show)
            }

            // Only a non-null error is reported, and the show flag is ignored, so hiding the empty
            // error does nothing.
            override fun showEmptyError(show: Boolean, error: Throwable?) {
                error?.let { errorDelegate.proceedError(OPHPE(OPHPEC.HOUSES, it)) }
            }

            // The empty view and refresh progress states are not passed to the view.
            override fun showEmptyView(show: Boolean) = Unit

            override fun showErrorMessage(error: Throwable) {
                errorDelegate.proceedError(OPHPE(OPHPEC.HOUSES, error))
            }

            override fun showPageProgress(show: Boolean) {
                viewState.showPageProgress(show)
            }

            override fun showRefreshProgress(show: Boolean) = Unit

        }
    )

    fun loadNewPage() {
        paginator.loadNewPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the paginator here stops its work once the presenter is gone.
        paginator.release()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        paginator.refresh()
    }

    fun refreshData() {
        paginator.refresh()
    }

    class OPHPE(
        exceptionCode: OPHPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName(): String = "OPHP"

        override fun domainLongName(): String = "OtherProfileHousePickerPresenter"

    }

    enum class OPHPEC : BaseExceptionCode {

        HOUSES;

        /**
         * The code is the enum ordinal, so HOUSES is 0.
         */
        override fun getValue(): Int = ordinal

    }

}

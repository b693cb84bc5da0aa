/*
 * Shows a paged list of one statistic type for one house. A Paginator builds each page request
 * through houseInteractor and passes progress, data and errors back through its ViewController.
 * That controller forwards progress and data to viewState and wraps errors in IPE with the
 * LOAD_DATA code for errorDelegate. The first load starts from onFirstViewAttach through refresh,
 * and refreshData and loadNewPage go straight to the same paginator. Tapping a phone number
 * formats it and hands it to launchActivityDelegate.
 */
package com.zenratec.fatzoo.presentation.insight.insight

import android.net.Uri

import com.zenratec.fatzoo.entity.HouseStatisticType
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.toPhoneNumber
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.Paginator
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.HouseId

class InsightPresenter(
        @HouseId houseIdWrapper: PrimitiveWrapper<Int>,
        private val houseStatisticType: HouseStatisticType,
        private val houseInteractor: HouseInteractor,
        private val launchActivityDelegate: LaunchActivityDelegate,
        private val flowRouter: FlowRouter,
        private val errorDelegate: ErrorDelegate
): BasePresenter<InsightView>() {

    /**
     * LOAD_DATA reports 0, its ordinal.
     */
    enum class IPEC : BaseExceptionCode {
        LOAD_DATA;

        private val value = ordinal

        override fun getValue() = value
    }

    class IPE(
            exceptionCode: IPEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "IP"
        override fun domainLongName() = "InsightPresenter"
    }

    /**
     * The house id is read once at construction and used in every page request.
     */
    private val houseId = houseIdWrapper.value.toInt()

    /**
     * args[0] is cast with as?, so a first argument that is missing a value or is not an Int
     * reaches the interactor as null. Each response becomes a pair of its data and its getPage()
     * result.
     */
    private val paginator = Paginator<Any, Int, Int>(
            requestFactory = { args: List<Any?> ->
                houseInteractor.getHouseStatisticExtra(args[0] as? Int, houseId, houseStatisticType)
                        .map { it.data to it.getPage() }
            },
            viewController = object : Paginator.ViewController<Any>{
                override fun showPageProgress(show: Boolean) { viewState.showPageProgress(show) }
                override fun showData(show: Boolean, data: List<Any>) { viewState.showData(show, data) }
                override fun showRefreshProgress(show: Boolean) {viewState.showRefreshProgress(show) }
                override fun showErrorMessage(error: Throwable) {errorDelegate.proceedError(IPE(IPEC.LOAD_DATA, error))}
                // The empty state shows nothing extra here.
                override fun showEmptyView(show: Boolean) { }
                // Only a non-null error is reported, so a call that just hides the empty error
                // does nothing.
                override fun showEmptyError(show: Boolean, error: Throwable?) {
                    error?.let { errorDelegate.proceedError(IPE(IPEC.LOAD_DATA, it)) }
                }
                override fun showEmptyProgress(show: Boolean) {viewState.showEmptyProgress(show) }
            }
    )

    fun onPhoneClicked(phone: String) {
        // The number is converted with toPhoneNumber and parsed into a Uri before it is passed to
        // launchBrowserActivity.
        launchActivityDelegate.launchBrowserActivity(Uri.parse(phone.toPhoneNumber()))
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun refreshData() {
        paginator.refresh()
    }

    fun loadNewPage() {
        paginator.loadNewPage()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setLaunchInfo(houseStatisticType)
        // Launch info is set before the first refresh, so the view knows the statistic type before
        // any data arrives.
        paginator.refresh()
    }

}

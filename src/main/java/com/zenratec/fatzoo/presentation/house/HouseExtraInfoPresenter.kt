/*
 * Loads one house by its id, turns each floor-plan entry into a thumbnail photo, shows them on the
 * view, and opens a full-screen image viewer when one is tapped. The load starts in
 * onFirstViewAttach and stores the photo list in floorPlanPhotos. onPhotoClicked reads that list,
 * so it relies on a successful load having happened first. Failures are wrapped in HEIP with the
 * HOUSE code and handed to errorDelegate.
 */
package com.zenratec.fatzoo.presentation.house

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.qualifier.HouseId
import com.zenratec.fatzoo.ui.global.entity.UIPhoto

class HouseExtraInfoPresenter(
        @HouseId private val houseIdWrapper: PrimitiveWrapper<Int>,
        private val houseInteractor: HouseInteractor,
        private val flowRouter: FlowRouter,
        private val schedulers: SchedulersProvider,
        private val resourceManager: ResourceManager,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<HouseExtraInfoView>() {

    /**
     * Each code's value is its ordinal, so HOUSE reports 0.
     */
    enum class HEIPC : BaseExceptionCode {
        HOUSE;

        private val value = ordinal

        override fun getValue() = value
    }

    class HEIP(
            exceptionCode: HEIPC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "HEIP"
        override fun domainLongName() = "HouseExtraInfoPresenter"}

    /**
     * The wrapped id is read once, when the presenter is built.
     */
    private val houseId = houseIdWrapper.value.toInt()

    /**
     * Set only in the success branch of the load and read by onPhotoClicked.
     */
    private lateinit var floorPlanPhotos: List<UIPhoto>

    fun onBackClicked() {
        flowRouter.exit()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showTitle(resourceManager.getString(R.string.house_floor_plan))
        // Progress is shown on subscribe and hidden in doFinally, so it closes on both success and
        // error. The mapping runs on the computation scheduler, and results come back on the UI
        // scheduler before they touch viewState.
        houseInteractor.getHouse(houseId)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .observeOn(schedulers.computation())
                .map { it.floorPlan.map { it1 -> UIPhoto(it1.thumbnailUrl) } }
                .observeOn(schedulers.ui())
                .subscribe(
                        {
                            floorPlanPhotos = it
                            viewState.showData(it)
                        },
                        { errorDelegate.proceedError(HEIP(HEIPC.HOUSE, it)) }
                )
                .connect()
    }

    fun onPhotoClicked(photo: UIPhoto) {
        viewState.run {
            // indexOf uses equals to find the tapped photo's position; a photo that is not in the
            // list gives -1. The viewer is opened and rotation enabled together.
            showImageViewer(true, floorPlanPhotos, floorPlanPhotos.indexOf(photo))
            enableRotation(true)
        }
    }

    fun onImageViewerCancelClicked() {
        viewState.run {
            // Passing nulls closes the viewer without a list or position, and rotation is turned
            // back off to match.
            showImageViewer(false, null, null)
            enableRotation(false)
        }
    }

}

/*
 * Runs the listing photo screen around an ImageInfo copied once from the ListingWizard and shown
 * as image items plus a trailing add tile. Adding a photo passes through the permission delegates
 * and a pick dialog. For the camera it also needs an output URI and a launched activity whose
 * tagged result starts the interactor. Subscriptions to camera results, permission results and
 * picked photos start on first view attach, and picked photos are appended to info. Save returns
 * info to the wizard unless it holds more than 20 images.
 */
package com.zenratec.fatzoo.presentation.listing.image

import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.data.PermissionDelegate
import com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.toothpick.qualifier.CameraPermission
import com.zenratec.fatzoo.toothpick.qualifier.ExternalStoragePermission
import com.zenratec.fatzoo.ui.global.entity.AddImageItem
import com.zenratec.fatzoo.ui.global.entity.ImageInfo
import com.zenratec.fatzoo.ui.global.entity.ImageItem

import io.reactivex.Observable

import moxy.InjectViewState

@InjectViewState
class ImageListingPresenter(
        private val editPhotoInteractor: EditImageInteractor,
        private val listingWizard: ListingWizard,
        private val flowRouter: FlowRouter,
        private val launchActivityDelegate: LaunchActivityDelegate,
        @CameraPermission private val cameraPermissionDelegate: PermissionDelegate,
        @ExternalStoragePermission private val externalStoragePermissionDelegate: PermissionDelegate,
        private val schedulers: SchedulersProvider,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<ImageListingView>() {

    /**
     * Wraps failures from the reactive calls below with an ILPEC code and this presenter's domain
     * names before they reach errorDelegate.
     */
    class ILPE(exceptionCode: ILPEC, override val cause: Throwable, override val message: String? = null) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName() = "ImageListingPresenter"
        override fun domainShortName() = "ILP"
    }

    enum class ILPEC : BaseExceptionCode {
        CAMERA_RESULT,
        CAMERA_EXTERNAL_STORAGE_PERMISSION_RESULT,
        OBSERVE_PICKED_PHOTOS,
        ADD_PICKED_CAMERA_PHOTO,
        OUTPUT_URI;

        /**
         * Codes report their ordinal, so reordering entries changes the value reported for
         * existing ones.
         */
        override fun getValue(): Int = ordinal
    }

    private val info = ImageInfo()
    private var needUpdateData = true

    private fun observeResults() {
        // Results carry the tag given at launch, and only those matching this class's simple name,
        // as sent by onPhotoPickerCameraClicked, lead to onCameraItemChosen.
        launchActivityDelegate
                .observeCameraResult()
                .subscribe(
                        { result -> if (result == this.javaClass.simpleName) onCameraItemChosen() },
                        { error -> errorDelegate.proceedError(ILPE(ILPEC.CAMERA_RESULT, error)) }
                )
                .connect()

        // A grant of either permission re-runs openPhotoPickDialog, which requests the other if it
        // is still missing. Granting camera and then storage therefore ends with the dialog shown.
        Observable.merge(cameraPermissionDelegate.observePermissionResult(),
                externalStoragePermissionDelegate.observePermissionResult()
        )
                .subscribe(
                        { isGranted -> if (isGranted) openPhotoPickDialog() },
                        { error -> errorDelegate.proceedError(ILPE(ILPEC.CAMERA_EXTERNAL_STORAGE_PERMISSION_RESULT, error)) }
                )
                .connect()


        editPhotoInteractor
                .observePickedPhotos()
                .observeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe(
                        { pickedPhotos ->
                            info.images += pickedPhotos
                            // Each batch is appended after the existing images, so the current
                            // primary stays first.
                            showUIData()
                        },
                        { error -> errorDelegate.proceedError(ILPE(ILPEC.OBSERVE_PICKED_PHOTOS, error)) }
                )
                .connect()
    }

    private fun checkSaveEnabled() {
        viewState.setSaveEnabled(info.dataIsEnough)
    }

    private fun onCameraItemChosen() {
        editPhotoInteractor
                .addPickedCameraPhoto()
                .subscribe(
                        { },
                        { error -> errorDelegate.proceedError(ILPE(ILPEC.ADD_PICKED_CAMERA_PHOTO, error)) }
                )
                .connect()
    }

    private fun openPhotoPickDialog() {
        // Camera is checked first. When both permissions are missing, only camera is requested
        // now, and storage is requested after that grant arrives.
        if (cameraPermissionDelegate.isPermissionGranted() && externalStoragePermissionDelegate.isPermissionGranted()) {
            viewState.showPhotoPickDialog(true)
        } else {
            when {
                !cameraPermissionDelegate.isPermissionGranted() -> {
                    cameraPermissionDelegate.requestPermissions()
                }
                !externalStoragePermissionDelegate.isPermissionGranted() -> {
                    externalStoragePermissionDelegate.requestPermissions()
                }
            }
        }
    }

    private fun showUIData() {
        // The first image is marked primary and AddImageItem is always last; three images give
        // four items.
        val items = info.images.mapIndexed { index, image -> ImageItem(image, index == 0) } + AddImageItem()
        checkSaveEnabled()
        viewState.setData(items)
    }

    /**
     * Moves rather than swaps: it removes the item's first occurrence and reinserts it at
     * position, so moving C to 0 in [A, B, C] gives [C, A, B].
     */
    private fun <T> List<T>.swap(item: T, position: Int): List<T> {
        val result = this.toMutableList()
        result.remove(item)
        result.add(position, item)
        return result
    }

    override fun attachView(view: ImageListingView) {
        super.attachView(view)
        if (needUpdateData) {
            info.update(listingWizard.imageInfo)
            needUpdateData = false
        }
        showUIData()
    }

    fun onAddItemClicked() {
        openPhotoPickDialog()
    }

    fun onBackClicked() {
        // Unlike Save, Back stores the images through a separate wizard method before leaving.
        listingWizard.saveImageInfoOnBackClicked(info)
        flowRouter.exit()
    }

    /**
     * Subscribing here rather than in attachView keeps a single set of subscriptions across
     * repeated attaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeResults()
    }

    fun onItemClicked(item: ImageItem) {
        // Tapping the primary image does nothing, and any other image becomes primary by moving to
        // the front.
        if (!item.isPrimary) {
            info.images = info.images.swap(item.image, 0)
            showUIData()
        }
    }

    fun onItemRemoveClicked(item: ImageItem) {
        // If the primary image is removed, the next image becomes primary on redraw.
        info.images = info.images.toMutableList().also { it.remove(item.image) }
        showUIData()
    }

    fun onPhotoPickerCameraClicked() {
        editPhotoInteractor
                .getCameraOutputFileUri()
                .subscribe(
                        { uri -> launchActivityDelegate.launchCameraForResult(uri, this.javaClass.simpleName) },
                        { error -> errorDelegate.proceedError(ILPE(ILPEC.OUTPUT_URI, error)) }
                )
                .connect()
    }

    fun onPhotoPickerCancelClicked() {
        viewState.showPhotoPickDialog(false)
    }

    fun onPhotoPickerSubmitClicked() {
        viewState.showPhotoPickDialog(false)
    }

    fun onSaveClicked() {
        // More than 20 images blocks saving with a prompt, while exactly 20 saves and returns to
        // the listing screen.
        if (info.images.size > 20) {
            viewState.showPromptDialog()
        } else {
            listingWizard.saveImageInfo(info)
            flowRouter.backTo(Screens.Listing.Listing)
        }
    }

}

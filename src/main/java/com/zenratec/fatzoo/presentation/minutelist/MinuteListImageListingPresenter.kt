/*
 * Lets the user edit the image list of a listing in progress, starting from a working copy of the
 * wizard's image info. Taps reorder, remove or add images, and each change rebuilds the list shown
 * on screen. Adding photos needs both camera and storage permission. The camera result, permission
 * results and picked-photo streams are subscribed once, when the first view attaches, and they
 * feed new images back into the same working copy. Save hands the copy to the wizard and moves to
 * preview, unless it holds more than 20 images. Back stores it through a separate wizard method
 * and exits.
 */
package com.zenratec.fatzoo.presentation.minutelist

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
import com.zenratec.fatzoo.presentation.listing.ListingDelegate
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.toothpick.qualifier.CameraPermission
import com.zenratec.fatzoo.toothpick.qualifier.ExternalStoragePermission
import com.zenratec.fatzoo.ui.global.entity.AddImageItem
import com.zenratec.fatzoo.ui.global.entity.ImageInfo
import com.zenratec.fatzoo.ui.global.entity.ImageItem

import io.reactivex.Observable

class MinuteListImageListingPresenter(
        private val editPhotoInteractor: EditImageInteractor,
        private val flowRouter: FlowRouter,
        private val listingDelegate: ListingDelegate,
        private val listingWizard: ListingWizard,
        private val launchActivityDelegate: LaunchActivityDelegate,
        @CameraPermission private val cameraPermissionDelegate: PermissionDelegate,
        @ExternalStoragePermission private val externalStoragePermissionDelegate: PermissionDelegate,
        private val schedulers: SchedulersProvider,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<MinuteListImageListingView>() {

    /**
     * Working copy of the images that all handlers edit; the wizard only sees it on save or back.
     */
    private val info = ImageInfo()



    /**
     * Copies from the wizard on the first attach only, so a view re-attaching after rotation keeps
     * the edits rather than reloading the saved data.
     */
    private var needUpdateData = true

    override fun attachView(view: MinuteListImageListingView) {
        super.attachView(view)
        if (needUpdateData) {
            info.update(listingWizard.imageInfo)
            needUpdateData = false
        }
        showUIData()
    }

    fun onSaveClicked() {
        val size: Int = info.images.count()
        // The limit is strict: 20 images save and navigate, while 21 only show the prompt and
        // nothing is saved.
        if (size>20){
            viewState.showPromptDialog()
        } else {
            listingWizard.saveImageInfo(info)
            flowRouter.navigateTo(Screens.MinuteListing.PreviewListing)
        }
    }

    fun checkPermission(){
        // The screen is shown when either permission is missing and hidden only when both are
        // granted.
        viewState.showPermissionScreen(cameraPermissionDelegate.isPermissionGranted().not() || externalStoragePermissionDelegate.isPermissionGranted().not())
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        observeResults()
    }

    fun onItemClicked(item: ImageItem) {
        // The primary image is always index 0, so clicking another one moves it to the front, e.g.
        // [a, b, c] with c clicked becomes [c, a, b].
        if (item.isPrimary) return
        info.images = swap(info.images, item.image,0)
        showUIData()
    }

    fun onItemRemoveClicked(item: ImageItem) {
        // Removes the first image equal to the item's, working on a copy so the list is replaced
        // rather than changed in place.
        info.images = info.images.toMutableList().apply {
            remove(item.image)
        }
        showUIData()
    }

    fun onBackClicked(){
        listingWizard.saveImageInfoOnBackClicked(info)
        flowRouter.exit()
    }

    /**
     * With both permissions the picker opens directly; otherwise the permission screen is shown
     * first.
     */
    fun onAddItemClicked() {
        if (cameraPermissionDelegate.isPermissionGranted() && externalStoragePermissionDelegate.isPermissionGranted()) {
            openPhotoPickDialog()
        } else if (!(cameraPermissionDelegate.isPermissionGranted() && externalStoragePermissionDelegate.isPermissionGranted())) {
            viewState.showPermissionScreen(true)
        }

    }

    fun onSelectPhotosClicked(){
        viewState.showPermissionScreen(false)
    }

    fun onPhotoPickerCancelClicked(){
        viewState.showPhotoPickDialog(false)
    }

    fun onPhotoPickerSubmitClicked(){
        viewState.showPhotoPickDialog(false)
    }

    fun onPhotoPickerCameraClicked(){
        // The camera is launched with this class's simple name as a tag, so the camera-result
        // subscription in observeResults can ignore results meant for other screens.
        editPhotoInteractor.getCameraOutputFileUri()
                .subscribe({
                    launchActivityDelegate.launchCameraForResult(it, this::class.java.simpleName)
                }, {
                    errorDelegate.proceedError(ILPE(ILPEC.OUTPUT_URI, it))
                })
                .connect()
    }

    fun onAllowAccessPermissionClicked(){
        when {
            // Only one permission is requested per click, camera first; the storage request comes
            // later through the permission-result subscription.
            cameraPermissionDelegate.isPermissionGranted() && externalStoragePermissionDelegate.isPermissionGranted() -> checkPermission()
            !cameraPermissionDelegate.isPermissionGranted() -> cameraPermissionDelegate.requestPermissions()
            externalStoragePermissionDelegate.isPermissionGranted().not() -> externalStoragePermissionDelegate.requestPermissions()
        }
    }

    private fun observeResults(){
        launchActivityDelegate.observeCameraResult()
                .subscribe({
                    // Only results tagged with this presenter's name are acted on.
                    if (it == this::class.java.simpleName){
                        onCameraItemChosen()
                    }
                }, {
                    errorDelegate.proceedError(ILPE(ILPEC.CAMERA_RESULT, it))
                })
                .connect()
        Observable.merge(cameraPermissionDelegate.observePermissionResult(), externalStoragePermissionDelegate.observePermissionResult())
                .subscribe({
                    // A grant from either permission refreshes the screen and calls
                    // openPhotoPickDialog. That call either shows the picker or requests the
                    // permission still missing, so granting the camera leads straight to the
                    // storage request.
                    if (it) {
                        checkPermission()
                        openPhotoPickDialog()
                    }
                }, {
                    errorDelegate.proceedError(ILPE(ILPEC.CAMERA_EXTERNAL_STORAGE_PERMISSION_RESULT, it))
                })
                .connect()

        editPhotoInteractor.observePickedPhotos()
                .observeOn(schedulers.computation())
                .observeOn(schedulers.ui())
                .subscribe({
                    // Picked photos go after the existing images, so the current primary image
                    // stays first.
                    info.images = info.images + it
                    showUIData()
                }, {
                    errorDelegate.proceedError(ILPE(ILPEC.OBSERVE_PICKED_PHOTOS, it))
                })
                .connect()
    }

    fun onPermissionsClicked(){
        // Both the camera and storage permissions are checked here.
        if (cameraPermissionDelegate.isPermissionGranted() && externalStoragePermissionDelegate.isPermissionGranted()) viewState.showToast("Permission is already granted")
        else onAddItemClicked()
    }

    private fun checkAppPermission(){
        // Keeps the permission button visible while either permission is missing.
        viewState.isShowPermissionButton(cameraPermissionDelegate.isPermissionGranted().not() || externalStoragePermissionDelegate.isPermissionGranted().not())
    }

    // check if enough data to save
    private fun checkSaveEnabled(){
        viewState.setSaveEnabled(info.dataIsEnough)

    }

    private fun onCameraItemChosen(){
        // A success needs no handling here; only failures are reported.
        editPhotoInteractor.addPickedCameraPhoto()
                .subscribe({}, {
                    errorDelegate.proceedError(ILPE(ILPEC.ADD_PICKED_CAMERA_PHOTO, it))
                })
                .connect()
    }

    private fun openPhotoPickDialog(){
        when {
            // Same order as onAllowAccessPermissionClicked: the dialog opens only when both are
            // granted, and otherwise the camera is asked for before storage.
            cameraPermissionDelegate.isPermissionGranted() && externalStoragePermissionDelegate.isPermissionGranted() -> {
                viewState.showPhotoPickDialog(true)
            }
            !cameraPermissionDelegate.isPermissionGranted() -> cameraPermissionDelegate.requestPermissions()
            externalStoragePermissionDelegate.isPermissionGranted().not() -> externalStoragePermissionDelegate.requestPermissions()
        }
    }

    private fun showUIData() {
        // Builds the display list with the first image flagged primary and an add tile always
        // last, e.g. [a, b] becomes [a(primary), b, add].
        val uiList = info.images.mapIndexed { index, image ->
            ImageItem(image, index == 0)
        } + AddImageItem()
        checkSaveEnabled()
        // The second argument is null when the wizard has no property info.
        viewState.setData(uiList, listingWizard.propertyInfo?.isAmazingProperty)
        if (uiList.isEmpty()) viewState.isShowPermissionButton(true)
        checkAppPermission()
    }

    /**
     * Wraps failures from this presenter's streams with one of the codes below before they go to
     * errorDelegate.
     */
    class ILPE(exceptionCode: ILPEC, override val cause: Throwable, override val message: String? = null) : BaseException(exceptionCode, cause, message){
        override fun domainLongName(): String = "MinuteImageListingPresenter"

        override fun domainShortName(): String = "ILP"
    }

    enum class ILPEC: BaseExceptionCode{
        CAMERA_RESULT,
        CAMERA_EXTERNAL_STORAGE_PERMISSION_RESULT,
        OBSERVE_PICKED_PHOTOS,
        ADD_PICKED_CAMERA_PHOTO,
        OUTPUT_URI;

        /**
         * The value is the ordinal, so inserting or reordering constants changes the codes of
         * those after it.
         */
        override fun getValue(): Int = ordinal
    }

    /**
     * Moves the first element equal to elem to newIndex in a copy. For example, [a, b, c] with c
     * and 0 gives [c, a, b]. If elem is absent, the list grows by one. newIndex above the size
     * after removal throws.
     */
    private fun <T> swap(list: List<T>, elem: T, newIndex: Int): List<T> {
        val result = ArrayList(list)
        result.remove(elem)
        result.add(newIndex, elem)
        return result
    }
}

/*
 * Lets the current user change their full name, about text and photo. The user stream opened on
 * first attach fills the view and keeps the last name and about values. Those values decide
 * whether typed edits enable saving. A new photo comes from the gallery or the camera, after any
 * needed permission is granted. Camera, gallery and permission results all arrive on delegate
 * streams that are subscribed in observeResults. Results are tagged with this class's simple name
 * so that only this presenter's requests are handled. Each failure is wrapped in PEPE with a PEPEC
 * code and passed to the error delegate.
 */
package com.zenratec.fatzoo.presentation.profile_edit

import android.net.Uri

import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.data.PermissionDelegate
import com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.qualifier.CameraPermission
import com.zenratec.fatzoo.toothpick.qualifier.ExternalStoragePermission
import com.zenratec.fatzoo.ui.profile_edit.PhotoSource

import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class ProfileEditPresenter @Inject constructor(
    private val flowRouter: FlowRouter,
    private val editImageInteractor: EditImageInteractor,
    @CameraPermission
    private val cameraPermissionDelegate: PermissionDelegate,
    @ExternalStoragePermission
    private val externalStoragePermissionDelegate: PermissionDelegate,
    private val userInteractor: UserInteractor,
    private val launchActivityDelegate: LaunchActivityDelegate,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<ProfileEditView>() {

    /**
     * These hold the last values from the user stream and stay null until its first emission.
     */
    private var currentAbout: String? = null
    private var currentFullName: String? = null

    private fun closeScreen() {
        viewState.hideKeyboard()
        flowRouter.exit()
    }

    /**
     * The user sync starts only after the photo upload completes, and the success callback is
     * empty.
     */
    private fun onCameraItemChosen() {
        editImageInteractor.addPhoto()
            .andThen(userInteractor.syncUser(true))
            .subscribe({
            }) { errorDelegate.proceedError(PEPE(PEPEC.ADD_PHOTO_FROM_CAMERA, it)) }
            .connect()
    }

    /**
     * A null Uri is ignored without any message.
     */
    private fun onGalleryItemChosen(localUri: Uri?) {
        localUri?.let {
            editImageInteractor.addPhoto(it)
                .andThen(userInteractor.syncUser(true))
                .subscribe({
                }) { errorDelegate.proceedError(PEPE(PEPEC.ADD_PHOTO_FROM_GALLERY, it)) }
                .connect()
        }
    }

    /**
     * If permission is missing, only a request is made. The camera opens later, from the
     * permission result stream in observeResults.
     */
    private fun openCamera() {
        if (cameraPermissionDelegate.isPermissionGranted()) {
            openCameraInternal()
        } else {
            cameraPermissionDelegate.requestPermissions()
        }
    }

    /**
     * The camera needs an output file Uri before it can launch. The class-name tag is what
     * observeResults matches the camera result against.
     */
    private fun openCameraInternal() {
        editImageInteractor.getCameraOutputFileUri()
            .subscribe({
                launchActivityDelegate.launchCameraForResult(it, javaClass.simpleName)
            }) { errorDelegate.proceedError(PEPE(PEPEC.OUTPUT_URI, it)) }
            .connect()
    }

    private fun openGallery() {
        if (externalStoragePermissionDelegate.isPermissionGranted()) {
            // This tag equals javaClass.simpleName, which observeResults checks.
            launchActivityDelegate.launchGalleryForResult(ProfileEditPresenter::class.java.simpleName)
        } else {
            externalStoragePermissionDelegate.requestPermissions()
        }
    }

    /**
     * Results whose tag is not this class's simple name are dropped. A denied permission, shown as
     * false, does nothing.
     */
    private fun observeResults() {
        launchActivityDelegate.observeGalleryResult()
            .subscribe(
                { (uri, tag) -> if (tag == javaClass.simpleName) onGalleryItemChosen(uri) },
                { errorDelegate.proceedError(PEPE(PEPEC.GALLERY_RESULT, it)) }
            )
            .connect()
        launchActivityDelegate.observeCameraResult()
            .subscribe(
                { if (it == javaClass.simpleName) onCameraItemChosen() },
                { errorDelegate.proceedError(PEPE(PEPEC.CAMERA_RESULT, it)) }
            )
            .connect()
        cameraPermissionDelegate.observePermissionResult()
            .subscribe(
                { if (it) openCameraInternal() },
                { errorDelegate.proceedError(PEPE(PEPEC.CAMERA_PERMISSION_RESULT, it)) }
            )
            .connect()
        externalStoragePermissionDelegate.observePermissionResult()
            .subscribe(
                { if (it) launchActivityDelegate.launchGalleryForResult(javaClass.simpleName) },
                { errorDelegate.proceedError(PEPE(PEPEC.EXTERNAL_STORAGE_PERMISSION_RESULT, it)) }
            )
            .connect()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The fields are set before the view is updated, so later edits are compared with the
        // latest saved values.
        userInteractor.observeUserUpdates()
            .subscribe(
                {
                    currentFullName = it.fullName
                    currentAbout = it.about
                    viewState.setUserInfo(it)
                },
                { errorDelegate.proceedError(PEPE(PEPEC.USER_UPDATES, it)) }
            )
            .connect()
        observeResults()
    }

    fun onAboutChanged(newAbout: String) {
        // For example, with currentAbout "Hi", typing "Hi" disables saving and "Hi!" enables it. A
        // blank about is allowed, and while currentAbout is null any text enables saving.
        viewState.enableSave(newAbout != currentAbout)
    }

    fun onBackClicked() {
        closeScreen()
    }

    fun onEditImageClicked() {
        viewState.showEditImageDialog(true)
    }

    fun onFullNameChanged(newFullName: String) {
        // This does nothing until the first user emission. With "Ann" saved, "Ann " enables
        // saving, while "Ann" or "   " disables it.
        currentFullName?.let { viewState.enableSave(newFullName != it && newFullName.isNotBlank()) }
    }

    fun onProfileEditImageDialogCancelClicked() {
        viewState.showEditImageDialog(false)
    }

    fun onProfileEditImageDialogSubmitClicked(photoSource: PhotoSource) {
        // The dialog is hidden before the gallery or camera flow begins.
        viewState.showEditImageDialog(false)
        when (photoSource) {
            PhotoSource.GALLERY -> openGallery()
            PhotoSource.CAMERA -> openCamera()
        }
    }

    /**
     * The about argument is passed as null. The progress overlay shows on subscribe and is hidden
     * in doFinally after success or error. The screen closes only on success.
     */
    fun onSaveClicked(fullName: String) {
        userInteractor.updateUser(fullName, null)
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe(
                { closeScreen() },
                { errorDelegate.proceedError(PEPE(PEPEC.UPDATE_USER, it)) }
            )
            .connect()
    }

    /**
     * The same flow as above, except that the about text is sent as well.
     */
    fun onSaveClicked(fullName: String, about: String) {
        userInteractor.updateUser(fullName, about)
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe(
                { closeScreen() },
                { errorDelegate.proceedError(PEPE(PEPEC.UPDATE_USER, it)) }
            )
            .connect()
    }

    class PEPE(
        exceptionCode: PEPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName(): String = "PEP"

        override fun domainLongName(): String = "ProfileEditPresenter"

    }

    enum class PEPEC : BaseExceptionCode {

        USER_UPDATES,
        GALLERY_RESULT,
        CAMERA_RESULT,
        CAMERA_PERMISSION_RESULT,
        EXTERNAL_STORAGE_PERMISSION_RESULT,
        OUTPUT_URI,
        ADD_PHOTO_FROM_CAMERA,
        ADD_PHOTO_FROM_GALLERY,
        UPDATE_USER;

        /**
         * The code is the ordinal, so it follows declaration order: USER_UPDATES is 0 and
         * UPDATE_USER is 8.
         */
        override fun getValue(): Int = ordinal

    }

}

/*
 * Keeps the photo list and the ordered set of picked photos for the photo picker dialog. New photo
 * lists from EditImageInteractor and image clicks both go through createAndShowUIData. That method
 * rebuilds items and picks on the computation scheduler and stores them back on the UI scheduler.
 * The view always gets a camera tile followed by the photos, and Save is enabled only while
 * something is picked. Save hands the picked URIs to the interactor in pick order.
 */
package com.zenratec.fatzoo.presentation.listing.image

import android.net.Uri

import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.ui.global.entity.CameraItem
import com.zenratec.fatzoo.ui.global.entity.CheckableImageItem

import io.reactivex.Single

/**
 * Present gallery and manage list of selected photos
 */
class PhotoPickerPresenter(
    private val editPhotoInteractor: EditImageInteractor,
    private val errorDelegate: ErrorDelegate,
    private val schedulers: SchedulersProvider
) : BasePresenter<PhotoPickerView>() {

    /**
     * Last list shown, with numbered picks; clicks are resolved against it.
     */
    private var imageItems: List<CheckableImageItem> = emptyList()
    /**
     * Picked URIs; toMutableSet keeps insertion order, which gives both the badge numbers and the
     * saved order.
     */
    private var checkedImages: Set<Uri> = emptySet()

    private fun createAndShowUIData(
        items: List<CheckableImageItem>,
        checkedUris: Set<Uri>,
        changedItem: CheckableImageItem?
    ) {
        // Works on copies, so imageItems and checkedImages change only when the UI-thread
        // subscriber assigns the result.
        Single.just(Triple(changedItem, items, checkedUris))
            .observeOn(schedulers.computation())
            .map { (changedImage, imageItems, checkedImages) ->
                val newImageItems = imageItems.toMutableList()
                val newCheckedImages = checkedImages.toMutableSet()
                if (changedImage != null) {
                    // A numbered item is already picked, so clicking it unpicks it; otherwise its
                    // URI is appended to the end of the selection.
                    if (changedImage.checkedIndex != null) {
                        val index = newImageItems.indexOf(changedImage)
                        newImageItems[index] = newImageItems[index].copy(checkedIndex = null)
                        newCheckedImages.remove(changedImage.uri)
                    } else {
                        newCheckedImages.add(changedImage.uri)
                    }
                }
                // Photos that are no longer in the list drop out of the selection.
                newCheckedImages.retainAll { uri -> newImageItems.any { it.uri == uri } }
                // Renumbers every pick from 1 in selection order; for example, with picks A, B and
                // C, clicking B leaves A as 1 and C as 2.
                newCheckedImages.forEachIndexed { index, imageUri ->
                    val uriIndex = newImageItems.indexOfFirst { it.uri == imageUri }
                    newImageItems[uriIndex] = newImageItems[uriIndex].copy(checkedIndex = index + 1)
                }
                newImageItems to newCheckedImages
            }
            .observeOn(schedulers.ui())
            .subscribe({ (images, checkedUris) ->
                imageItems = images
                checkedImages = checkedUris
                viewState.showData(createUiData(images))
                viewState.enableSave(checkedImages.isNotEmpty())
            }, { errorDelegate.proceedError(it) })
            .connect()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Save stays off until a result with at least one pick arrives.
        viewState.enableSave(false)
        // Success values are ignored; this subscription only keeps the gallery observed and
        // reports its errors.
        editPhotoInteractor.observeGalleryPhotosUpdates()
            .subscribe(
                {},
                { errorDelegate.proceedError(PPPE(PPPEC.OBSERVE_GALLERY_PHOTOS_UPDATES, it)) })
            .connect()
        // Each new photo list is rebuilt against the current picks with no changed item.
        editPhotoInteractor.observeCurrentPhotos()
            .map { it.map { uri -> CheckableImageItem(uri) } }
            .subscribe({ images ->
                createAndShowUIData(images, checkedImages, null)
            }, { errorDelegate.proceedError(PPPE(PPPEC.OBSERVE_CURRENT_PHOTOS, it)) })
            .connect()
    }

    /**
     * The camera tile is always first, so each photo sits one position later than in items.
     */
    private fun createUiData(items: List<CheckableImageItem>): List<Any> {
        val uiData = mutableListOf<Any>()
        uiData.add(CameraItem())
        uiData.addAll(items)
        return uiData
    }

    fun onBackClicked() {
        viewState.closeDialog()
    }

    fun onImageClicked(imageItem: CheckableImageItem) {
        createAndShowUIData(imageItems, checkedImages, imageItem)
    }

    fun onSaveClicked() {
        // toList keeps the set's pick order.
        editPhotoInteractor.updatePickedPhotos(checkedImages.toList())
        viewState.closeDialog()
    }

    /**
     * Errors of this presenter, tagged with the PPP domain names.
     */
    class PPPE(
        exceptionCode: PPPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "PPP"

        override fun domainLongName() = "PhotoPickerPresenter"

    }

    enum class PPPEC : BaseExceptionCode {
        OBSERVE_GALLERY_PHOTOS_UPDATES,
        OBSERVE_CURRENT_PHOTOS
        ;

        /**
         * Codes are ordinals, so reordering the constants changes the reported values.
         */
        override fun getValue(): Int = ordinal
    }

}

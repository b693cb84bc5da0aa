/*
 * Wraps photo work for image editing: reading and clearing local files, uploading an image, and
 * adding, removing or updating a house's photos through EditImageRepository. Most public methods
 * return the repository's Rx stream with any error mapped to an EIIE that holds the EIIEC code for
 * that method. Picked photos pass through an in-memory relay: updatePickedPhotos and
 * addPickedCameraPhoto push lists into it, and observePickedPhotos hands out that same relay.
 * addPhoto chains the URI lookup, the upload and the directory cleanup in that order.
 */
package com.zenratec.fatzoo.model.interactor.photo

import android.net.Uri
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.repository.file.LocalFileRepository
import com.zenratec.fatzoo.model.repository.image.EditImageRepository
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

class EditImageInteractor(
    private val editImageRepository: EditImageRepository,
    private val localFileRepository: LocalFileRepository
) {
    /**
     * A PublishRelay keeps no last value and never sends an error, so subscribers only get the
     * lists pushed after they subscribe.
     */
    private val pickedPhotosSubject = PublishRelay.create<List<Uri>>()

    /**
     * defer delays the getLastCreatedUri lookup until subscription. A given URI is used as it is,
     * and null falls back to the last created file.
     */
    private fun getPhotoUri(photoUri: Uri? = null) =
        Single.defer {
            photoUri?.run { Single.just(this) }
                ?: localFileRepository.getLastCreatedUri()
        }.onErrorResumeNext {
            Single.error(
                EIIE(
                    EIIEC.PHOTO_FILE,
                    it
                )
            )
        }

    /**
     * The name is the current time in milliseconds plus the type. For example, 12345 gives
     * "12345.png".
     */
    private fun getPhotoName(type: String = ".png"): String {
        return System.currentTimeMillis().toString() + type
    }

    /**
     * Sends the last created file to the relay as a one-item list, then completes without a value.
     */
    fun addPickedCameraPhoto() = this
        .getPhotoUri()
        .doOnSuccess { updatePickedPhotos(listOf(it)) }
        .ignoreElement()
        .onErrorResumeNext {
            Completable.error(
                EIIE(
                    EIIEC.ADD_PICKED_CAMERA_PHOTO,
                    it
                )
            )
        }

    fun addHousePhoto(houseId: Int, photo: Uri, main: Boolean): Completable =
        editImageRepository.addHousePhoto(houseId, photo, main).onErrorResumeNext {
            Completable.error(
                EIIE(
                    EIIEC.ADD_HOUSE_PHOTO,
                    it
                )
            )
        }

    /**
     * The directory is cleared only after updateImage succeeds. Any failure, including the already
     * wrapped PHOTO_FILE or CLEAR_EXTERNAL_DIRECTORY errors, is wrapped again as ADD_PHOTO.
     */
    fun addPhoto(uri: Uri? = null): Completable = getPhotoUri(uri)
        .flatMapCompletable { editImageRepository.updateImage(it) }
        .andThen(clearExternalDirectory())
        .onErrorResumeNext {
            Completable.error(
                EIIE(
                    EIIEC.ADD_PHOTO,
                    it
                )
            )
        }

    fun clearExternalDirectory() =
        localFileRepository.clearExternalDirectory()
            .onErrorResumeNext {
                Completable.error(
                    EIIE(
                        EIIEC.CLEAR_EXTERNAL_DIRECTORY,
                        it
                    )
                )
            }

    /**
     * The file name is built when this method is called, not on subscription, so resubscribing to
     * the returned Single reuses the same name.
     */
    fun getCameraOutputFileUri() =
        localFileRepository.getExternalOutputFileUri(getPhotoName())
            .onErrorResumeNext {
                Single.error(
                    EIIE(
                        EIIEC.OUTPUT_URI,
                        it
                    )
                )
            }

    fun getHousePhotos(houseId: Int) =
        editImageRepository.getHousePhotos(houseId)
            .onErrorResumeNext {
                Single.error(
                    EIIE(
                        EIIEC.GET_HOUSE_PHOTOS,
                        it
                    )
                )
            }

    fun observeCurrentPhotos() = localFileRepository.observeCurrentPhotos()
        .onErrorResumeNext(Function {
            Observable.error(
                EIIE(
                    EIIEC.OBSERVE_CURRENT_PHOTOS,
                    it
                )
            )
        })

    fun observeGalleryPhotosUpdates() =
        localFileRepository.observeGalleryPhotosUpdates()
            .onErrorResumeNext {
                Completable.error(
                    EIIE(
                        EIIEC.OBSERVE_GALLERY_PHOTOS_UPDATES,
                        it
                    )
                )
            }

    fun observePickedPhotos(): Observable<List<Uri>> =
        pickedPhotosSubject

    fun removeHousePhoto(houseId: Int, photoId: String): Completable =
        editImageRepository.removeHousePhoto(houseId, photoId)
            .onErrorResumeNext {
                Completable.error(
                    EIIE(
                        EIIEC.REMOVE_HOUSE_PHOTO,
                        it
                    )
                )
            }

    fun updateHousePhoto(houseId: Int, photoId: String, main: Boolean): Completable =
        editImageRepository.updateHousePhoto(houseId, photoId, main).onErrorResumeNext {
            Completable.error(
                EIIE(
                    EIIEC.UPDATE_HOUSE_PHOTO,
                    it
                )
            )
        }

    fun updatePickedPhotos(photos: List<Uri>) {
        pickedPhotosSubject.accept(photos)
    }

    enum class EIIEC : BaseExceptionCode {
        OBSERVE_GALLERY_PHOTOS_UPDATES,
        OBSERVE_CURRENT_PHOTOS,
        OUTPUT_URI,
        ADD_PHOTO,
        CLEAR_EXTERNAL_DIRECTORY,
        PHOTO_FILE,
        ADD_PICKED_CAMERA_PHOTO,
        GET_HOUSE_PHOTOS,
        ADD_HOUSE_PHOTO,
        REMOVE_HOUSE_PHOTO,
        UPDATE_HOUSE_PHOTO;

        /**
         * The code is the ordinal, so the values follow declaration order, and adding entries only
         * at the end keeps the existing values unchanged.
         */
        private val value = ordinal
        override fun getValue() = value
    }

    class EIIE(
        exceptionCode: EIIEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String = "EditImageInteractor"
        override fun domainShortName(): String = "EII"
    }

}

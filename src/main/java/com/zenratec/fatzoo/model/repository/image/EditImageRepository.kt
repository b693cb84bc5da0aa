/*
 * Wraps the server calls that upload an image and list, add, remove or update house photos as
 * RxJava streams. Each public method subscribes its call on the io scheduler from
 * SchedulersProvider and delivers results on its ui scheduler. Each one also turns any failure
 * into an EIRE that carries its own EIREC code and keeps the original throwable as cause. The two
 * upload methods share getImageMultiPartFromUri, which turns a Uri into an "image" multipart part
 * using the context and a file name from ContentResolverDelegate. No state is kept between calls.
 */
package com.zenratec.fatzoo.model.repository.image

import android.content.Context
import android.net.Uri
import com.zenratec.fatzoo.entity.PhotoExtra
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.extension.asRequestBody
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.data.storage.ContentResolverDelegate
import com.zenratec.fatzoo.model.system.SchedulersProvider
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody

class EditImageRepository (
    private val serverApi: ServerApi,
    private val schedulers: SchedulersProvider,
    private val context: Context,
    private val contentResolverDelegate: ContentResolverDelegate

) {
    // МЕТОДЫ РЕПОЗИТОРИЯ ИЗОБРАЖЕНИЙ ------------------------------------------------------------------------------------------------------------

    fun updateImage(imageUri: Uri): Completable =
            serverApi.updateOrCreateImage(getImageMultiPartFromUri(IMAGE_MULTIPART_NAME, imageUri, contentResolverDelegate.generateFileName(imageUri)))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    // onErrorResumeNext sits after observeOn, so the wrapped error reaches
                    // subscribers on the ui scheduler. The UPDATE_IMAGE code tells callers which
                    // operation failed.
                    Completable.error(EIRE(EIREC.UPDATE_IMAGE, it))
                }

    fun getHousePhotos(houseId: Int): Single<List<PhotoExtra>> =
            serverApi.getHousePhotos(houseId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Single.error(EIRE(EIREC.GET_HOUSE_PHOTOS, it))
                }

    /**
     * The multipart part and its file name are built when this method is called, not when the
     * Completable is subscribed, so that work runs on the caller's thread rather than the io
     * scheduler.
     */
    fun addHousePhoto(houseId: Int, photo: Uri, isMain: Boolean): Completable =
            serverApi.addHousePhoto(houseId, getImageMultiPartFromUri(IMAGE_MULTIPART_NAME, photo, contentResolverDelegate.generateFileName(photo)), isMain)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Completable.error(EIRE(EIREC.ADD_HOUSE_PHOTO, it))
                }

    fun removeHousePhoto(houseId: Int, photoId: String): Completable =
            serverApi.removeHousePhoto(houseId, photoId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .onErrorResumeNext {
                    Completable.error(EIRE(EIREC.REMOVE_HOUSE_PHOTO, it))
                }

    /**
     * Unlike addHousePhoto, this uploads no image data. It only sends the isMain flag for an
     * existing photo id.
     */
    fun updateHousePhoto(houseId: Int, photoId: String, isMain: Boolean): Completable =
            serverApi.updateHousePhoto(houseId, photoId, isMain)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.ui())
                    .onErrorResumeNext {
                        Completable.error(EIRE(EIREC.UPDATE_HOUSE_PHOTO, it))
                    }

    // /МЕТОДЫ РЕПОЗИТОРИЯ ИЗОБРАЖЕНИЙ ------------------------------------------------------------------------------------------------------------

    private fun getImageMultiPartFromUri(name: String, uri: Uri, filename: String?): MultipartBody.Part {
        val requestFile = uri.asRequestBody(context, "image/*".toMediaType())
        // When filename is null, OkHttp builds the part's Content-Disposition with only the form
        // name and no filename attribute.
        return MultipartBody.Part.createFormData(name, filename, requestFile)
    }

    companion object {
        private val IMAGE_MULTIPART_NAME = "image"
    }

    //EXCEPTION ------------------------------------------------------------------------------------------------------------

    class EIRE(
            exceptionCode: EIREC,
            override val cause: Throwable,
            override val message: String? = null
    ): BaseException(exceptionCode, cause, message) {
        override fun domainLongName(): String? = "EditImageRepository"
        override fun domainShortName(): String? = "EIR"
    }

    enum class EIREC: BaseExceptionCode {
        UPDATE_IMAGE,
        GET_HOUSE_PHOTOS,
        ADD_HOUSE_PHOTO,
        REMOVE_HOUSE_PHOTO,
        UPDATE_HOUSE_PHOTO;

        /**
         * Codes are ordinals: UPDATE_IMAGE is 0 and UPDATE_HOUSE_PHOTO is 4. Inserting or
         * reordering constants changes the values reported for existing errors.
         */
        override fun getValue(): Int = ordinal
    }
}

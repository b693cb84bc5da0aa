/*
 * Wraps picture-file and gallery operations in Rx types, runs file work on io with results on ui,
 * and maps every error to LFRE with a code per operation. Output URIs are issued through
 * FileProvider for the app's external pictures folder and remembered, so the newest can be read
 * back. Current photos move past empty only while gallery updates are observed.
 */
package com.zenratec.fatzoo.model.repository.file

import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider

import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.repository.file.LocalFileRepository.LFREC.*
import com.zenratec.fatzoo.model.system.SchedulersProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

import java.io.File

class LocalFileRepository(private val context: Context,
                          private val schedulers: SchedulersProvider,
                          private val galleryPhotosDelegate: GalleryPhotosDelegate) {
    /**
     * getExternalFilesDir can return null, and clearDirectory then deletes nothing.
     */
    private val pictureFolder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    /**
     * Grows by one for each issued URI; clearing the directory does not empty it.
     */
    private val createdUri = ArrayList<Uri>()

    fun getExternalOutputFileUri(fileName: String): Single<Uri> =
        Single.fromCallable {
            // Only builds the path; no file is created here.
            val outputFile = File(pictureFolder, fileName)
            val uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, outputFile)
            createdUri.add(uri)
            uri
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(LFRE(OUTPUT_URI, it)) }

    fun clearExternalDirectory(): Completable = clearDirectory(pictureFolder)
        .onErrorResumeNext { Completable.error(LFRE(CLEAR_DIRECTORY, it)) }

    /**
     * On an empty list last() throws, which surfaces as LFRE with LAST_CREATED_URI; this runs on
     * the caller's thread.
     */
    fun getLastCreatedUri() = Single.fromCallable { createdUri.last() }
        .onErrorResumeNext { Single.error(LFRE(LAST_CREATED_URI, it)) }

    fun observeCurrentPhotos(): Observable<List<Uri>> = galleryPhotosDelegate.observeCurrentPhotos()
        .onErrorResumeNext(Function<Throwable, Observable<List<Uri>>> {
            Observable.error(LFRE(OBSERVE_CURRENT_PHOTOS, it))
        })

    fun observeGalleryPhotosUpdates(): Completable = galleryPhotosDelegate.observeGalleryPhotosUpdates()
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.ui())
        .onErrorResumeNext { Completable.error(LFRE(OBSERVE_GALLERY_PHOTOS_UPDATES, it)) }

    private fun clearDirectory(directory: File?): Completable =
        Completable.fromAction {
            // Deletes direct entries only; a non-empty subfolder fails to delete, and that result
            // is ignored.
            directory?.list()?.forEach {
                File(directory, it).delete()
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())

    companion object {
        // Must match the authority of the FileProvider declared in the manifest, or getUriForFile
        // throws.
        const val FILE_PROVIDER_AUTHORITY = "com.example.app.fileprovider"
    }

    class LFRE(
        exceptionCode: LFREC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName(): String = "LFR"

        override fun domainLongName(): String = "LocalFileRepository"
    }

    enum class LFREC : BaseExceptionCode {
        OUTPUT_URI,
        LAST_CREATED_URI,
        CLEAR_DIRECTORY,
        OBSERVE_GALLERY_PHOTOS_UPDATES,
        OBSERVE_CURRENT_PHOTOS;

        /**
         * The code is the ordinal, so reordering constants changes the codes.
         */
        override fun getValue(): Int = ordinal
    }
}

/*
 * Caches the gallery's image URIs in a relay and refreshes it from the content resolver delegate.
 * Subscribing to updates registers a media store observer. The first load and each reload after a
 * change are emitted as Completables and merged, so one failing reload ends the whole stream with
 * its error.
 */
package com.zenratec.fatzoo.model.repository.file

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

import com.jakewharton.rxrelay2.BehaviorRelay

import com.zenratec.fatzoo.model.data.storage.ContentResolverDelegate

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GalleryPhotosDelegate(internal val contentResolverDelegate: ContentResolverDelegate) {

    /**
     * Holds the latest subscription's observer; a disposal clears it only if it still points to
     * that subscription's observer.
     */
    internal var dataUpdatesObserver: ContentObserver? = null

    private val currentPhotosSubject = BehaviorRelay.createDefault<List<Uri>>(emptyList())

    internal fun updateGalleryPhotos() = Single.fromCallable(contentResolverDelegate::galleryPhotos)
            .doOnSuccess { currentPhotosSubject.accept(it) }
            .toCompletable()

    // Reloads the gallery photos once on subscribe and again on every media store change,
    // unregistering the content observer when disposed.
    fun observeGalleryPhotosUpdates() = Observable.create<Completable> { emitter ->
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                // onChange runs on the main looper, so the query is moved to the io scheduler.
                emitter.onNext(updateGalleryPhotos().subscribeOn(Schedulers.io()))
            }
        }
        dataUpdatesObserver = observer
        contentResolverDelegate.registerObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, observer = observer)
        emitter.setCancellable {
            contentResolverDelegate.unregisterObserver(observer)
            if (dataUpdatesObserver === observer) dataUpdatesObserver = null
        }
        // Gets no scheduler of its own, so the first query runs on the subscribing thread.
        emitter.onNext(updateGalleryPhotos())
    }
            .flatMapCompletable { it }

    fun observeCurrentPhotos(): Observable<List<Uri>> = currentPhotosSubject
}

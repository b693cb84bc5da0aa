/*
 * Saves the listing assembled in the wizard and brings its photos on the server in line with the
 * images the user picked. createOrUpdateListingHouse reads every wizard section and, depending on
 * listingMode, updates an existing house or creates a new one. Either call yields a house id,
 * which updatePhotos passes on. updatePhotos fetches the server's photos for that id, works out
 * which to upload, update and remove, runs all those calls, then clears the picked photos and the
 * external directory. The create and minute-list paths publish the house only after that whole
 * photo step has succeeded.
 */
package com.zenratec.fatzoo.presentation.listing

import android.net.Uri
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.extension.zipWith
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.ui.global.entity.ImageInfo
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import com.zenratec.fatzoo.ui.global.entity.TimeAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ListingDelegate(
    private val listingMode: ListingMode,
    listingIdWrapper: PrimitiveWrapper<Int>,
    private val listingWizard: ListingWizard,
    private val editImageInteractor: EditImageInteractor,
    private val houseInteractor: HouseInteractor,
    private val schedulers: SchedulersProvider
) {
    /**
     * Read once at construction and used only by the UPDATE branch; the create branches get their
     * id from the create call.
     */
    private val listingId = listingIdWrapper.value

    /**
     * All five wizard sections must be non-null, and so must the required fields inside them;
     * otherwise a NullPointerException is thrown here, synchronously, before any Completable
     * exists. The optional flag is read only by the CREATE branch.
     */
    fun createOrUpdateListingHouse(isScheduleTimesRemoved: Boolean? = null): Completable {
        val houseAction = listingWizard.houseAction
        val address = listingWizard.addressInfo!!
        val propertyInfo = listingWizard.propertyInfo!!
        val descriptionInfo = listingWizard.descriptionInfo!!
        val timeInfo = listingWizard.timeInfo!!
        val imageInfo = listingWizard.imageInfo!!
        // The branches differ in a few ways. UPDATE targets listingId, requires internalSize and
        // its unit, and does not publish. CREATE defaults the size to 0.0f "sqft" and always sends
        // needApprovalReason false. MINUTE_LIST always sends a size of 0 and no times. Every
        // branch forces isStatementInformation to false for RENT.
        return when (listingMode) {
            ListingMode.UPDATE -> {
                // needApprovalReason is true whenever isAmazingProperty is false or null, and
                // false only when it is true.
                houseInteractor.updateListingHouse(
                    houseId = listingId,
                    houseAction = houseAction,
                    address = address.address!!,
                    isShowSuburb = address.isShowSuburb ?: false,
                    isShowText = propertyInfo.isShowText!!,
                    showText = propertyInfo.showText,
                    price = propertyInfo.price!!,
                    minBedrooms = propertyInfo.bedroomsCount!!,
                    baths = propertyInfo.bathsCount!!,
                    carparks = propertyInfo.carparksCount!!,
                    internalSize = propertyInfo.internalSize!!,
                    internalSizeUnit = propertyInfo.internalSizeUnit!!,
                    buildingType = propertyInfo.houseType!!,
                    description = descriptionInfo.description!!,
                    times = when (timeInfo.action) {
                        // Only the TIME action sends the picked times.
                        TimeAction.TIME -> timeInfo.times
                        // Appointment listings send an empty times list.
                        TimeAction.APPOINTMENT -> listOf()
                    },
                    isStatementInformation = if (houseAction == HouseAction.RENT) false else descriptionInfo.isStatementInformation,
                    isAmazingPlace = propertyInfo.isAmazingProperty,
                    isNoUseAddress = address.isAddressTerms,
                    needApprovalReason = propertyInfo.isAmazingProperty != true)
                    .updatePhotos(imageInfo.copy())
                    .ignoreElement()
            }
            // The id returned by the create call goes through the photo sync first, so a photo
            // failure stops the listing from being published.
            ListingMode.CREATE -> {
                houseInteractor.createListingHouse(
                    houseAction = houseAction,
                    address = address.address!!,
                    isShowSuburb = address.isShowSuburb ?: false,
                    isShowText = propertyInfo.isShowText!!,
                    showText = propertyInfo.showText,
                    price = propertyInfo.price!!,
                    minBedrooms = propertyInfo.bedroomsCount!!,
                    baths = propertyInfo.bathsCount!!,
                    carparks = propertyInfo.carparksCount!!,
                    internalSize = propertyInfo.internalSize ?: 0.0f,
                    internalSizeUnit = propertyInfo.internalSizeUnit ?: "sqft",
                    buildingType = propertyInfo.houseType!!,
                    description = descriptionInfo.description!!,
                    times = if (isScheduleTimesRemoved == true) {
                        // Only an explicit true clears the times; null or false falls through to
                        // the time action.
                        listOf()
                    } else {
                        when (timeInfo.action) {
                            TimeAction.TIME -> timeInfo.times
                            TimeAction.APPOINTMENT -> listOf()
                        }
                    },
                    isStatementInformation = if (houseAction == HouseAction.RENT) false else descriptionInfo.isStatementInformation,
                    needApprovalReason = false,
                    isAmazingPlace = propertyInfo.isAmazingProperty,
                    isNoUseAddress = address.isAddressTerms)
                    .updatePhotos(imageInfo.copy())
                    .flatMapCompletable { houseId ->
                        houseInteractor.publishListingHouse(houseId)
                    }
            }
            // Takes the same create, photo sync and publish path as CREATE, but drops size and
            // inspection times.
            ListingMode.MINUTE_LIST -> {
                houseInteractor.createListingHouse(
                    houseAction = houseAction,
                    address = address.address!!,
                    isShowSuburb = address.isShowSuburb ?: false,
                    isShowText = propertyInfo.isShowText!!,
                    showText = propertyInfo.showText,
                    price = propertyInfo.price!!,
                    minBedrooms = propertyInfo.bedroomsCount!!,
                    baths = propertyInfo.bathsCount!!,
                    carparks = propertyInfo.carparksCount!!,
                    internalSize = 0.0f,
                    internalSizeUnit = "sqft",
                    buildingType = propertyInfo.houseType!!,
                    description = descriptionInfo.description!!,
                    times = listOf(),
                    isStatementInformation = if (houseAction == HouseAction.RENT) false else descriptionInfo.isStatementInformation,
                    isAmazingPlace = propertyInfo.isAmazingProperty,
                    isNoUseAddress = address.isAddressTerms,
                    needApprovalReason = propertyInfo.isAmazingProperty != true)
                    .updatePhotos(imageInfo.copy())
                    .flatMapCompletable { houseId ->
                        houseInteractor.publishListingHouse(houseId)
                    }
            }
        }
    }

    /**
     * Runs on the house id emitted by the receiver. The map destructures its emission into that id
     * and the server's photo list. The diff runs on the computation scheduler, and the interactor
     * calls are made after switching back to the ui scheduler.
     */
    private fun Single<Int>.updatePhotos(imageInfo: ImageInfo): Single<Int> {
        return this.zipWith { id -> editImageInteractor.getHousePhotos(id) }
            .observeOn(schedulers.computation())
            .map { (id, housePhotoInfoList) ->
                // The first picked image becomes the main photo
                val addedUriItem = arrayListOf<Pair<Uri, Boolean>>()
                val addedUrlItem = arrayListOf<Pair<String, Boolean>>()
                // The position in the picked list decides the main photo. For example, with [uriA,
                // "urlB", uriC], uriA is uploaded as main and urlB is kept as not main. If index 0
                // is a String, that existing photo becomes main.
                imageInfo.images.forEachIndexed { index, item ->
                    if (item is Uri) {
                        addedUriItem.add(item to (index == 0))
                    } else if (item is String) {
                        addedUrlItem.add(item to (index == 0))
                    } else {
                        // Throwing inside map turns the Single into an error, so no add, remove or
                        // update call is made.
                        throw IllegalArgumentException("This format ${item::class} is not supported")
                    }
                }

                val photosToUpdate = arrayListOf<ListingHousePhotoInfo>()
                val photosToRemove = arrayListOf<ListingHousePhotoInfo>()
                // A server photo is kept only if some picked String equals its thumbnailUrl. For
                // example, with server photos A(thumb "a") and B(thumb "b") and picked ["a", uri],
                // A is updated as main, B is removed and uri is uploaded as not main. A picked
                // String that matches no server photo causes no call.
                housePhotoInfoList.forEach { serverHousePhotoInfo ->
                    val addedUrlItemPair = addedUrlItem.firstOrNull { pair ->
                        pair.first == serverHousePhotoInfo.thumbnailUrl
                    }
                    if (addedUrlItemPair != null) {
                        photosToUpdate.add(ListingHousePhotoInfo(
                            photoId = serverHousePhotoInfo.id,
                            url = addedUrlItemPair.first,
                            mainPhoto = addedUrlItemPair.second))
                    } else {
                        photosToRemove.add(ListingHousePhotoInfo(
                            photoId = serverHousePhotoInfo.id,
                            url = serverHousePhotoInfo.thumbnailUrl,
                            mainPhoto = serverHousePhotoInfo.mainPhoto))
                    }
                }

                // Upload entries carry only a Uri and a main flag. Update and remove entries carry
                // the server photo id.
                return@map ListingPhotosToUpdate(
                    id,
                    addedUriItem.map { (uri, isMainPhoto) -> ListingHousePhotoInfo(uri = uri, mainPhoto = isMainPhoto) },
                    photosToRemove,
                    photosToUpdate)
            }
            .observeOn(schedulers.ui())
            .flatMap { (id, addedItem, photosToRemove, photosToUpdate) ->
                val addPhotosCompletable = Observable.fromIterable(addedItem)
                    .flatMapCompletable {
                        // The uploads are subscribed concurrently, so their order is not fixed;
                        // the Uri is non-null because upload entries are built only from Uris.
                        editImageInteractor.addHousePhoto(id, it.uri!!, it.mainPhoto)
                    }
                    .onErrorComplete { error ->
                        error.printStackTrace()
                        // Upload failures are logged and, like remove and update failures,
                        // still fail the merge.
                        false
                    }
                val removePhotosCompletable = Observable.fromIterable(photosToRemove)
                    .flatMapCompletable {
                        // photoId comes from the server photo's id set during the diff.
                        editImageInteractor.removeHousePhoto(id, it.photoId!!)
                    }
                val updatePhotosCompletable = Observable.fromIterable(photosToUpdate)
                    .flatMapCompletable {
                        editImageInteractor.updateHousePhoto(id, it.photoId!!, it.mainPhoto)
                    }

                // merge subscribes to all three groups at once, so uploads, removals and flag
                // updates interleave with no set order. The first error cancels the rest and fails
                // the Single. On success, toSingle re-emits the house id for the next steps.
                Completable.merge(listOf(addPhotosCompletable, removePhotosCompletable, updatePhotosCompletable))
                    .toSingle { id }
            }
            .doOnSuccess {
                // The picked photos are reset only after every photo call has succeeded; on error
                // they are left as they were.
                editImageInteractor.updatePickedPhotos(listOf())
            }
            .flatMap {
                // The id is re-emitted after clearing so the create branches can publish it. A
                // failure to clear still fails the whole chain, even though the photos are already
                // synced.
                editImageInteractor
                    .clearExternalDirectory()
                    .toSingleDefault(it)
            }
    }

    /**
     * Takes one of two shapes: an upload, with uri set, or an existing server photo, with photoId
     * and url set. mainPhoto is always required.
     */
    data class ListingHousePhotoInfo(
        val photoId: String? = null,
        val uri: Uri? = null,
        val url: String? = null,
        val mainPhoto: Boolean
    )

    /**
     * Output of the diff. The listing id travels inside it, so the later flatMap can call the
     * interactor without capturing outer state.
     */
    data class ListingPhotosToUpdate(
        val listingHouseId: Int,
        val photosToUpload: List<ListingHousePhotoInfo>,
        val photosToRemove: List<ListingHousePhotoInfo>,
        val photosToUpdate: List<ListingHousePhotoInfo>
    )
}

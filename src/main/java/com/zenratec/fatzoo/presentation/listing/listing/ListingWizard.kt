/*
 * Collects the data of a multi-step listing wizard in five sections (address, property,
 * description, time, images) and tracks which sections are filled through a BehaviorRelay of
 * ListingState flags. startWizard must run first to seed the relay, because every save method
 * reads the current state with a non-null assertion. Each save method stores its section and then
 * emits a copy of the state with that section's flag changed. updateState prefills all sections
 * from an existing house while no flag is set. onSaveInstanceState and startWizard write and read
 * the same Bundle keys so the wizard survives recreation.
 */
package com.zenratec.fatzoo.presentation.listing.listing

import android.os.Bundle

import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.ui.global.entity.AddressInfo
import com.zenratec.fatzoo.ui.global.entity.DescriptionInfo
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.ImageInfo
import com.zenratec.fatzoo.ui.global.entity.ListingState
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo
import com.zenratec.fatzoo.ui.global.entity.TimeAction
import com.zenratec.fatzoo.ui.global.entity.TimeInfo
import com.zenratec.fatzoo.ui.global.entity.UIPhoto

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import org.joda.time.DateTimeZone

class ListingWizard {

    companion object {

        /**
         * Bundle keys for the five provided flags; startWizard reads them back with the same
         * constants.
         */
        private const val ARG_ADDRESS_WAS_PROVIDED = "arg address was provided"
        private const val ARG_DESCRIPTION_WAS_PROVIDED = "arg description was provided"
        private const val ARG_IMAGE_WAS_PROVIDED = "arg image was provided"
        private const val ARG_PROPERTY_WAS_PROVIDED = "arg property was provided"
        private const val ARG_TIME_WAS_PROVIDED = "arg time was provided"

        private const val ARG_HOUSE_ACTION = "arg house action"

        private const val ARG_ADDRESS_INFO = "arg address info"
        private const val ARG_DESCRIPTION_INFO = "arg description info"
        private const val ARG_IMAGE_INFO = "arg image info"
        private const val ARG_PROPERTY_INFO = "arg property info"
        private const val ARG_TIME_INFO = "arg time info"
    }

    /**
     * Holds the latest ListingState and replays it to each new subscriber, so observers get the
     * current flags at once.
     */
    private val listingStateRelay = BehaviorRelay.create<ListingState>()

    /**
     * House passed to updateState; getPreviewHouseInfo falls back to it for any section the wizard
     * has not filled.
     */
    private var updatedHouse: HouseExtra? = null

    /**
     * Subscription created by updateState, disposed in onSaveInstanceState.
     */
    private var disposable: Disposable? = null

    var houseAction = HouseAction.BUY
    var matchingFilterCount: String? = null

    var addressInfo: AddressInfo? = null
    var propertyInfo: PropertyInfo? = null
    var descriptionInfo: DescriptionInfo? = null
    var timeInfo: TimeInfo? = null
    var imageInfo: ImageInfo? = null


    /**
     * Because the relay replays its value, the check runs immediately against the current flags.
     * The prefill then sets every flag to true, and that emission re-enters this subscriber and
     * fails the check, so the prefill runs once for an all-false state. If the relay has no value
     * yet, nothing happens until startWizard emits one.
     */
    fun updateState(state: HouseExtra) {
        updatedHouse = state
        disposable =
            observeListingState().subscribe { listingState ->
                // Fill the wizard from the house only while nothing has been entered yet
                if (!listingState.addressWasProvided &&
                    !listingState.descriptionWasProvided &&
                    !listingState.imageWasProvided &&
                    !listingState.propertyWasProvided &&
                    !listingState.timeWasProvided
                ) {
                    houseAction = state.action
                    addressInfo =
                        AddressInfo(
                            state.address,
                            state.isShowSuburbs,
                            state.isAddressTerms
                        )
                    // BigDecimal.toLong drops any fractional part, so a price of 350000.75 becomes
                    // 350000.
                    propertyInfo =
                        PropertyInfo(
                            state.price.toBigDecimal().toLong(),
                            state.bedRoomsCount,
                            state.bathsCount,
                            state.carParksCount,
                            state.landSize,
                            state.landSizeUnit,
                            state.houseType,
                            state.showPrice,
                            state.priceView,
                            state.isAmazingProperty
                        )
                    descriptionInfo =
                        DescriptionInfo(
                            state.description,
                            state.isStaementInformation
                        )
                    // The action is TIME when the house has inspections and APPOINTMENT otherwise.
                    // withZone keeps the same instant and only changes the zone to UTC.
                    timeInfo =
                        TimeInfo(
                            action = if (state.inspections.isNotEmpty()) TimeAction.TIME else TimeAction.APPOINTMENT,
                            times = state.inspections.map { it.startDate.withZone(DateTimeZone.UTC) }
                        )
                    imageInfo =
                        ImageInfo(
                            // The main photo goes first
                            images = state.photos.fold(arrayListOf<String>()) { acc, houseInfoPhotoDto ->
                                acc.apply {
                                    // A nullable mainPhoto counts as main only when it is exactly
                                    // true. For photos a, b(main), c the fold builds [a], then [b,
                                    // a], then [b, a, c]. If several photos are main, the last one
                                    // ends up first.
                                    if (houseInfoPhotoDto.mainPhoto == true) add(0, houseInfoPhotoDto.thumbnailUrl)
                                    else add(houseInfoPhotoDto.thumbnailUrl)
                                }
                            }.toList()
                        )
                    // Marking every section as provided keeps this prefill from running again on
                    // later emissions.
                    updateListingState(
                        ListingState(
                            addressWasProvided = true,
                            descriptionWasProvided = true,
                            imageWasProvided = true,
                            propertyWasProvided = true,
                            timeWasProvided = true
                        )
                    )
                }
            }

    }

    /**
     * Throws if the relay has not received a value, that is, if startWizard has not been called
     * yet.
     */
    private fun getCurrentListingState() = listingStateRelay.value!!

    private fun updateListingState(listingState: ListingState) {
        listingStateRelay.accept(listingState)
    }

    fun getPreviewHouseInfo(): HouseInfo {
        // Each field prefers what the wizard holds and falls back to updatedHouse. Images come
        // from the wizard, then from the house thumbnails, then an empty list. The map point is
        // reused only when the wizard's address equals the house's address.
        return HouseInfo(
            houseAction,
            addressInfo?.address ?: updatedHouse?.address,
            imageInfo?.images?.map { UIPhoto(it) }
                ?: updatedHouse?.photos?.map { UIPhoto(it.thumbnailUrl) } ?: emptyList(),
            null,
            false,
            propertyInfo?.isShowText == true,
            propertyInfo?.showText,
            (propertyInfo?.price ?: updatedHouse?.price).toString(),
            descriptionInfo?.isStatementInformation ?: false,
            false,
            false,
            if (updatedHouse?.address == addressInfo?.address) updatedHouse?.point else null,
            descriptionInfo?.description ?: updatedHouse?.description,
            propertyInfo?.internalSize ?: updatedHouse?.landSize,
            propertyInfo?.internalSizeUnit ?: updatedHouse?.landSizeUnit,
            propertyInfo?.bathsCount ?: updatedHouse?.bathsCount,
            propertyInfo?.bedroomsCount ?: updatedHouse?.bedRoomsCount,
            propertyInfo?.carparksCount ?: updatedHouse?.carParksCount,
            houseType = propertyInfo?.houseType
        )
    }

    /**
     * Maps every state emission to whether all sections are provided; it starts with the current
     * value because the relay replays it.
     */
    fun observeAllListingDataWasProvided(): Observable<Boolean> {
        return observeListingState().map { it.allDataWasProvided() }
    }

    /**
     * Exposing the relay as an Observable lets callers subscribe but not emit.
     */
    fun observeListingState(): Observable<ListingState> {
        return listingStateRelay
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Stops the prefill subscription before the state is saved.
        disposable?.dispose()
        // Needs the relay to hold a value, as every save method also does.
        val listingState = getCurrentListingState()
        outState.run {
            putBoolean(ARG_ADDRESS_WAS_PROVIDED, listingState.addressWasProvided)
            putBoolean(ARG_PROPERTY_WAS_PROVIDED, listingState.propertyWasProvided)
            putBoolean(ARG_DESCRIPTION_WAS_PROVIDED, listingState.descriptionWasProvided)
            putBoolean(ARG_TIME_WAS_PROVIDED, listingState.timeWasProvided)
            putBoolean(ARG_IMAGE_WAS_PROVIDED, listingState.imageWasProvided)

            // Stores the enum ordinal, which startWizard turns back into a constant by index, so
            // the order of HouseAction constants must stay the same between save and restore.
            putInt(ARG_HOUSE_ACTION, houseAction.ordinal)

            // Sections that are still null are stored as null and restored as null.
            putParcelable(ARG_ADDRESS_INFO, addressInfo)
            putParcelable(ARG_PROPERTY_INFO, propertyInfo)
            putParcelable(ARG_DESCRIPTION_INFO, descriptionInfo)
            putParcelable(ARG_TIME_INFO, timeInfo)
            putParcelable(ARG_IMAGE_INFO, imageInfo)
        }
    }

    /**
     * The flag becomes true whatever the content; the same read-copy-emit pattern holds for the
     * description, image, property and time save methods.
     */
    fun saveAddressInfo(addressInfo: AddressInfo) {
        this.addressInfo = addressInfo

        val listingState = getCurrentListingState()
        updateListingState(
            listingState.copy(
                addressWasProvided = true
            )
        )
    }

    fun saveDescriptionInfo(descriptionInfo: DescriptionInfo) {
        this.descriptionInfo = descriptionInfo

        val listingState = getCurrentListingState()
        updateListingState(
            listingState.copy(
                descriptionWasProvided = true
            )
        )
    }

    fun saveImageInfo(imageInfo: ImageInfo) {
        this.imageInfo = imageInfo

        val listingState = getCurrentListingState()
        updateListingState(
            listingState.copy(
                imageWasProvided = true
            )
        )
    }

    /**
     * On back navigation the flag follows the content, so leaving with no images clears the image
     * flag.
     */
    fun saveImageInfoOnBackClicked(imageInfo: ImageInfo) {
        this.imageInfo = imageInfo

        val listingState = getCurrentListingState()
        updateListingState(
            listingState.copy(
                imageWasProvided = imageInfo.images.isNotEmpty()
            )
        )
    }

    fun savePropertyInfo(propertyInfo: PropertyInfo) {
        this.propertyInfo = propertyInfo

        val listingState = getCurrentListingState()
        updateListingState(
            listingState.copy(
                propertyWasProvided = true
            )
        )
    }

    /**
     * The flag is set only when the property data reports dataIsEnough.
     */
    fun savePropertyInfoOnBackClicked(propertyInfo: PropertyInfo) {
        this.propertyInfo = propertyInfo

        val listingState = getCurrentListingState()
        updateListingState(
            listingState.copy(
                propertyWasProvided = propertyInfo.dataIsEnough
            )
        )
    }

    fun saveTimeInfo(timeInfo: TimeInfo) {
        this.timeInfo = timeInfo

        val listingState = getCurrentListingState()
        updateListingState(
            listingState.copy(
                timeWasProvided = true
            )
        )
    }

    /**
     * The flag is true for APPOINTMENT, or for TIME with at least one time; for example TIME with
     * an empty list clears it.
     */
    fun saveTimeInfoOnBackClicked(timeInfo: TimeInfo) {
        this.timeInfo = timeInfo

        val listingState = getCurrentListingState()
        updateListingState(
            listingState.copy(
                timeWasProvided = timeInfo.action != TimeAction.TIME || timeInfo.times.isNotEmpty()
            )
        )
    }

    /**
     * A null bundle seeds the relay with all flags false; otherwise the flags and sections are
     * restored from the keys written by onSaveInstanceState.
     */
    fun startWizard(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            updateListingState(
                ListingState(
                    addressWasProvided = false,
                    descriptionWasProvided = false,
                    imageWasProvided = false,
                    propertyWasProvided = false,
                    timeWasProvided = false
                )
            )
        } else {
            // Bundle.getBoolean returns false for a missing key, so an absent flag reads as not
            // provided.
            updateListingState(
                ListingState(
                    addressWasProvided = savedInstanceState.getBoolean(ARG_ADDRESS_WAS_PROVIDED),
                    propertyWasProvided = savedInstanceState.getBoolean(ARG_PROPERTY_WAS_PROVIDED),
                    descriptionWasProvided = savedInstanceState.getBoolean(ARG_DESCRIPTION_WAS_PROVIDED),
                    timeWasProvided = savedInstanceState.getBoolean(ARG_TIME_WAS_PROVIDED),
                    imageWasProvided = savedInstanceState.getBoolean(ARG_IMAGE_WAS_PROVIDED)
                )
            )

            // Bundle.getInt returns 0 for a missing key, which selects the first HouseAction
            // constant.
            houseAction = HouseAction.values()[savedInstanceState.getInt(ARG_HOUSE_ACTION)]

            addressInfo = savedInstanceState.getParcelable(ARG_ADDRESS_INFO)
            propertyInfo = savedInstanceState.getParcelable(ARG_PROPERTY_INFO)
            descriptionInfo = savedInstanceState.getParcelable(ARG_DESCRIPTION_INFO)
            timeInfo = savedInstanceState.getParcelable(ARG_TIME_INFO)
            imageInfo = savedInstanceState.getParcelable(ARG_IMAGE_INFO)
        }
    }
}

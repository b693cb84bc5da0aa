/*
 * Wraps the server's house, listing, interest, statistic, vendor and device endpoints as RxJava
 * Single or Completable calls. Most methods build a request from their arguments, call ServerApi,
 * subscribe on the io scheduler, deliver on the ui scheduler and replace any error with an HRE
 * carrying the HREC code for that operation. Some first reshape the response, such as keeping only
 * an id, turning statistic rows into users or converting variant lists into listing choices. The
 * class holds no state beyond its two injected collaborators, so it imposes no order on calls.
 */
package com.zenratec.fatzoo.model.repository.house

import com.zenratec.fatzoo.entity.CursorPage
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.HouseInfoVariants
import com.zenratec.fatzoo.entity.HouseStatistic
import com.zenratec.fatzoo.entity.HouseStatisticType
import com.zenratec.fatzoo.entity.InspectionTime
import com.zenratec.fatzoo.entity.Interest
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.entity.MixpanelData
import com.zenratec.fatzoo.entity.MixpanelRequestAppraisal
import com.zenratec.fatzoo.entity.OrderType
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.entity.RequestAccessApi
import com.zenratec.fatzoo.entity.RequestVendorCredential
import com.zenratec.fatzoo.entity.StatisticUser
import com.zenratec.fatzoo.entity.VendorLoginResponse
import com.zenratec.fatzoo.entity.api.ApiFilterMatchingCount
import com.zenratec.fatzoo.entity.api.ApiListingHouse
import com.zenratec.fatzoo.entity.fcm.FcmDeviceType
import com.zenratec.fatzoo.entity.fcm.FcmDeviceVendorRequest
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.system.SchedulersProvider

import io.reactivex.Completable
import io.reactivex.Single

import org.joda.time.DateTime

/**
 * schedulers supplies the io and ui schedulers that every chain here uses, directly or through
 * getHouseInterests, so a different provider changes threading for all methods at once.
 */
class HouseRepository(
    private val serverApi: ServerApi,
    private val schedulers: SchedulersProvider
) {

    fun getHouses(
        page: Int?,
        dirSearch: String? = null,
        search: String? = null,
        action: HouseAction? = null,
        orderBy: String? = null,
        orderType: String? = null,
        liked: Boolean? = null
    ): Single<Page<House>> {
        // Arguments go to ServerApi by position, and action moves from fifth place here to second
        // there, so the order must match that signature. Null defaults are passed through
        // unchanged.
        return serverApi.getHouses(page, action, dirSearch, search, orderBy, orderType, liked)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.HOUSES, it)) }
    }

    /**
     * Loads one cursor page of houses, sending search as the cursor and liked as the isViewed
     * flag.
     */
    fun getCursorHouses(
        search: String?,
        filter: Any? = null,
        liked: Boolean? = null
    ): Single<CursorPage<House>> {

        // Filter.ALL is sent as "all" and any other Filter as its numeric id. A null or non-Filter
        // argument makes the cast throw at subscription, inside defer, so the caller gets it
        // wrapped as an HRE.
        return Single
            .defer<CursorPage<House>> {
                // For example, Filter.ALL gives "all", while a Filter whose id is 7 gives "7".
                val filterId = if (filter == Filter.ALL) "all" else (filter as Filter).id.toString()

                // cursor_pagination is always true for this listing.
                serverApi.getCursorHouses(cursor = search, cursorPagination = true, isViewed = liked, housesFilterId = filterId)
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.CURSOR_HOUSES, it)) }
    }

    /**
     * Reuses getHouseInterests with no page and keeps only the page's data list, dropping the
     * count and page links. A failure reaches the caller as an HRE with GET_ALL_HOUSE_INTERESTS
     * whose cause is the inner HRE with GET_HOUSE_INTERESTS, because both layers wrap the error.
     * No scheduler calls are needed here, since the inner chain already sets them.
     */
    fun getAllHouseInterests(search: String?, limit: Int?): Single<List<Interest>> {
        return getHouseInterests(page = null, limit = limit, search = search)
            .map { it.data }
            .onErrorResumeNext { Single.error(HRE(HREC.GET_ALL_HOUSE_INTERESTS, it)) }
    }

    fun getHouseInterests(
        page: Int?,
        limit: Int?,
        search: String? = null,
        level: InterestLevel? = null
    ): Single<Page<Interest>> {
        return serverApi.getInterests(page = page, houseId = limit, userUuid = search, interest = level)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.GET_HOUSE_INTERESTS, it)) }
    }

    fun getCursorHouseInterests(
        search: String?,
        userId: String,
        interestLevel: InterestLevel,
        orderType: OrderType
    ): Single<CursorPage<Interest>> {
        // The search argument is sent as the cursor, and the ordering enum is passed as given.
        return serverApi.getCursorInterests(cursor = search, userUuid = userId, interest = interestLevel, ordering = orderType)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.GET_CURSOR_HOUSE_INTERESTS, it)) }
    }

    fun getHouse(id: Int): Single<HouseExtra> {
        return serverApi.getHouse(id)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.GET_HOUSE, it)) }
    }

    fun getHouseVendor(id: Int): Single<House> {
        return serverApi.getHouseVendor(id)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.GET_HOUSE_INTERESTS, it)) }
    }

    fun getHouseMatchingFilterCount(
        action: HouseAction?,
        bedrooms: String?,
        bathrooms: String?,
        carparks: String?,
        address: String?,
        houseTypes: String?,
        price: String?

    ): Single<ApiFilterMatchingCount> {
        // Arguments are passed by name, so the differing names still line up: bedrooms becomes
        // bedroomsCount, houseTypes becomes propertyType and address becomes geocodeAddress. All
        // values stay strings, and nulls pass through unchanged.
        return serverApi.getHouseMatchingFilterCount(
            action = action,
            price = price,
            bathsCount = bathrooms,
            bedroomsCount = bedrooms,
            carparksCount = carparks,
            propertyType = houseTypes,
            geocodeAddress = address
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.HOUSES, it)) }
    }

    fun getHouseInfoVariants(): Single<HouseInfoVariants> {
        return serverApi.getListingVariants()
            .map {
                // Only the post branch of the response's actions is read. Any other branch the
                // response holds is ignored.
                val post = it.actions.post
                // HouseInfoVariants is built by position as baths, bedrooms, carparks, house type
                // and land size. Swapping two lists of the same type would compile but silently
                // mislabel the choices, so this order must follow the constructor.
                HouseInfoVariants(
                    post.bathsVariants.toListingChoice(),
                    post.bedroomsVariants.toListingChoice(),
                    post.carparksVariants.toListingChoice(),
                    post.houseTypeVariants.toListingChoice(),
                    post.landSizeVariants.toListingChoice()
                )
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.GET_HOUSE_INFO_VARIANTS, it)) }
    }

    fun getHouseStatistic(id: Int): Single<HouseStatistic> {
        return serverApi.getHouseStatistic(id)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.GET_HOUSE_STATISTIC, it)) }
    }

    /**
     * Returns one page of the users behind a statistic, choosing the endpoint from statisticType.
     * Every branch keeps count, nextPage and previousPage and replaces each row with the user it
     * carries, so callers see a single Page<StatisticUser> type whatever the statistic.
     */
    fun getHouseStatisticExtra(page: Int?, houseId: Int, statisticType: HouseStatisticType): Single<Page<StatisticUser>> {
        return Single
            .defer<Page<StatisticUser>> {
                // The when is the value returned from defer, so the compiler requires every
                // HouseStatisticType to be handled. Adding a type means adding a branch. The
                // choice and the request both happen only when a subscriber arrives.
                when (statisticType) {
                    // Each branch also sends statisticType.toString() alongside houseId and page.
                    HouseStatisticType.SENT_TO -> serverApi.getHouseStatisticSentToInfo(houseId, page, statisticType.toString())
                        .map { page ->
                            Page(
                                page.count,
                                page.nextPage,
                                page.previousPage,
                                page.data.map { it.user }
                            )
                        }
                    // Interested and not-interested rows share one endpoint. copy keeps the user's
                    // other fields and takes comment and dayLikeAmount from the row, overwriting
                    // what the user object held.
                    HouseStatisticType.INTERESTED, HouseStatisticType.NOT_INTERESTED ->
                        serverApi.getHouseStatisticInterestedInfo(houseId, page, statisticType.toString())
                            .map { page ->
                                Page(
                                    page.count,
                                    page.nextPage,
                                    page.previousPage,
                                    page.data.map { it.user.copy(comment = it.comment, dayLikeAmount = it.dayLikeAmount) }
                                )
                            }
                    // Message rows contribute their creator as the listed user.
                    HouseStatisticType.MESSAGES -> serverApi.getHouseStatisticMessagesInfo(houseId, page, statisticType.toString())
                        .map { page ->
                            Page(
                                page.count,
                                page.nextPage,
                                page.previousPage,
                                page.data.map { it.creator }
                            )
                        }

                    // Appointment rows contribute their sender as the listed user.
                    HouseStatisticType.APPOINTMENTS -> serverApi.getHouseStatisticAppointmentsInfo(houseId, page, statisticType.toString())
                        .map { page ->
                            Page(
                                page.count,
                                page.nextPage,
                                page.previousPage,
                                page.data.map { it.sender }
                            )
                        }
                }
            }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.GET_HOUSE_STATISTIC_EXTRA, it)) }
    }

    fun addMixpanelData(
        id: Int,
        capturedProfile: Int?,
        openedAppraisal: Int?,
        duration: Int?
    ): Completable {
        // The four values go into MixpanelData by position in the given order. The three nullable
        // values are sent even when null.
        return serverApi.addMixpanelData(
            MixpanelData(
                id,
                capturedProfile,
                openedAppraisal,
                duration
            )
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Completable.error(HRE(HREC.ADD_MIXPANEL, it)) }
    }

    fun addMixpanelRequestAppraisal(id: Int?): Completable {
        // The nullable id is wrapped as is, and errors share the ADD_MIXPANEL code with
        // addMixpanelData.
        return serverApi.addMixpanelRequestAppraisal(
            MixpanelRequestAppraisal(id))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Completable.error(HRE(HREC.ADD_MIXPANEL, it)) }
    }

    fun createHouseInterest(
        id: Int,
        interestLevel: InterestLevel,
        comment: String?,
        applicable: Boolean?
    ): Completable {
        // Named arguments map applicable to keepInTouch and interestLevel to interest. A null
        // comment or applicable is passed through.
        return serverApi.createInterest(
            house = id,
            comment = comment,
            interest = interestLevel,
            keepInTouch = applicable
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Completable.error(HRE(HREC.CREATE_HOUSE_INTEREST, it)) }
    }

    fun addVendorToken(
        model: String,
        deviceId: String,
        token: String,
        type: FcmDeviceType,
        active: Boolean,
        id: String,
        vendor: String
    ): Completable {
        // FcmDeviceVendorRequest is built by position, so its field order must match the parameter
        // order here.
        return serverApi.addVendorFcmDevice(
            FcmDeviceVendorRequest(
                model,
                deviceId,
                token,
                type,
                active,
                id,
                vendor
            )
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Completable.error(HRE(HREC.CREATE_HOUSE_INTEREST, it)) }
    }

    fun deleteVendorToken(id: String): Completable {
        // The id argument is sent as the deviceId.
        return serverApi.deleteVendorFcmDevice(deviceId = id)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Completable.error(HRE(HREC.CREATE_HOUSE_INTEREST, it)) }
    }

    fun onSendRequestToAccessPrelist(
        houseId: Int,
        ownerConsent: Boolean?,
        reAppraisalRequest: Boolean?
    ): Single<String> {
        // Only these three fields go into RequestAccessApi, and whatever string the server returns
        // is handed to the caller.
        return serverApi.onSendRequestToAccessPrelist(
            RequestAccessApi(
                houseId,
                ownerConsent,
                reAppraisalRequest
            )
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.CURSOR_HOUSES, it)) }
    }

    fun onSendMailRequestToPropertyNotUpdated(
        houseId: Int,
        message: String?
    ): Single<String> {
        // Only reason is set by name, so the other RequestAccessApi fields keep their defaults.
        // The houseId is sent as a separate argument.
        return serverApi.onSendMailRequestToPropertyNotUpdated(
                houseId,
                RequestAccessApi(
                    reason = message
                )
            )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.CURSOR_HOUSES, it)) }
    }

    fun onVendorLogin(phone: String, password: String, name: String, propertyId: String): Single<VendorLoginResponse> {
        // The credential is built from propertyId, password, name and phone in that order, which
        // differs from this method's parameter order. A change to either side must keep this
        // mapping by position.
        return serverApi.onVendorLogin(
            RequestVendorCredential(
                propertyId,
                password,
                name,
                phone
            )
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.GET_HOUSE_INTERESTS, it)) }
    }

    fun createListingHouse(
        houseAction: HouseAction,
        address: String,
        showFullAddress: Boolean,
        showFullPrice: Boolean,
        comment: String?,
        price: Long,
        bedrooms: Int,
        bathrooms: Int,
        carparks: Int,
        landSize: Float,
        internalSizeUnit: String,
        houseType: String,
        description: String,
        inspections: List<DateTime>,
        underContract: Boolean?,
        publiclyAdvertise: Boolean?,
        noOpenHome: Boolean?,
        noOpenHomeContacts: Boolean?
    ): Single<Int> {
        // ApiListingHouse is filled by position, and showFullAddress and showFullPrice come after
        // inspections there, unlike here. Each DateTime is wrapped in an InspectionTime in list
        // order, and only the created listing's id is returned.
        return serverApi.createListingHouse(
            ApiListingHouse(
                houseAction,
                address,
                price,
                bedrooms,
                bathrooms,
                carparks,
                landSize,
                internalSizeUnit,
                houseType,
                description,
                inspections.map { InspectionTime(it) },
                showFullAddress,
                showFullPrice,
                comment,
                underContract,
                publiclyAdvertise,
                noOpenHome,
                noOpenHomeContacts
            )
        )
            .map { it.id }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.CREATE_LISTING_HOUSE, it)) }
    }

    fun updateListingHouse(
        id: Int,
        postType: HouseAction? = null,
        address: String,
        showFullAddress: Boolean,
        showFullPrice: Boolean,
        comment: String?,
        price: Long? = null,
        bedrooms: Int? = null,
        bathrooms: Int? = null,
        carparks: Int? = null,
        landSize: Float? = null,
        landSizeType: String? = null,
        houseType: String? = null,
        description: String? = null,
        inspections: List<DateTime>? = null,
        underContract: Boolean?,
        publiclyAdvertise: Boolean?,
        noOpenHome: Boolean?,
        noOpenHomeContacts: Boolean?
    ): Single<Int> {
        // Unlike create, most fields may be null and are sent as null. A null inspections stays
        // null rather than becoming an empty list. The listing goes to houseId id, and the id from
        // the response is returned.
        return serverApi.updateListingHouse(
            houseId = id,
            listing = ApiListingHouse(
                postType,
                address,
                price,
                bedrooms,
                bathrooms,
                carparks,
                landSize,
                landSizeType,
                houseType,
                description,
                inspections?.map { InspectionTime(it) },
                showFullAddress,
                showFullPrice,
                comment,
                underContract,
                publiclyAdvertise,
                noOpenHome,
                noOpenHomeContacts
            )
        )
            .map { it.id }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Single.error(HRE(HREC.UPDATE_LISTING_HOUSE, it)) }
    }

    fun publishListingHouse(
        id: Int
    ): Completable {
        // Completes when the server accepts the publish, and errors become an HRE with
        // PUBLISH_LISTING_HOUSE.
        return serverApi.publishListingHouse(
            id
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Completable.error(HRE(HREC.PUBLISH_LISTING_HOUSE, it)) }
    }

    fun removeListingHouse(
        id: Int
    ): Completable {
        // Completes when the server accepts the removal, and errors become an HRE with
        // REMOVE_LISTING_HOUSE.
        return serverApi.removeListingHouse(
            id
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .onErrorResumeNext { Completable.error(HRE(HREC.REMOVE_LISTING_HOUSE, it)) }
    }

    /**
     * Error type for failures raised by this repository. cause is required and message defaults to
     * null, and both are handed to BaseException with the code.
     */
    class HRE(
        exceptionCode: HREC,
        override val cause: Throwable,
        override val message: String? = null
    ) :
        BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "HR"
        override fun domainLongName() = "HouseRepository"
    }

    /**
     * One code per failing operation, and several methods reuse the same entry.
     */
    enum class HREC : BaseExceptionCode {
        CURSOR_HOUSES,
        HOUSES,
        GET_HOUSE,
        GET_ALL_HOUSE_INTERESTS,
        GET_HOUSE_INTERESTS,
        GET_CURSOR_HOUSE_INTERESTS,
        CREATE_HOUSE_INTEREST,
        GET_HOUSE_INFO_VARIANTS,
        CREATE_LISTING_HOUSE,
        UPDATE_LISTING_HOUSE,
        PUBLISH_LISTING_HOUSE,
        REMOVE_LISTING_HOUSE,
        GET_HOUSE_STATISTIC,
        GET_HOUSE_STATISTIC_EXTRA,
        ADD_MIXPANEL;

        /**
         * getValue returns the ordinal, so each code's number depends on its position:
         * CURSOR_HOUSES is 0, HOUSES is 1 and ADD_MIXPANEL is 14. Inserting or reordering entries
         * renumbers every entry after it, so appending keeps existing numbers stable.
         */
        override fun getValue(): Int = ordinal
    }
}

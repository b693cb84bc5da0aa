/*
 * Wraps house repository calls in Rx streams and turns each repository failure into an HIE tagged
 * with an HIEC code, so callers can tell which operation failed. Most methods pass straight
 * through. Creating, updating, publishing or removing a listing, and creating an interest with
 * needUpdate set, also push a signal on a shared relay that screens read through
 * observeHouseUpdateAction on the UI scheduler. A second relay keeps the needUpdate flag of the
 * latest successful interest creation. Vendor login also saves the returned id and vendor in
 * prefs.
 */
package com.zenratec.fatzoo.model.interactor.house

import com.zenratec.fatzoo.entity.CursorPage
import com.zenratec.fatzoo.entity.EventType
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.HouseInfoVariants
import com.zenratec.fatzoo.entity.HouseStatistic
import com.zenratec.fatzoo.entity.HouseStatisticType
import com.zenratec.fatzoo.entity.Interest
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.entity.OrderType
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.entity.StatisticUser
import com.zenratec.fatzoo.entity.VendorLoginResponse
import com.zenratec.fatzoo.entity.api.ApiFilterMatchingCount
import com.zenratec.fatzoo.entity.fcm.FcmDeviceType
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.server.FcmDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.repository.house.HouseRepository
import com.zenratec.fatzoo.model.system.SchedulersProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import org.joda.time.DateTime

/**
 * Both relays live in the instance, so update and interest signals reach only subscribers of this
 * same HouseInteractor.
 */
class HouseInteractor(
    private val houseRepository: HouseRepository,
    private val userInteractor: UserInteractor,
    private val notificationInteractor: NotificationInteractor,
    private val fcmDelegate: FcmDelegate,
    private val prefs: Prefs,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * A PublishRelay keeps no value: a subscriber gets only signals sent after it subscribes, and
     * the relay never ends or errors, so a failed repository call cannot close it.
     */
    private val houseUpdateSubject: PublishRelay<Unit> = PublishRelay.create<Unit>()

    // Emits whether the last created interest requested a house list refresh
    private val interestSubject: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * userId goes to dirSearch, suburbs to orderBy, ordering to orderType and withStatistics to
     * liked; nulls pass through unchanged, and any failure becomes HIE with USER_HOUSES.
     */
    fun getUserHouses(
        page: Int?,
        userId: String? = null,
        search: String? = null,
        action: HouseAction? = null,
        suburbs: String? = null,
        ordering: String? = null,
        withStatistics: Boolean? = null
    ): Single<Page<House>> {
        return houseRepository.getHouses(
            page = page,
            dirSearch = userId,
            search = search,
            action = action,
            orderBy = suburbs,
            orderType = ordering,
            liked = withStatistics
        )
            .onErrorResumeNext { Single.error(HIE(HIEC.USER_HOUSES, it)) }
    }

    /**
     * observeOn moves delivery to the UI thread, because updateHouses runs on whatever thread the
     * repository stream finished on.
     */
    fun observeHouseUpdateAction(): Observable<Unit> = houseUpdateSubject
        .observeOn(schedulersProvider.ui())

    fun getHouse(houseId: Int): Single<HouseExtra> {
        return houseRepository.getHouse(houseId)
            .onErrorResumeNext { Single.error(HIE(HIEC.GET_HOUSE, it)) }
    }

    /**
     * Failures here carry GET_HOUSE_INTERESTS, the same code as getHouseInterests and
     * getAllMyHouseInterests.
     */
    fun getHouseVendor(houseId: Int): Single<House> {
        return houseRepository.getHouseVendor(houseId)
            .onErrorResumeNext { Single.error(HIE(HIEC.GET_HOUSE_INTERESTS, it)) }
    }

    fun getHouseStatistic(houseId: Int): Single<HouseStatistic> {
        return houseRepository.getHouseStatistic(houseId)
            .onErrorResumeNext { Single.error(HIE(HIEC.GET_HOUSE_STATISTIC, it)) }
    }

    fun getHouseStatisticExtra(
        houseId: Int?,
        page: Int,
        houseStatisticType: HouseStatisticType
    ): Single<Page<StatisticUser>> {
        return houseRepository.getHouseStatisticExtra(houseId, page, houseStatisticType)
            .onErrorResumeNext { Single.error(HIE(HIEC.GET_HOUSE_STATISTIC_EXTRA, it)) }
    }

    /**
     * Arguments are passed in the same order to the repository; failures share the USER_HOUSES
     * code with getUserHouses.
     */
    fun getHouseMatchingFilterCount(
        action: HouseAction?,
        type: String?,
        city: String?,
        lotSizeUnit: String?,
        budgetMin: String?,
        budgetMax: String?,
        areaLivingMin: String?
    ): Single<ApiFilterMatchingCount> {
        return houseRepository.getHouseMatchingFilterCount(
            action,
            type,
            city,
            lotSizeUnit,
            budgetMin,
            budgetMax,
            areaLivingMin
        )
            .onErrorResumeNext { Single.error(HIE(HIEC.USER_HOUSES, it)) }
    }

    /**
     * The filter object is handed over untouched and the third repository argument is always false
     * here; failures carry HOUSES.
     */
    fun getSearchHouses(
        cursor: String?,
        filter: Any
    ): Single<CursorPage<House>> {
        return houseRepository.getCursorHouses(cursor, filter, false)
            .onErrorResumeNext { Single.error(HIE(HIEC.HOUSES, it)) }
    }

    fun getCursorHouseInterests(
        cursor: String?,
        userId: String,
        interestLevel: InterestLevel,
        orderType: OrderType
    ): Single<CursorPage<Interest>> {
        return houseRepository.getCursorHouseInterests(cursor, userId, interestLevel, orderType)
            .onErrorResumeNext { Single.error(HIE(HIEC.GET_CURSOR_HOUSE_INTERESTS, it)) }
    }

    fun getHouseInfoVariants(): Single<HouseInfoVariants> {
        return houseRepository.getHouseInfoVariants()
            .onErrorResumeNext { Single.error(HIE(HIEC.GET_HOUSE_INFO_VARIANTS, it)) }
    }

    /**
     * The repository takes page before id, and role is passed as its level argument.
     */
    fun getHouseInterests(
        id: Int?,
        page: Int? = null,
        role: InterestLevel?
    ): Single<Page<Interest>> {
        return houseRepository.getHouseInterests(page, id, level = role)
            .onErrorResumeNext { Single.error(HIE(HIEC.GET_HOUSE_INTERESTS, it)) }
    }

    /**
     * Takes only the first user value from observeUserUpdates and uses its id for the request; if
     * that stream completes empty, firstOrError fails and the error is wrapped as
     * GET_HOUSE_INTERESTS like any repository failure.
     */
    fun getAllMyHouseInterests(houseId: Int): Single<List<Interest>> {
        return userInteractor.observeUserUpdates()
            .firstOrError()
            .flatMap {
                houseRepository.getAllHouseInterests(it.id, houseId)
            }
            .onErrorResumeNext { Single.error(HIE(HIEC.GET_HOUSE_INTERESTS, it)) }
    }

    /**
     * Steps run in order: create the interest, then reset the NEW_LISTINGS event count with lastId
     * set to houseId, and only after both finish update the relays. If the reset fails, neither
     * relay fires and the error is reported as CREATE_HOUSE_INTEREST even though the interest was
     * already created.
     */
    fun createHouseInterest(
        houseId: Int, interestLevel: InterestLevel, message: String? = null,
        favorite: Boolean? = null, needUpdate: Boolean = false
    ): Completable {
        return houseRepository.createHouseInterest(houseId, interestLevel, message, favorite)
            .andThen(notificationInteractor.resetEventsCount(EventType.NEW_LISTINGS, lastId = houseId))
            .doOnComplete {
                // The flag goes out before the refresh signal. With needUpdate true,
                // interestSubject emits true and then houseUpdateSubject emits Unit; with false,
                // it emits false and no refresh is sent.
                interestSubject.accept(needUpdate)
                if (needUpdate) {
                    updateHouses()
                }
            }
            .onErrorResumeNext { Completable.error(HIE(HIEC.CREATE_HOUSE_INTEREST, it)) }
    }

    /**
     * The refresh signal fires in doOnSuccess, before downstream subscribers get the returned Int;
     * on failure no signal is sent.
     */
    fun createListingHouse(
        houseAction: HouseAction, address: String, isShowSuburb: Boolean, isShowText: Boolean,
        showText: String?, price: Long, minBedrooms: Int, baths: Int,
        carparks: Int, internalSize: Float, internalSizeUnit: String, buildingType: String,
        description: String, times: List<DateTime>, isStatementInformation: Boolean?,
        needApprovalReason: Boolean?, isNoUseAddress: Boolean? = null, isAmazingPlace: Boolean?
    ): Single<Int> =
        houseRepository.createListingHouse(
            houseAction, address, isShowSuburb, isShowText, showText, price,
            minBedrooms, baths, carparks, internalSize, internalSizeUnit,
            buildingType, description, times, isStatementInformation,
            needApprovalReason, isNoUseAddress, isAmazingPlace
        )
            .doOnSuccess { updateHouses() }
            .onErrorResumeNext { Single.error(HIE(HIEC.CREATE_LISTING_HOUSE, it)) }

    /**
     * Same flow as createListingHouse, with houseId passed first so the repository edits an
     * existing listing.
     */
    fun updateListingHouse(
        houseId: Int, houseAction: HouseAction, address: String, isShowSuburb: Boolean, isShowText: Boolean,
        showText: String?, price: Long, minBedrooms: Int, baths: Int,
        carparks: Int, internalSize: Float, internalSizeUnit: String, buildingType: String,
        description: String, times: List<DateTime>, isStatementInformation: Boolean?,
        needApprovalReason: Boolean?, isNoUseAddress: Boolean?, isAmazingPlace: Boolean?
    ): Single<Int> =
        houseRepository.updateListingHouse(
            houseId, houseAction, address, isShowSuburb, isShowText, showText, price,
            minBedrooms, baths, carparks, internalSize, internalSizeUnit,
            buildingType, description, times, isStatementInformation,
            needApprovalReason, isNoUseAddress, isAmazingPlace
        )
            .doOnSuccess { updateHouses() }
            .onErrorResumeNext { Single.error(HIE(HIEC.UPDATE_LISTING_HOUSE, it)) }


    /**
     * The refresh signal is sent only on completion; a failed publish leaves the relay silent.
     */
    fun publishListingHouse(houseId: Int): Completable =
        houseRepository.publishListingHouse(houseId)
            .doOnComplete { updateHouses() }
            .onErrorResumeNext { Completable.error(HIE(HIEC.PUBLISH_LISTING_HOUSE, it)) }

    /**
     * As with publishing, only a completed removal sends the refresh signal.
     */
    fun removeListingsHouse(houseId: Int): Completable =
        houseRepository.removeListingHouse(houseId)
            .doOnComplete { updateHouses() }
            .onErrorResumeNext { Completable.error(HIE(HIEC.REMOVE_LISTING_HOUSE, it)) }

    /**
     * Sends a signal only and fetches nothing; each subscriber of observeHouseUpdateAction decides
     * how to reload.
     */
    fun updateHouses() {
        houseUpdateSubject.accept(Unit)
    }

    /**
     * Failures carry the HOUSES code.
     */
    fun onSendRequestToAccessPrelist(
        propertyId: Int,
        isConfirmations: Boolean?,
        isDisclaimerConfirmed: Boolean?
    ): Single<String> = houseRepository.onSendRequestToAccessPrelist(propertyId, isConfirmations, isDisclaimerConfirmed)
        .onErrorResumeNext { Single.error(HIE(HIEC.HOUSES, it)) }

    /**
     * On success the response is saved before subscribers receive it; on failure prefs stay
     * unchanged and the error carries GET_HOUSE_INTERESTS.
     */
    fun onVendorLogin(
        uniqueId: String,
        password: String,
        name: String,
        propertyId: String
    ): Single<VendorLoginResponse> = houseRepository.onVendorLogin(uniqueId, password, name, propertyId)
        .doOnSuccess {
            // Stores id and vendor joined by a comma, so id 42 and vendor "abc" become "42,abc".
            prefs.vendorHouseID = "${it.id},${it.vendor}"
        }
        .onErrorResumeNext { Single.error(HIE(HIEC.GET_HOUSE_INTERESTS, it)) }

    fun onSendMailRequestToPropertyNotUpdated(
        propertyId: Int,
        message: String?
    ): Single<String> = houseRepository.onSendMailRequestToPropertyNotUpdated(propertyId, message)
        .onErrorResumeNext { Single.error(HIE(HIEC.HOUSES, it)) }

    /**
     * All arguments are forwarded in order; failures carry the CREATE_HOUSE_INTEREST code.
     */
    fun addVendorToken(
        model: String,
        deviceId: String,
        token: String,
        type: FcmDeviceType,
        deviceTokenFcm: Boolean,
        id: String,
        vendor: String
        ): Completable = houseRepository.addVendorToken(model, deviceId, token, type,
        deviceTokenFcm, id, vendor)
        .onErrorResumeNext { Completable.error(HIE(HIEC.CREATE_HOUSE_INTEREST, it)) }

    /**
     * Failures carry the same CREATE_HOUSE_INTEREST code as addVendorToken.
     */
    fun deleteVendorToken(id: String): Completable = houseRepository.deleteVendorToken(id)
        .onErrorResumeNext { Completable.error(HIE(HIEC.CREATE_HOUSE_INTEREST, it)) }

    /**
     * Forwards the four values as given; failures carry ADD_MIXPANEL.
     */
    fun addMixpanelData(page: Int, house: Int?, buyerStage: Int?, loginType: Int?): Completable = houseRepository.addMixpanelData(page, house, buyerStage, loginType)
        .onErrorResumeNext { Completable.error(HIE(HIEC.ADD_MIXPANEL, it)) }

    /**
     * A null appraisalHouse is passed on as null; failures carry ADD_MIXPANEL.
     */
    fun addMixpanelRequestAppraisal(appraisalHouse: Int?): Completable = houseRepository.addMixpanelRequestAppraisal(appraisalHouse)
        .onErrorResumeNext { Completable.error(HIE(HIEC.ADD_MIXPANEL, it)) }

    /**
     * Because the relay is a BehaviorRelay, a new subscriber at once gets false at first, or else
     * the needUpdate of the last successful createHouseInterest. There is no observeOn here, so
     * values arrive on the thread that finished that call.
     */
    fun observeInterestChanged(): Observable<Boolean> {
        return interestSubject
    }

    /**
     * getValue returns the ordinal, so the numeric code depends on position: HOUSES is 0 and
     * ADD_MIXPANEL is 13. Reordering or inserting constants changes existing codes, so new ones
     * belong at the end.
     */
    enum class HIEC : BaseExceptionCode {
        HOUSES,
        USER_HOUSES,
        GET_HOUSE,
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

        override fun getValue(): Int = ordinal
    }

    /**
     * Wraps every failure from this class with a required non-null cause; message defaults to null
     * and is passed to BaseException along with the code.
     */
    class HIE(
        exceptionCode: HIEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        /**
         * The short and long domain names are returned by the two overrides and tag each HIE as
         * coming from this interactor.
         */
        override fun domainShortName(): String = "HI"

        override fun domainLongName(): String = "HouseInteractor"

    }

}

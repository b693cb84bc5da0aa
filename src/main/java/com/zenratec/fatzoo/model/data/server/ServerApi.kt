/*
 * Declares the Retrofit contract for the app's backend. Each abstract method maps to one HTTP
 * request whose relative path is resolved against the base URL of the Retrofit instance, and
 * Retrofit generates the implementation at runtime. Calls return RxJava types, so nothing is sent
 * until the Single, Completable or Observable is subscribed, and each new subscription sends the
 * request again. Single endpoints decode the response body into the declared entity through the
 * configured converter, while Completable endpoints report only success or an error. The interface
 * itself holds no state and enforces no order between calls.
 */
package com.zenratec.fatzoo.model.data.server

import com.zenratec.fatzoo.entity.Agency
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentProposal
import com.zenratec.fatzoo.entity.AppointmentSchedule
import com.zenratec.fatzoo.entity.CalendarStatus
import com.zenratec.fatzoo.entity.ChatToken
import com.zenratec.fatzoo.entity.ClientUser
import com.zenratec.fatzoo.entity.CursorPage
import com.zenratec.fatzoo.entity.EventType
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.HouseStatistic
import com.zenratec.fatzoo.entity.Interest
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.entity.MixpanelData
import com.zenratec.fatzoo.entity.MixpanelRequestAppraisal
import com.zenratec.fatzoo.entity.OrderType
import com.zenratec.fatzoo.entity.Page
import com.zenratec.fatzoo.entity.PhoneType
import com.zenratec.fatzoo.entity.PhotoExtra
import com.zenratec.fatzoo.entity.RequestAccessApi
import com.zenratec.fatzoo.entity.RequestVendorCredential
import com.zenratec.fatzoo.entity.SmallChatInfo
import com.zenratec.fatzoo.entity.SuburbInfo
import com.zenratec.fatzoo.entity.UserAccount
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.entity.VendorLoginResponse
import com.zenratec.fatzoo.entity.api.ApiAppointment
import com.zenratec.fatzoo.entity.api.ApiEventCounter
import com.zenratec.fatzoo.entity.api.ApiFilterMatchingCount
import com.zenratec.fatzoo.entity.api.ApiFilterOptions
import com.zenratec.fatzoo.entity.api.ApiHouseOptions
import com.zenratec.fatzoo.entity.api.ApiListingHouse
import com.zenratec.fatzoo.entity.api.ApiNewListingHouse
import com.zenratec.fatzoo.entity.api.ApiProposalState
import com.zenratec.fatzoo.entity.api.ApiResetSmsCode
import com.zenratec.fatzoo.entity.api.ApiSetPassword
import com.zenratec.fatzoo.entity.api.ApiUser
import com.zenratec.fatzoo.entity.api.HouseStatisticAppointmentsInfo
import com.zenratec.fatzoo.entity.api.HouseStatisticInterestedInfo
import com.zenratec.fatzoo.entity.api.HouseStatisticMessagesInfo
import com.zenratec.fatzoo.entity.api.HouseStatisticSentToInfo
import com.zenratec.fatzoo.entity.chatSDK.ChatInfo
import com.zenratec.fatzoo.entity.fcm.FcmDeviceRequest
import com.zenratec.fatzoo.entity.fcm.FcmDeviceVendorRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.OPTIONS
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ServerApi {

    /**
     * Returns the server's copy of the new filter. That copy is where its id comes from, and
     * updateFilter, removeFilter and getFilter all need that id in their path.
     */
    @POST("houses/v4/filter-set/")
    fun createFilter(@Body filter: Filter): Single<Filter>

    /**
     * PUT replaces the whole filter. The URL is built from the id parameter, not from any id
     * inside the body.
     */
    @PUT("houses/v4/filter-set/{id}/")
    fun updateFilter(@Body filter: Filter, @Path("id") id: Int): Single<Filter>

    /**
     * OPTIONS on the collection URL asks for metadata rather than data, and that reply is decoded
     * as ApiFilterOptions.
     */
    @OPTIONS("houses/v4/filter-set/")
    fun getFilterHouseTypes(): Single<ApiFilterOptions>

    /**
     * Every argument is nullable, and Retrofit leaves out a query parameter whose value is null.
     * For example, passing null for price and bathsCount counts matches without those two criteria
     * instead of sending empty values.
     */
    @GET("houses/house-matching-filter-count/")
    fun getHouseMatchingFilterCount(
        @Query("action") action: HouseAction?,
        @Query("bedrooms_count") bedroomsCount: String?,
        @Query("baths_count") bathsCount: String?,
        @Query("carparks_count") carparksCount: String?,
        @Query("geocode_address") geocodeAddress: String?,
        @Query("property_type") propertyType: String?,
        @Query("price") price: String?
    ): Single<ApiFilterMatchingCount>

    @FormUrlEncoded
    @POST("custom-auth/auth/classic/")
    fun login(
        @Field("email_or_phone") emailOrPhone: String,
        @Field("password") password: String
    ): Single<UserInfo>

    /**
     * With the RxJava call adapter, a 2xx reply completes without reading a body, and any other
     * status arrives in onError as an HTTP exception. Validation failures therefore surface as
     * errors, not as a result value.
     */
    @POST("registration/v1/check/")
    fun checkRegisterData(@Body account: UserAccount): Completable

    @FormUrlEncoded
    @POST("registration/v1/check-sms-code/")
    fun checkVerificationCode(
        @Field("to") to: String,
        @Field("code") code: String
    ): Completable

    @POST("registration/v1/")
    fun register(@Body account: UserAccount): Completable

    @FormUrlEncoded
    @POST("registration/v1/send-sms-code/")
    fun requestVerificationCode(@Field("phone") phone: String): Completable

    @POST("houses/v1/house-from-app/")
    fun createListingHouse(@Body listing: ApiListingHouse): Single<ApiNewListingHouse>

    @PATCH("houses/v1/house-from-app/{houseId}/")
    fun updateListingHouse(@Path("houseId") houseId: Int, @Body listing: ApiListingHouse): Single<ApiNewListingHouse>

    @OPTIONS("houses/v1/house-from-app/")
    fun getListingVariants(): Single<ApiHouseOptions>

    @FormUrlEncoded
    @POST("phones/phone/")
    fun createUserPhone(
        @Field("phone") phone: String,
        @Field("type") type: PhoneType
    ): Completable

    /**
     * Retrofit drops null form fields. When comment and keepInTouch are both null, the body holds
     * only house and interest.
     */
    @FormUrlEncoded
    @POST("houses/interest/")
    fun createInterest(
        @Field("house") house: Int,
        @Field("comment") comment: String?,
        @Field("interest") interest: InterestLevel,
        @Field("keep_in_touch") keepInTouch: Boolean?
    ): Completable

    @FormUrlEncoded
    @POST("custom-auth/auth/facebook/")
    fun loginFacebook(@Field("access_token") accessToken: String): Single<UserInfo>


    @POST("custom-auth/auth/logout")
    fun logout(): Completable

    @GET("custom-auth/users/{id}/")
    fun getUser(@Path("id") id: String): Single<UserInfo>

    @GET("custom-auth/users/{id}/")
    fun getUserByID(@Path("id") id: String): Single<UserInfo>

    @GET("custom-auth/users/?page_size=all")
    fun getAllUsers(
        @Query("is_agent") isAgent: Boolean,
        @Query("search") search: String?,
        @Query("ordering") ordering: OrderType?
    ): Single<List<UserInfo>>

    @PATCH("custom-auth/users/me/")
    fun updateUser(@Body user: ApiUser): Single<UserInfo>

    @DELETE("custom-auth/auth/remove-user/")
    fun deleteAccount() : Completable

    /**
     * Kotlin fills in the default before the generated Retrofit method is invoked. A caller
     * passing only email therefore still sends email_type=reset_password.
     */
    @FormUrlEncoded
    @POST("custom-auth/users/email-sending/")
    fun resetPasswordWithEmail(
        @Field("email") email: String,
        @Field("email_type") emailType: String = "reset_password"
    ): Completable

    /**
     * The reset id becomes a URL path segment, which Retrofit percent-encodes, and the new
     * password travels as a form field.
     */
    @FormUrlEncoded
    @POST("custom-auth/users/change-password/{password_reset_id}/")
    fun resetPasswordWithPhone(
        @Path("password_reset_id") passwordResetId: String,
        @Field("password") password: String
    ): Completable

    @POST("custom-auth/auth/chat_token/")
    fun getChatToken(): Single<ChatToken>

    @DELETE("houses/v4/filter-set/{id}/")
    fun removeFilter(@Path("id") id: Int): Completable

    /**
     * Page-number paging: a null page omits the parameter. userUuid is non-null, so this call
     * always filters by user.
     */
    @GET("houses/v4/filter-set/")
    fun getFilters(
        @Query("page") page: Int?,
        @Query("user__uuid") userUuid: String
    ): Single<Page<Filter>>

    /**
     * Same collection, with page_size=all fixed in the URL. The reply must be a JSON array here,
     * because it is decoded straight into a List rather than a Page.
     */
    @GET("houses/v4/filter-set/?page_size=all")
    fun getAllFilters(
        @Query("user__uuid") userUuid: String
    ): Single<List<Filter>>

    @GET("houses/v4/filter-set/{id}/")
    fun getFilter(@Path("id") id: Int): Single<Filter>

    @GET("houses/houses/")
    fun getHouses(
        @Query("page") page: Int?,
        @Query("action") action: HouseAction?,
        @Query("user__uuid") userUuid: String?,
        @Query("search") search: String?,
        @Query("suburb__in") suburbIn: String?,
        @Query("ordering") ordering: String?,
        @Query("with_statistics") withStatistics: Boolean?
    ): Single<Page<House>>

    /**
     * Cursor paging: a null cursor or a null flag omits that parameter. housesFilterId is the only
     * argument that is always sent.
     */
    @GET("houses/houses/")
    fun getCursorHouses(
        @Query("cursor") cursor: String?,
        @Query("cursor_pagination") cursorPagination: Boolean?,
        @Query("is_viewed") isViewed: Boolean?,
        @Query("houses_filter_id") housesFilterId: String,
    ): Single<CursorPage<House>>

    /**
     * Takes the same Int house id as getHouse, but decodes a House instead of a HouseExtra.
     */
    @GET("houses/vendor/{houseId}/")
    fun getHouseVendor(
        @Path("houseId") houseId: Int,
    ): Single<House>

    @GET("houses/houses/{id}/")
    fun getHouse(@Path("id") id: Int): Single<HouseExtra>

    @GET("houses/interest/")
    fun getInterests(
        @Query("page") page: Int?,
        @Query("house__id") houseId: Int?,
        @Query("user__uuid") userUuid: String?,
        @Query("interest") interest: InterestLevel?,
    ): Single<Page<Interest>>

    /**
     * Here cursor_pagination=true is fixed in the URL, whereas getCursorHouses and
     * getCursorAppointments take it as an argument. ordering is non-null, so it is always sent.
     */
    @GET("houses/interest/?cursor_pagination=true")
    fun getCursorInterests(
        @Query("cursor") cursor: String?,
        @Query("user__uuid") userUuid: String?,
        @Query("interest") interest: InterestLevel?,
        @Query("ordering") ordering: OrderType,
    ): Single<CursorPage<Interest>>

    /**
     * All three filters are non-null, so every request carries a house, a user and the
     * appointmentTypes string exactly as given.
     */
    @GET("houses/user-appointment/?page_size=all")
    fun getAllAppointments(
        @Query("house__id") houseId: Int,
        @Query("user__uuid") userUuid: String,
        @Query("appointment_types") appointmentTypes: String
    ): Single<List<Appointment>>

    /**
     * The house goes under the query key house here, while the appointment lists use house__id.
     * The creator, recipient and state filters are each omitted when null.
     */
    @GET("houses/appointment-proposals/?page_size=all")
    fun getAllAppointmentProposals(
        @Query("house") houseId: Int,
        @Query("creator__uuid") userUuid: String?,
        @Query("recipient__uuid") ownerUuid: String?,
        @Query("proposal_state__in") proposalState: String?,
    ): Single<List<AppointmentProposal>>


    /**
     * Each entry of options is appended as its own query parameter alongside the explicit ones. A
     * null key or value makes Retrofit throw. A key that repeats an explicit name, such as cursor,
     * is sent twice.
     */
    @GET("houses/user-appointment/")
    fun getCursorAppointments(
        @Query("cursor") cursor: String?,
        @QueryMap options: Map<String, String>,
        @Query("user__uuid") userUuid: String?,
        @Query("agent__uuid") ownerUuid: String?,
        @Query("cursor_pagination") cursorPagination: Boolean,
        @Query("appointment_types") appointmentTypes: String
    ): Single<CursorPage<Appointment>>

    @GET("houses/user-appointment/")
    fun getAppointments(
        @Query("page") page: Int?,
        @Query("house__id") houseId: Int?
    ): Single<Page<Appointment>>

    /**
     * The auction and inspection endpoints take the same ApiAppointment body. The URL, not the
     * body, decides which kind of appointment is created.
     */
    @POST("houses/auction-appointment/")
    fun createAuctionAppointment(@Body appointment: ApiAppointment): Single<Appointment>

    @POST("houses/inspection-appointment/")
    fun createInspectionAppointment(@Body appointment: ApiAppointment): Single<Appointment>

    /**
     * This PATCH returns Completable, so any updated appointment in the reply is discarded. A
     * caller that needs the new state must fetch it again.
     */
    @PATCH("houses/inspection-appointment/{id}/")
    fun updateInspectionAppointment(
        @Path("id") id: Int,
        @Body appointment: ApiAppointment
    ): Completable

    @GET("houses/appointment-schedule/{id}/")
    fun getAppointmentSchedule(@Path("id") id: Int): Single<AppointmentSchedule>

    @POST("houses/appointment-proposals/")
    fun createAppointmentProposal(@Body appointment: ApiAppointment): Single<AppointmentProposal>

    @PATCH("houses/auction-appointment/{id}/")
    fun updateAuctionAppointment(
        @Path("id") id: Int,
        @Body appointment: ApiAppointment
    ): Completable

    @GET("houses/appointment-proposals/{id}/")
    fun getAppointmentProposal(@Path("id") id: Int): Single<AppointmentProposal>

    /**
     * Both the id and the action are path segments. The ApiProposalState argument is turned into a
     * string to build the URL, so that string form must match a route the server accepts.
     */
    @POST("houses/appointment-proposals/{id}/{action}/")
    fun updateAppointmentProposalState(
        @Path("id") id: Int,
        @Path("action") action: ApiProposalState
    ): Completable

    @GET("calendar/status/")
    fun getCalendarSyncStatus(): Single<CalendarStatus>


    @GET("houses/search-client/{id}")
    fun getClient(@Path("id") id: String): Single<ClientUser>

    /**
     * Each nullable filter is dropped when null. The three *_min__lte keys send the user's minimum
     * counts as upper bounds on the clients' stored minimums.
     */
    @GET("houses/search-client/")
    fun getClients(
        @Query("page") page: Int?,
        @Query("suburb__in") suburbIn: String?,
        @Query("price") price: Int?,
        @Query("bedrooms_count_min__lte") bedroomsCountMin: Int?,
        @Query("carparks_count_min__lte") carparksCountMin: Int?,
        @Query("baths_count_min__lte") bathsCountMin: Int?,
        @Query("action") action: HouseAction?,
        @Query("pet_friendly") petFriendly: Boolean?,
        @Query("user__fullname__icontains") userName: String?
    ): Single<Page<ClientUser>>

    @GET("events/events/events/")
    fun getEventsCount(): Single<ApiEventCounter>

    /**
     * Returns the updated counter after the reset. chatId and houseId are optional form fields
     * that are left out when null.
     */
    @FormUrlEncoded
    @POST("events/events/events-reset/")
    fun resetEvents(
        @Field("type") type: EventType,
        @Field("chat_id") chatId: String?,
        @Field("house_id") houseId: Int?
    ): Single<ApiEventCounter>

    @GET("logs/v2/threads/static/")
    fun getStaticChatsInfo(
        @Query("page") page: Int?,
        @Query("house") house: Int?,
        @Query("search") search: String?,
        @Query("participant__uuid") userUuid: String?
    ): Single<Page<SmallChatInfo>>

    /**
     * chat_id__in is one string parameter, so several chats must already be combined into that
     * single value.
     */
    @GET("logs/v2/threads/dynamic/?page_size=all")
    fun getAllDynamicChatsInfo(
        @Query("chat_id__in") chatId: String
    ): Single<List<SmallChatInfo>>

    @GET("logs/v2/threads/dynamic/{id}/")
    fun getChatInfo(@Path("id") id: String): Single<ChatInfo>

    @GET("statistics/{houseId}/")
    fun getHouseStatistic(@Path("houseId") houseId: Int): Single<HouseStatistic>

    /**
     * The four statistics calls share this URL and differ only in the element type they decode.
     * statisticName picks which objects the server lists, so it has to match the type of the
     * method called.
     */
    @GET("statistics/{houseId}/objects-by-statistic/")
    fun getHouseStatisticInterestedInfo(
        @Path("houseId") houseId: Int,
        @Query("page") page: Int?,
        @Query("statistic_name") statisticName: String
    ): Single<Page<HouseStatisticInterestedInfo>>

    @GET("statistics/{houseId}/objects-by-statistic/")
    fun getHouseStatisticMessagesInfo(
        @Path("houseId") houseId: Int,
        @Query("page") page: Int?,
        @Query("statistic_name") statisticName: String
    ): Single<Page<HouseStatisticMessagesInfo>>

    @GET("statistics/{houseId}/objects-by-statistic/")
    fun getHouseStatisticAppointmentsInfo(
        @Path("houseId") houseId: Int,
        @Query("page") page: Int?,
        @Query("statistic_name") statisticName: String
    ): Single<Page<HouseStatisticAppointmentsInfo>>

    @GET("statistics/{houseId}/objects-by-statistic/")
    fun getHouseStatisticSentToInfo(
        @Path("houseId") houseId: Int,
        @Query("page") page: Int?,
        @Query("statistic_name") statisticName: String
    ): Single<Page<HouseStatisticSentToInfo>>

    @Multipart
    @POST("custom-auth/users/me/photos/update_or_create/")
    fun updateOrCreateImage(@Part file: MultipartBody.Part): Completable

    @Multipart
    @PATCH("custom-auth/users/me/photos/{pk}")
    fun updateImage(
        @Path("pk") id: String,
        @Part file: MultipartBody.Part
    ): Completable

    @Multipart
    @POST("custom-auth/users/me/photos/")
    fun addImage(
        @Part file: MultipartBody.Part
    ): Completable

    /**
     * page_size=all is fixed in the URL, so every photo arrives in one list.
     */
    @GET("houses/houses/{houseId}/photos?page_size=all")
    fun getHousePhotos(
        @Path("houseId") houseId: Int
    ): Single<List<PhotoExtra>>

    /**
     * Same request as getAgencyAgent. The Observable form emits the single decoded Agency and then
     * completes.
     */
    @GET("agency/")
    fun getAgency(): Observable<Agency>

    @GET("agency/")
    fun getAgencyAgent(): Single<Agency>

    @POST("mixpanel/mixpanel/click-event/")
    fun addMixpanelData(@Body mixpanelData: MixpanelData): Completable

    @POST("mixpanel/mixpanel/request-an-appraisal-click-event/")
    fun addMixpanelRequestAppraisal(@Body mixpanelRequestAppraisal: MixpanelRequestAppraisal): Completable

    /**
     * Registers a push device for the current session. The vendor variant below posts a different
     * request type to a separate vendor route.
     */
    @POST("fcm/devices/")
    fun addFcmDevice(
        @Body fcmDeviceRequest: FcmDeviceRequest
    ): Completable

    @POST("fcm/devices/vendor/")
    fun addVendorFcmDevice(
        @Body fcmDeviceRequest: FcmDeviceVendorRequest
    ): Completable

    /**
     * The device id is a path segment, so deleting needs the same id the device was registered
     * with. The vendor variant appends /vendor/ after it.
     */
    @DELETE("fcm/devices/{id}/")
    fun deleteFcmDevice(@Path("id") deviceId: String): Completable

    @DELETE("fcm/devices/{id}/vendor/")
    fun deleteVendorFcmDevice(@Path("id") deviceId: String): Completable

    @POST("houses/vendor/vendor-auth/")
    fun onVendorLogin(
        @Body credential: RequestVendorCredential
    ): Single<VendorLoginResponse>

    /**
     * The reply body is decoded as a plain String by the configured converter, not as an entity.
     */
    @POST("houses/request-access-email/prelist-amazing/")
    fun onSendRequestToAccessPrelist(
        @Body request: RequestAccessApi
    ): Single<String>

    @POST("houses/houses/{houseId}/property-not-update/")
    fun onSendMailRequestToPropertyNotUpdated(
        @Path("houseId") houseId: Int,
        @Body request: RequestAccessApi,
    ): Single<String>

    /**
     * Completable: an unknown phone or any other rejection surfaces only as an error.
     */
    @FormUrlEncoded
    @POST("custom-auth/users/reset-password-phone/")
    fun sendResetSmsCode(@Field("phone") phone: String): Completable

    @FormUrlEncoded
    @POST("custom-auth/auth/crm-user/set-password/")
    fun setNewPasswordAndLogin(
        @Field("phone") phone: String,
        @Field("password") password: String
    ): Single<UserInfo>

    /**
     * The phone is sent under the field name to, and the reply is decoded into ApiResetSmsCode
     * rather than only signalling success.
     */
    @FormUrlEncoded
    @POST("custom-auth/users/check-sms-code/")
    fun checkResetSmsCode(
        @Field("to") phone: String,
        @Field("code") code: String,
    ): Single<ApiResetSmsCode>

    /**
     * Form-encoded PATCH that changes only the is_main flag of one photo. The house and photo ids
     * both go in the path.
     */
    @FormUrlEncoded
    @PATCH("houses/houses/{houseId}/photos/{photoId}/")
    fun updateHousePhoto(
        @Path("houseId") houseId: Int,
        @Path("photoId") photoId: String,
        @Field("is_main") main: Boolean
    ): Completable

    @DELETE("houses/houses/{houseId}/photos/{photoId}/")
    fun removeHousePhoto(
        @Path("houseId") houseId: Int,
        @Path("photoId") photoId: String
    ): Completable


    /**
     * is_main is a named part whose content comes from the configured body converter. It is sent
     * next to the file part, which carries its own name.
     */
    @Multipart
    @POST("houses/houses/{houseId}/photos/")
    fun addHousePhoto(
        @Path("houseId") houseId: Int,
        @Part file: MultipartBody.Part,
        @Part("is_main") isMain: Boolean
    ): Completable

    /**
     * POST with no body. The house id in the path alone selects the listing, and
     * publishListingHouse below follows the same pattern on its own route.
     */
    @POST("houses/houses/{houseId}/closed/")
    fun removeListingHouse(
        @Path("houseId") houseId: Int,
    ): Completable

    @POST("houses/houses/{houseId}/publish/")
    fun publishListingHouse(
        @Path("houseId") houseId: Int,
    ): Completable

    /**
     * All suburbs travel in one query string under the key suburbs, and the reply is decoded as a
     * list.
     */
    @GET("suburbs/nearby/")
    fun getSurroundingSuburbs(
        @Query("suburbs") query: String
    ): Single<List<SuburbInfo>>

    /**
     * Posts only the phone number and decodes the reply into ApiSetPassword.
     */
    @FormUrlEncoded
    @POST("custom-auth/users/check-invited-auth-user/")
    fun checkPhoneToSetPassword(
        @Field("phone") phone: String
    ) : Single<ApiSetPassword>

}

/*
 * Implements ServerApi by wrapping another ServerApi and adding in-memory caching to three reads:
 * the agency, the listing variants and a user looked up by id. Each of those three reads its cache
 * inside a deferred source, so the lookup happens at subscription time rather than when the method
 * is called, and each fills its cache from whatever the server returns. Every other method
 * forwards its arguments unchanged to the wrapped serverApi and returns that call's result,
 * sometimes after a Kotlin runtime null check. Nothing in this class ever removes or clears a
 * cache entry.
 */
package com.zenratec.fatzoo.model.data.server;

import com.zenratec.fatzoo.entity.Agency;
import com.zenratec.fatzoo.entity.Appointment;
import com.zenratec.fatzoo.entity.AppointmentProposal;
import com.zenratec.fatzoo.entity.AppointmentSchedule;
import com.zenratec.fatzoo.entity.CalendarStatus;
import com.zenratec.fatzoo.entity.ChatToken;
import com.zenratec.fatzoo.entity.ClientUser;
import com.zenratec.fatzoo.entity.CursorPage;
import com.zenratec.fatzoo.entity.EventType;
import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.entity.HouseExtra;
import com.zenratec.fatzoo.entity.HouseStatistic;
import com.zenratec.fatzoo.entity.Interest;
import com.zenratec.fatzoo.entity.InterestLevel;
import com.zenratec.fatzoo.entity.MixpanelData;
import com.zenratec.fatzoo.entity.MixpanelRequestAppraisal;
import com.zenratec.fatzoo.entity.OrderType;
import com.zenratec.fatzoo.entity.Page;
import com.zenratec.fatzoo.entity.PhoneType;
import com.zenratec.fatzoo.entity.PhotoExtra;
import com.zenratec.fatzoo.entity.RequestAccessApi;
import com.zenratec.fatzoo.entity.RequestVendorCredential;
import com.zenratec.fatzoo.entity.SmallChatInfo;
import com.zenratec.fatzoo.entity.SuburbInfo;
import com.zenratec.fatzoo.entity.UserAccount;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.entity.VendorLoginResponse;
import com.zenratec.fatzoo.entity.api.ApiAppointment;
import com.zenratec.fatzoo.entity.api.ApiEventCounter;
import com.zenratec.fatzoo.entity.api.ApiFilterMatchingCount;
import com.zenratec.fatzoo.entity.api.ApiFilterOptions;
import com.zenratec.fatzoo.entity.api.ApiHouseOptions;
import com.zenratec.fatzoo.entity.api.ApiListingHouse;
import com.zenratec.fatzoo.entity.api.ApiNewListingHouse;
import com.zenratec.fatzoo.entity.api.ApiProposalState;
import com.zenratec.fatzoo.entity.api.ApiResetSmsCode;
import com.zenratec.fatzoo.entity.api.ApiSetPassword;
import com.zenratec.fatzoo.entity.api.ApiUser;
import com.zenratec.fatzoo.entity.api.HouseStatisticAppointmentsInfo;
import com.zenratec.fatzoo.entity.api.HouseStatisticInterestedInfo;
import com.zenratec.fatzoo.entity.api.HouseStatisticMessagesInfo;
import com.zenratec.fatzoo.entity.api.HouseStatisticSentToInfo;
import com.zenratec.fatzoo.entity.chatSDK.ChatInfo;
import com.zenratec.fatzoo.entity.fcm.FcmDeviceRequest;
import com.zenratec.fatzoo.entity.fcm.FcmDeviceVendorRequest;
import com.zenratec.fatzoo.model.data.cache.AgencyCache;
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache;
import com.zenratec.fatzoo.model.data.cache.UserCache;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.OPTIONS;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;


/**
 * Final decorator over ServerApi that holds no mutable state of its own. All state lives in the
 * three caches passed to the constructor.
 */
public final class ServerApiWithCache implements ServerApi {

    /**
     * Performs every network call; the cached reads call it only on a miss or, for the agency, to
     * refresh.
     */
    final ServerApi serverApi;

    /**
     * Holds at most the one agency that getAgency reads, paired with the Boolean flag that decides
     * whether the server is also asked.
     */
    final AgencyCache agencyCache;

    /**
     * get is keyed by id, but put receives only the UserInfo. A later hit for that id therefore
     * depends on the cache taking the key from the info itself.
     */
    final UserCache userCache;

    /**
     * A single unkeyed value; once it is set, getListingVariants stops contacting the server.
     */
    final ApiHouseOptionsCache apiHouseOptionsCache;

    /**
     * Cache-first read that can also refresh. With no agency cached, only the server result is
     * emitted and stored. With a cached agency A and the flag false, A is emitted and then
     * whatever the server returns, each value stored again. With A cached and the flag true, only
     * A is emitted and the stream completes without a request.
     */
    @Override
    public Observable<Agency> getAgency() {
        // defer moves the cache read to subscription time. Each new subscriber therefore sees the
        // cache as it is then, including agencies stored by earlier subscriptions.
        Observable<Agency> e_ = Observable.defer(new Callable<ObservableSource<? extends Agency>>() {
            @Override
            public final ObservableSource<? extends Agency> call() {
                // In this pair, first holds the cached Agency or null and second a Boolean flag.
                Pair<Agency, Boolean> cached = agencyCache.get();
                // A null here is the only thing that counts as a cache miss; the flag plays no
                // part in that choice.
                Agency cachedAgency = (Agency) cached.getFirst();
                // This unboxing runs before the agency null check. A null second throws
                // NullPointerException even when no agency is cached, so the cache must always
                // supply a non-null flag.
                boolean booleanValue = ((Boolean) cached.getSecond()).booleanValue();
                // Miss path: the server result is the whole answer, and a server error reaches the
                // subscriber with nothing stored.
                if (cachedAgency == null) {
                    // doOnNext stores each agency as it passes through, before the subscriber
                    // receives it. This is how the next subscription finds a hit.
                    return serverApi.getAgency().doOnNext(new Consumer<Agency>() {
                        @Override
                        public final void accept(final Agency agency) {
                            agencyCache.put(agency);
                        }
                    });
                } else {
                    // Wraps the cached agency so it can be returned by itself or handed to merge
                    // together with the server request.
                    Observable<Agency> cachedObservable = Observable.just(cachedAgency);
                    // merge subscribes to its sources in order, and Observable.just emits
                    // synchronously. So on the refresh path the cached agency reaches the
                    // subscriber before the server's answer.
                    Intrinsics.checkNotNullExpressionValue(cachedObservable, "Observable.just(cachedAgency)");
                    // Flag false: the cached agency and a server request are both given to merge,
                    // and the request stores its result in agencyCache again. Flag true: the
                    // cached observable is returned and serverApi is not called.
                    return !booleanValue
                            ? Observable.merge(cachedObservable, serverApi.getAgency().doOnNext(new Consumer<Agency>() {
                        // Same store step as the miss path, so a refreshed agency replaces the
                        // cached one once the server answers.
                        @Override
                        public final void accept(final Agency agency) {
                            agencyCache.put(agency);
                        }
                    }))
                            : cachedObservable;
                }
            }
        });
        // Kotlin runtime check that fails only if defer returned null. The string is just the
        // message it would report.
        Intrinsics.checkNotNullExpressionValue(e_, "Observable\n             \u2026  }\n                    }");
        // No cache read or network request has happened yet; both wait until something subscribes.
        return e_;
    }

    /**
     * Cache-first read with no refresh: after one successful fetch, every later subscription gets
     * the stored options and the server is never asked again. A failed fetch stores nothing, so
     * the next subscription tries the server again.
     */
    @Override
    public Single<ApiHouseOptions> getListingVariants() {
        // Deferred so the cache is checked per subscription, not once when this method is called.
        Single<ApiHouseOptions> b_ = Single.defer(new Callable<SingleSource<? extends ApiHouseOptions>>() {
            @Override
            public final SingleSource<? extends ApiHouseOptions> call() {
                // A null result is the only miss condition.
                ApiHouseOptions options = apiHouseOptionsCache.get();

                // Hit returns the stored value wrapped in Single.just. Miss goes to the server and
                // stores its result through doOnSuccess.
                return options == null
                        ? serverApi.getListingVariants().doOnSuccess(new Consumer<ApiHouseOptions>() {
                    @Override
                    public final void accept(final ApiHouseOptions options) {
                        // Runs only on success, before the subscriber gets the value.
                        apiHouseOptionsCache.put(options);
                    }
                })
                        : Single.just(options);
            }
        });
        // Fails only if defer returned null; the string is only the failure message.
        Intrinsics.checkNotNullExpressionValue(b_, "Single\n                 \u2026ns)\n                    }");
        return b_;
    }

    /**
     * Per-id cache-first read without refresh. For example, calling getUser with the same id
     * twice: the first subscription misses, fetches and stores the user. The second is answered
     * from the cache without a request, provided the cache keys the stored info by that id.
     */
    @Override
    public Single<UserInfo> getUser(final String id) {
        // A null id fails here, synchronously at call time, rather than as an error signal of the
        // returned Single.
        Intrinsics.checkNotNullParameter(id, "id");

        // The id is captured by the deferred callable, so each subscription looks up that same id
        // afresh.
        Single<UserInfo> b_ = Single.defer(new Callable<SingleSource<? extends UserInfo>>() {
            @Override
            public final SingleSource<? extends UserInfo> call() {
                // Lookup by the id passed in; null means this user is not cached.
                UserInfo info = userCache.get(id);

                // A cached user is never re-fetched here. Changes made through updateUser do not
                // reach this cache through this class.
                return info == null
                        ? serverApi.getUser(id).doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public final void accept(final UserInfo info) {
                        // Stores the fetched user; a server error skips this and leaves the cache
                        // as it was.
                        userCache.put(info);
                    }
                })
                        : Single.just(info);
            }
        });
        // Kotlin runtime check on the deferred Single; the string is only its failure message.
        Intrinsics.checkNotNullExpressionValue(b_, "Single\n                 \u2026er)\n                    }");
        return b_;
    }

    /**
     * Each dependency is passed to Intrinsics.checkNotNullParameter with its name before it is
     * stored. serverApi is used by every method, and the three caches only by the three cache-first
     * reads.
     */
    public ServerApiWithCache(ServerApi serverApi, AgencyCache agencyCache, UserCache userCache, ApiHouseOptionsCache apiHouseOptionsCache) {
        // The four checks run before any field is set, so a null dependency stops construction
        // before anything is assigned.
        Intrinsics.checkNotNullParameter(serverApi, "serverApi");
        Intrinsics.checkNotNullParameter(agencyCache, "agencyCache");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(apiHouseOptionsCache, "apiHouseOptionsCache");
        // The fields are final and set once; the class never replaces or swaps a dependency.
        this.serverApi = serverApi;
        this.agencyCache = agencyCache;
        this.userCache = userCache;
        this.apiHouseOptionsCache = apiHouseOptionsCache;
    }

    // Authentication //

    @Override
    @FormUrlEncoded
    @POST("custom-auth/auth/classic/")
    public Single<UserInfo> login(@Field("email_or_phone") String email, @Field("password") String password) { return serverApi.login(email, password); }

    /**
     * Like login just above, the UserInfo this returns is not written to userCache. A later
     * getUser for the same id still goes to the server or returns an older cached entry.
     */
    @Override
    @FormUrlEncoded
    @POST("custom-auth/auth/facebook/")
    public Single<UserInfo> loginFacebook(@Field("access_token") String token) { return serverApi.loginFacebook(token); }

    /**
     * Plain delegation; registering does not touch any cache.
     */
    @Override
    @POST("registration/v1/")
    public Completable register(@Body UserAccount userAccount) { return serverApi.register(userAccount); }

    /**
     * Same body type as register but a different endpoint. The result is only completion or an
     * error.
     */
    @Override
    @POST("registration/v1/check/")
    public Completable checkRegisterData(@Body UserAccount userAccount) { return serverApi.checkRegisterData(userAccount); }

    /**
     * The caches are not cleared here or anywhere in this class, so cached agency, user and
     * options values outlive a logout.
     */
    @Override
    @FormUrlEncoded
    @POST("custom-auth/auth/logout")
    public Completable logout() { return serverApi.logout(); }

    /**
     * Forwards the phone unchanged; formatting or validation, if any, is left to serverApi.
     */
    @Override
    @FormUrlEncoded
    @POST("registration/v1/send-sms-code/")
    public Completable requestVerificationCode(@Field("phone") String phone) { return serverApi.requestVerificationCode(phone); }

    /**
     * The phone is sent under the field name "to", not "phone", as the annotation states.
     */
    @Override
    @FormUrlEncoded
    @POST("registration/v1/check-sms-code/")
    public Completable checkVerificationCode(@Field("to") String phone, @Field("code") String code) { return serverApi.checkVerificationCode(phone, code); }

    /**
     * The parameter is named emailOrPhone but is posted under the "phone" field.
     */
    @Override
    @FormUrlEncoded
    @POST("custom-auth/users/reset-password-phone/")
    public Completable sendResetSmsCode(@Field("phone") String emailOrPhone) { return serverApi.sendResetSmsCode(emailOrPhone); }

    /**
     * Unlike sendResetSmsCode, this yields a value (ApiResetSmsCode) rather than bare completion.
     */
    @Override
    @FormUrlEncoded
    @POST("custom-auth/users/check-sms-code/")
    public Single<ApiResetSmsCode> checkResetSmsCode(@Field("to") String emailOrPhone, @Field("code") String verificationCode) {
        return serverApi.checkResetSmsCode(emailOrPhone, verificationCode);
    }

    /**
     * The reset id goes into the URL path and the new password into the form body.
     */
    @Override
    @FormUrlEncoded
    @POST("custom-auth/users/change-password/{password_reset_id}/")
    public Completable resetPasswordWithPhone(@Path("password_reset_id") String resetPasswordId, @Field("password") String newPassword) {
        return serverApi.resetPasswordWithPhone(resetPasswordId, newPassword);
    }

    /**
     * Both values are forwarded as form fields; emailType is passed through unchecked.
     */
    @Override
    @FormUrlEncoded
    @POST("custom-auth/users/email-sending/")
    public Completable resetPasswordWithEmail(@Field("email") String email, @Field("email_type") String emailType) {
        return serverApi.resetPasswordWithEmail(email, emailType);
    }

    /**
     * Returns an ApiSetPassword result for the phone; no cache is consulted.
     */
    @Override
    @POST("custom-auth/users/check-invited-auth-user/")
    @FormUrlEncoded
    public Single<ApiSetPassword> checkPhoneToSetPassword(@Field("phone") String phone) {
        return serverApi.checkPhoneToSetPassword(phone);
    }

    /**
     * The returned UserInfo is not stored in userCache.
     */
    @Override
    @POST("custom-auth/auth/crm-user/set-password/")
    @FormUrlEncoded
    public Single<UserInfo> setNewPasswordAndLogin(@Field("phone") String phone, @Field("password") String password) {
        return serverApi.setNewPasswordAndLogin(phone, password);
    }

    // User //

    @Override
    @PATCH("custom-auth/users/me/")
    public Single<UserInfo> updateUser(@Body ApiUser user) { return serverApi.updateUser(user); }

    /**
     * Deleting the account leaves every cache in this class untouched.
     */
    @Override
    @DELETE("custom-auth/auth/remove-user/")
    public Completable deleteAccount() { return serverApi.deleteAccount(); }

    /**
     * Bypasses userCache completely: the list is always fetched and none of its users are stored.
     */
    @Override
    @GET("custom-auth/users/?page_size=all")
    public Single<List<UserInfo>> getAllUsers(@Query("is_agent") boolean isAgent, @Query("search") String nameSearch, @Query("ordering") OrderType ordering) {
        return serverApi.getAllUsers(isAgent, nameSearch, ordering);
    }

    /**
     * Unlike getUser, this never reads or writes userCache, so every call goes to the server. A
     * null id fails synchronously.
     */
    @Override
    @GET("custom-auth/users/{id}/")
    public Single<UserInfo> getUserByID(@Path("id") final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return serverApi.getUserByID(id);
    }

    // Image //

    @Override
    @Multipart
    @POST("custom-auth/users/me/photos/")
    public Completable addImage(@Part MultipartBody.Part image) { return serverApi.addImage(image); }

    /**
     * Same part type as addImage but a different endpoint; plain delegation.
     */
    @Override
    @Multipart
    @POST("custom-auth/users/me/photos/update_or_create/")
    public Completable updateOrCreateImage(@Part MultipartBody.Part image) { return serverApi.updateOrCreateImage(image); }

    /**
     * The id is a path segment and the image a multipart part; the order of arguments is kept when
     * forwarding.
     */
    @Override
    @Multipart
    @PATCH("custom-auth/users/me/photos/{pk}")
    public Completable updateImage(@Path("pk") String id, @Part MultipartBody.Part image) { return serverApi.updateImage(id, image); }

    // Filter //

    @Override
    @POST("houses/v4/filter-set/")
    public Single<Filter> createFilter(@Body Filter filter) { return serverApi.createFilter(filter); }

    /**
     * The body comes first and the id second, in the same order as the wrapped method.
     */
    @Override
    @PUT("houses/v4/filter-set/{id}/")
    public Single<Filter> updateFilter(@Body Filter filter, @Path("id") int id) { return serverApi.updateFilter(filter, id); }

    /**
     * Completion only; there is no local filter state to update.
     */
    @Override
    @DELETE("houses/v4/filter-set/{id}/")
    public Completable removeFilter(@Path("id") int id) { return serverApi.removeFilter(id); }

    /**
     * Fetches one filter by its integer id with no caching.
     */
    @Override
    @GET("houses/v4/filter-set/{id}/")
    public Single<Filter> getFilter(@Path("id") int id) { return serverApi.getFilter(id); }

    /**
     * page is a boxed Integer, so a null is passed through unchanged.
     */
    @Override
    @GET("houses/v4/filter-set/")
    public Single<Page<Filter>> getFilters(@Query("page") Integer page, @Query("user__uuid") String userId) { return serverApi.getFilters(page, userId); }

    /**
     * Unpaged variant of getFilters; userId is forwarded without a null check.
     */
    @Override
    @GET("houses/v4/filter-set/?page_size=all")
    public Single<List<Filter>> getAllFilters(@Query("user__uuid") String userId) { return serverApi.getAllFilters(userId); }

    /**
     * Uses an HTTP OPTIONS request and returns the server's filter options; no cache is involved.
     */
    @Override
    @OPTIONS("houses/v4/filter-set/")
    public Single<ApiFilterOptions> getFilterHouseTypes() { return serverApi.getFilterHouseTypes(); }

    /**
     * All seven filter values are forwarded by position. Swapping two arguments of the same String
     * type would send each value under the other's name without any error.
     */
    @Override
    @GET("houses/house-matching-filter-count/")
    public Single<ApiFilterMatchingCount> getHouseMatchingFilterCount(@Query("action") HouseAction action, @Query("bedrooms_count") String bedrooms,
                                                                   @Query("baths_count") String baths, @Query("carparks_count") String parkings,
                                                                   @Query("geocode_address") String suburbs, @Query("property_type") String propertyType,
                                                                   @Query("price") String price) {
        return serverApi.getHouseMatchingFilterCount(action, bedrooms, baths, parkings, suburbs, propertyType, price);
    }

    /**
     * pickedSuburbs must be non-null and fails synchronously otherwise. It is forwarded as one
     * string.
     */
    @Override
    @GET("suburbs/nearby/")
    public Single<List<SuburbInfo>> getSurroundingSuburbs(@Query("suburbs") String pickedSuburbs) {
        Intrinsics.checkNotNullParameter(pickedSuburbs, "pickedSuburbs");
        return serverApi.getSurroundingSuburbs(pickedSuburbs);
    }


    // Phones //

    @Override
    @FormUrlEncoded
    @POST("phones/phone/")
    public Completable createUserPhone(@Field("phone") String phoneNumber,
                             @Field("type") PhoneType phoneType) {
        // The check names the phone number "phone" instead of its parameter name; that name
        // appears only in the failure message.
        Intrinsics.checkNotNullParameter(phoneNumber, "phone");
        Intrinsics.checkNotNullParameter(phoneType, "phoneType");
        return serverApi.createUserPhone(phoneNumber, phoneType);
    }

    // Fcm //

    @Override
    @POST("fcm/devices/")
    public Completable addFcmDevice(@Body FcmDeviceRequest fcmDeviceRequest) {
        // Null request fails at call time, before serverApi is reached.
        Intrinsics.checkNotNullParameter(fcmDeviceRequest, "fcmDeviceRequest");
        return serverApi.addFcmDevice(fcmDeviceRequest);
    }

    @Override
    @POST("fcm/devices/vendor/")
    public Completable addVendorFcmDevice(@Body FcmDeviceVendorRequest fcmDeviceRequest) {
        // Vendor counterpart of addFcmDevice, with the same synchronous null check.
        Intrinsics.checkNotNullParameter(fcmDeviceRequest, "fcmDeviceRequest");
        return serverApi.addVendorFcmDevice(fcmDeviceRequest);
    }

    @Override
    @DELETE("fcm/devices/{id}/")
    public Completable deleteFcmDevice(@Path("id") String registrationId) {
        // The registration id is the path segment of the device to delete.
        Intrinsics.checkNotNullParameter(registrationId, "registrationId");
        return serverApi.deleteFcmDevice(registrationId);
    }


    @Override
    @DELETE("fcm/devices/{id}/vendor/")
    public Completable deleteVendorFcmDevice(@Path("id") String registrationId) {
        // Vendor counterpart of deleteFcmDevice; a null id fails before delegation.
        Intrinsics.checkNotNullParameter(registrationId, "registrationId");
        return serverApi.deleteVendorFcmDevice(registrationId);
    }

    // Appointments //

    @Override
    @GET("houses/appointment-proposals/{id}/")
    public Single<AppointmentProposal> getAppointmentProposal(@Path("id") int id) { return serverApi.getAppointmentProposal(id); }

    /**
     * houseId is a primitive int, so it always has a value. The three String filters may be null
     * and are forwarded unchecked.
     */
    @Override
    @GET("houses/appointment-proposals/?page_size=all")
    public Single<List<AppointmentProposal>> getAllAppointmentProposals(@Query("house") int houseId,
                                                                     @Query("creator__uuid") String creatorId, @Query("recipient__uuid") String recipientId,
                                                                     @Query("proposal_state__in") String proposalState) {
        return serverApi.getAllAppointmentProposals(houseId, creatorId, recipientId, proposalState);
    }

    /**
     * Null body fails synchronously; otherwise the server-created proposal is returned.
     */
    @Override
    @POST("houses/appointment-proposals/")
    public Single<AppointmentProposal> createAppointmentProposal(@Body ApiAppointment apiAppointment) {
        Intrinsics.checkNotNullParameter(apiAppointment, "apiAppointment");
        return serverApi.createAppointmentProposal(apiAppointment);
    }

    /**
     * Only status is null-checked; proposalId is a primitive and always present.
     */
    @Override
    @POST("houses/appointment-proposals/{id}/{action}/")
    public Completable updateAppointmentProposalState(@Path("id") int proposalId, @Path("action") ApiProposalState status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return serverApi.updateAppointmentProposalState(proposalId, status);
    }

    /**
     * Plain lookup by id with no caching.
     */
    @Override
    @GET("houses/appointment-schedule/{id}/")
    public Single<AppointmentSchedule> getAppointmentSchedule(@Path("id") int id) { return serverApi.getAppointmentSchedule(id); }

    /**
     * The checks report recipientId as "userId" and appointmentTypes as "types". Those names
     * appear only in failure messages.
     */
    @Override
    @GET("houses/user-appointment/?page_size=all")
    public Single<List<Appointment>> getAllAppointments(@Query("house__id") int houseId, @Query("user__uuid") String recipientId,
                                                     @Query("appointment_types") String appointmentTypes) {
        Intrinsics.checkNotNullParameter(recipientId, "userId");
        Intrinsics.checkNotNullParameter(appointmentTypes, "types");
        return serverApi.getAllAppointments(houseId, recipientId, appointmentTypes);
    }

    /**
     * Both page and houseId are boxed and may be null; they are forwarded as given.
     */
    @Override
    @GET("houses/user-appointment/")
    public Single<Page<Appointment>> getAppointments(@Query("page") Integer page, @Query("house__id") Integer houseId) {
        return serverApi.getAppointments(page, houseId);
    }

    /**
     * Only state and appointmentTypes are null-checked. cursor, recipientId and agentId may be
     * null, and the boolean named two is sent as cursor_pagination.
     */
    @Override
    @GET("houses/user-appointment/")
    public Single<CursorPage<Appointment>> getCursorAppointments(@Query("cursor") String cursor, @QueryMap Map<String, String> state,
                                                              @Query("user__uuid") String recipientId, @Query("agent__uuid") String agentId,
                                                              @Query("cursor_pagination") boolean two, @Query("appointment_types") String appointmentTypes) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(appointmentTypes, "appointmentTypes");
        return serverApi.getCursorAppointments(cursor, state, recipientId, agentId, two, appointmentTypes);
    }

    /**
     * Null body fails synchronously before the request is delegated.
     */
    @Override
    @POST("houses/inspection-appointment/")
    public Single<Appointment> createInspectionAppointment(@Body ApiAppointment apiAppointment) {
        Intrinsics.checkNotNullParameter(apiAppointment, "apiAppointment");
        return serverApi.createInspectionAppointment(apiAppointment);
    }

    /**
     * The id selects the appointment and the body carries the changes; completion only.
     */
    @Override
    @PATCH("houses/inspection-appointment/{id}/")
    public Completable updateInspectionAppointment(@Path("id") int id, @Body ApiAppointment apiAppointment) {
        Intrinsics.checkNotNullParameter(apiAppointment, "apiAppointment");
        return serverApi.updateInspectionAppointment(id, apiAppointment);
    }

    /**
     * Auction counterpart of createInspectionAppointment, with the same null check.
     */
    @Override
    @POST("houses/auction-appointment/")
    public Single<Appointment> createAuctionAppointment(@Body ApiAppointment apiAppointment) {
        Intrinsics.checkNotNullParameter(apiAppointment, "apiAppointment");
        return serverApi.createAuctionAppointment(apiAppointment);
    }

    /**
     * Auction counterpart of updateInspectionAppointment.
     */
    @Override
    @PATCH("houses/auction-appointment/{id}/")
    public Completable updateAuctionAppointment(@Path("id") int id, @Body ApiAppointment apiAppointment) {
        Intrinsics.checkNotNullParameter(apiAppointment, "apiAppointment");
        return serverApi.updateAuctionAppointment(id, apiAppointment);
    }

    // Calendar //

    @Override
    @GET("calendar/status/")
    public Single<CalendarStatus> getCalendarSyncStatus() { return serverApi.getCalendarSyncStatus(); }

    // Houses //

    @Override
    @GET("houses/houses/{id}/")
    public Single<HouseExtra> getHouse(@Path("id") int houseId) {
        // No caching: each call fetches the house again.
        return serverApi.getHouse(houseId);
    }

    /**
     * Returns a House rather than the HouseExtra of getHouse, from the vendor endpoint.
     */
    @Override
    @GET("houses/vendor/{houseId}/")
    public Single<House> getHouseVendor(@Path("houseId") int houseId) { return serverApi.getHouseVendor(houseId); }

    @Override
    @GET("houses/houses/")
    public Single<Page<House>> getHouses(@Query("page") Integer page, @Query("action") HouseAction houseActionType,
                                      @Query("user__uuid") String userId, @Query("search") String search,
                                      @Query("suburb__in") String suburbs, @Query("ordering") String ordering,
                                      @Query("with_statistics") Boolean withStatistics) {
        // Seven values forwarded by position; all the boxed or String ones may be null.
        return serverApi.getHouses(page, houseActionType, userId, search, suburbs, ordering, withStatistics);
    }

    /**
     * Cursor-paged variant; all four arguments are nullable and unchecked.
     */
    @Override
    @GET("houses/houses/")
    public Single<CursorPage<House>> getCursorHouses(@Query("cursor") String cursor, @Query("cursor_pagination") Boolean cursorPagination,
                                                  @Query("is_viewed") Boolean isViewed, @Query("houses_filter_id") String houseFilterId) {
        return serverApi.getCursorHouses(cursor, cursorPagination, isViewed, houseFilterId);
    }

    /**
     * Returns the full photo list for the house in one response.
     */
    @Override
    @GET("houses/houses/{houseId}/photos?page_size=all")
    public Single<List<PhotoExtra>> getHousePhotos(@Path("houseId") int houseId) { return serverApi.getHousePhotos(houseId); }

    @Override
    @Multipart
    @POST("houses/houses/{houseId}/photos/")
    public Completable addHousePhoto(@Path("houseId") int houseId, @Part MultipartBody.Part image,
                           @Part("is_main") boolean isMain) {
        // The image and the is_main flag are sent as separate multipart parts.
        return serverApi.addHousePhoto(houseId, image, isMain);
    }

    /**
     * A null photoId fails at call time; houseId is a primitive.
     */
    @Override
    @DELETE("houses/houses/{houseId}/photos/{photoId}/")
    public Completable removeHousePhoto(@Path("houseId") int houseId, @Path("photoId") String photoId) {
        Intrinsics.checkNotNullParameter(photoId, "photoId");
        return serverApi.removeHousePhoto(houseId, photoId);
    }

    /**
     * Only the is_main flag is changed, sent as a form field; photoId must be non-null.
     */
    @Override
    @PATCH("houses/houses/{houseId}/photos/{photoId}/")
    @FormUrlEncoded
    public Completable updateHousePhoto(@Path("houseId") int houseId, @Path("photoId") String photoId,
                              @Field("is_main") boolean isMain) {
        Intrinsics.checkNotNullParameter(photoId, "photoId");
        return serverApi.updateHousePhoto(houseId, photoId, isMain);
    }

    /**
     * Completion only; the house id is the only input.
     */
    @Override
    @POST("houses/houses/{houseId}/closed/")
    public Completable removeListingHouse(@Path("houseId") int houseId) {
        return serverApi.removeListingHouse(houseId);
    }

    /**
     * Mirror of removeListingHouse on the publish endpoint.
     */
    @Override
    @POST("houses/houses/{houseId}/publish/")
    public Completable publishListingHouse(@Path("houseId") int houseId) {
        return serverApi.publishListingHouse(houseId);
    }

    /**
     * Null body fails synchronously. The server returns the updated listing as ApiNewListingHouse.
     */
    @Override
    @PATCH("houses/v1/house-from-app/{houseId}/")
    public Single<ApiNewListingHouse> updateListingHouse(@Path("houseId") int houseId, @Body ApiListingHouse apiListingHouse) {
        Intrinsics.checkNotNullParameter(apiListingHouse, "apiListingHouse");
        return serverApi.updateListingHouse(houseId, apiListingHouse);
    }

    /**
     * Same body type and result as updateListingHouse, but with no house id.
     */
    @Override
    @POST("houses/v1/house-from-app/")
    public Single<ApiNewListingHouse> createListingHouse(@Body ApiListingHouse apiListingHouse) {
        Intrinsics.checkNotNullParameter(apiListingHouse, "apiListingHouse");
        return serverApi.createListingHouse(apiListingHouse);
    }

    /**
     * Page-based variant; every filter is boxed or String and may be null.
     */
    @Override
    @GET("houses/interest/")
    public Single<Page<Interest>> getInterests(@Query("page") Integer page, @Query("house__id") Integer houseId,
                                            @Query("user__uuid") String userId, @Query("interest") InterestLevel interestLevel) {
        return serverApi.getInterests(page, houseId, userId, interestLevel);
    }

    /**
     * userId and interestLevel are required and fail synchronously; cursor and ordering may be
     * null.
     */
    @Override
    @GET("houses/interest/?cursor_pagination=true")
    public Single<CursorPage<Interest>> getCursorInterests(@Query("cursor") String cursor, @Query("user__uuid") String userId,
                                                        @Query("interest") InterestLevel interestLevel, @Query("ordering") OrderType ordering) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(interestLevel, "interestLevel");
        return serverApi.getCursorInterests(cursor, userId, interestLevel, ordering);
    }

    /**
     * Only interestLevel is checked; comment and isKeepInTouch are forwarded even when null.
     */
    @Override
    @FormUrlEncoded
    @POST("houses/interest/")
    public Completable createInterest(@Field("house") int houseId, @Field("comment") String comment,
                            @Field("interest") InterestLevel interestLevel, @Field("keep_in_touch") Boolean isKeepInTouch) {
        Intrinsics.checkNotNullParameter(interestLevel, "interestLevel");
        return serverApi.createInterest(houseId, comment, interestLevel, isKeepInTouch);
    }

    /**
     * Returns the server's String response; requestAccess must be non-null.
     */
    @Override
    @POST("houses/request-access-email/prelist-amazing/")
    public Single<String> onSendRequestToAccessPrelist(@Body RequestAccessApi requestAccess) {
        Intrinsics.checkNotNullParameter(requestAccess, "requestAccess");
        return serverApi.onSendRequestToAccessPrelist(requestAccess);
    }

    /**
     * Same body type as onSendRequestToAccessPrelist, with the house id added to the path.
     */
    @Override
    @POST("houses/houses/{houseId}/property-not-update/")
    public Single<String> onSendMailRequestToPropertyNotUpdated(@Path("houseId") int houseId, @Body RequestAccessApi requestAccess) {
        Intrinsics.checkNotNullParameter(requestAccess, "requestAccess");
        return serverApi.onSendMailRequestToPropertyNotUpdated(houseId, requestAccess);
    }

    /**
     * Null credentials fail synchronously. The response is returned without being stored anywhere.
     */
    @Override
    @POST("houses/vendor/vendor-auth/")
    public Single<VendorLoginResponse> onVendorLogin(@Body RequestVendorCredential requestVendorCredential) {
        Intrinsics.checkNotNullParameter(requestVendorCredential, "requestVendorCredential");
        return serverApi.onVendorLogin(requestVendorCredential);
    }

    // Client //

    @Override
    @GET("houses/search-client/")
    public Single<Page<ClientUser>> getClients(@Query("page") Integer page, @Query("suburb__in") String suburb,
                                            @Query("price") Integer price, @Query("bedrooms_count_min__lte") Integer bedrooms,
                                            @Query("carparks_count_min__lte") Integer carparks, @Query("baths_count_min__lte") Integer baths,
                                            @Query("action") HouseAction action, @Query("pet_friendly") Boolean petFriendly,
                                            @Query("user__fullname__icontains") String clientSearch) {
        // Nine filters forwarded by position; several share the Integer type, so their order
        // matters.
        return serverApi.getClients(page, suburb, price, bedrooms, carparks, baths, action, petFriendly, clientSearch);
    }

    /**
     * A null id fails before delegation.
     */
    @Override
    @GET("houses/search-client/{id}")
    public Single<ClientUser> getClient(@Path("id") String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return serverApi.getClient(id);
    }

    // Agent //

    @Override
    @GET("agency/")
    public Single<Agency> getAgencyAgent() {
        // Also yields an Agency, but unlike getAgency it neither reads nor fills agencyCache.
        return serverApi.getAgencyAgent();
    }

    // Chat //

    @Override
    @POST("custom-auth/auth/chat_token/")
    public Single<ChatToken> getChatToken() { return serverApi.getChatToken(); }

    /**
     * A null chatId fails at call time.
     */
    @Override
    @GET("logs/v2/threads/dynamic/{id}/")
    public Single<ChatInfo> getChatInfo(@Path("id") String chatId) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        return serverApi.getChatInfo(chatId);
    }

    /**
     * chatIds is one string forwarded as given; it must be non-null.
     */
    @Override
    @GET("logs/v2/threads/dynamic/?page_size=all")
    public Single<List<SmallChatInfo>> getAllDynamicChatsInfo(@Query("chat_id__in") String chatIds) {
        Intrinsics.checkNotNullParameter(chatIds, "chatIds");
        return serverApi.getAllDynamicChatsInfo(chatIds);
    }

    /**
     * All four arguments are nullable and forwarded unchecked.
     */
    @Override
    @GET("logs/v2/threads/static/")
    public Single<Page<SmallChatInfo>> getStaticChatsInfo(@Query("page") Integer page, @Query("house") Integer houseId,
                                                       @Query("search") String studentSearch, @Query("participant__uuid") String agentId) {
        return serverApi.getStaticChatsInfo(page, houseId, studentSearch, agentId);
    }

    // Statistics //

    @Override
    @GET("statistics/{houseId}/")
    public Single<HouseStatistic> getHouseStatistic(@Path("houseId") int houseId) {
        // No caching of statistics; each call hits the server.
        return serverApi.getHouseStatistic(houseId);
    }

    /**
     * The same endpoint as the next three methods; they differ only in the result type the
     * response is read as. The statistic name must be non-null.
     */
    @Override
    @GET("statistics/{houseId}/objects-by-statistic/")
    public Single<Page<HouseStatisticSentToInfo>> getHouseStatisticSentToInfo(@Path("houseId") int houseId, @Query("page") Integer page, @Query("statistic_name") String houseStatisticType) {
        Intrinsics.checkNotNullParameter(houseStatisticType, "houseStatisticType");
        return serverApi.getHouseStatisticSentToInfo(houseId, page, houseStatisticType);
    }

    /**
     * Same endpoint as getHouseStatisticSentToInfo, read as interested-user entries.
     */
    @Override
    @GET("statistics/{houseId}/objects-by-statistic/")
    public Single<Page<HouseStatisticInterestedInfo>> getHouseStatisticInterestedInfo(@Path("houseId") int houseId, @Query("page") Integer page, @Query("statistic_name") String statisticType) {
        Intrinsics.checkNotNullParameter(statisticType, "statisticType");
        return serverApi.getHouseStatisticInterestedInfo(houseId, page, statisticType);
    }

    /**
     * Same endpoint again, read as appointment entries.
     */
    @Override
    @GET("statistics/{houseId}/objects-by-statistic/")
    public Single<Page<HouseStatisticAppointmentsInfo>> getHouseStatisticAppointmentsInfo(@Path("houseId") int houseId, @Query("page") Integer page, @Query("statistic_name") String houseStatisticType) {
        Intrinsics.checkNotNullParameter(houseStatisticType, "houseStatisticType");
        return serverApi.getHouseStatisticAppointmentsInfo(houseId, page, houseStatisticType);
    }

    /**
     * Same endpoint again, read as message entries.
     */
    @Override
    @GET("statistics/{houseId}/objects-by-statistic/")
    public Single<Page<HouseStatisticMessagesInfo>> getHouseStatisticMessagesInfo(@Path("houseId") int houseId, @Query("page") Integer page, @Query("statistic_name") String houseStatisticType) {
        Intrinsics.checkNotNullParameter(houseStatisticType, "houseStatisticType");
        return serverApi.getHouseStatisticMessagesInfo(houseId, page, houseStatisticType);
    }

    // Events

    @Override
    @GET("events/events/events/")
    public Single<ApiEventCounter> getEventsCount() { return serverApi.getEventsCount(); }

    /**
     * Yields the counters returned by the server after the reset. chatId and houseId may be null.
     */
    @Override
    @FormUrlEncoded
    @POST("events/events/events-reset/")
    public Single<ApiEventCounter> resetEvents(@Field("type") EventType eventType,
                                            @Field("chat_id") String chatId,
                                            @Field("house_id") Integer houseId) {
        // Only the event type is required; a null fails before delegation.
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        return serverApi.resetEvents(eventType, chatId, houseId);
    }

    // Mixpanel
    @Override
    @POST("mixpanel/mixpanel/click-event/")
    public Completable addMixpanelData(@Body MixpanelData mixpanelData) {
        // A null payload fails synchronously; otherwise it is forwarded as the request body.
        Intrinsics.checkNotNullParameter(mixpanelData, "mixpanelData");
        return serverApi.addMixpanelData(mixpanelData);
    }

    /**
     * Same pattern as addMixpanelData, with a different payload type and endpoint.
     */
    @Override
    @POST("mixpanel/mixpanel/request-an-appraisal-click-event/")
    public Completable addMixpanelRequestAppraisal(@Body MixpanelRequestAppraisal mixpanelData) {
        Intrinsics.checkNotNullParameter(mixpanelData, "mixpanelData");
        return serverApi.addMixpanelRequestAppraisal(mixpanelData);
    }

}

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

import f.c.a;
import f.c.j_2;
import f.c.p_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import k.d0;

import n.c0.c_2;
import n.c0.f_2;
import n.c0.l_2;
import n.c0.m_2;
import n.c0.n_2;
import n.c0.o_2;
import n.c0.q;
import n.c0.s;
import n.c0.t;
import n.c0.u;

/**
 * Wraps another ServerApi and answers three reads, getAgency, getListingVariants and getUser, from
 * local caches that are filled from server replies. Every other method passes its arguments
 * straight to serverApi and returns that result unchanged, so caching rules live only in those
 * three methods.
 */
public final class ServerApiWithCache implements ServerApi {

    /**
     * All network work goes through this instance, including the requests that fill the caches
     * below.
     */
    final ServerApi serverApi;

    final AgencyCache agencyCache;

    final UserCache userCache;

    final ApiHouseOptionsCache apiHouseOptionsCache;

    /**
     * Cache-first read of the agency. The cached pair decides what is returned: no agency means
     * server only, an agency with the flag false means cached value plus a server request, and an
     * agency with the flag true means cached value only, with no request.
     */
    @Override
    public j_2<Agency> getAgency() {
        // The cache is read inside call(), not when getAgency() runs. Each invocation of call()
        // therefore sees the cache as it is at that moment.
        f.c.y.e.e.e_2 e_ = new f.c.y.e.e.e_2<>(new Callable<f.c.m_2<? extends Agency>>() {
            @Override
            public final f.c.m_2<? extends Agency> call() {
                // In this pair, c holds the cached Agency or null and d holds a Boolean flag.
                h.f_2 cached = agencyCache.get();
                Agency cachedAgency = (Agency) cached.c;
                // This unboxing runs before the agency null check. A null d throws
                // NullPointerException even when no agency is cached, so the cache must always
                // supply a non-null flag.
                boolean booleanValue = ((Boolean) cached.d).booleanValue();
                // Empty cache: the result comes only from serverApi. Each agency it delivers to
                // the consumer is written into agencyCache, so the next call finds it.
                if (cachedAgency == null) {
                    return serverApi.getAgency().g(new f.c.x.c_2<Agency>() {
                        @Override
                        public final void accept(final Agency agency) {
                            // Overwrites whatever agencyCache held. The server's value replaces
                            // the cached one, and no merge is done.
                            agencyCache.put(agency);
                        }
                    }, f.c.y.b.a.d, f.c.y.b.a.c, f.c.y.b.a.c);
                } else {
                    // Wraps the cached agency so it can be returned by itself or handed to j_2.p
                    // together with the server request.
                    f.c.y.e.e.t cachedObservable = new f.c.y.e.e.t<>(cachedAgency);
                    h.r.c.h_2.d(cachedObservable, "Observable.just(cachedAgency)");
                    // Flag false: the cached agency and a server request are both given to j_2.p,
                    // and the request stores its result in agencyCache again. Flag true: the
                    // cached observable is returned and serverApi is not called.
                    return !booleanValue
                            ? f.c.j_2.p(cachedObservable, serverApi.getAgency().g(new f.c.x.c_2<Agency>() {
                        @Override
                        public final void accept(final Agency agency) {
                            agencyCache.put(agency);
                        }
                    }, f.c.y.b.a.d, f.c.y.b.a.c, f.c.y.b.a.c))
                            : cachedObservable;
                }
            }
        });
        h.r.c.h_2.d(e_, "Observable\n             \u2026  }\n                    }");
        return e_;
    }

    /**
     * Cache-first read of listing options. This method never refreshes a non-null entry, because
     * once apiHouseOptionsCache holds a value the server is not asked again. Unlike getAgency,
     * there is no flag to force a refresh.
     */
    @Override
    public p_2<ApiHouseOptions> getListingVariants() {
        f.c.y.e.f.b_2 b_ = new f.c.y.e.f.b_2<>(new Callable<f.c.t<? extends ApiHouseOptions>>() {
            @Override
            public final f.c.t<? extends ApiHouseOptions> call() {
                // Read inside call(), so the cache is checked each time call() runs, not once when
                // the method is invoked.
                ApiHouseOptions options = apiHouseOptionsCache.get();

                return options == null
                        ? serverApi.getListingVariants().e(new f.c.x.c_2<ApiHouseOptions>() {
                    @Override
                    public final void accept(final ApiHouseOptions options) {
                        apiHouseOptionsCache.put(options);
                    }
                })
                        : new f.c.y.e.f.m_2<>(options);
            }
        });
        h.r.c.h_2.d(b_, "Single\n                 \u2026ns)\n                    }");
        return b_;
    }

    /**
     * Cache-first read of one user by id. A null result from userCache counts as a miss and leads
     * to a server request.
     */
    @Override
    public p_2<UserInfo> getUser(final String id) {
        h.r.c.h_2.e(id, "id");

        f.c.y.e.f.b_2 b_ = new f.c.y.e.f.b_2<>(new Callable<f.c.t<? extends UserInfo>>() {
            @Override
            public final f.c.t<? extends UserInfo> call() {
                // The lookup is per id. A hit for one id says nothing about any other.
                UserInfo info = userCache.get(id);

                return info == null
                        ? serverApi.getUser(id).e(new f.c.x.c_2<UserInfo>() {
                    @Override
                    public final void accept(final UserInfo info) {
                        // put receives only the returned UserInfo and not the requested id. A
                        // later get(id) hits only if the cache keys the stored entry by a value in
                        // UserInfo that equals this id.
                        userCache.put(info);
                    }
                })
                        : new f.c.y.e.f.m_2<>(info);
            }
        });
        h.r.c.h_2.d(b_, "Single\n                 \u2026er)\n                    }");
        return b_;
    }

    /**
     * Each dependency is passed to h.r.c.h_2.e with its name before it is stored. serverApi is
     * used by every method, and the three caches are used only by the three cache-first reads.
     */
    public ServerApiWithCache(ServerApi serverApi, AgencyCache agencyCache, UserCache userCache, ApiHouseOptionsCache apiHouseOptionsCache) {
        h.r.c.h_2.e(serverApi, "serverApi");
        h.r.c.h_2.e(agencyCache, "agencyCache");
        h.r.c.h_2.e(userCache, "userCache");
        h.r.c.h_2.e(apiHouseOptionsCache, "apiHouseOptionsCache");
        this.serverApi = serverApi;
        this.agencyCache = agencyCache;
        this.userCache = userCache;
        this.apiHouseOptionsCache = apiHouseOptionsCache;
    }

    // Authentication //

    @Override
    @n.c0.e_2
    @o_2("custom-auth/auth/classic/")
    public p_2<UserInfo> login(@c_2("email_or_phone") String email, @c_2("password") String password) { return serverApi.login(email, password); }

    @Override
    @n.c0.e_2
    @o_2("custom-auth/auth/facebook/")
    public p_2<UserInfo> loginFacebook(@c_2("access_token") String token) { return serverApi.loginFacebook(token); }

    @Override
    @o_2("registration/v1/")
    public a register(@n.c0.a UserAccount userAccount) { return serverApi.register(userAccount); }

    @Override
    @o_2("registration/v1/check/")
    public a checkRegisterData(@n.c0.a UserAccount userAccount) { return serverApi.checkRegisterData(userAccount); }

    @Override
    @n.c0.e_2
    @o_2("custom-auth/auth/logout")
    public a logout() { return serverApi.logout(); }

    @Override
    @n.c0.e_2
    @o_2("registration/v1/send-sms-code/")
    public a requestVerificationCode(@c_2("phone") String phone) { return serverApi.requestVerificationCode(phone); }

    /**
     * The phone number is sent under the field name "to", not "phone".
     */
    @Override
    @n.c0.e_2
    @o_2("registration/v1/check-sms-code/")
    public a checkVerificationCode(@c_2("to") String phone, @c_2("code") String code) { return serverApi.checkVerificationCode(phone, code); }

    /**
     * The value is sent under the field name "phone", although the parameter is called
     * emailOrPhone.
     */
    @Override
    @n.c0.e_2
    @o_2("custom-auth/users/reset-password-phone/")
    public a sendResetSmsCode(@c_2("phone") String emailOrPhone) { return serverApi.sendResetSmsCode(emailOrPhone); }

    /**
     * Same value as sendResetSmsCode, but here it is sent under the field name "to".
     */
    @Override
    @n.c0.e_2
    @o_2("custom-auth/users/check-sms-code/")
    public p_2<ApiResetSmsCode> checkResetSmsCode(@c_2("to") String emailOrPhone, @c_2("code") String verificationCode) {
        return serverApi.checkResetSmsCode(emailOrPhone, verificationCode);
    }

    /**
     * The reset id goes into the path and the new password into a field. The id comes from the
     * ApiResetSmsCode returned by checkResetSmsCode.
     */
    @Override
    @n.c0.e_2
    @o_2("custom-auth/users/change-password/{password_reset_id}/")
    public a resetPasswordWithPhone(@s("password_reset_id") String resetPasswordId, @c_2("password") String newPassword) {
        return serverApi.resetPasswordWithPhone(resetPasswordId, newPassword);
    }

    @Override
    @n.c0.e_2
    @o_2("custom-auth/users/email-sending/")
    public a resetPasswordWithEmail(@c_2("email") String email, @c_2("email_type") String emailType) {
        return serverApi.resetPasswordWithEmail(email, emailType);
    }

    @Override
    @o_2("custom-auth/users/check-invited-auth-user/")
    @n.c0.e_2
    public p_2<ApiSetPassword> checkPhoneToSetPassword(@c_2("phone") String phone) {
        return serverApi.checkPhoneToSetPassword(phone);
    }

    @Override
    @o_2("custom-auth/auth/crm-user/set-password/")
    @n.c0.e_2
    public p_2<UserInfo> setNewPasswordAndLogin(@c_2("phone") String phone, @c_2("password") String password) {
        return serverApi.setNewPasswordAndLogin(phone, password);
    }

    // User //

    @Override
    @n_2("custom-auth/users/me/")
    public p_2<UserInfo> updateUser(@n.c0.a ApiUser user) { return serverApi.updateUser(user); }

    @Override
    @n.c0.b_2("custom-auth/auth/remove-user/")
    public a deleteAccount() { return serverApi.deleteAccount(); }

    /**
     * page_size=all is fixed in the path instead of being a parameter, so callers cannot choose a
     * page size here.
     */
    @Override
    @f_2("custom-auth/users/?page_size=all")
    public p_2<List<UserInfo>> getAllUsers(@t("is_agent") boolean isAgent, @t("search") String nameSearch, @t("ordering") OrderType ordering) {
        return serverApi.getAllUsers(isAgent, nameSearch, ordering);
    }

    /**
     * Always calls serverApi. Unlike getUser, it neither reads nor fills userCache, so its result
     * does not change what getUser returns.
     */
    @Override
    @f_2("custom-auth/users/{id}/")
    public p_2<UserInfo> getUserByID(@s("id") final String id) {
        h.r.c.h_2.e(id, "id");
        return serverApi.getUserByID(id);
    }

    // Image //

    @Override
    @l_2
    @o_2("custom-auth/users/me/photos/")
    public a addImage(@q d0.c_2 image) { return serverApi.addImage(image); }

    @Override
    @l_2
    @o_2("custom-auth/users/me/photos/update_or_create/")
    public a updateOrCreateImage(@q d0.c_2 image) { return serverApi.updateOrCreateImage(image); }

    @Override
    @l_2
    @n_2("custom-auth/users/me/photos/{pk}")
    public a updateImage(@s("pk") String id, @q d0.c_2 image) { return serverApi.updateImage(id, image); }

    // Filter //

    @Override
    @o_2("houses/v4/filter-set/")
    public p_2<Filter> createFilter(@n.c0.a Filter filter) { return serverApi.createFilter(filter); }

    /**
     * The id in the path comes from the separate id argument, not from the filter body.
     */
    @Override
    @n.c0.p_2("houses/v4/filter-set/{id}/")
    public p_2<Filter> updateFilter(@n.c0.a Filter filter, @s("id") int id) { return serverApi.updateFilter(filter, id); }

    @Override
    @n.c0.b_2("houses/v4/filter-set/{id}/")
    public a removeFilter(@s("id") int id) { return serverApi.removeFilter(id); }

    @Override
    @f_2("houses/v4/filter-set/{id}/")
    public p_2<Filter> getFilter(@s("id") int id) { return serverApi.getFilter(id); }

    @Override
    @f_2("houses/v4/filter-set/")
    public p_2<Page<Filter>> getFilters(@t("page") Integer page, @t("user__uuid") String userId) { return serverApi.getFilters(page, userId); }

    @Override
    @f_2("houses/v4/filter-set/?page_size=all")
    public p_2<List<Filter>> getAllFilters(@t("user__uuid") String userId) { return serverApi.getAllFilters(userId); }

    @Override
    @m_2("houses/v4/filter-set/")
    public p_2<ApiFilterOptions> getFilterHouseTypes() { return serverApi.getFilterHouseTypes(); }

    @Override
    @f_2("houses/house-matching-filter-count/")
    public p_2<ApiFilterMatchingCount> getHouseMatchingFilterCount(@t("action") HouseAction action, @t("bedrooms_count") String bedrooms,
                                                                   @t("baths_count") String baths, @t("carparks_count") String parkings,
                                                                   @t("geocode_address") String suburbs, @t("property_type") String propertyType,
                                                                   @t("price") String price) {
        return serverApi.getHouseMatchingFilterCount(action, bedrooms, baths, parkings, suburbs, propertyType, price);
    }

    @Override
    @f_2("suburbs/nearby/")
    public p_2<List<SuburbInfo>> getSurroundingSuburbs(@t("suburbs") String pickedSuburbs) {
        h.r.c.h_2.e(pickedSuburbs, "pickedSuburbs");
        return serverApi.getSurroundingSuburbs(pickedSuburbs);
    }


    // Phones //

    @Override
    @n.c0.e_2
    @o_2("phones/phone/")
    public a createUserPhone(@c_2("phone") String phoneNumber,
                             @c_2("type") PhoneType phoneType) {
        h.r.c.h_2.e(phoneNumber, "phone");
        h.r.c.h_2.e(phoneType, "phoneType");
        return serverApi.createUserPhone(phoneNumber, phoneType);
    }

    // Fcm //

    @Override
    @o_2("fcm/devices/")
    public a addFcmDevice(@n.c0.a FcmDeviceRequest fcmDeviceRequest) {
        h.r.c.h_2.e(fcmDeviceRequest, "fcmDeviceRequest");
        return serverApi.addFcmDevice(fcmDeviceRequest);
    }

    @Override
    @o_2("fcm/devices/vendor/")
    public a addVendorFcmDevice(@n.c0.a FcmDeviceVendorRequest fcmDeviceRequest) {
        h.r.c.h_2.e(fcmDeviceRequest, "fcmDeviceRequest");
        return serverApi.addVendorFcmDevice(fcmDeviceRequest);
    }

    @Override
    @n.c0.b_2("fcm/devices/{id}/")
    public a deleteFcmDevice(@s("id") String registrationId) {
        h.r.c.h_2.e(registrationId, "registrationId");
        return serverApi.deleteFcmDevice(registrationId);
    }


    @Override
    @n.c0.b_2("fcm/devices/{id}/vendor/")
    public a deleteVendorFcmDevice(@s("id") String registrationId) {
        h.r.c.h_2.e(registrationId, "registrationId");
        return serverApi.deleteVendorFcmDevice(registrationId);
    }

    // Appointments //

    @Override
    @f_2("houses/appointment-proposals/{id}/")
    public p_2<AppointmentProposal> getAppointmentProposal(@s("id") int id) { return serverApi.getAppointmentProposal(id); }

    @Override
    @f_2("houses/appointment-proposals/?page_size=all")
    public p_2<List<AppointmentProposal>> getAllAppointmentProposals(@t("house") int houseId,
                                                                     @t("creator__uuid") String creatorId, @t("recipient__uuid") String recipientId,
                                                                     @t("proposal_state__in") String proposalState) {
        return serverApi.getAllAppointmentProposals(houseId, creatorId, recipientId, proposalState);
    }

    @Override
    @o_2("houses/appointment-proposals/")
    public p_2<AppointmentProposal> createAppointmentProposal(@n.c0.a ApiAppointment apiAppointment) {
        h.r.c.h_2.e(apiAppointment, "apiAppointment");
        return serverApi.createAppointmentProposal(apiAppointment);
    }

    @Override
    @o_2("houses/appointment-proposals/{id}/{action}/")
    public a updateAppointmentProposalState(@s("id") int proposalId, @s("action") ApiProposalState status) {
        h.r.c.h_2.e(status, "status");
        return serverApi.updateAppointmentProposalState(proposalId, status);
    }

    @Override
    @f_2("houses/appointment-schedule/{id}/")
    public p_2<AppointmentSchedule> getAppointmentSchedule(@s("id") int id) { return serverApi.getAppointmentSchedule(id); }

    /**
     * page_size=all is fixed in the path, as with the other getAll methods.
     */
    @Override
    @f_2("houses/user-appointment/?page_size=all")
    public p_2<List<Appointment>> getAllAppointments(@t("house__id") int houseId, @t("user__uuid") String recipientId,
                                                     @t("appointment_types") String appointmentTypes) {
        h.r.c.h_2.e(recipientId, "userId");
        h.r.c.h_2.e(appointmentTypes, "types");
        return serverApi.getAllAppointments(houseId, recipientId, appointmentTypes);
    }

    /**
     * Shares houses/user-appointment/ with getCursorAppointments. This variant uses page numbers,
     * and the cursor variant sends cursor_pagination.
     */
    @Override
    @f_2("houses/user-appointment/")
    public p_2<Page<Appointment>> getAppointments(@t("page") Integer page, @t("house__id") Integer houseId) {
        return serverApi.getAppointments(page, houseId);
    }

    /**
     * The boolean named two is what is sent as cursor_pagination. The state map is passed through
     * whole as extra query entries.
     */
    @Override
    @f_2("houses/user-appointment/")
    public p_2<CursorPage<Appointment>> getCursorAppointments(@t("cursor") String cursor, @u Map<String, String> state,
                                                              @t("user__uuid") String recipientId, @t("agent__uuid") String agentId,
                                                              @t("cursor_pagination") boolean two, @t("appointment_types") String appointmentTypes) {
        h.r.c.h_2.e(state, "state");
        h.r.c.h_2.e(appointmentTypes, "appointmentTypes");
        return serverApi.getCursorAppointments(cursor, state, recipientId, agentId, two, appointmentTypes);
    }

    @Override
    @o_2("houses/inspection-appointment/")
    public p_2<Appointment> createInspectionAppointment(@n.c0.a ApiAppointment apiAppointment) {
        h.r.c.h_2.e(apiAppointment, "apiAppointment");
        return serverApi.createInspectionAppointment(apiAppointment);
    }

    @Override
    @n_2("houses/inspection-appointment/{id}/")
    public a updateInspectionAppointment(@s("id") int id, @n.c0.a ApiAppointment apiAppointment) {
        h.r.c.h_2.e(apiAppointment, "apiAppointment");
        return serverApi.updateInspectionAppointment(id, apiAppointment);
    }

    @Override
    @o_2("houses/auction-appointment/")
    public p_2<Appointment> createAuctionAppointment(@n.c0.a ApiAppointment apiAppointment) {
        h.r.c.h_2.e(apiAppointment, "apiAppointment");
        return serverApi.createAuctionAppointment(apiAppointment);
    }

    @Override
    @n_2("houses/auction-appointment/{id}/")
    public a updateAuctionAppointment(@s("id") int id, @n.c0.a ApiAppointment apiAppointment) {
        h.r.c.h_2.e(apiAppointment, "apiAppointment");
        return serverApi.updateAuctionAppointment(id, apiAppointment);
    }

    // Calendar //

    @Override
    @f_2("calendar/status/")
    public p_2<CalendarStatus> getCalendarSyncStatus() { return serverApi.getCalendarSyncStatus(); }

    // Houses //

    @Override
    @f_2("houses/houses/{id}/")
    public p_2<HouseExtra> getHouse(@s("id") int houseId) {
        return serverApi.getHouse(houseId);
    }

    @Override
    @f_2("houses/vendor/{houseId}/")
    public p_2<House> getHouseVendor(@s("houseId") int houseId) { return serverApi.getHouseVendor(houseId); }

    @Override
    @f_2("houses/houses/")
    public p_2<Page<House>> getHouses(@t("page") Integer page, @t("action") HouseAction houseActionType,
                                      @t("user__uuid") String userId, @t("search") String search,
                                      @t("suburb__in") String suburbs, @t("ordering") String ordering,
                                      @t("with_statistics") Boolean withStatistics) {
        return serverApi.getHouses(page, houseActionType, userId, search, suburbs, ordering, withStatistics);
    }

    /**
     * Shares houses/houses/ with getHouses. cursor_pagination is a caller-supplied Boolean here,
     * whereas getCursorInterests fixes it to true in its path.
     */
    @Override
    @f_2("houses/houses/")
    public p_2<CursorPage<House>> getCursorHouses(@t("cursor") String cursor, @t("cursor_pagination") Boolean cursorPagination,
                                                  @t("is_viewed") Boolean isViewed, @t("houses_filter_id") String houseFilterId) {
        return serverApi.getCursorHouses(cursor, cursorPagination, isViewed, houseFilterId);
    }

    @Override
    @f_2("houses/houses/{houseId}/photos?page_size=all")
    public p_2<List<PhotoExtra>> getHousePhotos(@s("houseId") int houseId) { return serverApi.getHousePhotos(houseId); }

    /**
     * is_main is sent with the image in the same request, so the new photo's main flag is set when
     * it is added.
     */
    @Override
    @l_2
    @o_2("houses/houses/{houseId}/photos/")
    public a addHousePhoto(@s("houseId") int houseId, @q d0.c_2 image,
                           @q("is_main") boolean isMain) {
        return serverApi.addHousePhoto(houseId, image, isMain);
    }

    @Override
    @n.c0.b_2("houses/houses/{houseId}/photos/{photoId}/")
    public a removeHousePhoto(@s("houseId") int houseId, @s("photoId") String photoId) {
        h.r.c.h_2.e(photoId, "photoId");
        return serverApi.removeHousePhoto(houseId, photoId);
    }

    /**
     * Changes only is_main for an existing photo. The image itself is not sent again.
     */
    @Override
    @n_2("houses/houses/{houseId}/photos/{photoId}/")
    @n.c0.e_2
    public a updateHousePhoto(@s("houseId") int houseId, @s("photoId") String photoId,
                              @c_2("is_main") boolean isMain) {
        h.r.c.h_2.e(photoId, "photoId");
        return serverApi.updateHousePhoto(houseId, photoId, isMain);
    }

    /**
     * Posts to the house's closed/ path. No delete request is made here, whatever the method name
     * suggests.
     */
    @Override
    @o_2("houses/houses/{houseId}/closed/")
    public a removeListingHouse(@s("houseId") int houseId) {
        return serverApi.removeListingHouse(houseId);
    }

    @Override
    @o_2("houses/houses/{houseId}/publish/")
    public a publishListingHouse(@s("houseId") int houseId) {
        return serverApi.publishListingHouse(houseId);
    }

    /**
     * Same body type as createListingHouse. The house to change is chosen only by the houseId in
     * the path.
     */
    @Override
    @n_2("houses/v1/house-from-app/{houseId}/")
    public p_2<ApiNewListingHouse> updateListingHouse(@s("houseId") int houseId, @n.c0.a ApiListingHouse apiListingHouse) {
        h.r.c.h_2.e(apiListingHouse, "apiListingHouse");
        return serverApi.updateListingHouse(houseId, apiListingHouse);
    }

    @Override
    @o_2("houses/v1/house-from-app/")
    public p_2<ApiNewListingHouse> createListingHouse(@n.c0.a ApiListingHouse apiListingHouse) {
        h.r.c.h_2.e(apiListingHouse, "apiListingHouse");
        return serverApi.createListingHouse(apiListingHouse);
    }

    @Override
    @f_2("houses/interest/")
    public p_2<Page<Interest>> getInterests(@t("page") Integer page, @t("house__id") Integer houseId,
                                            @t("user__uuid") String userId, @t("interest") InterestLevel interestLevel) {
        return serverApi.getInterests(page, houseId, userId, interestLevel);
    }

    /**
     * cursor_pagination=true is fixed in the path, so this method always asks for cursor pages.
     */
    @Override
    @f_2("houses/interest/?cursor_pagination=true")
    public p_2<CursorPage<Interest>> getCursorInterests(@t("cursor") String cursor, @t("user__uuid") String userId,
                                                        @t("interest") InterestLevel interestLevel, @t("ordering") OrderType ordering) {
        h.r.c.h_2.e(userId, "userId");
        h.r.c.h_2.e(interestLevel, "interestLevel");
        return serverApi.getCursorInterests(cursor, userId, interestLevel, ordering);
    }

    @Override
    @n.c0.e_2
    @o_2("houses/interest/")
    public a createInterest(@c_2("house") int houseId, @c_2("comment") String comment,
                            @c_2("interest") InterestLevel interestLevel, @c_2("keep_in_touch") Boolean isKeepInTouch) {
        h.r.c.h_2.e(interestLevel, "interestLevel");
        return serverApi.createInterest(houseId, comment, interestLevel, isKeepInTouch);
    }

    @Override
    @o_2("houses/request-access-email/prelist-amazing/")
    public p_2<String> onSendRequestToAccessPrelist(@n.c0.a RequestAccessApi requestAccess) {
        h.r.c.h_2.e(requestAccess, "requestAccess");
        return serverApi.onSendRequestToAccessPrelist(requestAccess);
    }

    @Override
    @o_2("houses/houses/{houseId}/property-not-update/")
    public p_2<String> onSendMailRequestToPropertyNotUpdated(@s("houseId") int houseId, @n.c0.a RequestAccessApi requestAccess) {
        h.r.c.h_2.e(requestAccess, "requestAccess");
        return serverApi.onSendMailRequestToPropertyNotUpdated(houseId, requestAccess);
    }

    @Override
    @o_2("houses/vendor/vendor-auth/")
    public p_2<VendorLoginResponse> onVendorLogin(@n.c0.a RequestVendorCredential requestVendorCredential) {
        h.r.c.h_2.e(requestVendorCredential, "requestVendorCredential");
        return serverApi.onVendorLogin(requestVendorCredential);
    }

    // Client //

    @Override
    @f_2("houses/search-client/")
    public p_2<Page<ClientUser>> getClients(@t("page") Integer page, @t("suburb__in") String suburb,
                                            @t("price") Integer price, @t("bedrooms_count_min__lte") Integer bedrooms,
                                            @t("carparks_count_min__lte") Integer carparks, @t("baths_count_min__lte") Integer baths,
                                            @t("action") HouseAction action, @t("pet_friendly") Boolean petFriendly,
                                            @t("user__fullname__icontains") String clientSearch) {
        return serverApi.getClients(page, suburb, price, bedrooms, carparks, baths, action, petFriendly, clientSearch);
    }

    @Override
    @f_2("houses/search-client/{id}")
    public p_2<ClientUser> getClient(@s("id") String id) {
        h.r.c.h_2.e(id, "id");
        return serverApi.getClient(id);
    }

    // Agent //

    @Override
    @f_2("agency/")
    public p_2<Agency> getAgencyAgent() {
        // Always calls serverApi and bypasses agencyCache. Its result neither reads nor updates
        // what getAgency returns.
        return serverApi.getAgencyAgent();
    }

    // Chat //

    @Override
    @o_2("custom-auth/auth/chat_token/")
    public p_2<ChatToken> getChatToken() { return serverApi.getChatToken(); }

    @Override
    @f_2("logs/v2/threads/dynamic/{id}/")
    public p_2<ChatInfo> getChatInfo(@s("id") String chatId) {
        h.r.c.h_2.e(chatId, "chatId");
        return serverApi.getChatInfo(chatId);
    }

    @Override
    @f_2("logs/v2/threads/dynamic/?page_size=all")
    public p_2<List<SmallChatInfo>> getAllDynamicChatsInfo(@t("chat_id__in") String chatIds) {
        h.r.c.h_2.e(chatIds, "chatIds");
        return serverApi.getAllDynamicChatsInfo(chatIds);
    }

    @Override
    @f_2("logs/v2/threads/static/")
    public p_2<Page<SmallChatInfo>> getStaticChatsInfo(@t("page") Integer page, @t("house") Integer houseId,
                                                       @t("search") String studentSearch, @t("participant__uuid") String agentId) {
        return serverApi.getStaticChatsInfo(page, houseId, studentSearch, agentId);
    }

    // Statistics //

    @Override
    @f_2("statistics/{houseId}/")
    public p_2<HouseStatistic> getHouseStatistic(@s("houseId") int houseId) {
        return serverApi.getHouseStatistic(houseId);
    }

    /**
     * The four statistics methods share one path and differ only in statistic_name and the
     * declared response type. The name passed must match the page type the caller expects.
     */
    @Override
    @f_2("statistics/{houseId}/objects-by-statistic/")
    public p_2<Page<HouseStatisticSentToInfo>> getHouseStatisticSentToInfo(@s("houseId") int houseId, @t("page") Integer page, @t("statistic_name") String houseStatisticType) {
        h.r.c.h_2.e(houseStatisticType, "houseStatisticType");
        return serverApi.getHouseStatisticSentToInfo(houseId, page, houseStatisticType);
    }

    @Override
    @f_2("statistics/{houseId}/objects-by-statistic/")
    public p_2<Page<HouseStatisticInterestedInfo>> getHouseStatisticInterestedInfo(@s("houseId") int houseId, @t("page") Integer page, @t("statistic_name") String statisticType) {
        h.r.c.h_2.e(statisticType, "statisticType");
        return serverApi.getHouseStatisticInterestedInfo(houseId, page, statisticType);
    }

    @Override
    @f_2("statistics/{houseId}/objects-by-statistic/")
    public p_2<Page<HouseStatisticAppointmentsInfo>> getHouseStatisticAppointmentsInfo(@s("houseId") int houseId, @t("page") Integer page, @t("statistic_name") String houseStatisticType) {
        h.r.c.h_2.e(houseStatisticType, "houseStatisticType");
        return serverApi.getHouseStatisticAppointmentsInfo(houseId, page, houseStatisticType);
    }

    @Override
    @f_2("statistics/{houseId}/objects-by-statistic/")
    public p_2<Page<HouseStatisticMessagesInfo>> getHouseStatisticMessagesInfo(@s("houseId") int houseId, @t("page") Integer page, @t("statistic_name") String houseStatisticType) {
        h.r.c.h_2.e(houseStatisticType, "houseStatisticType");
        return serverApi.getHouseStatisticMessagesInfo(houseId, page, houseStatisticType);
    }

    // Events

    @Override
    @f_2("events/events/events/")
    public p_2<ApiEventCounter> getEventsCount() { return serverApi.getEventsCount(); }

    /**
     * Only eventType is checked here. chatId and houseId are passed through as given.
     */
    @Override
    @n.c0.e_2
    @o_2("events/events/events-reset/")
    public p_2<ApiEventCounter> resetEvents(@c_2("type") EventType eventType,
                                            @c_2("chat_id") String chatId,
                                            @c_2("house_id") Integer houseId) {
        h.r.c.h_2.e(eventType, "eventType");
        return serverApi.resetEvents(eventType, chatId, houseId);
    }

    // Mixpanel
    @Override
    @o_2("mixpanel/mixpanel/click-event/")
    public a addMixpanelData(@n.c0.a MixpanelData mixpanelData) {
        h.r.c.h_2.e(mixpanelData, "mixpanelData");
        return serverApi.addMixpanelData(mixpanelData);
    }

    @Override
    @o_2("mixpanel/mixpanel/request-an-appraisal-click-event/")
    public a addMixpanelRequestAppraisal(@n.c0.a MixpanelRequestAppraisal mixpanelData) {
        h.r.c.h_2.e(mixpanelData, "mixpanelData");
        return serverApi.addMixpanelRequestAppraisal(mixpanelData);
    }

}

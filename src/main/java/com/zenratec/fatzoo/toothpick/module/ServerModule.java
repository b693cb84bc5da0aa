package com.zenratec.fatzoo.toothpick.module;

import android.content.Context;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.cache.AgencyCache;
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache;
import com.zenratec.fatzoo.model.data.cache.UserCache;
import com.zenratec.fatzoo.model.data.server.FcmDelegate;
import com.zenratec.fatzoo.model.data.server.ServerApi;
import com.zenratec.fatzoo.model.data.world_time.WorldTimeApi;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor;
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor;
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor;
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor;
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor;
import com.zenratec.fatzoo.model.interactor.reset.ResetInteractor;
import com.zenratec.fatzoo.model.interactor.sync.SyncInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.interactor.world_time.WorldTimeInteractor;
import com.zenratec.fatzoo.model.repository.agency.AgencyRepository;
import com.zenratec.fatzoo.model.repository.appointments.AppointmentsRepository;
import com.zenratec.fatzoo.model.repository.auth.AuthRepository;
import com.zenratec.fatzoo.model.repository.chat.ChatRepository;
import com.zenratec.fatzoo.model.repository.file.GalleryPhotosDelegate;
import com.zenratec.fatzoo.model.repository.file.LocalFileRepository;
import com.zenratec.fatzoo.model.repository.filter.FilterRepository;
import com.zenratec.fatzoo.model.repository.house.HouseRepository;
import com.zenratec.fatzoo.model.repository.image.EditImageRepository;
import com.zenratec.fatzoo.model.repository.push.NotificationRepository;
import com.zenratec.fatzoo.model.repository.reset.ResetRepository;
import com.zenratec.fatzoo.model.repository.sync.SyncRepository;
import com.zenratec.fatzoo.model.repository.user.UserRepository;
import com.zenratec.fatzoo.model.repository.world_time.WorldTimeRepository;
import com.zenratec.fatzoo.model.system.NotificationDelegate;
import com.zenratec.fatzoo.toothpick.provider.OkHttpClientProvider;
import com.zenratec.fatzoo.toothpick.provider.ServerApiProvider;
import com.zenratec.fatzoo.toothpick.provider.WorldTimeProvider;
import com.zenratec.fatzoo.toothpick.qualifier.MailAddress;
import com.zenratec.fatzoo.toothpick.qualifier.ServerHost;
import com.zenratec.fatzoo.toothpick.qualifier.ServerPath;
import com.zenratec.fatzoo.toothpick.qualifier.TermsAndPrivacy;

import f.c.u.a.a;

import h.r.c.h_2;
import h.r.c.t;

import k.e0;

import p.k.b_2;

public final class ServerModule extends b_2 {
    public ServerModule(Context context) {
        h_2.e(context, "context");

        // All four strings are read from resources once, when the module is built, and are not
        // read again later.
        String hostLink = context.getString(R.string.agency_server_production_url);

        // String.format fills the first placeholder in hostLink with "exampleagency". If hostLink
        // has no placeholder, it is returned unchanged. A placeholder that cannot take a String
        // throws an IllegalFormatException here, during module construction.
        String host = String.format(hostLink, "exampleagency");

        String hostUrl = context.getString(R.string.agency_server_production_host);

        String termsAndPrivacyLink = context.getString(R.string.agency_terms_and_privacy_page);

        String mailAddress = context.getString(R.string.agency_email_address);

        a.h(this, t.a(e0.class)).d(t.a(OkHttpClientProvider.class)).a();

        a.h(this, t.a(UserCache.class)).b();
        a.h(this, t.a(AgencyCache.class)).b();
        a.h(this, t.a(ApiHouseOptionsCache.class)).b();

        // ServerHost gets the value from agency_server_production_host, while ServerPath gets the
        // formatted production URL. The variable names host and hostUrl do not line up with these
        // qualifiers, so check both before swapping them.
        a.h(this, t.a(String.class)).e(t.a(ServerHost.class)).c(hostUrl);
        a.h(this, t.a(String.class)).e(t.a(ServerPath.class)).c(host);
        a.h(this, t.a(ServerApi.class)).d(t.a(ServerApiProvider.class)).a();

        a.h(this, t.a(WorldTimeApi.class)).d(t.a(WorldTimeProvider.class)).a();

        // These are the four String values in this module. They share one type and differ only by
        // qualifier, so every new String needs its own qualifier annotation.
        a.h(this, t.a(String.class)).e(t.a(TermsAndPrivacy.class)).c(termsAndPrivacyLink);
        a.h(this, t.a(String.class)).e(t.a(MailAddress.class)).c(mailAddress);

        a.h(this, t.a(AuthInteractor.class)).b();
        a.h(this, t.a(AuthRepository.class)).b();

        a.h(this, t.a(HouseInteractor.class)).b();
        a.h(this, t.a(HouseRepository.class)).b();

        a.h(this, t.a(ChatInteractor.class)).b();
        a.h(this, t.a(ChatRepository.class)).b();

        a.h(this, t.a(EditImageInteractor.class)).b();
        a.h(this, t.a(EditImageRepository.class)).b();
        a.h(this, t.a(LocalFileRepository.class)).b();
        a.h(this, t.a(GalleryPhotosDelegate.class)).b();

        a.h(this, t.a(UserInteractor.class)).b();
        a.h(this, t.a(UserRepository.class)).b();

        a.h(this, t.a(FilterInteractor.class)).b();
        a.h(this, t.a(FilterRepository.class)).b();

        a.h(this, t.a(AppointmentsInteractor.class)).b();
        a.h(this, t.a(AppointmentsRepository.class)).b();

        a.h(this, t.a(AgencyInteractor.class)).b();
        a.h(this, t.a(AgencyRepository.class)).b();

        a.h(this, t.a(FcmDelegate.class)).b();
        a.h(this, t.a(NotificationDelegate.class)).b();
        a.h(this, t.a(WorldTimeInteractor.class)).b();
        a.h(this, t.a(WorldTimeRepository.class)).b();
        a.h(this, t.a(NotificationInteractor.class)).b();
        a.h(this, t.a(NotificationRepository.class)).b();

        a.h(this, t.a(SyncInteractor.class)).b();
        a.h(this, t.a(SyncRepository.class)).b();

        a.h(this, t.a(ResetInteractor.class)).b();
        a.h(this, t.a(ResetRepository.class)).b();

        a.h(this, t.a(ErrorDelegate.class)).b();
    }
}

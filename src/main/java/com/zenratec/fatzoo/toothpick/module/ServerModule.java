/*
 * Declares the network and data layer for one scope: an OkHttpClient, ServerApi and WorldTimeApi
 * built by providers and cached once, four qualifier-named String values read from resources,
 * three caches, and an interactor and repository singleton pair for each feature area. Resource
 * strings are read and formatted eagerly in the constructor. Toothpick creates the class
 * singletons only when each is first requested, so the order of bindings here does not set the
 * order of creation.
 */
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

import toothpick.ktp.binding.BindingKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import toothpick.config.Module;

public final class ServerModule extends Module {
    public ServerModule(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String hostLink = context.getString(R.string.agency_server_production_url);

        String host = String.format(hostLink, "exampleagency");

        // The plain host resource is kept apart from the formatted link, and the two are bound
        // under different qualifiers below.
        String hostUrl = context.getString(R.string.agency_server_production_host);

        String termsAndPrivacyLink = context.getString(R.string.agency_terms_and_privacy_page);

        String mailAddress = context.getString(R.string.agency_email_address);

        // providesSingleton caches the first OkHttpClient the provider returns, so every injection
        // in this scope shares one client and its connection pool.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(OkHttpClient.class)).toProvider(Reflection.getOrCreateKotlinClass(OkHttpClientProvider.class)).providesSingleton();

        // The caches are scope singletons, so every interactor or repository that injects one sees
        // the same cached data.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(UserCache.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(AgencyCache.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(ApiHouseOptionsCache.class)).singleton();

        // Four String bindings share one type and differ only by qualifier: hostUrl goes under
        // ServerHost and the formatted host under ServerPath. An injection of String without one
        // of these qualifiers is not satisfied by them.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(String.class)).withName(Reflection.getOrCreateKotlinClass(ServerHost.class)).toInstance(hostUrl);
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(String.class)).withName(Reflection.getOrCreateKotlinClass(ServerPath.class)).toInstance(host);
        // ServerApi comes from ServerApiProvider, which Toothpick instantiates and injects from
        // this scope; its result is cached once.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(ServerApi.class)).toProvider(Reflection.getOrCreateKotlinClass(ServerApiProvider.class)).providesSingleton();

        // WorldTimeApi follows the same provider-and-cache pattern as ServerApi, as a separate API
        // object.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(WorldTimeApi.class)).toProvider(Reflection.getOrCreateKotlinClass(WorldTimeProvider.class)).providesSingleton();

        // The terms-and-privacy link and the mail address are plain resource strings, bound as
        // ready instances under their qualifiers.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(String.class)).withName(Reflection.getOrCreateKotlinClass(TermsAndPrivacy.class)).toInstance(termsAndPrivacyLink);
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(String.class)).withName(Reflection.getOrCreateKotlinClass(MailAddress.class)).toInstance(mailAddress);

        // Each feature has an interactor and repository pair, both scope singletons, so every
        // injectee in the scope shares one instance of each.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(AuthInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(AuthRepository.class)).singleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(HouseInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(HouseRepository.class)).singleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(ChatInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(ChatRepository.class)).singleton();

        // Image editing also binds the local file repository and the gallery delegate as
        // singletons alongside its own pair.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(EditImageInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(EditImageRepository.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(LocalFileRepository.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(GalleryPhotosDelegate.class)).singleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(UserInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(UserRepository.class)).singleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(FilterInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(FilterRepository.class)).singleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(AppointmentsInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(AppointmentsRepository.class)).singleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(AgencyInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(AgencyRepository.class)).singleton();

        // Bindings for push messaging, notification display and world time; each class is created
        // once per scope, on first use.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(FcmDelegate.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(NotificationDelegate.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(WorldTimeInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(WorldTimeRepository.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(NotificationInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(NotificationRepository.class)).singleton();

        // The sync and reset pairs follow the same singleton pattern as the other features.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(SyncInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(SyncRepository.class)).singleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(ResetInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(ResetRepository.class)).singleton();

        // ErrorDelegate is one shared singleton for the whole scope.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(ErrorDelegate.class)).singleton();
    }
}

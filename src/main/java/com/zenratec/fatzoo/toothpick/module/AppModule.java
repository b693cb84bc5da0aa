/*
 * Declares the application-wide bindings: the given Context, a five-minute cache lifetime, one
 * Cicerone router pair, and scope singletons that Toothpick builds on first request. Provider
 * bindings for Moshi and LogDelegate cache the provider's result once. The constructor also has a
 * side effect: it sets the global default Filter from a localized string, so this module must be
 * built before any code reads that default.
 */
package com.zenratec.fatzoo.toothpick.module;

import android.content.Context;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.model.data.DeepLinkDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.data.LogDelegate;
import com.zenratec.fatzoo.model.data.ScreenDelegate;
import com.zenratec.fatzoo.model.data.storage.ContentResolverDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.system.AppSchedulers;
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;
import com.zenratec.fatzoo.toothpick.provider.CrashlyticsDelegate;
import com.zenratec.fatzoo.toothpick.provider.MoshiProvider;
import com.zenratec.fatzoo.toothpick.qualifier.CacheLifetime;

import toothpick.ktp.binding.BindingKt;
import toothpick.ktp.binding.CanBeBound;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import toothpick.config.Module;

public final class AppModule extends Module {
    public AppModule(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Bound as a ready instance, so every injection of Context in this scope gets this same
        // object.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(Context.class)).toInstance(context);

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(ResourceManager.class)).singleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(SchedulersProvider.class)).toInstance(
                new AppSchedulers()
        );

        // The provider runs at most once per scope; later requests for Moshi return the cached
        // result.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(Moshi.class)).toProvider(Reflection.getOrCreateKotlinClass(MoshiProvider.class)).providesSingleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(Prefs.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(ContentResolverDelegate.class)).singleton();

        // Named by the CacheLifetime qualifier, so only injection points marked with it receive
        // this wrapper.
        CanBeBound longWrapperBinding = BindingKt.bind(this, Reflection.getOrCreateKotlinClass(PrimitiveWrapper.class)).withName(Reflection.getOrCreateKotlinClass(CacheLifetime.class));
        // The cast applies to 5, which makes the whole product long: 5 * 60 * 1000 = 300000
        // milliseconds, or five minutes, wrapped as a Long.
        longWrapperBinding.toInstance(
                new PrimitiveWrapper<>((long) 5 * 60 * 1000)
        );

        // Router and NavigatorHolder must come from the same Cicerone, so that commands sent
        // through the router reach whichever navigator is set on the holder.
        Cicerone<Router> cicerone = Cicerone.create(new Router());
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(Router.class)).toInstance(cicerone.getRouter());
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(NavigatorHolder.class)).toInstance(cicerone.getNavigatorHolder());

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(LaunchActivityDelegate.class)).singleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(ScreenDelegate.class)).singleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(DeepLinkDelegate.class)).singleton();

        // LogDelegate comes from CrashlyticsDelegate acting as a provider, and that result is
        // cached once per scope, like Moshi.
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(LogDelegate.class)).toProvider(Reflection.getOrCreateKotlinClass(CrashlyticsDelegate.class)).providesSingleton();

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(PhoneNumberDelegate.class)).singleton();

        // Filter.DEFAULT is static state, set to id 0, this resource name and zero or null in
        // every other field; it is replaced each time an AppModule is constructed.
        String name = context.getString(R.string.filter_default_name);
        Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.string.filter_default_name)");
        Filter.Companion.setDEFAULT(new Filter(0, name, null, null, null, 0, null, null , null, null, null, null, null));
    }
}

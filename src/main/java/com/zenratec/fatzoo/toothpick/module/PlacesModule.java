/*
 * Sets up the Places SDK with the app's maps key and a US English locale, binds the resulting
 * PlacesClient, and declares PlacesInteractor and PlacesRepository as singletons.
 */
package com.zenratec.fatzoo.toothpick.module;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.model.interactor.places.PlacesInteractor;
import com.zenratec.fatzoo.model.repository.places.PlacesRepository;

import toothpick.ktp.binding.BindingKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Locale;

import toothpick.config.Module;

public final class PlacesModule extends Module {
    public PlacesModule(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Places.initialize must run before Places.createClient, which fails if the SDK is not
        // initialized; Locale.US fixes the language of the place data returned.
        Places.initialize(context, context.getString(R.string.google_maps_key), Locale.US);
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(PlacesClient.class)).toInstance(
                Places.createClient(context)
        );

        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(PlacesInteractor.class)).singleton();
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(PlacesRepository.class)).singleton();
    }
}

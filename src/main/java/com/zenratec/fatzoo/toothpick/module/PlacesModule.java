package com.zenratec.fatzoo.toothpick.module;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.zenratec.fatzoo.R;
import com.zenratec.fatzoo.model.interactor.places.PlacesInteractor;
import com.zenratec.fatzoo.model.repository.places.PlacesRepository;

import f.c.u.a.a;

import h.r.c.h_2;
import h.r.c.t;

import java.util.Locale;

import p.k.b_2;

public final class PlacesModule extends b_2 {
    public PlacesModule(Context context) {
        h_2.e(context, "context");

        // Places.initialize must run before Places.createClient, because creating a client before
        // the SDK is initialized throws. Locale.US sets the language of Places results no matter
        // what the device locale is.
        Places.initialize(context, context.getString(R.string.google_maps_key), Locale.US);
        a.h(this, t.a(PlacesClient.class)).c(
                Places.createClient(context)
        );

        a.h(this, t.a(PlacesInteractor.class)).b();
        a.h(this, t.a(PlacesRepository.class)).b();
    }
}

package com.zenratec.fatzoo.toothpick.module;

import android.content.Context;

import b.g.b.a.n_2;
import b.l.a.z;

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

import f.c.u.a.a;

import h.r.c.h_2;
import h.r.c.t;

import p.k.b_2;

public final class AppModule extends b_2 {
    public AppModule(Context context) {
        h_2.e(context, "context");

        a.h(this, t.a(Context.class)).c(context);

        a.h(this, t.a(ResourceManager.class)).b();

        a.h(this, t.a(SchedulersProvider.class)).c(
                new AppSchedulers()
        );

        a.h(this, t.a(z.class)).d(t.a(MoshiProvider.class)).this$0$.g = true;

        a.h(this, t.a(Prefs.class)).b();
        a.h(this, t.a(ContentResolverDelegate.class)).b();

        // 5 * 60 * 1000 = 300000 ms, which is five minutes. The (long) cast applies to the 5, so
        // the whole product is computed as a long and the wrapper holds a Long, not an Integer.
        p.m.b.a longWrapperBinding = a.h(this, t.a(PrimitiveWrapper.class)).e(t.a(CacheLifetime.class));
        longWrapperBinding.c(
                new PrimitiveWrapper<>((long) 5 * 60 * 1000)
        );

        // The same cicerone object is used below for both lines, so its command buffer always
        // belongs to that one instance.
        n_2 cicerone = new n_2();
        h_2.e(cicerone, "customRouter");
        a.h(this, t.a(n_2.class)).c(cicerone);
        a.h(this, t.a(b.g.b.a.h_2.class)).c(cicerone.getCommandBuffer$cicerone());

        a.h(this, t.a(LaunchActivityDelegate.class)).b();

        a.h(this, t.a(ScreenDelegate.class)).b();

        a.h(this, t.a(DeepLinkDelegate.class)).b();

        a.h(this, t.a(LogDelegate.class)).d(t.a(CrashlyticsDelegate.class)).a();

        a.h(this, t.a(PhoneNumberDelegate.class)).b();

        String name = context.getString(R.string.filter_default_name);
        h_2.d(name, "context.getString(R.string.filter_default_name)");
        // Each time an AppModule is built, this replaces the shared default Filter. Its name is
        // read from this context's string resources, and all other fields are 0 or null.
        Filter.Companion.setDEFAULT(new Filter(0, name, null, null, null, 0, null, null , null, null, null, null, null));
    }
}

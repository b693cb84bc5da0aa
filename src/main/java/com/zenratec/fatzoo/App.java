package com.zenratec.fatzoo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import b.h.b.l_2;
import b.h.b.q.f.g.d0;
import b.h.b.q.f.g.x;

import co.chatsdk.core.utils.AppBackgroundMonitor;

import com.google.android.gms.location.LocationRequest;
import com.zenratec.fatzoo.extension.EmptyInterfaceAdapter;
import com.zenratec.fatzoo.extension.KludgeFirebaseAuthenticationHandler;
import com.zenratec.fatzoo.extension.StubInterfaceAdapter;
import com.zenratec.fatzoo.toothpick.module.AndroidCallbacksModule;
import com.zenratec.fatzoo.toothpick.module.AppModule;
import com.zenratec.fatzoo.toothpick.module.PermissionModule;

import d.o.q;

import e.a.a.b.o_2;
import e.a.a.c.d_2;
import e.a.a.c.f_2;
import e.a.a.e.a;
import e.a.a.i.e_2;
import e.a.a.k.b_2;
import e.a.a.k.c_2;
import app.sync.h1;
import app.sync.j1;
import app.sync.k1;
import app.sync.m1;
import app.sync.n1;
import app.sync.p1;
import app.sync.q1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import p.g_2;
import p.j_2;
import p.l.h_2;
import p.l.k_2;

@SuppressWarnings("ALL")
public final class App extends Application {
    private final String chatFirebaseName = "chatFirebase";

    @Override
    public void onCreate() {
        super.onCreate();
        b.h.a.e.i.c_2.a(this);
        // The Firebase app named by chatFirebaseName must be registered before initChatSdk, which
        // points the chat config at that name.
        this.initFirebase();
        this.initChatSdk();
        f.a.a.l_2.a = false;
        if (BuildConfig.DEBUG) {
            this.initDebugDependencies();
        } else {
            this.initReleaseDependencies();
        }

        // DEBUG ^ true is !DEBUG, so this is true in release builds and false in debug builds.
        f.a.a.d_2.d = BuildConfig.DEBUG ^ true;
        boolean testModeDisabled = !f.a.a.l_2.a(this);
        if (f.a.a.d_2.c == null) {
            f.a.a.d_2.c = new f.a.a.d_2(this.getApplicationContext());
            boolean testMode = f.a.a.l_2.a(this);
            f.a.a.l_2.a = testModeDisabled ? false : testMode;

            // Branch key from the manifest meta-data, falling back to a string resource
            String branchKey = null;
            // isEmpty(null) is true, so this key lookup always runs.
            if (TextUtils.isEmpty(null)) {
                String keyName;
                if (f.a.a.l_2.a) {
                    keyName = "io.branch.sdk.BranchKey.test";
                } else {
                    keyName = "io.branch.sdk.BranchKey";
                }
                try {
                    // 128 is PackageManager.GET_META_DATA; without it applicationInfo.metaData
                    // comes back null and the manifest key is never found.
                    ApplicationInfo applicationInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), 128);
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        branchKey = metaData.getString(keyName);
                        // In test mode a missing test key falls back to the live key from the same
                        // meta-data.
                        if (branchKey == null && f.a.a.l_2.a) {
                            branchKey = applicationInfo.metaData.getString("io.branch.sdk.BranchKey");
                        }
                    }
                } catch (Exception ignored) {
                }
                // The resource fallback uses the same key name, so test mode looks for the test
                // string resource.
                if (TextUtils.isEmpty(branchKey)) {
                    try {
                        Resources resources = this.getResources();
                        branchKey = resources.getString(resources.getIdentifier(keyName, "string", this.getPackageName()));
                    } catch (Exception ignored) {
                    }
                }
            }

            // Later steps always get a non-empty key; the "bnc_no_value" marker is used when
            // neither meta-data nor resources supplied one.
            if (TextUtils.isEmpty(branchKey)) {
                branchKey = "bnc_no_value";
            }
            f.a.a.x prefHelper = f.a.a.d_2.c.h;
            if (prefHelper.A(branchKey)) {
                f.a.a.d_2.c.o.clear();
                f.a.a.d_2.c.l.a();
            }
            f.a.a.d_2.c.j = this.getApplicationContext();
            f.a.a.d_2.d = true;
            f.a.a.d_2 branch = f.a.a.d_2.c;
            try {
                this.unregisterActivityLifecycleCallbacks(branch.x_2 = new f.a.a.e_2());
                this.registerActivityLifecycleCallbacks(branch.x_2);
                f.a.a.d_2.e = true;
            } catch (NoSuchMethodError | NoClassDefFoundError ignored) {
                f.a.a.d_2.e = false;
                f.a.a.d_2.d = false;
            }
        }

        f.a.a.d_2 instance = f.a.a.d_2.c;
        if (instance != null) {
            String preinstallPath = null;
            try {
                // SystemProperties is reached by reflection; any failure leaves the path null and
                // the background thread is not started.
                preinstallPath = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class)
                        .invoke(null, "io.branch.preinstall.apps.path");
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(preinstallPath)) {
                new Thread(new f.a.a.h_2(preinstallPath, instance, this)).start();
            }
        }
        // The app scope is opened last, after the debug or release configuration has been
        // assigned.
        this.initAppScope();
    }

    private final void initReleaseDependencies() {
        b.h.b.q.e_2 crashlyticsInstance = b.h.b.q.e_2.a();
        Boolean enabled = Boolean.TRUE;
        x crashlytics = crashlyticsInstance.a;
        d0 collectionStatus = crashlytics.b_4;
        synchronized (collectionStatus) {
            if (enabled != null) {
                collectionStatus.f = false;
            }

            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                b.h.b.d_2 firebaseApp = collectionStatus.b_4;
                firebaseApp.a();
                collectionEnabled = collectionStatus.a(firebaseApp.d);
            }

            collectionStatus.g = collectionEnabled;

            SharedPreferences.Editor editor = collectionStatus.a.edit();
            if (enabled != null) {
                // enabled is always TRUE here, so the flag is always stored as true and the other
                // branches never run.
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }

            // commit() writes synchronously, so the stored flag is in place before the nested lock
            // updates the state.
            editor.commit();
            synchronized (collectionStatus.c) {
                if (collectionStatus.b()) {
                    if (!collectionStatus.e) {
                        collectionStatus.d.b(null);
                        collectionStatus.e = true;
                    }
                } else if (collectionStatus.e) {
                    collectionStatus.d = new b.h.a.e.m.l_2<>();
                    collectionStatus.e = false;
                }
            }
        }

        p.m.a migrationsModule = p.m.a.b;
        p.l.a configuration = new p.l.a();
        ConcurrentHashMap<Object, g_2> scopes = j_2.a;
        p.l.b_2.a = configuration;
    }

    private final void initFirebase() {
        b.h.b.d_2.g(this);
        String applicationId = this.getString(R.string.agency_chat_application_id);
        b.e.a.g_2.g(applicationId, "ApplicationId must be set.");

        String apiKey = this.getString(R.string.agency_chat_api_key);
        b.e.a.g_2.g(apiKey, "ApiKey must be set.");

        // The name given here must match the one assigned to the chat config near the end of
        // initChatSdk.
        b.h.b.d_2.h(this, new l_2(applicationId, apiKey, (String) null, (String) null, (String) null, (String) null, (String) null), this.chatFirebaseName);
    }

    private final void initChatSdk() {
        try {
            c_2 config = new c_2();
            Random random = new Random();
            // nextInt(1000) gives 0 to 999, so the suffix is one to three digits, e.g. "7" or
            // "999".
            int randomInt = random.nextInt(1000);
            config.k = config.j + String.valueOf(randomInt);
            config.d = this.getString(R.string.agency_firebase_server_production_url);
            // Flag 2 is Pattern.CASE_INSENSITIVE; a root path with any character other than
            // letters, digits or underscores throws and aborts initChatSdk.
            if (Pattern.compile("[^a-z0-9_]", 2).matcher("northhaven").find()) {
                throw new a("The root path can only contain letters, numbers and underscores");
            }
            config.c = "northhaven";
            config.a_4 = 80;
            config.g = 80;
            config.h = 80;

            b_2 chatSdk = b_2.a;
            chatSdk.b = new WeakReference<>(this);
            chatSdk.c = config;
            chatSdk.g = (o_2) m1.class.getConstructor().newInstance();
            chatSdk.e = (e_2) StubInterfaceAdapter.class.getConstructor(Context.class).newInstance(this);

            // Local database
            Context context = chatSdk.c();
            e.a.a.c.c_2.a = "andorid-chatsdk-database";
            e.a.a.c.c_2.b = context;
            // The database is opened only once per process; later calls reuse the stored helper
            // and connection.
            if (e.a.a.c.c_2.c == null) {
                Objects.requireNonNull(context, "Context is null, Did you initialized DaoCore?");
                d_2.b_2 openHelper;
                // This reads b_4 before it is set to false further down, so the helper choice and
                // Timber planting use the earlier value.
                if (chatSdk.c.b_4) {
                    openHelper = new d_2.a(e.a.a.c.c_2.b, e.a.a.c.c_2.a, null);
                } else {
                    openHelper = new f_2(e.a.a.c.c_2.b, e.a.a.c.c_2.a);
                }
                e.a.a.c.c_2.c = openHelper;
                SQLiteDatabase database = e.a.a.c.c_2.d = openHelper.getWritableDatabase();
                d_2 daoMaster = new d_2(database);
                e.a.a.c.c_2.e = daoMaster;
                e.a.a.c.c_2.f = new e.a.a.c.e_2(daoMaster.a, m.a.a.i.d_2.Session, daoMaster.b);
                new m.a.a.g.b_2();
            }
            chatSdk.f = new e.a.a.k.d_2();
            Collections.synchronizedList(new ArrayList<>());

            // Location services
            Context locationContext = chatSdk.c();
            b.h.a.e.d.l.a.g_2<b.h.a.e.g.g.o_2> api = b.h.a.e.h.c_2.a;
            new b.h.a.e.h.a(locationContext);
            new LocationRequest().Z(102);
            Context settingsContext = chatSdk.c();
            new b.h.a.e.h.d_2(settingsContext);

            // The previous subscription is disposed first so a repeated init never leaves two live
            // subscriptions.
            f.c.v.b_2 previousSubscription = chatSdk.d;
            if (previousSubscription != null) {
                previousSubscription.f();
            }
            chatSdk.d = b_2.g().a().j(new e.a.a.f.b_2(10)).t(e.a.a.k.a.c, f.c.y.b.a.e, f.c.y.b.a.c, f.c.y.b.a.d);

            AppBackgroundMonitor monitor = AppBackgroundMonitor.c;
            // The flag ensures the monitor is added as an observer only once.
            if (!monitor.d) {
                monitor.d = true;
                q.c.i.a(monitor);
            }

            // Timber logging
            if (chatSdk.c.b_4) {
                o.a.a.b_2 tree = new o.a.a.b_2();
                o.a.a.c_2[] treeArray = o.a.a.a_4;
                if (tree == o.a.a.d) {
                    throw new IllegalArgumentException("Cannot plant Timber into itself.");
                }
                List forest = o.a.a.b;
                synchronized (forest) {
                    forest.add(tree);
                    // The array snapshot is rebuilt under the same lock as the list so readers
                    // never see a partial update.
                    o.a.a.c = (o.a.a.c_2[]) forest.toArray(new o.a.a.c_2[forest.size()]);
                }
            }

            // This replaces the adapter built reflectively above; the last assignment wins.
            chatSdk.e = EmptyInterfaceAdapter.INSTANCE;
            // This also replaces the handler set built reflectively above, so that earlier
            // instance is discarded.
            o_2 handlers = chatSdk.g = new o_2() {
                {
                    k1 eventsHandler = (k1) (events = new k1());
                    core = new j1(eventsHandler);
                    auth = new KludgeFirebaseAuthenticationHandler();
                    thread = new q1();
                    publicThread = new n1();
                    search = new p1();
                    contact = new h1();
                }
            };
            c_2 currentConfig = chatSdk.c;
            currentConfig.e = this.chatFirebaseName;
            currentConfig.f = false;
            currentConfig.b_4 = false;
            handlers.upload = new e.a.b.r1.f_2();
        } catch (Throwable throwable) {
            // Reflective constructors throw checked exceptions; they propagate unwrapped, and the
            // throw keyword only satisfies the compiler since the call always throws.
            throw rethrowUnchecked(throwable);
        }
    }

    private final void initAppScope() {
        p.m.a migrationsModule = p.m.a.b;
        g_2 scope = p.m.a.c("app scope");
        scope.c(new AppModule(this));
        // These two modules take the scope itself and are installed after AppModule.
        scope.c(new PermissionModule(scope), new AndroidCallbacksModule(scope));
    }

    private final void initDebugDependencies() {
        p.m.a migrationsModule = p.m.a.b;
        p.l.a configuration = new p.l.a();
        configuration.a = new k_2();
        configuration.b = new h_2();
        ConcurrentHashMap<Object, g_2> scopes = j_2.a;
        p.l.b_2.a = configuration;
    }

    // Rethrows checked exceptions from reflective construction without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is rethrown unchanged.
        throw (T) thrown;
    }
}

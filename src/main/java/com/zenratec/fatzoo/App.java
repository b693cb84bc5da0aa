/*
 * Starts the app's services once per process: the maps library, two Firebase apps (the default one
 * and a second one named for chat), the chat SDK, Branch, and the Toothpick dependency setup.
 * onCreate fixes the order of these steps. The named Firebase app is registered before the chat
 * configuration points at it by that name. The Toothpick configuration is chosen before the app
 * scope is opened, and the app scope is opened last.
 */
package com.zenratec.fatzoo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;

import co.chatsdk.core.base.BaseNetworkAdapter;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.session.Configuration;
import co.chatsdk.firebase.file_storage.FirebaseUploadHandler;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.MapsInitializer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zenratec.fatzoo.extension.EmptyInterfaceAdapter;
import com.zenratec.fatzoo.extension.KludgeFirebaseAuthenticationHandler;
import com.zenratec.fatzoo.extension.StubInterfaceAdapter;
import com.zenratec.fatzoo.toothpick.DI;
import com.zenratec.fatzoo.toothpick.module.AndroidCallbacksModule;
import com.zenratec.fatzoo.toothpick.module.AppModule;
import com.zenratec.fatzoo.toothpick.module.PermissionModule;

import co.chatsdk.firebase.FirebaseContactHandler;
import co.chatsdk.firebase.FirebaseCoreHandler;
import co.chatsdk.firebase.FirebaseEventHandler;
import co.chatsdk.firebase.FirebaseNetworkAdapter;
import co.chatsdk.firebase.FirebasePublicThreadHandler;
import co.chatsdk.firebase.FirebaseSearchHandler;
import co.chatsdk.firebase.FirebaseThreadHandler;

import io.branch.referral.Branch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import toothpick.Scope;
import toothpick.ktp.KTP;

@SuppressWarnings("ALL")
public final class App extends Application {
    /**
     * Name of the second FirebaseApp. initFirebase registers it and initChatSdk copies it into the
     * chat config, so both must use this same value.
     */
    private final String chatFirebaseName = "chatFirebase";

    @Override
    public void onCreate() {
        super.onCreate();
        MapsInitializer.initialize(this);
        this.initFirebase();
        this.initChatSdk();
        Branch.disableTestMode();
        // BuildConfig.DEBUG is a constant false here, so only the release branch runs. Either
        // branch must run before initAppScope, because KTP takes its configuration before the
        // scope is opened.
        if (BuildConfig.DEBUG) {
            this.initDebugDependencies();
        } else {
            this.initReleaseDependencies();
        }

        // Branch's key comes from the manifest meta-data io.branch.sdk.BranchKey, else from the
        // string resource of that name, else it is "bnc_no_value".
        Branch.getAutoInstance(this);
        this.initAppScope();
    }

    /**
     * Turns on Crashlytics collection and uses Toothpick's production configuration.
     */
    private final void initReleaseDependencies() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        KTP.setConfiguration(toothpick.configuration.Configuration.forProduction());
    }

    private final void initFirebase() {
        // Sets up the default app from the app's resources. The chat app below is built only from
        // the chat application id and API key string resources.
        FirebaseApp.initializeApp(this);
        String applicationId = this.getString(R.string.agency_chat_application_id);

        String apiKey = this.getString(R.string.agency_chat_api_key);

        // The name given here must match the one assigned to the chat config near the end of
        // initChatSdk.
        // FirebaseOptions.Builder.build() requires both values: "ApplicationId must be set.",
        // "ApiKey must be set."
        FirebaseApp.initializeApp(this, new FirebaseOptions.Builder().setApplicationId(applicationId).setApiKey(apiKey).build(), this.chatFirebaseName);
    }

    /**
     * Builds the chat configuration and initializes the SDK with the stub interface adapter. It
     * then swaps in its own interface adapter and network handlers and adjusts the configuration
     * in place.
     */
    private final void initChatSdk() {
        try {
            Configuration.Builder builder = new Configuration.Builder();
            builder.firebaseDatabaseURL(this.getString(R.string.agency_firebase_server_production_url));
            // A root path with any character other than letters, digits or underscores throws
            // and aborts initChatSdk.
            builder.firebaseRootPath("northhaven");
            // Caps image width, image height and thumbnail size at 80 each.
            builder.maxImageWidth(80);
            builder.maxImageHeight(80);
            builder.maxThumbnailDimensions(80);
            Configuration config = builder.build();

            ChatSDK.initialize(this, config, FirebaseNetworkAdapter.class, StubInterfaceAdapter.class);
            ChatSDK chatSdk = ChatSDK.shared();

            // Replaces the StubInterfaceAdapter instance created during initialize.
            chatSdk.interfaceAdapter = EmptyInterfaceAdapter.INSTANCE;
            // Uses an anonymous subclass whose instance initializer fills the handler fields.
            // events is assigned first because the core handler is built from that same event
            // handler.
            BaseNetworkAdapter handlers = chatSdk.networkAdapter = new BaseNetworkAdapter() {
                {
                    FirebaseEventHandler eventsHandler = (FirebaseEventHandler) (events = new FirebaseEventHandler());
                    core = new FirebaseCoreHandler(eventsHandler);
                    auth = new KludgeFirebaseAuthenticationHandler();
                    thread = new FirebaseThreadHandler();
                    publicThread = new FirebasePublicThreadHandler();
                    search = new FirebaseSearchHandler();
                    contact = new FirebaseContactHandler();
                }
            };
            // initialize read debug before it is set to false here, so Timber planting used the
            // earlier value.
            Configuration currentConfig = chatSdk.config;
            // This links chat to the Firebase app registered under the same name in initFirebase.
            currentConfig.firebaseApp = this.chatFirebaseName;
            currentConfig.debug = false;
            // Set on the same adapter object after the initializer block has run.
            handlers.upload = new FirebaseUploadHandler();
        } catch (Throwable throwable) {
            // Any failure in this method, checked or not, leaves onCreate as the original
            // throwable, without being wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    private final void initAppScope() {
        // The scope is created or looked up under DI.APP_SCOPE. AppModule is installed in its own
        // call, and the permission and callbacks modules are then given the scope itself.
        Scope scope = KTP.openScope(DI.APP_SCOPE);
        scope.installModules(new AppModule(this));
        scope.installModules(new PermissionModule(scope), new AndroidCallbacksModule(scope));
    }

    private final void initDebugDependencies() {
        // Development configuration that also forbids opening more than one root scope.
        KTP.setConfiguration(toothpick.configuration.Configuration.forDevelopment().preventMultipleRootScopes());
    }

    // Rethrows checked exceptions from reflective construction without wrapping them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}

package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's app registry (firebase-common): named apps holding their options and
 * the application context. Nothing here talks to Google's servers.
 *
 * The registry belongs to the Application that filled it: an app registered by an earlier
 * Application object (a new start of the program, as each Robolectric test makes) is replaced
 * rather than reported as existing.
 */
public final class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final Map<String, FirebaseApp> APPS = new HashMap<>();

    private final Context applicationContext;
    private final String name;
    private final FirebaseOptions options;

    private FirebaseApp(Context applicationContext, String name, FirebaseOptions options) {
        this.applicationContext = applicationContext;
        this.name = name;
        this.options = options;
    }

    /**
     * The default app, with the options found in the string resources Firebase reads
     * (google_app_id, google_api_key, firebase_database_url, google_storage_bucket); the ones
     * missing stay null.
     */
    public static FirebaseApp initializeApp(Context context) {
        FirebaseOptions.Builder builder = new FirebaseOptions.Builder()
                .setApplicationId(resource(context, "google_app_id"))
                .setApiKey(resource(context, "google_api_key"))
                .setDatabaseUrl(resource(context, "firebase_database_url"))
                .setStorageBucket(resource(context, "google_storage_bucket"));
        return register(context, builder.buildUnchecked(), DEFAULT_APP_NAME);
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        return register(context, options, name);
    }

    private static synchronized FirebaseApp register(Context context, FirebaseOptions options, String name) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FirebaseApp existing = APPS.get(name);
        if (existing != null && existing.applicationContext == applicationContext) {
            throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        }
        FirebaseApp app = new FirebaseApp(applicationContext, name, options);
        APPS.put(name, app);
        return app;
    }

    public static synchronized FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = APPS.get(name);
        if (app == null) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        }
        return app;
    }

    public String getName() {
        return name;
    }

    public FirebaseOptions getOptions() {
        return options;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    private static String resource(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}

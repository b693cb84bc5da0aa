package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging's client without Google's servers: it hands out a
 * registration token per install (kept in the app's preferences), nothing more.
 */
public class FirebaseMessaging {
    private final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return new FirebaseMessaging(app);
    }

    public Task<String> getToken() {
        return Tasks.forResult(installToken(app));
    }

    /** The token of this install for the app, made on first use. */
    public static synchronized String installToken(FirebaseApp app) {
        SharedPreferences prefs = app.getApplicationContext()
                .getSharedPreferences("firebase-messaging-" + app.getName(), Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}

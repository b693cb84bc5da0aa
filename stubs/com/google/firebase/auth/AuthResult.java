package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's sign-in result.
 */
public interface AuthResult {
    FirebaseUser getUser();
}

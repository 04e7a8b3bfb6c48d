/*
 * Stand-in for firebase-auth's result of a sign-in or sign-up (see FirebaseAuth); the app reads
 * the user from FirebaseAuth.getCurrentUser() instead.
 */
package com.google.firebase.auth;

public interface AuthResult {
}

/*
 * Stand-in for Firebase Authentication (firebase-auth, which no package registry serves): email
 * and password accounts kept in this process, with the calls the chat screen makes. Each account
 * gets its own uid; signing in sets the current user.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The sign-in methods of the address: "password" once an account has it, none before. */
    public synchronized Task<ProviderQueryResult> fetchProvidersForEmail(String email) {
        final List<String> providers = new ArrayList<>();
        if (users.containsKey(key(email))) {
            providers.add("password");
        }
        return Tasks.forResult((ProviderQueryResult) () -> providers);
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (users.containsKey(key(email))) {
            return Tasks.forException(new IllegalStateException("The email address is already in use by another account."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new IllegalArgumentException("The given password is invalid."));
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28), email.trim());
        users.put(key(email), user);
        passwords.put(key(email), password);
        currentUser = user;
        return Tasks.forResult(new AuthResult() { });
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = users.get(key(email));
        if (user == null) {
            return Tasks.forException(new IllegalStateException("There is no user record corresponding to this identifier."));
        }
        if (!passwords.get(key(email)).equals(password)) {
            return Tasks.forException(new IllegalStateException("The password is invalid."));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult() { });
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }
}

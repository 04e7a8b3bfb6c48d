/*
 * Stand-in for firebase-auth's answer to fetchProvidersForEmail (see FirebaseAuth): the sign-in
 * methods an address has.
 */
package com.google.firebase.auth;

import java.util.List;

public interface ProviderQueryResult {

    List<String> getProviders();
}

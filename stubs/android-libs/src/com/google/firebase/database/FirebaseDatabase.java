/*
 * Stand-in for the Firebase Realtime Database (firebase-database, which no package registry
 * serves): one tree of values kept in this process, shared by every reference, with the calls the
 * chat screen makes. Listeners hear of data on the main thread, as with the real database.
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Node root = new Node();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}

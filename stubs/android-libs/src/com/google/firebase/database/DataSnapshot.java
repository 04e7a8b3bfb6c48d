/*
 * Stand-in for the Firebase Realtime Database (see FirebaseDatabase): what a place in the tree
 * held when it was read.
 */
package com.google.firebase.database;

public class DataSnapshot {

    private final String key;
    private final Node node;

    DataSnapshot(String key, Node node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    public boolean hasChild(String path) {
        return node.children.containsKey(path);
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(node.value);
    }
}

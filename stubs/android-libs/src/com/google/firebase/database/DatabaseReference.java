/*
 * Stand-in for the Firebase Realtime Database (see FirebaseDatabase): a path in the tree.
 * setValue stores a value there and tells the parent's child listeners of the new child.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * Unlike the Firebase Realtime Database, this stub tells listeners nothing when it overwrites
     * an existing child (no onChildChanged), stores a null value instead of removing the child (no
     * onChildRemoved), and tells no listener above the direct parent; it also returns nothing
     * instead of a Task.
     */
    public void setValue(Object value) {
        final List<ChildEventListener> listeners;
        final DataSnapshot added;
        synchronized (database) {
            Node parent = node(parentPath());
            String key = key();
            boolean isNew = !parent.children.containsKey(key);
            Node node = node(path);
            node.value = value;
            added = new DataSnapshot(key, node);
            listeners = isNew ? new ArrayList<>(parent.childListeners) : new ArrayList<>();
        }
        for (final ChildEventListener listener : listeners) {
            post(() -> listener.onChildAdded(added, null));
        }
    }

    /** Hands the value here to the listener once, as it stands now. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot;
        synchronized (database) {
            snapshot = new DataSnapshot(key(), node(path));
        }
        post(() -> listener.onDataChange(snapshot));
    }

    /** Hands the listener each child there now, in key order, then each child added later. */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        final List<DataSnapshot> existing = new ArrayList<>();
        synchronized (database) {
            Node node = node(path);
            for (String key : node.children.keySet()) {
                existing.add(new DataSnapshot(key, node.children.get(key)));
            }
            node.childListeners.add(listener);
        }
        for (final DataSnapshot child : existing) {
            post(() -> listener.onChildAdded(child, null));
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        synchronized (database) {
            node(path).childListeners.remove(listener);
        }
    }

    private Node node(String nodePath) {
        Node node = database.root;
        if (nodePath.isEmpty()) {
            return node;
        }
        for (String part : nodePath.split("/")) {
            Node child = node.children.get(part);
            if (child == null) {
                child = new Node();
                node.children.put(part, child);
            }
            node = child;
        }
        return node;
    }

    private String parentPath() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    private String key() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

/*
 * Stand-in for the Firebase Realtime Database (see FirebaseDatabase): one place in the tree, with
 * its value and its children in key order, and the child listeners attached there.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

class Node {

    Object value;
    final TreeMap<String, Node> children = new TreeMap<>();
    final List<ChildEventListener> childListeners = new ArrayList<>();
}

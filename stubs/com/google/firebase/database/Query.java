// Stand-in for Firebase Realtime Database (not served here): reads the JSON file that the system
// property "firebase.database" names each time it answers, and orders and filters as the real
// database does for string values.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Query {
    final String path;
    private final String orderBy;
    private final boolean hasStart, hasEnd;
    private final String start, end;

    Query(String path, String orderBy, boolean hasStart, String start, boolean hasEnd, String end) {
        this.path = path;
        this.orderBy = orderBy;
        this.hasStart = hasStart;
        this.start = start;
        this.hasEnd = hasEnd;
        this.end = end;
    }

    public Query orderByChild(String child) {
        return new Query(path, child, hasStart, start, hasEnd, end);
    }

    public Query startAt(String value) {
        return new Query(path, orderBy, true, value, hasEnd, end);
    }

    public Query endAt(String value) {
        return new Query(path, orderBy, hasStart, start, true, value);
    }

    /** Answers later on the main thread, never inside this call. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject node;
                try {
                    node = read();
                } catch (Exception e) {
                    listener.onCancelled(new DatabaseError(e.toString()));
                    return;
                }
                listener.onDataChange(new DataSnapshot(node, children(node)));
            }
        });
    }

    private JSONObject read() throws Exception {
        String file = System.getProperty("firebase.database");
        if (file == null) {
            throw new IllegalStateException("the system property firebase.database names no file");
        }
        JSONObject node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                node = node.optJSONObject(name);
                if (node == null) {
                    return new JSONObject();
                }
            }
        }
        return node;
    }

    private List<DataSnapshot> children(final JSONObject node) {
        List<String> keys = new ArrayList<String>();
        for (Iterator<String> it = node.keys(); it.hasNext(); ) {
            String key = it.next();
            String value = value(node, key);
            // This stub compares every value as a string, and a child without the ordered field
            // counts as null and sorts first.
            if (!(hasStart && compare(value, start) < 0) && !(hasEnd && compare(value, end) > 0)) {
                keys.add(key);
            }
        }
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                int byValue = Query.compare(value(node, a), value(node, b));
                return byValue != 0 ? byValue : a.compareTo(b);
            }
        });
        List<DataSnapshot> children = new ArrayList<DataSnapshot>();
        for (String key : keys) {
            // Children here are given an empty child list, so calling getChildren on one of them
            // returns nothing, whereas the real database lists that child's own children.
            children.add(new DataSnapshot(node.opt(key), Collections.<DataSnapshot>emptyList()));
        }
        return children;
    }

    /** The value this query orders by; null where there is no order or the child lacks it. */
    private String value(JSONObject node, String key) {
        JSONObject child = node.optJSONObject(key);
        // Values are read as text with optString, so the number 10 is ordered as the string "10".
        // The real database puts booleans and numbers ahead of strings and orders numbers by their
        // value.
        return orderBy == null || child == null || child.isNull(orderBy) ? null : child.optString(orderBy);
    }

    /** Missing values come first, then strings in code-unit order. */
    private static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareTo(b);
    }
}

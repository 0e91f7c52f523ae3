// Stand-in for Firebase Realtime Database (not served here): one node of the JSON file.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.List;

public class DataSnapshot {
    private final Object value;
    private final List<DataSnapshot> children;

    DataSnapshot(Object value, List<DataSnapshot> children) {
        this.value = value;
        this.children = children;
    }

    public Iterable<DataSnapshot> getChildren() {
        return children;
    }

    /** Builds the class by its no-argument constructor and sets each public field from its key. */
    public <T> T getValue(Class<T> type) {
        JSONObject fields = value instanceof JSONObject ? (JSONObject) value : new JSONObject();
        try {
            T object = type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                if (!field.isAnnotationPresent(Exclude.class) && !fields.isNull(field.getName())) {
                    field.set(object, fields.get(field.getName()));
                }
            }
            return object;
        } catch (Exception e) {
            throw new RuntimeException("cannot read " + type.getName() + " from " + value, e);
        }
    }
}

// Stand-in for Firebase Realtime Database (not served here): a path in the JSON file.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path, null, false, null, false, null);
    }

    public DatabaseReference child(String name) {
        return new DatabaseReference(path + "/" + name);
    }
}

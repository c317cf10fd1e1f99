/*
 * Stand-in for Firebase Cloud Messaging, which needs Google's servers: only the members the app
 * calls. It keeps the subscribed topics and one token per install (this process) in memory.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    static final FirebaseInstanceId instance = new FirebaseInstanceId();
    final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }
}

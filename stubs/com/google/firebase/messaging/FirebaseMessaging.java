// Stand-in for Firebase messaging: the library is on Maven Central, but the app's code calls
// shortened members (a(), n) that the real class lacks. a() gives the stand-in's token, and fails
// while it has none.
package com.google.firebase.messaging;

import java.io.IOException;

public class FirebaseMessaging {
    public static final a_2 n = new a_2();

    public final String token;

    public FirebaseMessaging(String token) {
        this.token = token;
    }

    public String a() throws IOException {
        if (this.token == null) {
            throw new IOException("No messaging token");
        }
        return this.token;
    }
}

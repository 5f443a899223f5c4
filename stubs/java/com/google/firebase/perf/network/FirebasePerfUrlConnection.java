/*
 * Stand-in for Firebase Performance's FirebasePerfUrlConnection, written from the project's
 * callers (NetworkUtil, InternetSpeedTest). The real one records network metrics for a Firebase
 * project, which this build has none of; this one passes the connections through unmeasured.
 */
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}

/*
 * Lets tests change what the test server answers, or restore its defaults, by sending an HTTP GET
 * and reading the reply to its end. AppTest calls reset after every test, so a set lasts only for
 * the test that made it.
 */
package com.briravia.vod;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Sets what the stand-in server (stubs/server, started by .ci/run) answers for the update. */
public final class StandIn {
    private StandIn() {
    }

    /**
     * The query is passed through as written, e.g. "recommend=5" or "down=Home.VideoListNew".
     */
    public static void set(String query) throws IOException {
        call("http://vod.example/stub/set?" + query);
    }

    public static void reset() throws IOException {
        call("http://vod.example/stub/reset");
    }

    private static void call(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // getInputStream throws IOException for an error status, so a setting the server rejects
        // fails the test at once.
        try (InputStream in = connection.getInputStream()) {
            // Reading the whole reply means the request has completed before the test goes on.
            in.readAllBytes();
        }
    }
}

package com.cyrano.tvlauncher.utils;

import com.cyrano.tvlauncher.domain.Json;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** GETs a URL on a background thread and hands the reply, parsed into Json, to the listener. */
public final class NetworkClient {

    public interface Listener {
        /** The reply; called on the request's thread. */
        void onResponse(Json json);

        void onFailure(Exception e);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private NetworkClient() {
    }

    /** params, if any, go into the query. */
    public static void request(String url, Listener listener, Map<String, String> params) {
        // A malformed url throws IllegalArgumentException here, on the caller's thread, before any
        // thread starts.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Keys and values are percent-encoded. A null map adds nothing.
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).build();
        // One new thread per request, with no pool. The listener runs on that thread.
        new Thread(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                // A non-2xx reply reaches onFailure the same way a network error does.
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                // An empty body makes Gson return null, so onResponse can receive null. A throw
                // from onResponse is caught and also reported through onFailure.
                listener.onResponse(new Gson().fromJson(response.body().string(), Json.class));
            } catch (Exception e) {
                listener.onFailure(e);
            }
        }).start();
    }
}

package com.cyrano.tvlauncher.utils;

/** Where the message board's description is served. */
public final class ApiConfig {
    /**
     * A compile-time constant, so Java inlines it and callers must be recompiled after a change.
     */
    public static final String url = "http://api.example/board.json";

    private ApiConfig() {
    }
}

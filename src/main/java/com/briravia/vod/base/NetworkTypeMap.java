/*
 * Maps each NetworkUtils.NetworkType constant to a case number from 1 to 7 through a table indexed
 * by ordinal, so callers can switch on NETWORK_TYPE_CASES[type.ordinal()].
 */
package com.briravia.vod.base;

import com.blankj.utilcode.util.NetworkUtils;

public final class NetworkTypeMap {
    // Case index for each NetworkUtils.NetworkType ordinal
    public static final int[] NETWORK_TYPE_CASES = new int[NetworkUtils.NetworkType.values().length];

    static {
        // The array is sized from values(), so any constant not assigned below reads as 0.
        NETWORK_TYPE_CASES[NetworkUtils.NetworkType.NETWORK_ETHERNET.ordinal()] = 1;
        NETWORK_TYPE_CASES[NetworkUtils.NetworkType.NETWORK_WIFI.ordinal()] = 2;
        NETWORK_TYPE_CASES[NetworkUtils.NetworkType.NETWORK_2G.ordinal()] = 3;
        NETWORK_TYPE_CASES[NetworkUtils.NetworkType.NETWORK_3G.ordinal()] = 4;
        NETWORK_TYPE_CASES[NetworkUtils.NetworkType.NETWORK_4G.ordinal()] = 5;
        NETWORK_TYPE_CASES[NetworkUtils.NetworkType.NETWORK_NO.ordinal()] = 6;
        NETWORK_TYPE_CASES[NetworkUtils.NetworkType.NETWORK_UNKNOWN.ordinal()] = 7;
    }
}

package com.briravia.vod.http;

/**
 * One page of a list and the count of all its items on the server.
 */
public class HttpResList<T> {
    private T list;
    private int count;

    public T getList() {
        return list;
    }

    public int getCount() {
        return count;
    }
}

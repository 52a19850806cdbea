package com.briravia.vod.http;

import io.reactivex.functions.Function;

/**
 * Unwraps a reply's data; a reply whose code is not OK becomes an error with its message.
 */
public class HttpResultFunc<T> implements Function<HttpResult<T>, T> {
    @Override
    public T apply(HttpResult<T> result) {
        if (result.getCode() != HttpResult.OK) {
            throw new IllegalStateException(result.getCode() + ": " + result.getMsg());
        }
        return result.getData();
    }
}

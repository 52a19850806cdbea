package com.briravia.vod.url;

public class UrlPath {

    public UrlPath() {}
    /**
     * 名称取路径中最后一个 "/" 起的部分
     *@param keyId                键
     *@param path                 url路径
     */
    public UrlPath(int keyId, String path) {
        // Name keeps the leading slash: "/a/b.mp4" gives "/b.mp4". A slash-free path throws.
        this(keyId, path, path.substring(path.lastIndexOf("/")));
    }
    /**
     *@param keyId                键
     *@param path                 url路径
     *@param name                 名称
     */
    public UrlPath(int keyId, String path, String name) {
    }
}

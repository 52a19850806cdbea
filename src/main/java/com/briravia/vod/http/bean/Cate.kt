package com.briravia.vod.http.bean

/**
 * @Description:    分类结点
 */
enum class Cate {
    /**
     * ROOT is ordinal 0, so MOVIE is 1, TVPLAY 2 and so on; callers compare ordinal strings
     * against route ids, so reordering entries changes those ids.
     */
    ROOT,
    /**
     * 电影
     */
    MOVIE,
    /**
     * 电视剧
     */
    TVPLAY,
    /**
     * 综艺
     */
    ZONGYI,
    /**
     * 动漫
     */
    CARTOON,
    /**
     * 新闻
     */
    NEWS
}

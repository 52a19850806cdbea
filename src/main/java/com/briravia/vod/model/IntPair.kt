package com.briravia.vod.model

/**
 * Holds two ints with no checks. Unlike kotlin.Pair, it has no equals or toString of its own.
 */
class Pair2(val first: Int, val second: Int)

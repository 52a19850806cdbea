/*
 * Wraps one read-only Int; equality is by identity, not by value.
 */
package com.briravia.vod.model

class Counter(val value: Int)

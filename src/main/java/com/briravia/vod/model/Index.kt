/*
 * Wraps one read-only Int; two instances with equal values compare unequal.
 */
package com.briravia.vod.model

class Index(val value: Int)

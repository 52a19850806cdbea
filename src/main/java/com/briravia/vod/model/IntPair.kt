/*
 * Two read-only Ints; not a data class, so there is no value-based equality.
 */
package com.briravia.vod.model

class IntPair(val first: Int, val second: Int)

/*
 * Read-only width and height Ints; no units or bounds are enforced.
 */
package com.briravia.vod.model

class Size(val width: Int, val height: Int)

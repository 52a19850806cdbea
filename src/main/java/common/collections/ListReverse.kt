/*
 * Reverses a mutable list in place through Collections.reverse.
 */
package common.collections

import java.util.Collections

public fun <T> MutableList<T>.reverse(): Unit {
    Collections.reverse(this)
}

/*
 * Serializable covariant two-value holder; toString prints Pair(1, "x") as "(1, x)".
 */
package common

import java.io.Serializable

data class Pair<out A, out B>(val first: A, val second: B) : Serializable {

    override fun toString(): String = "($first, $second)"
}

/*
 * Builds a mutable ArrayList of the arguments; no arguments gives an empty one.
 */
package common.collections

public fun <T> arrayListOf(vararg elements: T): ArrayList<T> {
    return if (elements.size == 0) ArrayList<T>() else ArrayList(ArrayCollection<T>(elements, true))
}

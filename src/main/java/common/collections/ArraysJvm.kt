/*
 * Exposes an array as a List by delegating to ArraysUtilJVM.asList.
 */
package common.collections

public fun <T> Array<out T>.asListView(): List<T> {
    return ArraysUtilJVM.asList(this)
}

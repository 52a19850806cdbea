/*
 * Linear search over arrays: indexOfElement returns the first index equal to the target or -1, and
 * containsElement tests that index.
 */
package common.collections

public fun <T> Array<out T>.containsElement(element: T): Boolean {
    return indexOfElement(element) >= 0
}

public fun <T> Array<out T>.indexOfElement(element: T): Int {
    // Null gets its own loop so equals is never called on null; [a, null, null] finds null at 1.
    if (element == null) {
        for (index in 0 until size) {
            if (this[index] == null) {
                return index
            }
        }
    } else {
        for (index in 0 until size) {
            if (element == this[index]) {
                return index
            }
        }
    }

    return -1
}

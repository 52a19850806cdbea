/*
 * Finds the last value a stepped integer progression reaches, using a modulo that stays
 * non-negative so negative bounds work.
 */
package common.ranges

private fun mod(a: Int, b: Int): Int {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}

private fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
}

fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        if (start < end) {
            // Trims the overshoot: start 0, end 10, step 3 gives 10 - 1 = 9.
            return end - differenceModulo(end, start, step)
        }
    } else if (step < 0) {
        if (start > end) {
            return end + differenceModulo(start, end, -step)
        }
    } else {
        throw IllegalArgumentException("Step is zero.")
    }
    return end
}

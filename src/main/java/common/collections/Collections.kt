package common.collections

import java.util.Arrays
import java.util.Collections

public fun <T> singletonListOf(element: T): List<T> {
    return Collections.singletonList(element)
}

// Returns the array typed as Object[], copying it unless reuse is allowed and it already is an Object[]
public fun <T> Array<out T>.copyToArrayOfAny(reuseSameArray: Boolean): Array<out Any?> {
    // The class check is exact, so a String[] is copied rather than reused even though it is also
    // an Object[].
    return if (reuseSameArray && this.javaClass == Array<Any?>::class.java) this
    else Arrays.copyOf(this, this.size, Array<Any?>::class.java)
}

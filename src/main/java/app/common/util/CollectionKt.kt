/*
 * Membership and equality checks for collections, each built on contains, containsAll or element
 * counts.
 */
package app.common.util

fun <T> Collection<T>.containsAllOf(vararg elements: T) = containsAll(elements.toList())

fun <T> Collection<T>.containsAny(vararg elements: T) = elements.any { contains(it) }

fun <T> Collection<T>.containsOnly(element: T) = size == 1 && contains(element)

/**
 * Element counts are compared, so [a, a, b] and [a, b, b] differ; a null or differently sized
 * other gives false.
 */
fun <T> Collection<T>.equalsIgnoreOrder(other: Collection<T>?) =
    if (other != null && size == other.size) groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount() else false

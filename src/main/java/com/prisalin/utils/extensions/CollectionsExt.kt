/*
 * Null-safe emptiness checks: isNullOrEmpty is true for null or empty, while notNullButEmpty is
 * true only for a non-null empty collection.
 */
package com.prisalin.utils.extensions

fun <T> List<T>?.isNullOrEmpty(): Boolean {
    this ?: return true
    return this.isEmpty()
}

fun <K, V> Map<K, V>?.isNullOrEmpty(): Boolean {
    this ?: return true
    return this.isEmpty()
}

fun <T> List<T>?.notNullButEmpty(): Boolean {
    this ?: return false
    return this.isEmpty()
}

fun <K, V> Map<K, V>?.notNullButEmpty(): Boolean {
    this ?: return false
    return this.isEmpty()
}

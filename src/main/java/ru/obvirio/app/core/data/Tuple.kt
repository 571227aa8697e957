package ru.obvirio.app.core.data

/**
 * Four values joined, as the combined results of parallel requests.
 */
data class Tuple<out A, out B, out C, out D>(val a: A, val b: B, val c: C, val d: D)

/*
 * Java code subclasses it anonymously and overrides both methods; value and desc may arrive null.
 */
package com.renrilin.ukprotocollibary.v2

/**
 * Outcome of an SDK call that yields a value. A consumer of T (`in`), so a callback taking a
 * nullable list also serves where one taking a list is asked for.
 */
abstract class JWValueCallback<in T> {
    abstract fun onSuccess(value: T?)

    abstract fun onError(code: Int, desc: String?)
}

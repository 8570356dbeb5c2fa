/*
 * Two-way result: Success may carry null data, while Error needs a non-null value.
 */
package com.quavinia.flex.domain

sealed class ResultFlex<out A, out B> {
    data class Success<out A>(val data: A?) : ResultFlex<A, Nothing>()
    data class Error<out B : Any>(val error: B) : ResultFlex<Nothing, B>()
}

/*
 * Base for these exceptions: pairs a mutable code with a mutable message; getCodeString returns
 * the code's string.
 */
package com.quavinia.box.barcode.exception

abstract class NormalizedException(var code: NormalizedExceptionCode, override var message: String, cause: Throwable? = null): Exception(message, cause) {

    fun getCodeString() = code.code
}

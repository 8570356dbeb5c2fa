package app.common.util

/** Indicates whether the receiver is `true`. */
val Boolean?.isTrue get() = this == true

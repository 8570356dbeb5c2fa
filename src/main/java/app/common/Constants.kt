package app.common

/**
 * Evaluated once, on first access to this file's top-level class.
 */
val LD_COLOR: Int = ResourceIds.ldColor

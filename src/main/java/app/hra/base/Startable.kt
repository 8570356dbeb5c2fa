/*
 * Marks a type that can be started through a single start call.
 */
package app.hra.base

interface Startable {
    fun start()
}

/*
 * Lets a holder receive a Startable of type T through setStartable.
 */
package app.hra.base

interface StartableHolder<T : Startable> {

    fun setStartable(t: T)
}

/*
 * True only when the fragment has a host activity and is added.
 */
package app.activity

import androidx.fragment.app.Fragment

fun Fragment.isNotNullActivityAdded(): Boolean = activity != null && isAdded

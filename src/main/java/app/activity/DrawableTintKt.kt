/*
 * Mutates the drawable before tinting so the tint doesn't reach drawables sharing its state.
 */
package app.activity

import android.graphics.drawable.Drawable

fun Drawable.setCompatTint(color: Int) = this.mutate().setTint(color)

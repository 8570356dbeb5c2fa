package animation

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes

/**
 * The images and animations the bot may name in its messages, with the size each is shown at (in
 * dp). None ship with this build, so a named image is not shown.
 */
enum class ImageSize(
    val imageName: String,
    @RawRes val imageRes: Int,
    @DrawableRes val drawableRes: Int,
    val maxWidth: Int? = null,
    val maxHeight: Int? = null
) {
    ;

    companion object {
        fun find(name: String): ImageSize? = values().find { it.imageName == name }
    }
}

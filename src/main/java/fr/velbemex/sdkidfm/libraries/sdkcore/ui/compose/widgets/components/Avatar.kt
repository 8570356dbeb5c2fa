/*
 * Draws a round user avatar in Compose, either a default icon on a coloured disc or a photo loaded
 * through Glide. Avatar picks the path from the AvatarState it is given, and any null colour falls
 * back to DEFAULT_AVATAR_COLOR, which comes from the current theme. For a photo, ConnectedAvatar
 * keeps a remembered loaded flag that Glide's listener sets once the image is ready. Until that
 * flag is set, the anonymous disc is drawn over the image as a placeholder.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.figmaColors

/**
 * The outer Box fixes width and height to size, so every branch below lays out in the same square;
 * size and onClick are passed unchanged to whichever avatar is drawn.
 */
@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    state: AvatarState,
    contentDescription: String = stringResource(R.string.nfc_idfm_accessibility_navigoconnect_user_photo),
    size: Dp = dimens.doubleAssetSize,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .width(size)
            .height(size)
    ) {
        when (state) {
            is AvatarState.Anonymous -> {
                AnonymousAvatar(
                    color = state.color ?: DEFAULT_AVATAR_COLOR,
                    size = size,
                    contentDescription = contentDescription,
                    onClick = onClick
                )
            }
            is AvatarState.Connected -> {
                // A connected state without a photo falls back to the anonymous disc, tinted with
                // the placeholder colour rather than a separate anonymous colour.
                if (state.photoUri != null) {
                    ConnectedAvatar(
                        photoUri = state.photoUri,
                        size = size,
                        placeholderColor = state.placeholderColor ?: DEFAULT_AVATAR_COLOR,
                        contentDescription = contentDescription,
                        onClick = onClick
                    )
                } else {
                    AnonymousAvatar(
                        color = state.placeholderColor ?: DEFAULT_AVATAR_COLOR,
                        size = size,
                        contentDescription = contentDescription,
                        onClick = onClick
                    )
                }
            }
        }
    }
}

/**
 * The corner radius of size / 2 turns the square into a circle, e.g. 48dp gives a 24dp radius. The
 * same shape is used for clipping and for the 1dp white border, so the two stay aligned.
 */
@Composable
private fun AnonymousAvatar(color: Color, size: Dp = dimens.standardAssetSize, contentDescription: String, onClick: (() -> Unit)? = null) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(size / 2))
            .background(color = color)
            .border(
                width = 1.dp,
                brush = SolidColor(Color.White),
                shape = RoundedCornerShape(size / 2)
            )
            .clickable { onClick?.invoke() },
        contentAlignment = Alignment.Center
    ) {
        // Padding is 15% of size on each side, so a 48dp avatar draws the icon in the central
        // 33.6dp.
        Image(
            painter = painterResource(id = R.drawable.ic_default_avatar_plain),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(size)
                .padding((size * 0.15f)),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun ConnectedAvatar(modifier: Modifier = Modifier, photoUri: Uri, size: Dp, placeholderColor: Color, contentDescription: String, onClick: (() -> Unit)? = null) {
    // Stays false until Glide reports a ready resource; remember keeps it across recompositions,
    // and writing it triggers the recomposition that removes the placeholder.
    val imageIsLoaded = remember { mutableStateOf(false) }
    // A corner radius equal to the full size is larger than half the side, so it clamps to a
    // circle, the same as in AnonymousAvatar.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(size))
            .border(
                width = 2.dp,
                brush = SolidColor(Color.White),
                shape = RoundedCornerShape(size)
            )
    ) {
        // Clickability is added only when a handler exists, and only on the image, which is then
        // sized to size.
        val finalModifier = if (onClick == null) modifier else modifier.clickable { onClick() }
        // Disk caching is turned off, so the photo is not written to Glide's disk cache, and the
        // request is marked as immediate priority.
        GlideImage(
            imageModel = { photoUri },
            modifier = finalModifier.size(size),
            requestOptions = {
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop()
                    .dontTransform()
                    .encodeQuality(50)
                    .priority(Priority.IMMEDIATE)
            },
            requestListener = { object : RequestListener<Any> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Any>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so Glide does not push its own
                    // error result to the target; the flag stays false and the placeholder remains
                    // visible.
                    return true
                }

                override fun onResourceReady(
                    resource: Any,
                    model: Any,
                    target: Target<Any>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Flipping the flag hides the placeholder; returning false still lets Glide
                    // deliver the resource to the target as usual.
                    imageIsLoaded.value = true
                    return false
                }
            } },
            imageOptions = ImageOptions(contentDescription = contentDescription)
        )

        // The placeholder stays drawn until the photo is ready
        if (imageIsLoaded.value.not()) {
            // Declared after the GlideImage in the same Box, so it is drawn on top; it gets the
            // same onClick, so taps still work while it covers the photo.
            AnonymousAvatar(
                color = placeholderColor,
                size = size,
                contentDescription = contentDescription,
                onClick = onClick
            )
        }
    }
}

/**
 * The getter is composable because it reads MaterialTheme, so it can only be read during
 * composition and follows the current light or dark colours.
 */
@get:Composable
val DEFAULT_AVATAR_COLOR: Color
    get() = MaterialTheme.figmaColors.extraIcon1

@PreviewLightDark
@Composable
private fun Preview() {
    // Renders one anonymous avatar with an explicit black colour and one with the theme default,
    // in both light and dark previews.
    IdfmTheme {
        AvatarState.Anonymous(
            color = Color.Black
        ).let {
            Avatar(state = it)
        }
        Avatar(state = AvatarState.Anonymous())
    }
}

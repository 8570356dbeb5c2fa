/*
 * Wraps composable content in a Material theme whose typography, shapes and colors are copied from
 * the enclosing theme and overridden with Android resource values. It also puts a set of
 * dimensions and a light or dark colour set into composition locals. The extension properties
 * below read values back, either from those locals or straight from resources, for use inside the
 * themed content.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.Dimensions
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.LocalDimensions

@Composable
internal fun IdfmTheme(content: @Composable () -> Unit) {
    // Copies the enclosing theme's typography, so styles not listed here keep their outer values.
    // Each colour is resolved through colorResource, so resource qualifiers apply. body1 and body2
    // are both 16 sp, but only body1 is bold.
    val customTypography = MaterialTheme.typography.copy(
        h1 = MaterialTheme.typography.h1.copy(
            color = colorResource(R.color.secondaryTextColor),
            fontWeight = FontWeight.Bold,
            fontSize = 30.sp,
        ),
        h2 = MaterialTheme.typography.h2.copy(
            color = colorResource(R.color.tertiaryTextColor),
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
        ),
        h3 = MaterialTheme.typography.h3.copy(
            color = colorResource(R.color.tertiaryTextColor),
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
        ),
        h4 = MaterialTheme.typography.h4.copy(
            color = colorResource(R.color.tertiaryTextColor),
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
        ),
        body1 = MaterialTheme.typography.body1.copy(
            color = colorResource(R.color.tertiaryTextColor),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        ),
        body2 = MaterialTheme.typography.body2.copy(
            color = colorResource(R.color.tertiaryTextColor),
            fontSize = 16.sp,
        ),
        button = MaterialTheme.typography.button.copy(
            fontSize = 16.sp,
        ),
        subtitle1 = MaterialTheme.typography.subtitle1.copy(
            color = colorResource(R.color.secondaryTextColor),
            fontSize = 13.sp,
        ),
        caption = MaterialTheme.typography.caption.copy(
            color = colorResource(R.color.secondaryTextColor),
            fontSize = 11.sp,
        ),
    )
    // Only the medium shape is replaced; small and large keep the enclosing theme's shapes.
    val customShapes = MaterialTheme.shapes.copy(
        medium = RoundedCornerShape(size = dimensionResource(R.dimen.contract_radius)),
    )

    // primary and secondary read the same resource. Fields not set here, such as onPrimary and
    // isLight, keep the enclosing Colors values.
    val customColors = MaterialTheme.colors.copy(
        primary = colorResource(R.color.idfmPrimary),
        secondary = colorResource(R.color.idfmPrimary),
        background = colorResource(R.color.listBackgroundColor),
        surface = colorResource(R.color.surface),
        error = colorResource(R.color.errorColor),
        onBackground = colorResource(R.color.tertiaryTextColor),
        onSurface = colorResource(R.color.onSurface),
    )

    val dimensions = Dimensions(
        halfPadding = dimensionResource(R.dimen.margin_small),
        standardPadding = dimensionResource(R.dimen.margin_medium),
        mediumPadding = dimensionResource(R.dimen.margin_large),
        doublePadding = dimensionResource(R.dimen.margin_extra_large),
        triplePadding = dimensionResource(R.dimen.margin_big),
        standardAssetSize = dimensionResource(R.dimen.icon_small),
        doubleAssetSize = dimensionResource(R.dimen.icon_medium),
        elevation = dimensionResource(R.dimen.contract_elevation),
        buttonStrokeWidth = dimensionResource(R.dimen.button_stroke_width),
        defaultCardIconSize = dimensionResource(R.dimen.card_icon_size),
    )

    // The locals are provided outside MaterialTheme, so content sees both the locals and the
    // theme. The dark or light colour set follows isSystemInDarkTheme at each recomposition.
    CompositionLocalProvider(
        LocalDimensions provides dimensions,
        LocalFigmaColors provides if (isSystemInDarkTheme()) DarkFigmaColors else LightFigmaColors,
    ) {
        MaterialTheme(
            colors = customColors,
            typography = customTypography,
            shapes = customShapes,
        ) {
            content()
        }
    }
}

/**
 * Returns the colour set provided by IdfmTheme only when read inside its content; elsewhere it
 * returns whatever LocalFigmaColors holds there.
 */
val MaterialTheme.figmaColors: FigmaColors
    @Composable
    get() = LocalFigmaColors.current

/**
 * Ignores its Colors receiver and reads the resource on every access, so the value is not part of
 * customColors.
 */
val Colors.appBar: Color
    @Composable
    get() = colorResource(R.color.backgroundColor)

/**
 * Like appBar, this is resolved from resources on each read and does not depend on the receiver.
 */
val Colors.subtitle: Color
    @Composable
    get() = colorResource(R.color.subtitleTextColor)

/**
 * The receiver is ignored; a new RoundedCornerShape is built from the dimension resource on each
 * read.
 */
val Shapes.button: RoundedCornerShape
    @Composable
    get() = RoundedCornerShape(size = dimensionResource(R.dimen.button_border_radius))

/**
 * Not composable, so it can be used anywhere; only fontWeight changes and every other attribute is
 * kept.
 */
val TextStyle.withBold: TextStyle
    get() = copy(fontWeight = FontWeight.Bold)

/*
 * Turns the theme's button configuration into Android color ints and into rounded, bordered
 * GradientDrawable backgrounds for highlight and regular buttons. The color getters fall back step
 * by step when a configured string is missing. The drawable getters pair a resolved background
 * color with the corners and border of the same button style through buildDrawable.
 */
package io.didomi.sdk.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import io.didomi.sdk.config.DidomiConfig;
import io.didomi.sdk.resources.ResourcesHelper;

public class StyleDrawables {
    /**
     * Corner radius and border width must be integer strings, so a value such as "4.5" throws
     * NumberFormatException. When sizes are in dp they are scaled by screen density, so radius "8"
     * at density 2.0 becomes 16 pixels.
     */
    private static GradientDrawable buildDrawable(ResourcesHelper resourcesHelper, DidomiConfig.ThemeConfig.ThemeButtons.ButtonStyle style, int background) {
        GradientDrawable shape = new GradientDrawable();
        String border = style.getBorderRadius();
        String borderColor = style.getBorderColor();
        String borderStroke = style.getBorderWidth();
        boolean isDp = style.isSizesInDp();
        if (border != null) {
            float borderRadius = Integer.parseInt(border);
            if (isDp) {
                borderRadius *= resourcesHelper.getDensity();
            }
            shape.setCornerRadius(borderRadius);
        } else {
            shape.setCornerRadius(0.0f);
        }
        // A border is drawn only when both width and color are set; otherwise the stroke is
        // cleared to zero width.
        if (!(borderStroke == null || borderColor == null)) {
            int borderStrokeInt = Integer.parseInt(borderStroke);
            if (isDp) {
                // The scaled width is truncated to an int: width "1" at density 1.5 gives 1.5,
                // which is stored as 1 pixel.
                borderStrokeInt = (int) (((float) borderStrokeInt) * resourcesHelper.getDensity());
            }
            shape.setStroke(borderStrokeInt, ColorUtils.parseColor(borderColor));
        } else {
            shape.setStroke(0, 0);
        }
        shape.setColor(background);
        return shape;
    }

    public static GradientDrawable getButtonDrawable(ResourcesHelper resources, DidomiConfig.ThemeConfig configuration) {
        return getButtonDrawableWithColor(resources, configuration, getButtonBackgroundColor(configuration));
    }

    public static GradientDrawable getButtonDrawableWithColor(ResourcesHelper resources, DidomiConfig.ThemeConfig configuration, int color) {
        return buildDrawable(resources, configuration.getButtons().getHighlightButtons(), color);
    }

    public static int getButtonBackgroundColor(DidomiConfig.ThemeConfig configuration) {
        DidomiConfig.ThemeConfig.ThemeButtons.ButtonStyle highlightButtonsConfig = configuration.getButtons().getHighlightButtons();
        // Uses the highlight style's own background color if set, else the theme color.
        return ColorUtils.parseColor(highlightButtonsConfig.getBackgroundColor() != null ? highlightButtonsConfig.getBackgroundColor() : configuration.getColor());
    }

    public static int getButtonTextColor(DidomiConfig.ThemeConfig configuration) {
        DidomiConfig.ThemeConfig.ThemeButtons.ButtonStyle highlightButtonsConfig = configuration.getButtons().getHighlightButtons();
        String color = highlightButtonsConfig.getTextColor();
        // With no explicit text color, derives one from the style's background through
        // ColorUtils.getTextColorForBackground, else falls back to the theme's color value.
        if (color == null) {
            String backgroundColor = highlightButtonsConfig.getBackgroundColor();
            if (backgroundColor != null) {
                color = ColorUtils.getTextColorForBackground(backgroundColor);
            } else {
                color = configuration.getColorValue();
            }
        }
        return ColorUtils.parseColor(color);
    }

    public static int getButtonBorderColor(DidomiConfig.ThemeConfig configuration) {
        // The border color comes from the theme link color, not from the button style.
        return ColorUtils.parseColor(configuration.getLinkColor());
    }

    /**
     * True only when a link color is configured, the same value getButtonBorderColor parses.
     */
    public static boolean hasButtonText(DidomiConfig.ThemeConfig configuration) {
        return configuration.getLinkColor() != null;
    }

    public static GradientDrawable getSecondaryButtonDrawable(ResourcesHelper resources, DidomiConfig.ThemeConfig configuration) {
        getSecondaryButtonDrawableWithColor(resources, configuration, getSecondaryButtonBackgroundColor(configuration));
        // Builds from the regular button style with its resolved background color.
        return buildDrawable(resources, configuration.getButtons().getRegularButtons(), getSecondaryButtonBackgroundColor(configuration));
    }

    public static GradientDrawable getSecondaryButtonDrawableWithColor(ResourcesHelper resources, DidomiConfig.ThemeConfig configuration, int color) {
        return buildDrawable(resources, configuration.getButtons().getRegularButtons(), color);
    }

    public static int getSecondaryButtonBackgroundColor(DidomiConfig.ThemeConfig configuration) {
        DidomiConfig.ThemeConfig.ThemeButtons.ButtonStyle regularButtonsConfig = configuration.getButtons().getRegularButtons();
        String backgrounColor = regularButtonsConfig.getBackgroundColor();
        if (backgrounColor != null) {
            return ColorUtils.parseColor(backgrounColor);
        }
        // Color.alpha(1) extracts the top byte of the int 1, which is 0, so a missing background
        // gives a fully transparent color.
        return Color.alpha(1);
    }

    public static int getSecondaryButtonTextColor(DidomiConfig.ThemeConfig configuration) {
        DidomiConfig.ThemeConfig.ThemeButtons.ButtonStyle regularButtonsConfig = configuration.getButtons().getRegularButtons();
        String color = regularButtonsConfig.getTextColor();
        if (color == null) {
            String backgroundColor = regularButtonsConfig.getBackgroundColor();
            if (backgroundColor != null) {
                color = ColorUtils.getTextColorForBackground(backgroundColor);
            } else {
                // With neither a text nor a background color, the text defaults to black.
                color = "#000000";
            }
        }
        return ColorUtils.parseColor(color);
    }

    public static int getSecondaryButtonBorderColor(DidomiConfig.ThemeConfig configuration) {
        // TextUtils.isEmpty treats both null and "" as missing, and either falls back to a fixed
        // gray.
        return ColorUtils.parseColor(TextUtils.isEmpty(configuration.getColor()) ? "#999999" : configuration.getColor());
    }
}

/*
 * Loads an image URL into a view through InterstitielImageLoader with a single BlurTransformation
 * applied.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons;

import android.view.View;

import com.squareup.picasso.Transformation;

import com.velbemex.core.ui.components.transformation.BlurTransformation;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.InterstitielImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BlurredImageLoader {

    public static void loadBlurred(String imageUrl, View imageView) {
        final List<Transformation> transformations = new ArrayList<>();
        // The two blur arguments are passed to BlurTransformation unchanged; this is the only
        // transformation in the list.
        transformations.add(new BlurTransformation(0.5f, 8));
        InterstitielImageLoader.displayWithTransforms(imageUrl, imageView, true, transformations);
    }
}

/*
 * Loads interstitial background images into views through Picasso, picking the file from a type
 * key. The key is looked up in a type-to-name mapping read from preferences and kept under a soft
 * reference, and the current screen orientation is put into the name. When there is no mapping,
 * displayWithTransforms sets a local default drawable. Otherwise it loads through a Target that
 * puts the bitmap into the view, and a posted runnable cancels that request after a short delay.
 * prefetchImages warms the cache for every orientation. showPlaceholderImage fades a resource in
 * over the previous image.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.MemoryPolicy;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.calendar.Orientation;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import app.ui.dimens.Logger2;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class InterstitielImageLoader {

	/**
	 * Starts empty, so the first get() returns null and forces a read from preferences; the
	 * garbage collector may also clear it later, which causes a fresh read.
	 */
	static SoftReference<Map<String, String>> cachedMappings = new SoftReference<>(null);

	private static void loadWithFade(final ImageView imageView, final RequestCreator requestCreator) {
		// Picasso's own fade is turned off so the 500 ms alpha animation started in onSuccess is
		// the only one the user sees.
		requestCreator.noFade();
		requestCreator.into(imageView, new Callback() {
			@Override
			public void onSuccess() {
				Animation fadeInAnimation = new AlphaAnimation(0f, 1f);
				fadeInAnimation.setDuration(500);
				imageView.startAnimation(fadeInAnimation);
			}

			@Override
			public void onError(Exception e) {

			}
		});
	}
	static Orientation getOrientation(Context context) {
		return context.getResources().getConfiguration().orientation ==
					   Configuration.ORIENTATION_LANDSCAPE ? Orientation.paysage : Orientation.portrait;
	}

	/**
	 * A null mapping from preferences is replaced by an empty map, so the cache always holds a
	 * non-null value and lookups simply return null for unknown types.
	 */
	private static Map<String, String> getInterstitielMappings() {
		Map<String, String> mappings = cachedMappings.get();
		if (mappings == null) {
			mappings = AppPreferences2.getInterstitialMapping();
			if (mappings == null) {
                mappings = Collections.emptyMap();
			}
			cachedMappings = new SoftReference<>(mappings);
		}
		return mappings;
	}

	/**
	 * Success and failure both go through setDrawable, so the asWallpaper choice between image and
	 * background applies the same way to the error drawable.
	 */
	private static Target createTarget(final View view, final boolean asWallpaper) {
		return new Target() {
			@Override
			public void onBitmapFailed(Exception e, Drawable errorDrawable) {
				setDrawable(errorDrawable, view, asWallpaper);
			}

			@Override
			public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
				setBitmap(bitmap, view, asWallpaper);
			}

			@Override
			public void onPrepareLoad(Drawable placeHolderDrawable) {
				// ignoring
			}
		};
	}

	private static String getImageFileName(Context context, String type) {
		return buildImageName(type, getOrientation(context));
	}
	/* Package */
	static String buildImageName(String type, Orientation orientation) {
		Map<String, String> mapping = getInterstitielMappings();
		String baseName = mapping.get(type);
		if (baseName == null){
			Logger2.logDebug("No interstitiel mapping for "+ type);
			return null;
		}
		// The placeholder is replaced after the extension is added. For example, a mapped name
		// "home_${orientation}" in portrait gives "home_portrait.jpg".
		return baseName.concat(".jpg").replace("${orientation}", orientation.name());
	}
	private static String[] getImageNamesForAllOrientations(Context context, String type) {
		// Current orientation first, then the others
		Orientation[] values = Orientation.values();
		// After sorting, index 0 is the current orientation, which prefetchImages relies on to
		// decide which image is stored in memory.
		Arrays.sort(values, new OrientationComparator(getOrientation(context)));
		String[] result = new String[values.length];
		for (int i = 0; i < values.length ; i++){
			result[i] = buildImageName(type, values[i]);
		}
		return result;
	}

	private static class OrientationComparator implements Comparator<Orientation>{
		private final Orientation preferred;

		public OrientationComparator(Orientation preferred) {

			this.preferred = preferred;
		}

		@Override
		public int compare(Orientation lhs, Orientation rhs) {
			// The preferred orientation sorts before everything else, and the remaining values
			// keep their enum declaration order.
			if (lhs == preferred) return -1;
			if (rhs == preferred) return 1;
			return lhs.compareTo(rhs);
		}
	}

	public static void display(final String type, final View view) {
        displayWithTransforms(type, view, false, Collections.<Transformation>emptyList());
	}

    public static void displayWithTransforms(final String type, final View view, final boolean asWallpaper, List<Transformation> transforms) {
		if (view == null) {
			return;
		}
		final Context context = view.getContext();
		String filename = getImageFileName(context, type);
		// A null file name means the type has no entry in the mapping.
		if (filename == null) {
			// No interstitiel
			Drawable dummy = ResourcesCompat.getDrawable(context.getResources(), R.drawable.proposals_loading_default_background, null);
			// If no dummy or no transform, simply set.
			if (dummy == null || transforms.isEmpty()) {
				setDrawable(dummy, view, asWallpaper);
			}
            // With transforms, darken the default image before setting it
            else {
				// mutate() gives this drawable its own state, so the color filter does not darken
				// other uses of the same resource. The overlay color is then blended with DARKEN.
				Drawable darkedDummy = dummy.mutate();
				darkedDummy.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ResourcesCompat.getColor(
						context.getResources(), R.color.image_overlay_black, null), BlendModeCompat.DARKEN));
				setDrawable(darkedDummy, view, asWallpaper);
            }
			return;
		}
		final Picasso picasso = Picasso.get();
		final Target target = createTarget(view, asWallpaper);
		// Post a check : after a short delay, cancel the request and show the default image
		view.post(new Runnable() {

			// Starts false on the first run. That run re-posts the runnable with a 250 ms delay
			// and sets the flag, so the second run cancels the request.
			boolean delayed;

			@Override
			public void run() {
				if (!delayed) {
					// re-post
					view.postDelayed(this, 250);
					delayed = true;
				} else {
					// The request is cancelled whether or not it has finished. The default
					// background is applied only when the view still has none.
					picasso.cancelRequest(target);
					// Only apply if not already done
					if (view.getBackground() == null) {
						view.setBackgroundResource(R.drawable.proposals_loading_default_background);
					}
				}
			}
		});
		RequestCreator creator = picasso.load(filename);
		creator.placeholder(R.drawable.proposals_loading_default_background);
		creator.transform(transforms);
		creator.into(target);
	}

	public static void showPlaceholderImage(int ressource, ImageView backgroundImage,
											ImageView foregroundImage) {
		Context context = backgroundImage.getContext();
		Picasso picasso = Picasso.get();
		// The current foreground image is copied behind it first, so the old picture stays visible
		// while the new one fades in from transparent.
		if (foregroundImage.getDrawable() != null) {
			backgroundImage.setImageDrawable(foregroundImage.getDrawable());
		}
		RequestCreator creator = picasso.load(ressource);
		loadWithFade(foregroundImage, creator);

	}

    public static void prefetchImages(Context context, String type) {
		String[] imageNamesForAllOrientations = getImageNamesForAllOrientations(context, type);
        Picasso picasso = Picasso.get();
        for (int i = 0; i < imageNamesForAllOrientations.length; i++) {

			RequestCreator creator = picasso.load(imageNamesForAllOrientations[i]);
            // Only cache the current orientation
            if (i > 0){
                creator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            }
            creator.fetch();
        }
	}

	private static void setBitmap(Bitmap bmp, View view, boolean asWallpaper) {
		setDrawable(new BitmapDrawable(view.getResources(), bmp), view, asWallpaper);
	}

	private static void setDrawable(Drawable drawable, View view, boolean asWallpaper) {
		// Only an ImageView with asWallpaper set receives the image drawable; any other view, or
		// an ImageView without the flag, gets it as its background.
		if (view instanceof ImageView && asWallpaper){
			((ImageView) view).setImageDrawable(drawable);
		}
		else {
			view.setBackground(drawable);
		}
	}

}

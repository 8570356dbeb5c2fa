package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.utils.Orientation;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

public class Interstitial {
    static SoftReference<Map<String, String>> pictureMappingSoftReference = new SoftReference<>(null);

    /**
     * Preload interstitiel bitmap.
     *
     * @param context associated context
     * @param codeRR  RRCode mapped to an interstitiel bitmap
     */
    public static void preload(Context context, String codeRR) {
        String[] interstitielUrls = getUrlsForDestination(context, codeRR);
        Picasso picasso = Picasso.get();
        for (int i = 0; i < interstitielUrls.length; i++) {
            RequestCreator requestCreator = picasso.load(interstitielUrls[i]);
            if (i > 0) {
                // only the current orientation is kept in memory cache
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            }
            requestCreator.fetch();
        }
    }

    /**
     * Load interstitiel and set it on targetView.
     * If targetView is null, nothing happens.
     * When no interstitiel is mapped, or none is set once the request is cancelled, a default background is used.
     *
     * @param codeRR     RRCode mapped to an interstitiel bitmap
     * @param targetView the target view
     */
    public static void load(String codeRR, final View targetView) {
        if (targetView == null) {
            // nothing to be done
            return;
        }

        final Context context = targetView.getContext();
        String url = getUrlForDestination(context, codeRR);
        if (url == null) {
            targetView.setBackgroundResource(R.drawable.white_no_event);
        } else {
            final Picasso picasso = Picasso.get();
            final Target target = getTarget(targetView);
            targetView.post(new Runnable() {
                boolean initialized;

                @Override
                public void run() {
                    if (!initialized) {
                        postCancel();
                    } else {
                        cancelPicassoRequest();
                        ensureBackground();
                    }
                }

                private void postCancel() {
                    // the picasso request is cancelled after a 250 ms delay,
                    // leaving it that long to set the background.
                    targetView.postDelayed(this, 250);
                    initialized = true;
                }

                private void cancelPicassoRequest() {
                    if (targetView != null) {
                        picasso.cancelRequest(target);
                    }
                }

                private void ensureBackground() {
                    if (targetView.getBackground() == null) {
                        // fall back onto the default background
                        targetView.setBackgroundResource(R.drawable.white_no_event);
                    }
                }
            });
            // Since the picasso target stored by picasso is a weak reference, it must be kept
            // strong until view is no longer used.
            picasso
                    .load(url)
                    .placeholder(R.drawable.white_no_event)
                    .into(target);
        }
    }

    @NonNull
    private static Target getTarget(final View targetView) {
        return new Target() {
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                setDrawable(placeHolderDrawable, targetView);
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                setBitmap(bitmap, targetView);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            }
        };
    }

    /**
     * Destination mapping from SharedPreferences.
     *
     * @param context associated context
     * @return An non null mapping.
     * @see {@link com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService#getInterstitielMapping(Context)}
     */
    private static Map<String, String> getMapping(Context context) {
        Map<String, String> mapping = pictureMappingSoftReference.get();
        if (mapping == null) {
            mapping = SharedPreferencesBusinessService.getInterstitielMapping(context);
            if (mapping == null) {
                mapping = Collections.emptyMap();
            }

            pictureMappingSoftReference = new SoftReference<>(mapping);
        }
        return mapping;
    }

    private static void setBitmap(Bitmap bmp, View targetView) {
        BitmapDrawable drawable = new BitmapDrawable(targetView.getResources(), bmp);
        setDrawable(drawable, targetView);
    }

    @SuppressWarnings("deprecation")
    private static void setDrawable(Drawable drawable, View targetView) {
        targetView.setBackgroundDrawable(drawable);
    }

    /**
     * Urls of the destination for every orientation, the current orientation first.
     */
    private static String[] getUrlsForDestination(Context context, String destinationRRCode) {
        Orientation[] orientations = Orientation.values();
        Arrays.sort(orientations, new OrientationContextComparator(getCurrentOrientation(context)));

        String[] urls = new String[orientations.length];
        for (int i = 0; i < orientations.length; i++) {
            urls[i] = getUrlForDestination(context, destinationRRCode, orientations[i]);
        }
        return urls;
    }

    private static String getUrlForDestination(Context context, String destinationRRCode) {
        return getUrlForDestination(context, destinationRRCode, getCurrentOrientation(context));
    }

    static String getUrlForDestination(Context context, String destinationRRCode, Orientation orientation) {
        String path = getMapping(context).get(destinationRRCode);
        String url;
        if (path == null) {
            Log.d("No interstitiel mapping for " + destinationRRCode);
            // null is handled by load method
            url = null;
        } else {
            path += ".jpg";
            url = path.replace("${orientation}", orientation.name());
        }
        return url;
    }

    static Orientation getCurrentOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? Orientation.paysage : Orientation.portrait;
    }

    private static class OrientationContextComparator implements Comparator<Orientation> {
        private final Orientation mContextOrientation;

        public OrientationContextComparator(Orientation currentOrientation) {
            this.mContextOrientation = currentOrientation;
        }

        @Override
        public int compare(Orientation lhs, Orientation rhs) {
            return lhs == this.mContextOrientation
                    ? -1 : rhs == this.mContextOrientation
                    ? 1 : lhs.compareTo(rhs);
        }
    }
}

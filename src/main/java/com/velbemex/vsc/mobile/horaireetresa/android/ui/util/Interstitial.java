/*
 * Loads destination background images with Picasso, turning an RR code into an image URL through a
 * code-to-URL-template mapping read from shared preferences and cached behind a soft reference.
 * getMapping feeds getUrlForDestination, which fills the orientation placeholder and appends
 * ".jpg"; preload, load and loadFeaturedOfferBackground all build on that lookup. preload warms
 * Picasso's caches for every orientation, current one first. load sets a view's background through
 * a Target and schedules a cancel with a fallback to the default drawable. The two ImageView
 * loaders copy the current image into a placeholder view, then load the new one with a 500 ms
 * fade-in.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.utils.Orientation;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

public class Interstitial {

    /**
     * Starts empty, so the first getMapping call reads shared preferences; if the garbage
     * collector clears the map, the next call reads it again.
     */
    static SoftReference<Map<String, String>> pictureMappingSoftReference = new SoftReference<Map<String, String>>(null);

    public static void preload(Context context, String codeRR) {
        // The URLs come back ordered with the current orientation first, one per Orientation
        // value.
        String[] interstitialUrls = getUrlsForDestination(context, codeRR);

        Picasso picasso = Picasso.get();
        for (int i = 0; i < interstitialUrls.length; i++) {
            RequestCreator requestCreator = picasso.load(interstitialUrls[i]);
            // Only the first URL, the current orientation, goes into Picasso's memory cache; the
            // others are fetched without reading or writing that cache.
            if (i > 0) { // do not keep the other orientation in memory cache
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            }
            requestCreator.fetch();
        }
    }

    public static void load(String codeRR, final View targetView) {
        if (targetView != null) {
            Context context = targetView.getContext();
            String backgroundUrl = getUrlForDestination(context, codeRR);
            // A null URL means the code has no mapping, so the default drawable is set directly
            // and no request is made.
            if (backgroundUrl == null) {
                targetView.setBackgroundResource(R.drawable.default_interstital);
            } else {
                final Picasso picasso = Picasso.get();
                // One Target instance is built so the same object can be passed to into() and
                // later to cancelRequest().
                final Target target = getTarget(targetView);
                // Shortly after the load starts, cancel the request and
                // fall back to the default background if none was set
                targetView.post(new Runnable() {
                    boolean initialized;

                    @Override
                    public void run() {
                        // The first run reposts this runnable 250 ms later and marks it
                        // initialized; the second run cancels the request and sets the default
                        // background if the view still has none.
                        if (!initialized) {
                            postCancel();
                        } else {
                            cancelPicassoRequest();
                            ensureBackground();
                        }
                    }

                    private void postCancel() {
                        targetView.postDelayed(this, 250);
                        initialized = true;
                    }

                    private void cancelPicassoRequest() {
                        if (targetView != null)
                            picasso.cancelRequest(target);
                    }

                    private void ensureBackground() {
                        if (targetView.getBackground() == null) {
                            targetView.setBackgroundResource(R.drawable.default_interstital);
                        }
                    }
                });
                picasso.load(backgroundUrl)
                        .placeholder(R.drawable.default_interstital)
                        .into(target);
            }
        }
    }

    @SuppressWarnings("deprecation")
    public static void loadFeaturedOfferBackground(@NonNull String codeRROffer, @NonNull final ImageView placeholderBackground,
                                                   @NonNull final ImageView offerBackground) {
        final Context context = placeholderBackground.getContext();
        Picasso picasso = Picasso.get();

        // Keeps the previous image visible in the placeholder view while the new one loads and
        // fades in.
        if (offerBackground.getDrawable() != null) {
            placeholderBackground.setImageDrawable(offerBackground.getDrawable());
        }

        // Any code StationService.findStationByCode resolves is swapped for that station's RR code, since the
        // mapping is keyed by RR code; unknown codes are used as given.
        Station station = StationService.findStationByCode(codeRROffer);
        if (station != null) {
            codeRROffer = station.codeRR;
        }
        String backgroundUrl = getUrlForDestination(context, codeRROffer);

        RequestCreator requestCreator;
        // A missing mapping loads the bundled default drawable through Picasso, so the same
        // fade-in callback still runs.
        if (backgroundUrl == null) {
            requestCreator = picasso.load(R.drawable.default_interstital);
        } else {
            requestCreator = picasso.load(backgroundUrl);
        }
        // noFade turns off Picasso's own fade, so only the 500 ms AlphaAnimation in onSuccess
        // runs. onError leaves the view as it is.
        requestCreator
                .noFade()
                .into(offerBackground, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Fade in the new background
                        Animation fadeInOffer = new AlphaAnimation(0.0f, 1.0f);
                        fadeInOffer.setDuration(500);
                        offerBackground.startAnimation(fadeInOffer);
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    /**
     * Same flow as loadFeaturedOfferBackground, except the image is always a drawable resource and
     * there is no URL lookup.
     */
    @SuppressWarnings("deprecation")
    public static void loadSlideShowBackground(@DrawableRes int imageResId, @NonNull final ImageView placeholderBackground,
                                               @NonNull final ImageView offerBackground) {
        final Context context = placeholderBackground.getContext();
        Picasso picasso = Picasso.get();

        if (offerBackground.getDrawable() != null) {
            placeholderBackground.setImageDrawable(offerBackground.getDrawable());
        }

        RequestCreator requestCreator;
        requestCreator = picasso.load(imageResId);
        requestCreator
                .noFade()
                .into(offerBackground, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Fade in the new background
                        Animation fadeInOffer = new AlphaAnimation(0.0f, 1.0f);
                        fadeInOffer.setDuration(500);
                        offerBackground.startAnimation(fadeInOffer);
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
    }

    @NonNull
    private static Target getTarget(final View targetView) {
        // onPrepareLoad sets the placeholder as the background before the download, so
        // ensureBackground in load normally finds one set. A failed load keeps whatever background
        // is there.
        return new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                setBitmap(bitmap, targetView);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // nothing to do: keep default
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                setDrawable(placeHolderDrawable, targetView);
            }
        };
    }

    /**
     * A null mapping from preferences becomes an empty map that is cached too, so later lookups
     * return null without reading preferences again until the soft reference is cleared.
     */
    private static Map<String, String> getMapping(Context context) {
        Map<String, String> mapping = pictureMappingSoftReference.get();
        if (mapping == null) {
            mapping = SharedPreferencesBusinessService.getInterstitielMapping(context);
            if (mapping == null) {
                mapping = Collections.emptyMap();
            }
            pictureMappingSoftReference = new SoftReference<Map<String, String>>(mapping);
        }
        return mapping;
    }

    private static void setBitmap(Bitmap bmp, View targetView) {
        Drawable d = new BitmapDrawable(targetView.getResources(), bmp);

        setDrawable(d, targetView);
    }

    private static void setDrawable(Drawable d, View targetView) {
        targetView.setBackground(d);
    }

    /**
     * An entry is null for an orientation whose code has no mapping.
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

    /* package */ static String getUrlForDestination(Context context, String destinationRRCode, Orientation orientation) {
        String url;
        Map<String, String> mapping = getMapping(context);
        String mappedUrl = mapping.get(destinationRRCode);
        if (mappedUrl == null) {
            Log.d("No interstitiel mapping for " + destinationRRCode);
            url = null;
        } else {
            // ".jpg" is appended before the placeholder is replaced: the template
            // "img_${orientation}" with paysage gives "img_paysage.jpg".
            url = (mappedUrl + ".jpg").replace("${orientation}", orientation.name());
        }
        return url;
    }

    /* package */ static Orientation getCurrentOrientation(Context context) {
        // Any configuration other than landscape, including undefined, maps to portrait.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return Orientation.paysage;
        } else {
            return Orientation.portrait;
        }
    }

    private static class OrientationContextComparator implements Comparator<Orientation> {
        private final Orientation mContextOrientation;

        public OrientationContextComparator(Orientation currentOrientation) {
            mContextOrientation = currentOrientation;
        }

        @Override
        public int compare(Orientation lhs, Orientation rhs) {
            // The context orientation sorts before the others, and the rest keep their enum order;
            // with two values the result is always current first, then the other.
            return lhs == mContextOrientation ? -1 : rhs == mContextOrientation ? +1 : lhs.compareTo(rhs);
        }
    }
}

// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the SDK's fade animations.
package io.didomi.sdk;

public final class AnimationResources {
    public static final int fadeIn = android.R.anim.fade_in;
    public static final int fadeOut = android.R.anim.fade_out;

    private AnimationResources() {
    }
}

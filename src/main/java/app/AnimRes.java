package app;

/**
 * Animation resource ids read at run time, so they follow the generated R.
 */
public final class AnimRes {

    public static final int enter = R.anim.enter;
    public static final int exit = R.anim.exit;

    private AnimRes() {
    }
}

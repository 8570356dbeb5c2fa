package app.common;


/**
 * These are compile-time constants, so any class reading them needs recompiling after a change.
 */
public final class Dimens {

	public static final int dimenFirst = 2131165965;
	public static final int dimenSecond = 2131165972;
	/** End padding of a proof button that shows the loading indicator. */
	public static final int proofButtonEndPadding = com.velbemex.vsc.mobile.horaireetresa.android.R.dimen.proof_button_end_padding;

}

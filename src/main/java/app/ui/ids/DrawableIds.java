package app.ui.ids;

import app.R;


/**
 * These are compile-time constants, so changing a value means recompiling every class that reads
 * it.
 */
public final class DrawableIds {

	public static final int primaryIcon = 2131230836;
	public static final int secondaryIcon = 2131230861;
	public static final int tertiaryIcon = 2131231117;
	public static final int quaternaryIcon = 2131231118;

	/**
	 * Card icon shown while no card type is known.
	 */
	public static final int defaultCard = R.drawable.ic_card_default;

}

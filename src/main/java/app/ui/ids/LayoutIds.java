/*
 * Holds the layout identifiers passed to LayoutInflater by the binding classes' inflate methods.
 */
package app.ui.ids;


public final class LayoutIds {

	public static final int quoteItemLayout = 2131558960;

	public static final int quoteLayout = 2131559092;

	public static final int ratingItemLayout = 2131559094;

}

/*
 * Holds the dimension ids for chat input, expandable info and list paddings as int constants in a
 * class that cannot be instantiated.
 */
package app;

/**
 * Dimension resource ids read at run time, so they follow the generated R.
 */
public final class DimenRes {

    public static final int chat_input_padding_left = R.dimen.chat_input_padding_left;
    /**
     * The chat input's left padding has two resources, plain and with_toggle, while the right side
     * has only one.
     */
    public static final int chat_input_padding_left_with_toggle = R.dimen.chat_input_padding_left_with_toggle;
    public static final int chat_input_padding_right = R.dimen.chat_input_padding_right;
    public static final int expandable_info_padding_bottom = R.dimen.expandable_info_padding_bottom;
    public static final int expandable_info_padding_horizontal = R.dimen.expandable_info_padding_horizontal;
    public static final int list_bottom_padding = R.dimen.list_bottom_padding;
    public static final int list_padding = R.dimen.list_padding;

    private DimenRes() {
    }
}

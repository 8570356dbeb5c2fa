/*
 * The MessageView array is the attribute set for obtainStyledAttributes. body, coloredBackground,
 * title, type and withIcon are indexes into the TypedArray it returns.
 */
package app.ui;



/**
 * Attributes of MessageView.
 */
public final class StyleableIds {

    public static final int[] MessageView = R.styleable.MessageView;
    public static final int body = R.styleable.MessageView_body;
    public static final int coloredBackground = R.styleable.MessageView_coloredBackground;
    public static final int title = R.styleable.MessageView_title;
    public static final int type = R.styleable.MessageView_type;
    public static final int withIcon = R.styleable.MessageView_withIcon;

    private StyleableIds() {
    }
}

/*
 * Copies view ids from app.ui.R into named fields, with the quote ids first and the rating ids
 * after. Each field is an id for view lookup, not a view, so findViewById returns null when the
 * inflated layout lacks that id.
 */
package app.ui.ids;

import app.ui.R;

/**
 * View ids looked up by the quote and rating bindings (app.ui.binding2).
 */
public final class ViewIds {

    /**
     * Quote item ids and quote layout ids are separate sets, so item views and layout views each
     * need their own ids, even for title and subtitle.
     */
    public static final int quoteItemActionsId = R.id.quote_item_actions_id;
    public static final int quoteItemButtonId = R.id.quote_item_button_id;
    public static final int quoteItemSubtitleId = R.id.quote_item_subtitle_id;
    public static final int quoteItemTitleId = R.id.quote_item_title_id;
    public static final int quoteLayoutDetailId = R.id.quote_layout_detail_id;
    public static final int quoteLayoutDividerId = R.id.quote_layout_divider_id;
    public static final int quoteLayoutIconId = R.id.quote_layout_icon_id;
    public static final int quoteLayoutId = R.id.quote_layout_id;
    public static final int quoteLayoutSubtitleId = R.id.quote_layout_subtitle_id;
    public static final int quoteLayoutTitleId = R.id.quote_layout_title_id;
    public static final int quoteLayoutToggleId = R.id.quote_layout_toggle_id;
    public static final int ratingItemDetailId = R.id.rating_item_detail_id;
    public static final int ratingItemLayoutId = R.id.rating_item_layout_id;
    public static final int ratingItemSubtitleId = R.id.rating_item_subtitle_id;
    public static final int ratingItemTitleId = R.id.rating_item_title_id;
    public static final int ratingItemToggleId = R.id.rating_item_toggle_id;

    private ViewIds() {
    }
}

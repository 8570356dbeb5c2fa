/*
 * Gathers layout resource ids under short Java names so that layout code can refer to them from
 * one class. Each field copies an id from R.layout, and the class has no instances or behaviour.
 * Field names usually follow the layout file name in camelCase, but several drop or change part of
 * it. A usage search should therefore start from the R.layout name rather than the field name.
 */
package app.res;

/**
 * Layout resource ids inflated by the bindings of app.ui.binding, read at run time.
 */
public final class LayoutIds {

    /**
     * The fields are mostly in name order, but layoutPassengerCard sits out of place right after
     * actionRow.
     */
    public static final int actionRow = R.layout.action_row;
    public static final int layoutPassengerCard = R.layout.layout_passenger_card;
    public static final int barrierText = R.layout.barrier_text;
    public static final int buttonEditText = R.layout.button_edit_text;
    public static final int buttonPair = R.layout.button_pair;
    /**
     * buttonPanel, buttonPanel3 and layoutButtonPanel2 point to three different layout files, so
     * choosing one by its suffix changes the view tree that gets inflated.
     */
    public static final int buttonPanel = R.layout.button_panel;
    public static final int buttonPanel3 = R.layout.button_panel3;
    public static final int buttonRow = R.layout.button_row;
    public static final int card = R.layout.card;
    public static final int cardList = R.layout.card_list;
    public static final int cardText = R.layout.card_text;
    public static final int checkBox = R.layout.check_box;
    public static final int clearableInput = R.layout.clearable_input;
    public static final int constraintText = R.layout.constraint_text;
    /**
     * This name drops the _block suffix of date_selector_block, while dateSelector2 keeps the name
     * of date_selector2. The two refer to separate layouts despite their shared stem.
     */
    public static final int dateSelector = R.layout.date_selector_block;
    public static final int dateSelector2 = R.layout.date_selector2;
    public static final int detail = R.layout.detail;
    public static final int discountCode = R.layout.discount_code;
    public static final int guidelineText = R.layout.guideline_text;
    public static final int header = R.layout.header;
    public static final int iconLabel = R.layout.icon_label;
    public static final int iconMessage = R.layout.icon_message;
    public static final int iconText = R.layout.icon_text;
    public static final int imageTexts = R.layout.image_texts;
    public static final int infoRow = R.layout.info_row;
    public static final int label = R.layout.label;
    public static final int layoutButtonPanel2 = R.layout.layout_button_panel2;
    public static final int layoutCalendarDialog = R.layout.layout_calendar_dialog;
    public static final int layoutCalendarPicker = R.layout.layout_calendar_picker;
    /**
     * layoutCard2, card and cardList are separate layouts. Renaming one resource breaks only the
     * field that copies it, and it breaks at build time.
     */
    public static final int layoutCard2 = R.layout.layout_card2;
    public static final int layoutConfirm = R.layout.layout_confirm;
    public static final int layoutDateOfBirthForm = R.layout.layout_date_of_birth_form;
    public static final int layoutDetails = R.layout.layout_details;
    public static final int layoutFrameSection = R.layout.layout_frame_section;
    public static final int layoutImageRow = R.layout.layout_image_row;
    public static final int layoutImageText = R.layout.layout_image_text;
    public static final int layoutLinearRoot = R.layout.layout_linear_root;
    public static final int layoutRadioGroup = R.layout.layout_radio_group;
    public static final int layoutRelativeHeader = R.layout.layout_relative_header;
    public static final int layoutScrollButtons = R.layout.layout_scroll_buttons;
    public static final int layoutShareXsell = R.layout.layout_share_xsell;
    public static final int layoutStackedForm = R.layout.layout_stacked_form;
    public static final int layoutSummary = R.layout.layout_summary;
    public static final int layoutTabsList = R.layout.layout_tabs_list;
    public static final int layoutTextInputPair = R.layout.layout_text_input_pair;
    public static final int layoutThreeText2 = R.layout.layout_three_text2;
    public static final int layoutTwoText2 = R.layout.layout_two_text2;
    public static final int layoutViewStub = R.layout.layout_view_stub;
    public static final int loading = R.layout.loading;
    public static final int priceSummary = R.layout.price_summary;
    public static final int proposalPrice = R.layout.proposal_price;
    public static final int relativeRow = R.layout.relative_row;
    public static final int relativeText = R.layout.relative_text;
    public static final int searchResults = R.layout.search_results;
    public static final int segmentDetails = R.layout.segment_details;
    public static final int segmentItem = R.layout.segment_item;
    public static final int textPair2 = R.layout.text_pair2;
    public static final int textRow = R.layout.text_row;
    public static final int textView = R.layout.text_view;
    public static final int threeText = R.layout.three_text;
    /**
     * This is the only field kept in snake_case, and it matches its layout name exactly.
     */
    public static final int view_time_picker_date_item = R.layout.view_time_picker_date_item;
    public static final int webView = R.layout.web_view;
    public static final int xsellCardItem = R.layout.xsell_card_item;

    /**
     * The constructor is private so the class serves only as a holder of these ids and is never
     * instantiated.
     */
    private LayoutIds() {
    }
}

/*
 * Holds the layout ids inflated for the chat bot activity, the custom input keyboard, and the
 * journey and proposal views and their lists, as int constants.
 */
package app;

/**
 * Layout resource ids read at run time, so they follow the generated R.
 */
public final class LayoutRes {

    public static final int chatBotActivity = R.layout.chat_bot_activity;
    public static final int custom_input_keyboard = R.layout.custom_input_keyboard;
    public static final int expandable_info_view = R.layout.expandable_info_view;
    public static final int journeyView = R.layout.journey_view;
    public static final int journey_list = R.layout.journey_list;
    public static final int proposal_action_item = R.layout.proposal_action_item;
    public static final int proposal_date_item = R.layout.proposal_date_item;
    public static final int proposal_view = R.layout.proposal_view;
    /**
     * Shares its name with IdRes.proposals_list but is an R.layout id, so the two values are not
     * interchangeable.
     */
    public static final int proposals_list = R.layout.proposals_list;

    private LayoutRes() {
    }
}

/*
 * Gathers the view ids of the chat screen, proposal cards, journey rows and order details as int
 * constants, all read from the R of package app. Same-named fields in app.common.IdRes come from
 * app.ui.R, so the container here and the one there need not hold the same value, and the import
 * decides which one a caller gets.
 */
package app;

/**
 * View id resource ids read at run time, so they follow the generated R.
 */
public final class IdRes {

    public static final int action = R.id.action;
    public static final int action_button = R.id.action_button;
    public static final int action_label = R.id.action_label;
    public static final int arrival_station = R.id.arrival_station;
    public static final int arrival_time = R.id.arrival_time;
    /**
     * Ids of the chat input bar: the edit text, send button, password toggle and the custom input
     * message and error views.
     */
    public static final int chat_edit_text = R.id.chat_edit_text;
    public static final int coach_number = R.id.coach_number;
    public static final int container = R.id.container;
    public static final int custom_input_error_text = R.id.custom_input_error_text;
    public static final int custom_input_message = R.id.custom_input_message;
    public static final int day = R.id.day;
    /**
     * Departure and arrival each have their own station and time ids, and departure alone has a
     * date id.
     */
    public static final int departure_date = R.id.departure_date;
    public static final int departure_station = R.id.departure_station;
    public static final int departure_time = R.id.departure_time;
    public static final int go_to_travel = R.id.go_to_travel;
    public static final int header_layout = R.id.header_layout;
    public static final int month = R.id.month;
    public static final int nb_connexions = R.id.nb_connexions;
    public static final int nb_passengers = R.id.nb_passengers;
    public static final int option_available = R.id.option_available;
    public static final int option_expiration_date = R.id.option_expiration_date;
    public static final int order_name = R.id.order_name;
    public static final int order_ref = R.id.order_ref;
    public static final int password_toggle_button = R.id.password_toggle_button;
    /**
     * The proposal_ ids belong to proposal cards; proposals_list here is a view id and holds a
     * different value from the layout of the same name in LayoutRes.
     */
    public static final int proposal_choose = R.id.proposal_choose;
    public static final int proposal_header = R.id.proposal_header;
    public static final int proposal_more_details = R.id.proposal_more_details;
    public static final int proposal_price = R.id.proposal_price;
    public static final int proposals_list = R.id.proposals_list;
    public static final int quick_replies = R.id.quick_replies;
    public static final int seat_number = R.id.seat_number;
    public static final int send_button = R.id.send_button;
    public static final int separator1 = R.id.separator1;
    public static final int text = R.id.text;
    public static final int transporter_name = R.id.transporter_name;
    public static final int travel_class = R.id.travel_class;
    public static final int travel_duration = R.id.travel_duration;
    public static final int travel_outline = R.id.travel_outline;

    /**
     * The private constructor leaves the class as a carrier of constants only.
     */
    private IdRes() {
    }
}

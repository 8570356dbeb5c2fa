/*
 * Maps string resource ids from R.string to Java fields. Each field copies one id, and the class
 * holds no state beyond these ids and cannot be instantiated. The class shares its simple name
 * with app.shared.core.StringRes, so a file that needs both must qualify one of them. Field names
 * mix upper, camel and snake case, and some differ from their resource, so searches work best by
 * the R.string name.
 */
package app.res;

/**
 * String resource ids read at run time, so they follow the generated R.
 */
public final class StringRes {

    /**
     * This is the only upper-case field, copying err_unknown; every other field uses camel or
     * snake case.
     */
    public static final int ERR_UNKNOWN = R.string.err_unknown;
    /**
     * Departure and arrival each have a with-delay id and an on-time id. Choosing between them is
     * left to the code that reads these fields.
     */
    public static final int departureWithDelay = R.string.departure_with_delay;
    public static final int departureOnTime = R.string.departure_on_time;
    public static final int arrivalWithDelay = R.string.arrival_with_delay;
    public static final int arrivalOnTime = R.string.arrival_on_time;
    /**
     * Four separate price resources follow: plain, bold, euros, and euros with cents. Their field
     * names match the resource names in camelCase.
     */
    public static final int priceFormat = R.string.price_format;
    public static final int boldPriceFormat = R.string.bold_price_format;
    public static final int priceFormatEuros = R.string.price_format_euros;
    public static final int priceFormatEurosCents = R.string.price_format_euros_cents;
    public static final int coachFormat = R.string.coach_format;
    public static final int connections_format = R.string.connections_format;
    public static final int optionExpirationFormat = R.string.option_expiration_format;
    public static final int orderNameFormat = R.string.order_name_format;
    public static final int orderRefFormat = R.string.order_ref_format;
    /**
     * seatFormat and seatWithoutCoach copy separate resources, and seat_number_format further down
     * is a third seat id.
     */
    public static final int seatFormat = R.string.seat_format;
    public static final int seatWithoutCoach = R.string.seat_without_coach;

    // texts of the shared UI layer (app.ui, com.velbemex.core.ui)
    public static final int policy_and = R.string.policy_and;
    /**
     * From here on, most fields keep the resource name as the field name, with a few camelCase
     * exceptions such as currentDateDescription.
     */
    public static final int accessibility_time_from = R.string.accessibility_time_from;
    public static final int add_date_description = R.string.add_date_description;
    public static final int add_inward_date = R.string.add_inward_date;
    public static final int add_traveler = R.string.add_traveler;
    public static final int agent_off_button_bold = R.string.agent_off_button_bold;
    public static final int agent_off_message = R.string.agent_off_message;
    public static final int arrival_station_changed = R.string.arrival_station_changed;
    public static final int arrival_time_label = R.string.arrival_time_label;
    public static final int bicycle_folded = R.string.bicycle_folded;
    public static final int both_stations_changed = R.string.both_stations_changed;
    public static final int clear_date_description = R.string.clear_date_description;
    public static final int common_from = R.string.common_from;
    public static final int common_inward = R.string.common_inward;
    public static final int common_outward = R.string.common_outward;
    public static final int common_the_date_at_time = R.string.common_the_date_at_time;
    public static final int connection_duration = R.string.connection_duration;
    public static final int currentDateDescription = R.string.current_date_description;
    public static final int departure_station_changed = R.string.departure_station_changed;
    public static final int departure_time_label = R.string.departure_time_label;
    public static final int disruption_unavailable_value = R.string.disruption_unavailable_value;
    public static final int duration_format = R.string.duration_format;
    public static final int duration_minutes = R.string.duration_minutes;
    /**
     * The suffix link is declared before the prefix link. The order here does not matter, because
     * each field is read by name.
     */
    public static final int policy_suffix_link = R.string.policy_suffix_link;
    public static final int policy_prefix_link = R.string.policy_prefix_link;
    /**
     * These are three GDPR link ids, mandatory, second and additional, and each copies its own
     * resource.
     */
    public static final int gdpr_mandatory_link = R.string.gdpr_mandatory_link;
    public static final int gdpr_second_link = R.string.gdpr_second_link;
    public static final int gdpr_additional_link = R.string.gdpr_additional_link;
    public static final int infeasible_travel_start = R.string.infeasible_travel_start;
    public static final int infeasible_travel_website = R.string.infeasible_travel_website;
    public static final int inward_date_hint = R.string.inward_date_hint;
    public static final int inward_date_title = R.string.inward_date_title;
    public static final int od_separator = R.string.od_separator;
    public static final int last_research_round_trip = R.string.last_research_round_trip;
    public static final int last_research_today = R.string.last_research_today;
    public static final int last_research_tomorrow = R.string.last_research_tomorrow;
    /**
     * Passenger accessibility texts come in a "many" form for humans and for pets. The matching
     * "one" pair is declared further down, near outward_date_title.
     */
    public static final int many_human_passengers_accessibility = R.string.many_human_passengers_accessibility;
    public static final int many_pet_passengers_accessibility = R.string.many_pet_passengers_accessibility;
    /**
     * militaryPoliceLabel and its rebranded counterpart copy distinct resources. tgvMaxLabel and
     * weekendPassLabel further down follow the same old-and-new pattern, so both ids stay
     * available.
     */
    public static final int militaryPoliceLabel = R.string.military_police_label;
    public static final int militaryPoliceRebrandedLabel = R.string.military_police_rebranded_label;
    public static final int policy_main_link = R.string.policy_main_link;
    public static final int od_round_trip = R.string.od_round_trip;
    public static final int navigationContentDescription = R.string.navigation_content_description;
    public static final int od_one_way = R.string.od_one_way;
    public static final int one_human_passenger_accessibility = R.string.one_human_passenger_accessibility;
    public static final int one_pet_passenger_accessibility = R.string.one_pet_passenger_accessibility;
    public static final int outward_date_title = R.string.outward_date_title;
    public static final int page_max_ouigo = R.string.page_max_ouigo;
    public static final int passenger_component_birth_date_hint = R.string.passenger_component_birth_date_hint;
    public static final int passenger_component_birth_date_long_hint = R.string.passenger_component_birth_date_long_hint;
    public static final int priceUnavailable = R.string.price_unavailable;
    public static final int seat_number_format = R.string.seat_number_format;
    public static final int segment_message_title = R.string.segment_message_title;
    /**
     * The three smart duration ids cover hours only, hours with minutes, and minutes only.
     * duration_format and duration_minutes above are separate resources.
     */
    public static final int smart_duration_hours = R.string.smart_duration_hours;
    public static final int smart_duration_hours_minutes = R.string.smart_duration_hours_minutes;
    public static final int smart_duration_minutes = R.string.smart_duration_minutes;
    public static final int sslErrorMessage = R.string.ssl_error_message;
    /**
     * tgvMaxRebrandedSubscriptionLabel is a third id, declared next to the plain and rebranded
     * labels.
     */
    public static final int tgvMaxLabel = R.string.tgv_max_label;
    public static final int tgvMaxRebrandedLabel = R.string.tgv_max_rebranded_label;
    public static final int tgvMaxRebrandedSubscriptionLabel = R.string.tgv_max_rebranded_subscription_label;
    public static final int time_picker_title = R.string.time_picker_title;
    public static final int time_standard_format = R.string.time_standard_format;
    public static final int today = R.string.today;
    public static final int tomorrow = R.string.tomorrow;
    public static final int weekendPassLabel = R.string.weekend_pass_label;
    public static final int weekendPassNewLabel = R.string.weekend_pass_new_label;
    /**
     * This last shared UI id sits out of name order. New ids can go anywhere, since fields are
     * looked up by name.
     */
    public static final int od_content_description = R.string.od_content_description;

    /**
     * The constructor is private so the class stays a pure id holder with no instances.
     */
    private StringRes() {
    }
}

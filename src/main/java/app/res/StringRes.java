package app.res;

/**
 * String resource ids read at run time, so they follow the generated R.
 */
public final class StringRes {

    public static final int ERR_UNKNOWN = R.string.err_unknown;
    public static final int departureWithDelay = R.string.departure_with_delay;
    public static final int departureOnTime = R.string.departure_on_time;
    public static final int arrivalWithDelay = R.string.arrival_with_delay;
    public static final int arrivalOnTime = R.string.arrival_on_time;
    public static final int priceFormat = R.string.price_format;
    public static final int boldPriceFormat = R.string.bold_price_format;
    public static final int priceFormatEuros = R.string.price_format_euros;
    public static final int priceFormatEurosCents = R.string.price_format_euros_cents;
    public static final int coachFormat = R.string.coach_format;
    public static final int connections_format = R.string.connections_format;
    public static final int optionExpirationFormat = R.string.option_expiration_format;
    public static final int orderNameFormat = R.string.order_name_format;
    public static final int orderRefFormat = R.string.order_ref_format;
    public static final int seatFormat = R.string.seat_format;
    public static final int seatWithoutCoach = R.string.seat_without_coach;

    private StringRes() {
    }
}

package com.velbemex.resaclient;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions between the client's models and the app's. A {@link Convert} maps one type onto
 * another, a {@link SelfConvert} knows its own conversion. A null source always gives null, so the
 * converters only ever see non-null values.
 */
public final class Adapters {

    private Adapters() {
    }

    /**
     * Builds a T from a non-null F.
     */
    public interface Convert<F, T> {
        T from(F from);
    }

    /**
     * A value that converts itself, such as a request into its wrapper or a response into its
     * result.
     */
    public interface SelfConvert<T> {
        T convert();
    }

    public static <F, T> T from(F from, Convert<? super F, ? extends T> convert) {
        return from == null ? null : convert.from(from);
    }

    public static <T> T convert(SelfConvert<? extends T> from) {
        return from == null ? null : from.convert();
    }

    /**
     * Converts each element in order; a null element stays null at its place.
     */
    public static <F, T> List<T> fromIterable(Iterable<? extends F> from, Convert<? super F, ? extends T> convert) {
        if (from == null) {
            return null;
        }
        List<T> result = new ArrayList<>();
        for (F element : from) {
            result.add(from(element, convert));
        }
        return result;
    }

    public static <F, T> List<T> fromList(List<? extends F> from, Convert<? super F, ? extends T> convert) {
        return fromIterable(from, convert);
    }
}

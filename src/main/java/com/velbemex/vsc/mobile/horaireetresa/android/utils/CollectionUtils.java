/*
 * Null counts as empty here, and the isNullOrEmpty and isNot variants all delegate to isEmpty.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Null-safe checks on collections.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotNullOrEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static <T> List<T> listOf(T[] items) {
        // Arrays.asList gives a fixed-size list backed by the array, so writes reach the array and
        // add or remove throws UnsupportedOperationException.
        return Arrays.asList(items);
    }

    /**
     * A new list with the same items, or null for a null list.
     */
    public static <T> ArrayList<T> copy(Collection<T> collection) {
        // The copy is shallow: both lists share the same item objects.
        return collection == null ? null : new ArrayList<>(collection);
    }
}

/*
 * Holds an immutable query made of two string lists, odList and codeResaList, built through the
 * nested Builder. Builder methods append or replace elements and reject nulls with a
 * NullPointerException naming the list. build passes the builder to the private constructor, which
 * copies each list into an unmodifiable one, so later builder changes leave the query untouched.
 * Equality, hashing and toString all use both lists.
 */
package com.velbemex.resaclient.offers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class OffersQuery extends AbstractOffersQuery {
    private final List<String> odList;
    private final List<String> codeResaList;

    private OffersQuery(Builder builder) {
        // Passing true copies the builder's list, so reusing the builder after build cannot alter
        // this query.
        this.odList = createUnmodifiableList(true, builder.odList);
        this.codeResaList = createUnmodifiableList(true, builder.codeResaList);
    }

    @Override
    public List<String> getOdList() {
        return odList;
    }

    @Override
    public List<String> getCodeResaList() {
        return codeResaList;
    }

    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof OffersQuery
                && equalTo((OffersQuery) another);
    }

    /**
     * List equality is order-sensitive, so [A, B] and [B, A] give different queries.
     */
    private boolean equalTo(OffersQuery another) {
        return odList.equals(another.odList)
                && codeResaList.equals(another.codeResaList);
    }

    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + field hash, wrapping on int overflow; with both lists
        // empty (List hash 1) this gives 177574 and then 5859943.
        int h = 5381;
        h += (h << 5) + odList.hashCode();
        h += (h << 5) + codeResaList.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "OffersQuery{"
                + "odList=" + odList
                + ", codeResaList=" + codeResaList
                + "}";
    }

    public static OffersQuery.Builder builder() {
        return new OffersQuery.Builder();
    }

    /**
     * Throws a {@link NullPointerException} carrying {@code message} if {@code value} is null.
     */
    private static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
        ArrayList<T> list;
        if (iterable instanceof Collection) {
            if (((Collection<?>) iterable).size() == 0) {
                return Collections.emptyList();
            }
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
        }
        for (T element : iterable) {
            if (skipNulls && element == null) {
                continue;
            }
            if (checkNulls) {
                requireNonNull(element, "element");
            }
            list.add(element);
        }
        return list;
    }

    /**
     * Wraps the list as unmodifiable; when {@code clone} is set, a copy is wrapped instead of the list itself.
     */
    private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
        // Size 0 yields the shared empty list and size 1 a singleton of that element, neither
        // backed by the argument; larger lists are copied when clone is set, otherwise trimmed if
        // an ArrayList and wrapped in place.
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) {
                    return Collections.unmodifiableList(new ArrayList<>(list));
                }
                if (list instanceof ArrayList<?>) {
                    ((ArrayList<?>) list).trimToSize();
                }
                return Collections.unmodifiableList(list);
        }
    }

    public static final class Builder {
        /**
         * Both lists start empty, so calling build with nothing added yields a query whose lists
         * are empty.
         */
        private List<String> odList = new ArrayList<>();
        private List<String> codeResaList = new ArrayList<>();

        private Builder() {
        }

        /**
         * Appends the instance's elements to what is already collected rather than replacing it,
         * so calling from twice duplicates every element.
         */
        public final Builder from(AbstractOffersQuery instance) {
            requireNonNull(instance, "instance");
            addAllOdList(instance.getOdList());
            addAllCodeResaList(instance.getCodeResaList());
            return this;
        }

        public final Builder addOdList(String element) {
            this.odList.add(requireNonNull(element, "odList element"));
            return this;
        }

        /**
         * Elements are checked one at a time, so a null at index 2 throws after indices 0 and 1
         * were already added.
         */
        public final Builder addOdList(String... elements) {
            for (String element : elements) {
                this.odList.add(requireNonNull(element, "odList element"));
            }
            return this;
        }

        /**
         * Clears first, so this replaces earlier additions; a null element still throws after the
         * elements before it were added.
         */
        public final Builder odList(Iterable<String> elements) {
            this.odList.clear();
            return addAllOdList(elements);
        }

        public final Builder addAllOdList(Iterable<String> elements) {
            for (String element : elements) {
                this.odList.add(requireNonNull(element, "odList element"));
            }
            return this;
        }

        public final Builder addCodeResaList(String element) {
            this.codeResaList.add(requireNonNull(element, "codeResaList element"));
            return this;
        }

        public final Builder addCodeResaList(String... elements) {
            for (String element : elements) {
                this.codeResaList.add(requireNonNull(element, "codeResaList element"));
            }
            return this;
        }

        /**
         * Same replace-then-append behaviour as odList, applied to codeResaList.
         */
        public final Builder codeResaList(Iterable<String> elements) {
            this.codeResaList.clear();
            return addAllCodeResaList(elements);
        }

        public final Builder addAllCodeResaList(Iterable<String> elements) {
            for (String element : elements) {
                this.codeResaList.add(requireNonNull(element, "codeResaList element"));
            }
            return this;
        }

        /**
         * Performs no further checks, so empty lists are accepted.
         */
        public OffersQuery build() {
            return new OffersQuery(this);
        }
    }
}

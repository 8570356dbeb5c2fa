package com.obvivia.metadata;

/**
 * Class representing a list of ranges
 */

public class RangeList extends Bounds {

    /**
     * Layout: mRanges[0] holds the count N of single values. mRanges[1..N] hold those values in
     * ascending order. The rest holds (start, end) pairs in ascending order. For example, {2, 5,
     * 9, 20, 30, 40, 50} gives the single values 5 and 9 and the ranges 20..30 and 40..50.
     */
    protected long[] mRanges;

    public RangeList(Long p_lower, Long p_upper, long[] p_ranges) {
        super(p_lower, p_upper);

        mRanges = p_ranges;
    }

    /**
     * The range list is consulted only for extensible checks, and only after the base bounds
     * accept the value. A -1 from findRangeIndex means the value is covered.
     */
    public boolean contains(long p_val, boolean p_ext) {
        boolean base = super.contains(p_val, p_ext);
        if (!base || !p_ext || mRanges == null)
            return base;

        return (findRangeIndex(p_val, false) == -1);
    }

    public long findClosestNumber(long p_number) {
        // If not within the base range, the base search will come up with the answer
        if (!super.contains(p_number, false) || mRanges == null)
            return super.findClosestNumber(p_number);

        // A value inside the bounds but not listed maps to the entry found by the search. That
        // entry is a single value or a range start above the number; index 0 means there is none,
        // so the upper bound is used.
        int iRange = findRangeIndex(p_number, true);

        // found a match, return it
        if (iRange == -1)
            return p_number;

        // If range index 0, then return upper bound
        if (iRange == 0)
            return getUpperBound();

        return mRanges[iRange];
    }

    /**
     * Finds the range containing a specific value
     *
     * @param p_number        Value to search for
     * @param p_findClosest   Return a closest match if value isn't found
     * @return -1 if the value is contained, otherwise the index of the closest
     *         value, or 0 if there is none
     */
    public final int findRangeIndex(long p_number, boolean p_findClosest) {
        // mRanges must be non-null, since element 0 is read unconditionally; the callers in this
        // class check for null first. With p_findClosest false, the result is only -1 or 0.
        int idxLower = 0;
        int idxUpper = 0;

        // Get the number of single values and of upper ranges
        int nSize = mRanges.length;
        int nNumLower = (int)mRanges[0];
        // Each range takes two slots, so the pairs are what remains after the count slot and the N
        // single values: (7 - 2 - 1) / 2 = 2 in the layout example.
        int nNumUpper = (nSize - nNumLower - 1) / 2;

        if (nNumLower > 0) {
            // Value equals the first single value => match
            if (p_number == mRanges[1])
                return -1;

            // Value equals the last single value => match
            if (p_number == mRanges[nNumLower])
                return -1;

            // Check if value is between the first and the last single values
            if (p_number > mRanges[1] && p_number < mRanges[nNumLower]) {
                // The search keeps pos below the value and idxLower above it. It stops when they
                // are adjacent, leaving idxLower at the smallest single value greater than the
                // number.
                idxLower = nNumLower;
                int pos = 1;

                // Binary search of the single values
                for (;;) {
                    // Adjacent values => done
                    if (idxLower - pos <= 1)
                        break;

                    // Find midpoint
                    int midIndex = (idxLower + pos) / 2;

                    // Do comparasion
                    long val = mRanges[midIndex];
                    if (val == p_number)
                        return -1; // value matches range
                    else if (p_number < val)
                        idxLower = midIndex;
                    else
                        pos = midIndex;
                }

                // If not requesting the closest number and the value was not found,
                // then there's no match
                if (!p_findClosest) {
                    // Not found, and no closest value was asked for, so the result must be "no
                    // match".
                    idxLower = 0;
                }
            } else {
                // If requesting the closest number, then consider the value less than the first single value
                if (p_findClosest && p_number < mRanges[1])
                    idxLower = 1;
                else
                    idxLower = 0;
            }
        }

        // The first range skips its start check when there is no lower bound, and the last range
        // skips its end check when there is no upper bound.
        if (nNumUpper > 0) {
            // Start index of the last upper range
            idxUpper = nNumLower + 1 + (nNumUpper - 1) * 2;

            // Value within first upper range => match
            if ((!hasLowerBound() || p_number >= mRanges[nNumLower + 1]) && p_number <= mRanges[nNumLower + 2])
                return -1;

            // Value within last upper range => match
            if (p_number >= mRanges[idxUpper] && (!hasUpperBound() || p_number <= mRanges[idxUpper + 1]))
                return -1;

            // Check if value is greater than first upper range but less than last upper range
            if (nNumLower + 1 < idxUpper && p_number > mRanges[nNumLower + 2] && p_number < mRanges[idxUpper]) {
                // Both indices always point at range starts, which are an even distance apart.
                int pos = nNumLower + 1;

                // Binary search of the upper ranges
                for (;;) {
                    // Ranges adjacent => done
                    if (idxUpper - pos <= 3)
                        break;

                    // Find midpoint, ensuring that we're pointing to a beginning
                    // value and not a range value
                    int midIndex = pos + ((((idxUpper - pos) >> 2) << 1));
                    long val = mRanges[midIndex];

                    if (p_number >= val && p_number <= mRanges[midIndex + 1])
                        return -1; // value matches range
                    else if (p_number < val)
                        idxUpper = midIndex;
                    else
                        pos = midIndex;
                }

                // Otherwise, keep the single-value candidate unless it lies above
                // the start of the upper range found
                if (p_findClosest) {
                    // Both candidates lie above the number, so the smaller one is the nearest
                    // permitted value above it.
                    if (idxLower != 0 && mRanges[idxLower] <= mRanges[idxUpper])
                        return idxLower;
                    idxLower = idxUpper;
                }

                return idxLower;
            } else if (p_findClosest) {
                // Determine which the value is closer to
                if (p_number < mRanges[nNumLower + 1] && (idxLower == 0 || mRanges[idxLower] > mRanges[nNumLower + 1]))
                    idxLower = nNumLower + 1;
            }
        }

        return idxLower;
    }
}

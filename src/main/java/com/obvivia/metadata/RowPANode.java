package com.obvivia.metadata;

/**
 * Class representing a row of characters
 */

public class RowPANode extends PANode {
    /**
     * mRow must be non-empty and sorted ascending. Its first and last elements decide whether a
     * character belongs to this node or to a subtree.
     */
    protected int[] mRow;


    // Constructors

    /**
     * Constructor
     */
    public RowPANode(PANode p_left, PANode p_right, int p_offset,
                     int[] p_row) {
        super(p_left, p_right, p_offset);
        mRow = p_row;
    }


    // Methods

    /**
     * Converts a character to an index
     *
     * @param p_char Character to convert
     * @return Index that corresponds to the character.
     * @see #indexToChar
     */
    public int charToIndex(int p_char) {
        int nElements = mRow.length;
        if (p_char >= mRow[0] && p_char <= mRow[nElements - 1]) {
            for (int pos = 0; pos < nElements; pos++)
                if (p_char == mRow[pos]) {
                    int offset = getOffset();
                    return offset + pos;
                }
            // A character between the row's ends that is not in the row is not permitted. The
            // subtrees are not searched, since they only hold characters outside the row's span.
            return -1;
        } else {
            PANode next = p_char < mRow[0] ? getLeftSubtree()
                    : getRightSubtree();
            return (next == null) ? -1 : next.charToIndex(p_char);
        }
    }

    /**
     * Converts an index to a character
     *
     * @param p_index Index to convert
     * @return Character that corresponds to the index.
     * @see #charToIndex
     */
    public int indexToChar(int p_index) {
        int offset = getOffset();
        int nElements = mRow.length;

        if (p_index >= offset && p_index <= offset + nElements - 1) {
            // The row position is the index minus the offset. For example, with offset 5 and row
            // {65, 67, 70}, index 6 gives 67.
            return mRow[p_index - offset];
        } else {
            PANode next = (p_index < offset) ? getLeftSubtree()
                    : getRightSubtree();
            return (next == null) ? -1 : next.indexToChar(p_index);
        }
    }

    public boolean isCharacterValid(int p_char) {
        int nElements = mRow.length;
        if (p_char >= mRow[0] && p_char <= mRow[nElements - 1]) {
            for (int pos = 0; pos < nElements; pos++)
                if (p_char == mRow[pos])
                    return true;
            // As in charToIndex, a gap inside the row's span is rejected without visiting a
            // subtree.
            return false;
        } else {
            PANode next = (p_char < mRow[0]) ? getLeftSubtree()
                    : getRightSubtree();
            return (next == null) ? false : next.isCharacterValid(p_char);
        }
    }
}

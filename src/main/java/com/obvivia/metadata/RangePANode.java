package com.obvivia.metadata;

/**
 * Class representing a range of characters
 */

public class RangePANode extends PANode {
    protected int mLower;

    protected int mUpper;


    // Constructors

    /**
     * Constructor
     */
    public RangePANode(PANode p_left, PANode p_right, int p_offset,
                       int p_lower, int p_upper) {
        super(p_left, p_right, p_offset);

        mLower = p_lower;
        mUpper = p_upper;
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
        if (p_char >= mLower && p_char <= mUpper) {
            int offset = getOffset();

            // Consecutive characters map to consecutive indices from the node's offset. For
            // example, lower 97, upper 122 and offset 10 map character 99 to 12.
            return p_char - mLower + offset;
        } else if (p_char < mLower) {
            PANode left = getLeftSubtree();
            return (left == null) ? -1 : left.charToIndex(p_char);
        } else {
            PANode right = getRightSubtree();
            return (right == null) ? -1 : right.charToIndex(p_char);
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
        // The node covers indices offset through offset + (upper - lower), which is 10..35 in the
        // example above. Anything outside that is routed to a subtree.
        if (p_index >= offset && p_index <= mUpper - mLower + offset) {
            return p_index - offset + mLower;
        } else if (p_index < offset) {
            PANode left = getLeftSubtree();
            return (left == null) ? -1 : left.indexToChar(p_index);
        } else {
            PANode right = getRightSubtree();
            return (right == null) ? -1 : right.indexToChar(p_index);
        }
    }

    /**
     * The node holds the whole inclusive span from lower to upper. Outside it, the answer comes
     * from the subtree on that side, or is false if there is none.
     */
    public boolean isCharacterValid(int p_char) {
        if (p_char >= mLower && p_char <= mUpper) {
            return true;
        } else if (p_char < mLower) {
            PANode left = getLeftSubtree();
            return (left == null) ? false : left.isCharacterValid(p_char);
        } else {
            PANode right = getRightSubtree();
            return (right == null) ? false : right.isCharacterValid(p_char);
        }
    }
}

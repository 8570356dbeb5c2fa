package com.obvivia.metadata;

/**
 * Class representing a single character
 */

public class PointPANode extends PANode {
    // Members

    protected int mPoint;


    // Constructors

    /**
     * Constructor
     */
    public PointPANode(PANode p_left, PANode p_right, int p_offset,
                       int p_point) {
        super(p_left, p_right, p_offset);

        mPoint = p_point;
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
        // The tree is ordered by character: smaller characters lie in the left subtree and larger
        // ones in the right. A missing subtree on the needed side means the character is not
        // permitted, which is reported as -1.
        if (p_char == mPoint) {
            return getOffset();
        } else if (p_char < mPoint) {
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
        // The same tree is searched by index. This only works if offsets rise in the same order as
        // the characters, so that left nodes hold the lower indices.
        int offset = getOffset();

        if (p_index == offset) {
            return mPoint;
        } else if (p_index < offset) {
            PANode left = getLeftSubtree();
            return (left == null) ? -1 : left.indexToChar(p_index);
        } else {
            PANode right = getRightSubtree();
            return (right == null) ? -1 : right.indexToChar(p_index);
        }
    }

    /**
     * Follows the same path as charToIndex, but answers false where that would return -1.
     */
    public boolean isCharacterValid(int p_char) {
        if (p_char == mPoint) {
            return true;
        } else if (p_char < mPoint) {
            PANode left = getLeftSubtree();
            return (left == null) ? false : left.isCharacterValid(p_char);
        } else {
            PANode right = getRightSubtree();
            return (right == null) ? false : right.isCharacterValid(p_char);
        }
    }
}

package com.obvivia.metadata;

/**
 * The root class of a set of classes that implement a permitted alphabet 
 * constraint as a binary tree.
 *
 */
public abstract class PANode {
   /**
    * Either child may be null. Lookups report a miss as −1 rather than throwing, and MPAInfo turns
    * a negative result into IndexOutOfBoundsException, so −1 must never be a valid index or code.
    */
   protected PANode mLeft;
   protected PANode mRight;
   /**
    * Returned unchanged by getOffset. Its use in lookups is defined by each subclass.
    */
   protected int mOffset;

   /**
    * Constructor.
    * @param left The left child of this node. If the value 
    *       is <code>null</code>, then it means there is no left child.
    * @param right The right child of this node. If the 
    *       value is <code>null</code>, then it means there is no right 
    *       child.
    * @param offset The offset into a character table.
    */
   public PANode(PANode left, PANode right, int offset) {
      mLeft = left;
      mRight = right;
      mOffset = offset;
   }

    /**
    * Maps a character code to an index inside the permitted alphabet.
    * @param code The character code to find the index for.
    * @return An index inside the permitted alphabet for <code>code</code> or 
    *       <code>-1</code> if <code>code</code> is not in the alphabet.
    */
   public abstract int charToIndex(int code);

   /**
    * Maps an index to a character code inside the permitted alphabet.
    * @param index The index to find the character code for.
    * @return A character code inside the permitted alphabet for 
    *       <code>index</code> or <code>-1</code> if <code>index</code> is 
    *       not in the alphabet.
    */
   public abstract int indexToChar(int index);

    /**
    * Determines whether a character code is in the permitted alphabet.
    * @param code The character code to check.
    * @return <code>true</code> if <code>code</code> is in the permitted 
    *       alphabet and <code>false</code> if it is not.
    */
   public abstract boolean isCharacterValid(int code);

   /**
    * Retrieves the node that is the left child of this node.
    * @return The node that is the left child of this node.
    */
   public PANode getLeftSubtree() {
      return mLeft;
   }

   /**
    * Retrieves the offset value of this node.
    * @return The offset value of this node.
    */
   public int getOffset() {
      return mOffset;
   }

   /**
    * Retrieves the node that is the right child of this node.
    * @return The node that is the right child of this node.
    */
   public PANode getRightSubtree() {
      return mRight;
   }
}

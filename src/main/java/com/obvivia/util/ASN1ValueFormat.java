package com.obvivia.util;

/**
 * Settings that specify how ASN.1 values are rendered as human readable strings:
 * debugging annotation, multiline output, indentation width, value assignment
 * notation, implied values and truncation limit.
 **/
public class ASN1ValueFormat
{
    /** Boolean flag indicating whether multiline formatting is enabled. */
    protected boolean mMultiline;

    /** Boolean flag indicating whether debugging information is rendered. */
    protected boolean mDebugging;

    /** Boolean flag indicating whether implied values of components are rendered. */
    protected boolean mPrintingImpliedValues;

    /** Boolean flag indicating whether the value is rendered as a value assignment. */
    protected boolean mPrintingAsValueAssignment;


    /** The amount of indentation for each level of nesting. */
    protected int mIndentWidth;

    /**
     * Creates a default setting for the various options related to the value output.
     **/
    public ASN1ValueFormat()
    {
        // Defaults: multiline and debugging on, implied values and value assignment off.
        // truncationLimit is 0 from its field initializer, which runs before this body even though
        // it is declared at the end of the class.
        mMultiline = true;
        mDebugging = true;
        mIndentWidth = 2; // spaces
    
        mPrintingImpliedValues = false;
        mPrintingAsValueAssignment = false;
    }

    /**
     * Specifies that debugging information will be suppressed.
     * @return      This format, containing the debugging settings.
     * @see #enableDebugging()
     * @see #isDebuggingEnabled()
     **/
    public ASN1ValueFormat disableDebugging()
    {
        mDebugging = false;
        // Every setter returns this so calls can be chained.
        return this;
    }

    /**
     * Sets a flag disabling multiline rendering of objects.
     * @return      This format, containing the multiline setting.
     * @see #enableMultiline()
     **/
    public ASN1ValueFormat disableMultiline()
    {
        mMultiline = false;
        return this;
    }

	    /**
	     * Sets a flag indicating that implied values of value components are to be suppressed from the representation.
		 * The default value of the setting after construction of an instance of this class is {@code false}.
	     * @return      This format, containing the implied values setting.
	     * @see #enablePrintingOfImpliedValues()
	     **/
    public ASN1ValueFormat disablePrintingOfImpliedValues()
    {
        mPrintingImpliedValues = false;
        return this;
    }
    

    /**
     * Specifies that debugging information will be rendered.
     * @return      This format, containing the debugging settings.
     * @see #disableDebugging()
     * @see #isDebuggingEnabled()
     **/
    public ASN1ValueFormat enableDebugging()
    {
        mDebugging = true;
        return this;
    }

    /**
     * Sets the indentation width used for multiline rendering.
     * @param lines     The absolute value of this parameter defines how many spaces
     *                  of indentation are used for each level of nesting.
     * @return                      This format, with the new indentation width.
     * @see #disableMultiline()
     **/
    public ASN1ValueFormat enableMultiline(int lines)
    {
        // Only the width changes; mMultiline keeps its current value. Example: -4 and 4 both set a
        // width of 4.
        mIndentWidth = (lines < 0)? - lines: lines;
        return this;
    }

    /**
     * Sets a flag indicating that implied values of value components are to be printed.
	 * The default value of the setting after construction of an instance of this class is {@code false}.
     * @return      This format, containing the implied values setting.
     * @see #disablePrintingOfImpliedValues()
     **/
    public ASN1ValueFormat enablePrintingOfImpliedValues()
    {
        mPrintingImpliedValues = true;
        return this;
    }


	    /**
	     * Indicates that values will not be rendered as value assignments.
	 	 * The default value of this setting after construction of an instance of this class is {@code false}.
	     * @return      This format, containing the value assignment setting.
	     * @see #includeValueAssignment()
	     **/
    public ASN1ValueFormat excludeValueAssignment()
    {
        mPrintingAsValueAssignment = false;
        return this;
    }

    /**
     * Returns the indentation width that is set for this setting.
     * @return      The indent width which is the value of this setting.
     * @see #enableMultiline(int)
     **/
    public int getIndentWidth() { return mIndentWidth; }

    /**
     * Returns the truncation limit.
     * @return    The truncation limit.  The default is 0.
     * @see #setTruncationLimit setTruncationLimit
     **/
    public int getTruncationLimit() { return truncationLimit; }

    /**
     * Specifies that values will be rendered as value assignments.
     * Initially, value assignment notation is not used.
     * @return      This format, containing the value assignment setting.
     * @see #excludeValueAssignment()
     **/
    public com.obvivia.util.ASN1ValueFormat includeValueAssignment()
    {
        // The fully qualified return type names this same class.
        mPrintingAsValueAssignment = true;
        return this;
    }

    /**
     * Determines whether debugging information is rendered.
     * @return      {@code true} if debugging information is enabled.
     * @see #disableDebugging()
     * @see #enableDebugging()
     **/
    public boolean isDebuggingEnabled()
    {
        return mDebugging;
    }

    /**
     * Determines whether multiline rendering is enabled.
     * @return      The current value of the multiline flag.
     * @see #disableMultiline()
     * @see #enableMultiline()
     **/
    public boolean isMultilineEnabled()
    {
        return mMultiline;
    }

    /**
     * Determines whether implied values are rendered.
     * @return      {@code true} if rendering of implied values is enabled.
     * @see #disablePrintingOfImpliedValues()
     * @see #enablePrintingOfImpliedValues()
     **/
    public boolean isPrintingOfImpliedValuesEnabled()
    {
        return mPrintingImpliedValues;
    }

	    /**
	     * Indicates whether values are rendered as value assignments.
		 * The default setting is {@code false}.
	     **/
    public boolean isValueAssignmentIncluded()
    {
        return mPrintingAsValueAssignment;
    }

    /**
     * Sets the truncation limit.
     * @param limit     The truncation limit.
     * @return                This format, containing the truncation limit.
     **/
    public ASN1ValueFormat setTruncationLimit(int limit)
    {
        // Any int is stored; no range is enforced here.
        truncationLimit = limit;
        return this;
    }

    /**
     * Sets a flag enabling multiline rendering of objects.
     * @return      This format, containing the multiline setting.
     * @see #disableMultiline()
     **/
    public ASN1ValueFormat enableMultiline()
    {
        // Pairs with disableMultiline(). The indent width set by enableMultiline(int) is kept.
        mMultiline = true;
        return this;
    }

    /** The truncation limit; 0 by default. */
    public int truncationLimit = 0;
}

package com.obvivia.util;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1printer.DataPrinter;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

/**
 * A print writer that prints ASN.1 data values.
 * <p>
 * Objects that extend {@link AbstractData} are printed through a {@link DataPrinter};
 * all other objects are printed as by the {@link PrintWriter} superclass.
 * See also {@link #print(Object)} and {@link #println(Object)}.
 */
public class ASN1PrintWriter extends PrintWriter
{
    /** The delegate that does most of the work. */
    protected DataPrinter mPrinter = null;

    /** A description of the last exception thrown by a print method, if any. */
    protected String mLastError = null;

    /**
     * Creates a new print writer on {@code System.out} with automatic flushing.
     */
    public ASN1PrintWriter()
    {
        // Auto-flush is on, so every println() flushes System.out.
        super(System.out, true);
        mPrinter = new DataPrinter();
        // Every constructor clears option 8 on a fresh printer. Keep the four other constructors
        // in step with this one so all instances start with the same options.
        mPrinter.clearOption(8);
    }

    /**
     * Returns {@code true} if the superclass reports an error or if a print method
     * has caught an exception while printing an {@link AbstractData} value.
     * The routines {@link #getLastError()} and {@link #clearLastError()} provide access to
     * the caught error.
     * 
     * @return  {@code true} if an error has occurred.
     */
    @Override
    public boolean checkError()
    {
        // mLastError is set only by print(AbstractData), which swallows exceptions. Checking here
        // is the only way a caller learns that printing a value failed.
        return super.checkError() || mLastError != null;
    }

    /**
     * Forget all previous exceptions thrown by this print writer.
     * See {@link #checkError()}.
     */
    public void clearLastError()
    {
        // Only the recorded print failure is forgotten. An error state kept by the superclass
        // still makes checkError() return true.
        mLastError = null;
    }

    /**
     * Instructs that debugging annotation be suppressed in the printed output.
     * @see #enableDebugging()
     * @see #isDebuggingEnabled()
     */
    public void disableDebugging()
    {
        // Option 1 has inverted sense: setting it suppresses debugging annotation, and
        // isDebuggingEnabled() reads it negated.
        mPrinter.setOption(1);
    }

    /**
     * Instructs that the printed representation of an ASN.1 data value cannot extend
     * over multiple lines.
     * @see #enableMultilinePrinting()
     * @see #isMultilinePrintingEnabled()
     */
    public void disableMultilinePrinting()
    {
        // Option 2 is inverted like option 1: set means single-line output.
        mPrinter.setOption(2);
    }

    /**
     * Instructs that the printed representation of an ASN.1 data value should not
     * be printed as a value assignment.
     * @see #enablePrintingAsValueAssignment()
     * @see #isPrintingAsValueAssignmentEnabled()
     */
    public void disablePrintingAsValueAssignment()
    {
        // Options 4 and 16 have direct sense, unlike options 1 and 2: set means enabled.
        mPrinter.clearOption(4);
    }

    /**
     * Instructs that implied values of fields be suppressed in the printed output.
     * @see #enablePrintingOfImpliedValues()
     * @see #isPrintingOfImpliedValuesEnabled()
     */
    public void disablePrintingOfImpliedValues()
    {
        mPrinter.clearOption(16);
    }

    /**
     * Instructs that the printed output contain debugging annotation.
     * @see #disableDebugging()
     * @see #isDebuggingEnabled()
     */
    public void enableDebugging()
    {
        mPrinter.clearOption(1);
    }

    /**
     * Instructs that the printed representation of an ASN.1 data value
     * can extend over multiple lines.
     * @see #disableMultilinePrinting()
     * @see #isMultilinePrintingEnabled()
     */
    public void enableMultilinePrinting()
    {
        mPrinter.clearOption(2);
    }

    /**
     * Instructs that the printed representation of an ASN.1 data value should
     * be printed as a value assignment.
     * @see #disablePrintingAsValueAssignment()
     * @see #isPrintingAsValueAssignmentEnabled()
     */
    public void enablePrintingAsValueAssignment()
    {
        mPrinter.setOption(4);
    }

    /**
     * Instructs that implied values of fields be printed in the output.
     * @see #disablePrintingOfImpliedValues()
     * @see #isPrintingOfImpliedValuesEnabled()
     */
    public void enablePrintingOfImpliedValues()
    {
        mPrinter.setOption(16);
    }

    /**
     * Returns the current indentation setting.
     * @return  The indentation width of the data printer.
     */
    public int getIndentWidth()
    {
        return mPrinter.getIndentWidth();
    }

    /**
     * Returns a description of the last exception caught by a print method, if any.
     * @return  The text describing the last exception caught, or {@code null} if none
     *          has been caught since the last {@link #clearLastError()}.
     */
    public String getLastError()
    {
        return mLastError;
    }

    /**
     * Returns the truncation limit setting.
     * @return  The truncation limit of the data printer.
     */
    public int getTruncationLimit()
    {
        return mPrinter.getTruncationLimit();
    }

    /**
     * Returns whether debugging annotation is printed.
     * @return  {@code true} if debugging annotation is enabled.
     */
    public boolean isDebuggingEnabled()
    {
        // Negated because option 1 set means debugging is suppressed.
        return !mPrinter.getOption(1);
    }

    /**
     * Returns whether printed representations may extend over multiple lines.
     * @return  {@code true} if multiline printing is enabled.
     */
    public boolean isMultilinePrintingEnabled()
    {
        // Negated because option 2 set means multiline printing is disabled.
        return !mPrinter.getOption(2);
    }

    /**
     * Indicates whether values are printed as value assignments.
     * @return  {@code true} if printing as value assignment is enabled.
     */
    public boolean isPrintingAsValueAssignmentEnabled()
    {
        return mPrinter.getOption(4);
    }

    /**
     * Indicates whether implied values of components are printed.
     * @return  {@code true} if printing of implied values is enabled.
     */
    public boolean isPrintingOfImpliedValuesEnabled()
    {
        return mPrinter.getOption(16);
    }

    /**
     * Prints an object to this print writer.  An {@link AbstractData} value is printed
     * through {@link #print(AbstractData)}; any other object is printed by the superclass.
     *
     * @param   o     the object to print
     * @see     #println(Object)
     */
    @Override
    public void print(Object o)
    {
    	// A null argument fails the instanceof test and goes to the superclass, which prints it as
    	// "null".
    	if(o instanceof AbstractData) this.print((AbstractData)o);
    	else super.print(o);
    }

    /**
     * Prints an object to this print writer and then ends the line.
     * An {@link AbstractData} value is printed through {@link #print(AbstractData)};
     * any other object is printed by the superclass.
     *
     * @param   o     the object to print
     * @see     #print(Object)
     */
    @Override
    public void println(Object o)
    {
    	if(o instanceof AbstractData)
    	{
    		// The line is ended even when printing the value failed, because print(AbstractData)
    		// records the exception instead of throwing it.
    		this.print((AbstractData)o);
    		this.println();
    	}
    	else super.println(o);
    }

    /**
     * Sets the indentation width of the data printer.
     * @param width the indentation width.
     */
    public void setIndentWidth(int width)
    {
        // Passed to the printer as given; no range is enforced here.
        mPrinter.setIndentWidth(width);
    }

    /**
     * Sets the truncation limit of the data printer.
     * @param limit     The truncation limit.
     */
    public void setTruncationLimit(int limit)
    {
        mPrinter.setTruncationLimit(limit);
    }

    /**
     * Creates a new print writer on the given output stream.
     * @param out           An output stream.
     */
    public ASN1PrintWriter(OutputStream out)
    {
        // Without autoFlush, output appears only on flush(), close() or a full buffer.
        super(out);
        mPrinter = new DataPrinter();
        mPrinter.clearOption(8);
    }

    /**
     * Creates a new print writer on the given output stream.
     *
     * @param out           An output stream.
     * @param autoFlush     Whether println() flushes the output buffer.
     */
    public ASN1PrintWriter(OutputStream out, boolean autoFlush)
    {
    	super(out, autoFlush);
    	mPrinter = new DataPrinter();
    	mPrinter.clearOption(8);
    }

    /**
     * Creates a new print writer on the given writer.
     * @param wr    An ordinary writer.
     */
    public ASN1PrintWriter(Writer wr)
    {
        super(wr);
        mPrinter = new DataPrinter();
        mPrinter.clearOption(8);
    }

    /**
     * Creates a new print writer on the given writer.
     * @param wr      An ordinary writer.
     * @param autoFlush Whether println() flushes the output buffer.
     */
    public ASN1PrintWriter(Writer wr, boolean autoFlush)
    {
    	super(wr, autoFlush);
    	mPrinter = new DataPrinter();
    	mPrinter.clearOption(8);
    }

    /**
     * Prints the contents of the given data value to this print writer, without ending the line.
     * Any exception thrown while printing is caught and recorded; see {@link #checkError()}
     * and {@link #getLastError()}.
     *
     * @param   obj     the data value to print
     * @see     #println(Object)
     * @see     DataPrinter#print(AbstractData, PrintWriter)
     */
    public void print(AbstractData obj)
    {
    	// Any exception from the printer is caught and kept as text. Only the last one is kept,
    	// and whatever was written before the failure stays in the output.
    	try { mPrinter.print(obj, this); }
    	catch(Exception e) {	mLastError = e.toString(); }
    }
}

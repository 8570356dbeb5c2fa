package com.obvivia.coders;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Properties;

/**
 * This is the base class for the tracers used by each encoder/decoder for
 * tracing coder actions.
 *
 */

public abstract class Tracer {
  protected PrintWriter mOut     = null;
  /**
   * This is the default limit of 35 characters; see setTruncationLimit.
   */
  protected int         mAsn1Chop = 35;
  protected boolean     mTraceExceptions = false;
  protected int         mIndentLevel     = 0;
  protected int         mIndentWidth     = 2;
  protected int         mLeftMargin      = 0;

  /*@! Properties: Keys
   *
   */
  public static final String[] propertyKeys = { 
	  "oss.tracer.TruncationLimit", "oss.tracer.IndentWidth", 
	  "oss.tracer.ExceptionTrace" };
	  
  /**
   * Handle the given trace event.
   *
   * @param object - trace event to handle
   */
  public abstract void trace(TraceEvent object);

  /**
   * Constructor of default type tracer.
   *
   * By default prints to system out.
   *
   */
  public Tracer() {
    this(System.out);
  }

  /**
   * Constructor of tracer to push output to given PrintStream.
   *
   * @param ps  PrintStream to which tracer will write
   */
  public Tracer(PrintStream ps) {
    // The second argument turns on autoflush, which flushes on println but not on print.
    this(new PrintWriter(ps, true)); // autoflush
  }

  /**
   * Constructor of tracer to push output to given PrintWriter.
   *
   * @param pw   PrintWriter to which tracer will write
   */
  public Tracer(PrintWriter pw) {
    // grab the "on" sense value that works once upon the start
    String tmp = System.getProperty("tracer.exceptiontrace");

    // This property is read before applyProperties, so oss.tracer.ExceptionTrace, when set,
    // overrides it.
    if ((tmp != null) && tmp.equalsIgnoreCase("on"))
      mTraceExceptions = true;

    // A non-numeric value for a numeric key throws NumberFormatException from the constructor.
    applyProperties(System.getProperties());

    // The writer is set only after the properties have been applied.
    mOut = pw;
  }

public final void applyProperties( Properties props) {
                    if (props == null)      return;
                    String val;
                    // The case index is tied to the order of propertyKeys. A new or reordered key
                    // needs a matching case here and in getProperties, otherwise
                    // IndexOutOfBoundsException is thrown.
                    for(int i=0; i< propertyKeys.length; i++) {
                                    val = props.getProperty(propertyKeys[i]);
                                    if(val != null) { 
				       switch (i) {
				       case 0:  setTruncationLimit(Integer.parseInt(val));
						break; 
				       case 1:  setIndentWidth(Integer.parseInt(val));
				                break; 
                                       // Any value other than "on", ignoring case, turns exception
                                       // tracing off.
                                       case 2: mTraceExceptions = 
								(val.equalsIgnoreCase("on")); 
				                break; 
				       default: throw new IndexOutOfBoundsException();
				       }
                                    }
                    }
    }

  /**
   * Close this tracer.
   */
  public void close()
  {
    reset();
    mOut.flush();
  }

  /**
   * Check if this tracer traces exceptions.
   *
   * @return -
   *   <code>true</code> if this tracer traces exceptions,
   *   <code>false</code> otherwise
   */
  public boolean exceptionTracingEnabled() {
    return mTraceExceptions;
  }

  /**
   * Get current indent level.
   *
   * @return indent level
   */
  public int getIndentLevel() {
    return mIndentLevel;
  }

  /**
   * Get current indent width.
   *
   * @return indent width
   */
  public int getIndentWidth() {
    return mIndentWidth;
  }

  /**
   * Get current left margin width.
   *
   * @return left margin width
   */
  public int getLeftMargin() {
    return mLeftMargin;
  }

  /**
   * Get PrintWriter currently used by this tracer.
   *
   * @return print writer or <code>null</code>
   * @see #setOut(PrintWriter)
   */
  public PrintWriter getOut() {
    return mOut;
  }

  /**
   * Get current configuration properties.
   *
   * @return current configuration properties
   */
  public Properties getProperties() {
            // The result is a new snapshot, so changing it has no effect unless it is passed back
            // to setProperties.
            Properties properties = new Properties();
            String val;
            for(int i=0; i< propertyKeys.length; i++) {
                    switch (i) { 
			case 0: val = Integer.toString(getTruncationLimit());
			        break; 
	                case 1: val = Integer.toString(getIndentWidth());
                                break; 
                        case 2: val = mTraceExceptions ? "on" : "off";
                                break; 
                        default:throw new IndexOutOfBoundsException(); 
		    }
                    properties.setProperty(propertyKeys[i], val);
            }
            return properties;
    }

  /**
   * Get current truncation limit to be used by this tracer.
   *
   * @return truncation limit
   * @see #setTruncationLimit(int)
   */
  public int getTruncationLimit()
  {
    return mAsn1Chop;
  }

  /**
   * Write an indent sequence to current line.
   */
  public void indentline()
  {
    // Example: margin 4, width 2 and level 3 give 10 spaces.
    int lmlevel = mLeftMargin + mIndentWidth * mIndentLevel;

    for (int i = 0; i < lmlevel; i++) {
      mOut.print(' ');
    }
  }

  /**
   * Write a new line and then writes an indent sequence
   * to the new line.
   */
  public void newline() {
    mOut.println();
    indentline();
  }

  /**
   * Open this tracer.
   */
  public void open() {
    // Opening only clears the indent level; the writer and the settings are kept.
    reset();
  }

  /**
   * Reset this tracer (set current indent level to zero).
   */
  public void reset() {
    mIndentLevel = 0;
  }

  /**
   * Set indent width.
   *
   * @param indent value to be used for indent width
   */
  public void setIndentWidth( int indent) {
    mIndentWidth = indent;
  }

  /**
   * Set left margin width.
   *
   * @param width value to be used for left margin width
   */
  public void setLeftMargin(int width) {
    mLeftMargin = width;
  }

  /**
   * Set PrintWriter for this tracer.
   *
   * @param pw PrintWriter to be used for this tracer
   * @see #getOut
   */
  public void setOut(PrintWriter pw) {
    mOut = pw;
  }

  /**
   * Set configuration properties for this tracer.
   *
   * @param props property object to be used by this tracer
   */
  public void setProperties(Properties props) {
            applyProperties(props);
    }

  /**
   * Set truncation limit to be used by this tracer.
   *
   * @param chop positive truncation limit
   *
   * @remarks When tracing encodes or decodes,
   *  textual representations of the ASN.1data items
   *  may require the use of long strings.
   *  This value specifies the maximum number of characters
   *  that will be output by each such representation.
   *  The default is 35 characters.
   *
   * @see #getTruncationLimit()
   */
  public void setTruncationLimit(int chop) {
    // The value is stored without checking that it is positive.
    mAsn1Chop = chop;
  }
};

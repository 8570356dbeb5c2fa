package com.obvivia.asn1printer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.AbstractISO8601Time;
import com.obvivia.asn1.AbstractObjectIdentifier;
import com.obvivia.asn1.AbstractOpenType;
import com.obvivia.asn1.AbstractReal;
import com.obvivia.asn1.AbstractString;
import com.obvivia.asn1.AbstractString16;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.BitString;
import com.obvivia.asn1.DecimalReal;
import com.obvivia.asn1.Enumerated;
import com.obvivia.asn1.GeneralizedTime;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.ISO8601String;
import com.obvivia.asn1.MixedReal;
import com.obvivia.asn1.Null;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.OpenType;
import com.obvivia.asn1.Real;
import com.obvivia.asn1.RelativeObjectIdentifier;
import com.obvivia.asn1.UTCTime;
import com.obvivia.asn1.UTF8String;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.asn1.VisitorException;
import com.obvivia.metadata.MemberList;
import com.obvivia.util.ASN1ObjidFormat;
import com.obvivia.util.ASN1TimeFormat;
import com.obvivia.util.ASN1ValueFormat;
import com.obvivia.util.ExceptionDescriptor;
import com.obvivia.util.ISO8601TimeFormat;
import com.obvivia.util.NRxReal;
import com.obvivia.util.UTF8Reader;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * DataPrinter for objects corresponding to ASN.1 Data Types.
 *
 * <p>If an exception occurs during printing and option
 * {@link #cENABLE_EXCEPTIONS} is set, then this DataPrinter will throw
 * a {@link DataPrinterException} containing contextual 
 * information. Otherwise, this DataPrinter will render 
 * into the output an ASN.1 comment 
 * describing the exception. The syntax of the 
 * comment is implementation-defined and has no meaning 
 * in regard to ASN.1.
 * </p>
 *
 * <p>By default the {@link #cPRINT_VALUE_ASSIGNMENT} and
 * {@link #cPRINT_TERMINATING_NEWLINE} options are set and the
 * {@link #cENABLE_EXCEPTIONS}, {@link #cLINEAR} and
 * {@link #cPRINT_IMPLIED_VALUES} options are not set.
 * The default options can be changed using {@link #setDefaultOptions}.
 * The default indentation width and default truncation limit values 
 * are <code>2</code> and <code>35</code>, respectively. These values
 * can be changed using the  
 * setDefault<var>XXXX</var>(<var>SettingValue</var>) 
 * methods (e.g., {@link #setDefaultIndentWidth}).
 * </p>
 *
 * @see DataPrinterException
 */

public final class DataPrinter
{	
	/** Flag that instructs DataPrinter to throw a DataPrinterException 
	  * (instead of a textual description) if an exception 
	  * occurs. 
	  */
	public final static int cENABLE_EXCEPTIONS=0x0001;

	/** Flag that instructs DataPrinter to render the value on a single
	  * line, printing a space instead of each newline.
	  */
	public final static int cLINEAR=0x0002;

	/** Flag that instructs DataPrinter to print
	  * implied values (those that can be determined from the ASN.1 specification).
	  */
	public final static int cPRINT_IMPLIED_VALUES=0x0010;

	/** Flag that instructs DataPrinter to print a newline 
	  * character after rendering the ASN.1 value
	  * representation of a Java object. This option
	  * does not apply if the {@link #cLINEAR}
	  * option is set. If this option is not set,
	  * then the next printed entity will appear immediately
	  * after ASN.1 text for the Java object.
	  */
	public final static int cPRINT_TERMINATING_NEWLINE=0x0008;

	/** Flag that instructs DataPrinter to prepend the output
	  * with a value assignment of the form: <code>value 
	  *<var>Type</var> ::=</code>
	  *where <var>Type</var> is the type name of the printed value.
	  */
	public final static int cPRINT_VALUE_ASSIGNMENT=0x0004;

	/**
	 * These statics are shared by all instances. Each instance copies them when it is created, so
	 * a later change to a default does not affect printers that already exist.
	 */
	public static int    defaultIndentWidth = 2;
	public static int    defaultOptions = cPRINT_VALUE_ASSIGNMENT | cPRINT_TERMINATING_NEWLINE;
	public static int    defaultTruncationLimit = 35;


	// strings and octet strings are rendered as a comma-separated sequence of
	// string literals and octet integers
	public static boolean isPrintable(int ch)
	{
		// The range check runs before the char cast, so -1, code points above 0xFFFF and ISO
		// control characters are all treated as unprintable.
		return (  ch >= 0 && ch <= 0xFFFF && !Character.isISOControl((char) ch) );
	}

	/**
	 * Prints length characters starting at offset as one quoted literal. An embedded quote is
	 * doubled, as ASN.1 string literals require.
	 */
	public static void printStringChars(
		AbstractString astring, 
		PrintWriter writer, 
		int offset, 
		int length
	) throws IOException
	{
		writer.print('\"');
		try {
			for (int i = 0; i < length; i++) {
				char ch = (char) astring.getChar(offset + i);
				if (ch == '\"') {
					writer.print('\"');
				}
				writer.print(ch);
			}
		}
		finally {
			writer.print('\"');
		}
	} // printStringChars()

	/**
	 * Prints a code point as four big-endian bytes in ASN.1 quadruple form. For example, 0x263A
	 * prints as {0, 0, 38, 58} and a newline prints as {0, 0, 0, 10}.
	 */
	public static void printIntBytes(int ch, PrintWriter writer) throws IOException
	{
		writer.print( '{' );
		writer.print( ( ch >>> 24 ) & 0xFF );
		writer.print( ", " );
		writer.print( ( ch >>> 16 ) & 0xFF );
		writer.print( ", " );
		writer.print( ( ch >>> 8  ) & 0xFF );
		writer.print( ", " );
		writer.print( ch & 0xFF );
		writer.print( '}' );
	}

	/**
	 * Gets the default number of white space characters to precede a 
	 * line containing a value component of a constructed Java object.
	 * If this value were <code>2</code>, then two white space characters 
	 * would precede a line that contains the value component.
	 *
	 * @return		The default number of white space characters
	 *			(to precede a value component of a constructed object).
	 */
	public static int getDefaultIndentWidth()
	{
		return defaultIndentWidth;
	}

	/**
	 * Gets the default settings for the various DataPrinters options. 
	 * Any of the DataPrinter options can be set to their default 
	 * settings by using the value returned from this method.
	 *
	 * @return			The default options.
	 *
	 * @see #setDefaultOptions
	 */	
	public static int getDefaultOptions()
	{
		return defaultOptions;
	}

	/**
	 * Gets the default truncation limit for the number of printable 
	 * characters (or octets) rendered to output. If the truncation limit 
	 * is negative or zero, then the entire string (or list of octets) 
	 * will be rendered.
	 *
	 * @return		The default truncation limit.
	 */
	public static int getDefaultTruncationLimit()
	{
		return defaultTruncationLimit;
	}

	/**
	 * Gets the union of all valid DataPrinter options. The returned
	 * value can be used to determine which of the DataPrinter options
	 * are supported by this version of the DataPrinter.
	 *
	 * @return			The valid options.
	 */
	public static int getValidOptions()
	{
		return cPRINT_VALUE_ASSIGNMENT
			| cLINEAR
			| cENABLE_EXCEPTIONS
			| cPRINT_TERMINATING_NEWLINE
			| cPRINT_IMPLIED_VALUES;
	}	

	/**
	 * Resets the current default settings. Upon return from this
	 * method, the default settings for the various DataPrinter
	 * options will be those associated with
	 * an application restart.
	 */
	public static void resetDefaults()
	{
		// These values must match the field initializers above.
		defaultIndentWidth = 2;
		defaultOptions = cPRINT_VALUE_ASSIGNMENT | cPRINT_TERMINATING_NEWLINE;	
		defaultTruncationLimit = 35;
	}

	/**
	 * The same as {@link #setIndentWidth}, for the default value.
	 */
	public static void setDefaultIndentWidth(int value)
	{	
		defaultIndentWidth = (value < 0) ? -value : value;
	}

	/**
	 * The same as {@link #setOptions}, for the default options.
	 */
	public static int setDefaultOptions(int options)
	{
		// Bits outside getValidOptions() are dropped.
		defaultOptions = options & getValidOptions();
		return defaultOptions;
	}

	/**
	 * The same as {@link #setTruncationLimit}, for the default value.
	 */
	public static void setDefaultTruncationLimit(int limit)
	{
		defaultTruncationLimit = limit;
	}

	/**
	 * The fields are public so that a caller can point the reader at a byte array and rewind it
	 * without creating a new reader. read() returns -1 once position reaches size.
	 */
	public static final class ByteArrayReader extends UTF8Reader
	{
		public byte[]			bytes = null;
		public int			size = 0;
		public int			position = 0;
		
		@Override
		public final int read() throws IOException
		{
			return (position < size) ? (bytes[position++] & 0xFF) : -1;
		}
	} // ByteArrayReader

	/**
	 * IndentationWriter provides support for the automatic
	 * insertion of white space (representing structure
	 * indentation) during the printing of ASN.1 data structures.
	 */
	public static class IndentationWriter extends PrintWriter
	{
		protected int	mIndentWidth = 0;
		protected int	mIndentLevel = 0;
		protected boolean mIgnoreNewlines = false;

		/**
		 * 
		 * Creates a new IndentationWriter, without 
		 * automatic line flushing, from an existing OutputStream.
		 *
		 * @param out		An output stream.
		 */	
		public IndentationWriter( OutputStream out ) {
			super( out );
		}
		/**
		 * 
		 * Creates a new IndentationWriter from an existing OutputStream.
		 *
		 * @param out		An output stream.
		 *
		 * @param autoFlush	A boolean; if true, the <code>println</code>
		 *			method will flush the output buffer.
		 */	
		public IndentationWriter( OutputStream out, boolean autoFlush ) {
			super( out, autoFlush );
		}
		/**
		 * Creates a new IndentationWriter, without
		 * automatic line flushing.
		 *
		 * @param out		A character-output stream.
		 */	
		public IndentationWriter( Writer out ) {
			super( out );
		}
		/**
		 * Creates a new IndentationWriter.
		 *
		 * @param out		A character-output stream.
		 *
		 * @param autoFlush	A boolean; if true, the <code>println</code>
		 *			method will flush the output buffer.
		 */	
		public IndentationWriter( Writer out, boolean autoFlush ) {
			super( out, autoFlush );
		}
		
		public int getIndentWidth() {
			return mIndentWidth;
		}
		public void ignoreNewlines( boolean ignore ) {
			mIgnoreNewlines = ignore;
		}
		public void indent() {
			mIndentLevel++;
		}
		/**
		 * Unlike println(), this ends the line without writing indent spaces. The terminating
		 * newline therefore leaves no trailing blanks.
		 */
		public void newline() {
			if( mIgnoreNewlines ) {
				print( ' ' );
			} else {
				super.println();
			}
		}
		@Override
		public void println() {
			newline();

			if( mIgnoreNewlines == false ) {
				for( int i = (mIndentLevel * mIndentWidth); i-- > 0; ) {
					print( ' ' );
				}
			}
		}
		public void setIndent( int value, boolean absolute ) {
			if( absolute ) {
				mIndentLevel = value;
			} else {
				mIndentLevel += value;
			}

			// The level is clamped at 0, so an over-large relative decrease cannot produce a
			// negative indent.
			if( mIndentLevel < 0 ) {
				mIndentLevel = 0;
			}
		}
		public void setIndentWidth( int width ) {
			mIndentWidth = width;
		}
		public void undent() {
			// undent() never takes the level below 0, so unbalanced calls cannot make the indent
			// negative.
			if( mIndentLevel > 0 ) {
				mIndentLevel--;
			}
		}
	}

	protected int mOptions = defaultOptions;

	/**
	 * The width used to determine the number of spaces by which
	 * to indent when printing values from a structured Java object.
	 * For example, if an indentation width is <code>3</code> then
	 * each line of a value component in a structured Java object will be
	 * preceded by <code>3</code> white space characters.
	 */
	public int	indentWidth = defaultIndentWidth;
	
	/**
	 * The truncation value for a string (or OCTET STRING). If a string
	 * is longer than this value it will be truncated accordingly.
	 */
	public int 	truncationLimit = defaultTruncationLimit;

	protected IndentationWriter mWriter;

	//
	// methods
	//

	public final void printOpenTypeOctets(
		AbstractOpenType openType, 
		PrintWriter writer
	)
	{
		byte[] p = ((OpenType) openType).getEncodedValue();
		int len = (p == null) ? 0 : p.length;
		boolean truncated = false;
		int truncationLimit = getTruncationLimit();

		// A truncation limit of zero or less prints every octet. A null encoded value prints as an
		// empty ''H inside the comment.
		if (truncationLimit > 0 && (len > truncationLimit)) {
			truncated = true;
			len = truncationLimit;
		}

		// The undecoded bytes are wrapped in an ASN.1 comment so that the surrounding value
		// notation still parses.
		writer.print( "-- OCTET STRING : '" );

		try {
			int i, octet;

	  		for (i = 0; i < len; i++) {
				octet = (int) p[i];
				// Masking after the shift drops the sign extension, so byte -1 prints as FF.
				writer.print( Character.toUpperCase(Character.forDigit(0xF & (octet >> 4), 16)) );
				writer.print( Character.toUpperCase(Character.forDigit(0xF & octet, 16)) );
			}
		}
		finally {
			writer.print( "'H --" );
		}

		if (truncated) {
			writer.print( " -- truncated --" );
		}
	} // printOpenTypeOctets()

	/**
	 * Clears the specified options.
	 *
	 * @param options		Flags specifying which options to be cleared.
	 *
	 * @return			<code>true</code> if any of the specified options is valid.
	 */
	public boolean clearOption(int options)
	{
		int valid = options & getValidOptions();

		// All the given bits are cleared, but the result reports only whether any of them were
		// valid options.
		mOptions &= ~options;
		return valid != 0;
	}

	/**
	 * Clears the specified options.
	 *
	 * @param options		Flags specifying which options to be cleared.
	 *
	 * @return			The specified options that are valid.
	 */
	public int clearOptions(int options)
	{
		int valid = options & getValidOptions();
		mOptions &= ~options;
		return valid;
	}

	/**
	 * Configures this DataPrinter according to a specified ASN1ValueFormat.
	 *
	 * @param format		An ASN1ValueFormat to be used in configuring this DataPrinter.
	 */
	public void configure(ASN1ValueFormat format)
	{
		setTruncationLimit(format.getTruncationLimit());
		setIndentWidth(format.getIndentWidth());

		if (format.isMultilineEnabled()) {
			clearOption(cLINEAR);
		}
		else {
			setOption(cLINEAR);
		}

		if (format.isValueAssignmentIncluded()) {
			setOption(cPRINT_VALUE_ASSIGNMENT);
		}
		else {
			clearOption(cPRINT_VALUE_ASSIGNMENT);
		}

		// With debugging enabled, errors are rendered inline as comments instead of being thrown.
		if (format.isDebuggingEnabled()) {
			clearOption(cENABLE_EXCEPTIONS);
		}
		else {
			setOption(cENABLE_EXCEPTIONS);
		}

		if (format.isPrintingOfImpliedValuesEnabled()) {
			setOption(cPRINT_IMPLIED_VALUES);
		}
		else {
			clearOption(cPRINT_IMPLIED_VALUES);
		}

		// do not print a terminating newline
		clearOption(cPRINT_TERMINATING_NEWLINE);
		
	} // configure

	/**
	 * Gets the width used to determine the number of spaces by which
	 * to indent when printing values from a structured Java object.
	 * For example, if an indentation width is <code>3</code> then
	 * each line of a value component in a structured Java object will be
	 * preceded by <code>3</code> white space characters.
	 *
	 * @return			The indentation width.
	 */
	public int getIndentWidth()
	{
		return indentWidth;
	}

	/**
	 * Gets the currently set state of one of more options specified by 
	 * option.
	 *
	 * @param option		The options (one or more) to be queried.
	 *
	 * @return			<code>true</code> if the <var>option</var> was set;
	 *				<code>false</code> if the <var>option</var> was not set.
	 */
	public boolean getOption(int option)
	{
		// Returns true if any of the queried bits is set, not only if all of them are.
		return (option & mOptions) != 0;
	}

	/**
	 * Gets the currently set options.
	 *
	 * @return			The current DataPrinter options.
	 */
	public int getOptions()
	{
		return mOptions;
	}

	/**
	 * Gets the truncation value for a string (or OCTET STRING). If a string
	 * (or OCTET STRING) is longer than this value it will be truncated accordingly.
	 * 
	 * @return			The truncation limit; the number of characters to be 
	 *				rendered.
	 */
	public int getTruncationLimit()
	{
		return truncationLimit;
	}

	/**
	 * Increases the number of characters in the indentation by
	 * {@link #getIndentWidth}. This has the side effect that
	 * the next "line" of output will contain a number of white
	 * space characters equal to the indentation width.
	 */
	public void indent()
	{
		// This acts on the writer set by print(AbstractData, Writer), so it must be called only
		// after that method has set mWriter.
		mWriter.indent();
	}

	/**
	 * Returns whether the {@link #cPRINT_IMPLIED_VALUES} option is set.
	 */
	public boolean isPrintingOfImpliedValuesEnabled()
	{
		return getOption(cPRINT_IMPLIED_VALUES);
	}

	/**
	 * Renders a newline character to the 
	 * specified output destination.
	 *
	 * @param writer		The PrintWriter that targets
	 *				the output stream.
	 *				
	 * @throws IOException		An I/O exception occurred.
	 *
	 */
	public void newLine( PrintWriter writer ) throws IOException {
		// println() is used so that an IndentationWriter adds the current indent after the line
		// break.
		writer.println();
	}

	/**
	 * Returns the ASN.1 value representation of the specified AbstractData-derived Java
	 * object.
	 *
	 * <p>
	 * Exceptions are generated as described in the introductory
	 * section of this class.
	 * </p>
	 *
	 * @param data		An instance of a Java object derived from an
	 *			AbstractData.
	 * 
	 * @return			This method's return type is String, which
	 *				contains the ASN.1 value representation of
	 *				the specified AbstractData-derived Java object.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set. 
	 */
	public String print(AbstractData data)
		throws DataPrinterException
	{
		// A StringWriter is never an IndentationWriter, so the value is printed with this
		// printer's own width and linear settings.
		StringWriter writer = new StringWriter();
		print(data, writer);
		writer.flush();

		return writer.toString();
	}
	
	/**
	 * Throws a DataPrinterException for the specified cause if
	 * cENABLE_EXCEPTIONS is set; otherwise renders the cause as an
	 * ASN.1 comment.
	 */
	public void reportError( Exception cause, String path, PrintWriter writer )
		throws DataPrinterException
	{
		if( getOption( cENABLE_EXCEPTIONS )) {
			DataPrinterException e;

			// Nested print calls may already have thrown a DataPrinterException. Reusing it lets
			// each enclosing level append its own path, so the context trace reads from the
			// innermost value outward.
			if( cause instanceof DataPrinterException ) {
				// reuse the existing exception, extending its context
				e = (DataPrinterException) cause;

				if( path != null ) {
					e.appendToContextTrace( path );
				}
			} else {
				e = new DataPrinterException( cause );
				e.fillInContextTrace( path );
				e.fillInBackTrace( cause );
			}

			throw e;
		}

		try {
			writer.print( "-- " + cause.toString() + " --" );
		}
		catch( Exception e ) {
			throw new DataPrinterException( e );
		}
	} // reportError

	/**
	 * Sets the indentation width; a negative width is replaced
	 * by its absolute value.
	 */
	public void setIndentWidth(int width)
	{	
		indentWidth = (width < 0) ? -width : width;
	}

	/**
	 * Sets one or more specified options.
	 *
	 * @param options		The options to be set.
	 *
	 * @return			<code>true</code> if any of the specified options is valid;
	 *				<code>false</code> otherwise.
	 */
	public boolean setOption(int options)
	{
		// Only valid bits are set, and the result is false when none of the given bits is a valid
		// option.
		int valid = options & getValidOptions();

		mOptions |= valid;
		return valid != 0;
	}

	/**
	 * Sets the entire set of DataPrinter options.
	 *
	 * @param options		The new options.
	 *
	 * @return			The new options. Options not
	 *				supported by this version of the DataPrinter are ignored.
	 */
	public int setOptions(int options)
	{
		mOptions = options & getValidOptions();
		return mOptions;
	}

	/**
	 * Sets the truncation limit.
	 */
	public void setTruncationLimit(int limit)
	{
		truncationLimit = limit;
	}

	/**
	 * Decreases the number of characters in the indentation by
	 * {@link #getIndentWidth}. This has the side effect that
	 * the next "line" of output will contain a number of white
	 * space characters equal to the indentation width.
	 */
	public void undent()
	{
		mWriter.undent();
	}

	/**
	 * Renders the ASN.1 value representation of a specified Java object
	 * to the specified Writer. The Java object passed as a parameter must
	 * be derived from AbstractData, which is the class used to represent ASN.1 data types.
	 *
	 * <p>
	 * Exceptions are generated as described in the introductory
	 * section of this class.
	 * </p>
	 *
	 * @param data		An instance of a Java object derived from an
	 *			AbstractData.
	 *
	 * @param writer	The Writer to which the ASN.1 value is to be added.
	 *				If <code>null</code>, the value is printed to
	 *				System.out.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(AbstractData data, Writer writer)
		throws DataPrinterException
	{
		IndentationWriter indentWriter;

		// A caller-supplied IndentationWriter keeps its own width, linear mode and level. Only a
		// newly wrapped writer takes this printer's settings and starts at level 0.
		if (writer instanceof IndentationWriter) {
			indentWriter = (IndentationWriter) writer;
		} else {
			indentWriter = (writer == null) ?
				new IndentationWriter( System.out, true /* auto-flush */ ) :
				new IndentationWriter( writer, true /* auto-flush */ );

			indentWriter.setIndentWidth( indentWidth );
			indentWriter.ignoreNewlines( getOption( cLINEAR ) );

			indentWriter.setIndent( 0 /* level: 0 */, true /* fixed */ );
		}

		// Nested printValue callbacks reach this writer through indent() and undent(). An instance
		// therefore holds one active writer, and overlapping prints on the same instance would
		// share it.
		mWriter = indentWriter;

		// set to false once the terminating newline has been written
		boolean okToFlush = true;

		try {
			Exception failure;

			if( data != null ) {
				try {
					if( getOption( cPRINT_VALUE_ASSIGNMENT )) {
						indentWriter.print( "value " );
						indentWriter.print( data.getTypeName() );
						indentWriter.print( " ::= " );
					}

					try {
						data.printValue( this, indentWriter );
						indentWriter.flush(); // print entire value
					}
					catch( Exception e ) {
						// the context is only built when exceptions are enabled
						reportError( e, getOption( cENABLE_EXCEPTIONS ) ? VisitorException.constructContext(
							data.getTypeName(), null, -1 ) : null, indentWriter );
					}

					// With cLINEAR set no terminating newline is written, even when
					// cPRINT_TERMINATING_NEWLINE is on.
					if( !getOption( cLINEAR ) && getOption( cPRINT_TERMINATING_NEWLINE ) ) {
						indentWriter.newline();
					}

					indentWriter.flush();
					okToFlush = false;
					return;
				}
				catch( Exception e ) {
					failure = e;
				}
			} else {
				// A null value is reported like any other failure, as a thrown exception or as an
				// inline comment depending on cENABLE_EXCEPTIONS.
				failure = new DataPrinterException( ExceptionDescriptor._bad_pointer, null, null );
			}

			reportError( failure, null, indentWriter );
		}
		finally {
			if( okToFlush ) {
				try {
					if( !getOption( cLINEAR ) && getOption( cPRINT_TERMINATING_NEWLINE ) ) {
						indentWriter.newline();
					}

					indentWriter.flush();
				} catch( Exception e ) {}
			}
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * BOOLEAN to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type BOOLEAN,
	 *			which encapsulates a value of ASN.1 type BOOLEAN.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(BOOLEAN data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			// ASN.1 TRUE or FALSE
			writer.print( (data.booleanValue()) ? "TRUE" : "FALSE" );
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * NULL to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type NULL,
	 *			which encapsulates a value of ASN.1 type NULL.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(Null data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			// ASN.1 NULL
			writer.print( "NULL" );
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * BMPString (and derivatives) to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type BMPString
	 *			or its derivatives, which encapsulates a value of 
	 *			ASN.1 type BMPString.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(AbstractString16 data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			int size = data.getSize();
			boolean truncated = false;
			int truncationLimit = getTruncationLimit();

			// The limit counts characters. A limit of zero or less prints the whole string.
			if (truncationLimit > 0 && (size > truncationLimit)) {
				truncated = true;
				size = truncationLimit;
			}

			printStringChars( data, writer, 0, size );

			if( truncated ) {
				writer.print( " -- truncated --" );
			}
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * UTF8String to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type UTF8String,
	 *			which encapsulates a value of ASN.1 type UTF8String.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(UTF8String data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			boolean truncated = false;

			ByteArrayReader reader = new ByteArrayReader();
			byte[] p = data.byteArrayValue();
			reader.bytes = p;
			reader.size = p == null ? 0 : p.length;
			reader.position = 0;

			boolean printable = true;
			int ch, nchars;

			// stop counting one character after the first unprintable one
			for( nchars = 0; ((ch = reader.readChar()) != -1); ) {
				nchars++;
				if( !printable ) {
					break;
				}
				printable = isPrintable( ch );
			}

			int truncationLimit = getTruncationLimit();

			// do it again
			reader.bytes = p;
			reader.size = p == null ? 0 : p.length;
			reader.position = 0;

			if( printable ) {
				// Render string literal 

				int length = 0;
				
				writer.print( '\"' );
				try {
					for( ;; ) {
						ch = reader.readChar();
						if( ch == -1 ) {
							break;
						} else if( truncationLimit > 0 && (length >= truncationLimit) ) {
							truncated = true;
							break;
						}

						length++;

						if( ch == '\"' ) {
							writer.print( '\"' );
						}

						writer.print( (char) ch );
					}
				}
				finally {
					writer.print( '\"' );
				}
			} else {
				// Render comma-separated list of octets and/or string literals

				if( nchars == 1 ) {
					printIntBytes( reader.readChar(), writer );
				} else {
					int length = 0;
					boolean notFirst = false;
					boolean stringLit = false;

					writer.print( '{' );
					try {
						for( ;; ) {
							ch = reader.readChar();
							if( ch == -1 ) {
								break;
							} else if( truncationLimit > 0 && (length >= truncationLimit) ) {
								truncated = true;
								break;
							}

							length++;

							if( isPrintable( ch )) {
								if( !stringLit ) {
									if( notFirst ) {
										writer.print( ", " );
									} else {
										notFirst = true;
									}

									writer.print( '\"' );
									stringLit = true;
								}

								if( ch == '\"' ) {
									writer.print( '\"' );
								}

								writer.print( (char) ch );
							} else {
								if( stringLit ) {
									stringLit = false;
									writer.print( '\"' );
								}

								if( notFirst ) {
									writer.print( ", " );
								} else {
									notFirst = true;
								}

								printIntBytes( ch, writer );
							}
						}
					}
					finally {
						if( stringLit ) {
							writer.print( '\"' );
						}

						writer.print( '}' );
					}
				}
			}

			if( truncated ) {
				writer.print( " -- truncated --" );
			}
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * INTEGER to the specified PrintWriter. This default implementation
	 * renders an INTEGER value as a signed decimal integer (base-10).
	 *
	 * @param data		An instance of a Java object of type INTEGER,
	 *			which encapsulates a value of ASN.1 type INTEGER.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(INTEGER data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			// render as a long integer
			writer.print( data.longValue() );
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}
	
	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * INTEGER to the specified PrintWriter. This default implementation
	 * renders an INTEGER value as either a signed decimal integer (base-10)
	 * or a named integer based on whether or not it has a corresponding named
	 * value in this generated type.
	 *
	 * @param data		An instance of a Java object of type INTEGER,
	 *			which encapsulates a value of ASN.1 type INTEGER.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @param namedValues	This parameter specifies a list of named values appropriate
	 *						for this object of type INTEGER.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(
		INTEGER data, 
		PrintWriter writer, 
		String[] namedValues
	)
		throws DataPrinterException
	{
		try {
			long value = data.longValue();
			// The index comes from the value's own named numbers. namedValues must therefore list
			// names in the same order as data.getNamedNumbers().
			int index = INTEGER.indexOfValue(value, data.getNamedNumbers()); // do not use 'namedValues' here.
			if (index < 0) {
				// the numeric value does not have a corresponding named value
				writer.print(value);
			}
			else {
				writer.print(namedValues[index]);
			}
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * ENUMERATED to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type ENUMERATED,
	 *			which encapsulates a value of ASN.1 type ENUMERATED.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(Enumerated data, PrintWriter writer)
		throws DataPrinterException
	{	
		try {
			// render the enumerated name, if one exists
			String enumeratedName = data.name();				
			writer.print( (enumeratedName == null) ? "-- unknown enumerator --" : enumeratedName );
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * ENUMERATED to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type ENUMERATED,
	 *			which encapsulates a value of ASN.1 type ENUMERATED.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @param names	This parameter specifies a list of names for the enumerators  
	 *				of this type indexed from 0 in ascending order.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(Enumerated data, PrintWriter writer, String[] names)
		throws DataPrinterException
	{	
		try {
			// render the enumerated name, if one exists
			int index = data.indexOf();
			// names is indexed by the enumerator position from indexOf(), counted from 0. A
			// negative index means the value has no enumerator.
			writer.print( (index < 0) ? "-- unknown enumerator --" : names[index] );
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * REAL to the specified PrintWriter. A finite non-zero value is
	 * rendered in the form:
	 *
	 * <ul>	
	 *	<code>{ mantissa <var>m</var>, base 2, exponent <var>e</var> }</code>
	 * </ul>
	 *
	 * where the mantissa is odd.
	 *
	 * @param data		An instance of a Java object of type REAL,
	 *			which encapsulates a value of ASN.1 type REAL.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(Real data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			double value = data.doubleValue();

			// Bit patterns are compared because 0.0 == -0.0 is true in Java, and only the bits
			// tell PLUS-ZERO from MINUS-ZERO.
			if (Double.doubleToLongBits(value) == Double.doubleToLongBits(0.0D)) {
				// PLUS-ZERO
				writer.print( '0' );
			}
			else if (Double.doubleToLongBits(value) == Double.doubleToLongBits(-0.0D)) {
				// MINUS-ZERO
				writer.print( "-0" );
			}
			else if (Double.isNaN(value)) {
				// NOT-A-NUMBER
				writer.print( "NOT-A-NUMBER" );
			}
			else if (value == Double.POSITIVE_INFINITY) {
				writer.print( "PLUS-INFINITY" );
			}
			else if (value == Double.NEGATIVE_INFINITY) {
				writer.print( "MINUS-INFINITY" );
			}
			else { 
				long bits = Double.doubleToLongBits(value);
				long mantissa;
				long biased_exp;
				long bias;
				long exp;
		
				// Masking drops the sign bit first, so the shift yields a biased exponent of
				// 0..2047 and is never sign-extended. The sign is printed separately from bit 63
				// further down.
				biased_exp = (bits & 0x7ff0000000000000L) >> 52;
				mantissa = bits & 0x000fffffffffffffL;
									
				if( biased_exp > 0 ) {
					// normalized: restore the implicit leading '1' bit
					mantissa |= 0x0010000000000000L;
					bias = 1023;
				} else {
					// denormalized or singular
					if( mantissa == 0 ) {
						// Both zeros were handled above, so a zero mantissa with a zero exponent
						// field is reported as an internal error instead of looping forever in the
						// stripping loops below.
						throw new DataPrinterException( ExceptionDescriptor._internal_error, null, null );
					}

					bias = 1022;
				}

				// The unbiased exponent is shifted down by 52 so that the integer mantissa times
				// 2^exp equals the value. For 1.0, biased_exp is 1023 and mantissa is 1<<52,
				// giving exp -52. For a denormal, bias 1022 gives exp -1074, the scale of the
				// smallest double.
				exp = biased_exp - bias - 52;

				// remove trailing 0s from the mantissa (so it's odd)
				while( (mantissa & 0xFFL) == 0 ) {
					mantissa = mantissa >> 8;
					exp += 8;
				}

				while( (mantissa & 0x1L) == 0 ) {
					mantissa = mantissa >> 1;
					exp++;
				}
							
				writer.print( '{' );

				try {
					writer.print( " mantissa ");
					// The mantissa was built from the magnitude bits only, so a negative value
					// takes its sign from bit 63 here.
					if( (bits & 0x8000000000000000L) != 0 ) {
						writer.print( '-' );
					}
					writer.print( mantissa );

					writer.print( ", base 2, exponent " );
					writer.print( exp );
				}
				finally {
					writer.print(" }");
				}
			}
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * DecimalReal to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type DecimalReal,
	 *			which encapsulates a base-10 value of ASN.1 type REAL.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(DecimalReal data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			if (data.isPositiveInfinity()) {
				writer.print( "PLUS-INFINITY" );
			}
			else if (data.isNegativeInfinity()) {
				writer.print( "MINUS-INFINITY" );
			}
			else if (data.isNegativeZero()) {
				// MINUS-ZERO
				writer.print( "-0" );
			}
			else if (data.isNaN()) {
				// NOT-A-NUMBER
				writer.print( "NOT-A-NUMBER" );
			}
			else {
				// Infinities, minus zero and NaN are printed by keyword before the decimal text is
				// parsed. Parsing then rejects text with no digits, or an exponent marker with no
				// exponent digits.
				NRxReal temp = new NRxReal(data.decimalValue());

				if (!temp.hasDigits()) {
					throw new DataPrinterException( ExceptionDescriptor._no_dec_dig, null, null );
				}
				else if (temp.hasExponent() && !temp.hasExpDigits()) {
					throw new DataPrinterException( ExceptionDescriptor._no_exp_dig, null, null );
				}

				// Positive zero in any decimal spelling prints as 0, not as a mantissa and
				// exponent form.
				if (temp.isZero()) {
					writer.print( '0' );
				}
				else {
					// The value prints as the mantissa and scaled exponent in base 10, inside
					// ASN.1 braces.
					writer.print( '{' );

					try {
						writer.print( " mantissa ");
						writer.print( temp.getMantissa() );
						writer.print( ", base 10, exponent " );
						writer.print( temp.getScaledExponent() );
					}
					finally {
						writer.print(" }");
					}
				}
			}
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}
	
	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * MixedReal to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type MixedReal.
	 *			A MixedReal value can be described in terms of a 'Real'
	 *			or 'DecimalReal' Java object.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 *
	 */
	public void print(MixedReal data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			final AbstractReal value = data.getValue();

			if (value == null) {
				throw new DataPrinterException(ExceptionDescriptor._inval_mixed_real, null, null);
			}

			// Any AbstractReal other than Real is cast to DecimalReal, so another subtype fails
			// with a ClassCastException that is then reported. An error from the nested print is
			// either already rendered or rethrown unchanged through reportError.
			if (value instanceof Real) {
				print((Real) value, writer);
			}
			else {
				print( (DecimalReal) value, writer);
			}
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * UTF8String16 to the specified PrintWriter.
	 *
	 *
	 * @param data		An instance of a Java object of type UTF8String16,
	 *			which encapsulates a value of ASN.1 type UTF8String.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(UTF8String16 data, PrintWriter writer)
		throws DataPrinterException
	{
		// defer to AbstractString
		print( (AbstractString) data, writer );
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * AbstractString (and its derivatives) to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type AbstractString
	 *			or its derivatives, which encapsulates a value of 
	 *			ASN.1 type AbstractString.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(AbstractString data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			int i, size = data.getSize();
			int ch;
			int counter = 0;
			boolean printable = true;

			// Printability is checked over the whole value before truncation. A string whose only
			// unprintable character lies beyond the limit is still rendered in list form.
			for (i = 0; i < size; i++) {
				if( !isPrintable( data.getChar(i) )) {
					printable = false; // cannot render solitary string literal
					break;
				}
			}

			int truncationLimit = getTruncationLimit();
			boolean truncated = false;

			if (truncationLimit > 0 && (size > truncationLimit)) {
				truncated = true;
				size = truncationLimit;
			}

			if (printable) {
				// Render string literal 
				printStringChars( data, writer, 0, size );
			} else { 
				// Render comma-separated list of octets and/or string literals

				if( size == 1 ) {
					printIntBytes( data.getChar( 0 ), writer );
				} else {
					boolean notFirst = false;
					boolean stringLit = false;
					int base = 0;

					writer.print( '{' );
					
					try {
						for( i = 0; i < size; i++ ) {
							ch = data.getChar( i );
							printable = isPrintable( ch );

							if( printable ) {
								if (!stringLit) {
									if (notFirst) {
										writer.print( ", " );
									} else {
										notFirst = true;
									}

									// base and counter mark the start and length of the current
									// printable run. The run is written in one printStringChars
									// call when an unprintable character or the end of the value
									// closes it.
									base = i;
									stringLit = true;
									counter = 0;
								}

								counter++;
							} else {
								// flush
								if (stringLit) {
									stringLit = false;
									printStringChars( data, writer, base, counter );
								}

								if (notFirst) {
									writer.print( ", " );
								} else {
									notFirst = true;
								}

								printIntBytes( ch, writer );
							}
						}
					}
					finally {
						// This closes a pending literal and the list brace even if getChar throws,
						// so the output stays balanced before any error comment.
						if( stringLit ) {
							// flush
							printStringChars( data, writer, base, counter );
						}

						writer.print( '}' );
					}
				}
			}

			if( truncated ) {
				writer.print( " -- truncated --" );
			}
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * UTCTime to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type UTCTime,
	 *			which encapsulates a value of ASN.1 type UTCTime.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(UTCTime data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			// The time is printed as a quoted string literal in the format that the formatter
			// returns.
			String format = ASN1TimeFormat.formatUTCTime( data );

			writer.print( '\"' );
			writer.print( format );
			writer.print( '\"' );				
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * GeneralizedTime to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type GeneralizedTime,
	 *			which encapsulates a value of ASN.1 type GeneralizedTime.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(GeneralizedTime data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			String format = ASN1TimeFormat.formatGeneralizedTime( data );

			writer.print( '\"' );
			writer.print( format );
			writer.print( '\"' );				
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * AbstractISO8601Time to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type AbstractISO8601Time.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(AbstractISO8601Time data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			// The value is printed as a quoted string literal.
			String format = data.toFormattedString(false);

			writer.print( '\"' );
			writer.print( format );
			writer.print( '\"' );				
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * ISO8601String to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type ISO8601String.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(ISO8601String data, PrintWriter writer)
		throws DataPrinterException
	{
		try {
			String format = ISO8601TimeFormat.formatISO8601String(data);

			writer.print( '\"' );
			writer.print( format );
			writer.print( '\"' );				
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * BIT STRING to the specified PrintWriter. If every set bit has a name,
	 * the value is rendered as a list of those names; otherwise it is
	 * rendered as a binary string.
	 *
	 * @param data		An instance of a Java object of type BIT STRING,
	 *			which encapsulates a value of ASN.1 type BIT STRING.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(BitString data, PrintWriter writer)
		throws DataPrinterException
	{
		int max, newSize;
		int i;
		boolean truncated = false;

		// if every set bit maps to a named bit then use a list of those names
		try
		{
			boolean flush = true;

			max = data.getSize();

			// The named-bit list is used only when every set bit has a name. A value with no set
			// bits then prints as {}. Truncation never applies to this form.
			if( data.hasNamedBits() ) {
				MemberList names = data.getNamedBits();

				for( i = 0; i < max; i++ ) {
					if( data.getBit( i ) && (names.getIndex( i ) == -1) /* unnamed */ ) {
						// stop here - not all set bits map to a named bit
						flush = false;
						break;
					}
				}

				if( flush ) {
					writer.print( '{' );
					try {
						int count = 0;

						for( i = 0; i < max; i++ ) {
							if( data.getBit( i )) {
								String s = names.getMemberName( i );
								if( count++ == 0 ) { // no comma preceding this member
								} else {
									writer.print( ", " );
								}
								writer.print( s );
							}
						}
					}
					finally {
						writer.print( '}' );
					}

					return;
				}
			}

			newSize = max;
			int truncationLimit = getTruncationLimit();

			if( truncationLimit > 0 && (newSize > truncationLimit) ) {
				truncated = true;
				newSize = truncationLimit;
			}

			writer.print( '\'' );
		}
		catch( Exception e ) {
			reportError( e, null, writer );
			return;
		}

		// This is a separate try from the setup above. Setup errors return before the opening
		// quote is written, while errors here still get the closing 'B from the finally block.
		try {
			try {
				for( i = 0; i < newSize; i++ ) {
					// A space is placed after every 8 bits for readability. For example, 10 bits
					// print as '10110010 11'B.
					if( i > 0 && ((i % 8) == 0) ) {
						writer.print( ' ' );
					}

					writer.print( (data.getBit(i)) ? '1' : '0' );
				}
			}
			finally {
				writer.print( "'B" );
			}

			if (truncated) {
				writer.print( " -- truncated --" );
			}
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * OCTET STRING to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type OCTET STRING,
	 *			which encapsulates a value of ASN.1 type OCTET STRING.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(OctetString data, PrintWriter writer)
		throws DataPrinterException
	{
		byte[] p;
		int i, octet, len;
		boolean truncated = false;
		
		try
		{
			p = data.byteArrayValue();
			// The printed length comes from getSize(), not from the array length. A limit of zero
			// or less prints every octet.
			len = data.getSize();
			int truncationLimit = getTruncationLimit();

			if( truncationLimit > 0 && (len > truncationLimit) ) {
				truncated = true;
				len = truncationLimit;
			}

			writer.print( '\'' );
		} catch( Exception e ) {
			reportError( e, null, writer );
			return;
		}

		try {
			try {
				for( i = 0; i < len; i++ ) {
					octet = p[ i ];

					// Each byte becomes two uppercase hex digits. For example, the bytes 0x0A and
					// 0xFF print as '0AFF'H. Masking after the shift removes the sign extension of
					// negative bytes.
					writer.print( Character.toUpperCase(Character.forDigit(0xF & (octet >> 4), 16)) );
					writer.print( Character.toUpperCase(Character.forDigit(0xF & octet, 16)) );
				}
			}
			finally {
				writer.print( "'H" );
			}

			if( truncated ) {
				writer.print( " -- truncated --" );
			}
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}
	
	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * OBJECT IDENTIFIER (and its derivatives) to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of type OBJECT IDENTIFIER
	 *			or one of its derivatives, which encapsulates a value of 
	 *			ASN.1 type OBJECT IDENTIFIER or one of its derivatives.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(AbstractObjectIdentifier data, PrintWriter writer)
		throws DataPrinterException
	{
		try
		{
			// The relative flag selects the relative OBJECT IDENTIFIER form of the formatted text.
			boolean isRelativeOID = (data instanceof RelativeObjectIdentifier);
			String buffer = 
				ASN1ObjidFormat.formatOID(data.byteArrayValue(), isRelativeOID);

			writer.print( buffer );
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

	/**
	 * Renders the ASN.1 value representation of a Java object of type 
	 * OPEN TYPE (and its derivatives) to the specified PrintWriter.
	 *
	 * @param data		An instance of a Java object of a
	 *			specific application-dependent type derived from an OpenType
	 *			that encapsulates an ASN.1 OPEN TYPE value.
	 *
	 * @param writer	The PrintWriter to which the ASN.1 value is to be added.
	 *				Note that the PrintWriter is not flushed by this
	 *				method.
	 *
	 * @throws DataPrinterException		Thrown if an exception occurs and
	 *						cENABLE_EXCEPTIONS is set.
	 */
	public void print(OpenType data, PrintWriter writer)
		throws DataPrinterException
	{
		try
		{
			OpenType open = data;
			AbstractData decodedData = open.getDecodedValue();

			// A decoded value is printed as "TypeName : value". Without one, the raw encoding is
			// shown in a comment.
			if (decodedData != null) {
				// print the decoded value preceded by its type name
				writer.print(decodedData.getTypeName());
				writer.print(" : ");

				// visit the decoded object
				decodedData.printValue(this, writer);
			}
			else {
				printOpenTypeOctets(data, writer);
			}
		}
		catch( Exception e ) {
			reportError( e, null, writer );
		}
	}

} // DataPrinter

package com.obvivia.validator;

import com.obvivia.asn1.VisitorException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * ConstraintCheckerException is thrown if the constraints check failed
 * or another error occurred while checking.
 */
public class ConstraintCheckerException extends VisitorException {

	/** Returns true if the exception is a warning.
	 * 
	 * @return 
	 */
	@Override
	public boolean isWarning() {
		// Only bit 0x8 of mFlags decides this; the fatal bit 0x10 is read separately, so both can
		// be true at once.
		return (mFlags & 8) != 0;
	}

	/**
	 * Returns true if Fatal error occured.
	 * @return 
	 */
	@Override
	public boolean isFatal() {
		// Bit 0x10 marks a fatal error, independent of the warning bit.
		return (mFlags & 0x10) != 0;
	}

	/**
	 * @param descriptor
	 * @param contextTrace
	 */
	public ConstraintCheckerException(ExceptionDescriptor descriptor, String contextTrace) {
		// A long can never be null, so this call resolves to the String overload with no message.
		this(descriptor, contextTrace, null);
	}

	/**
	 * @param descriptor
	 * @param contextTrace
	 * @param longValue
	 */
	public ConstraintCheckerException(ExceptionDescriptor descriptor, String contextTrace, long longValue) {
		this(descriptor, contextTrace, Long.toString(longValue));
	}

	/**
	 * @param descriptor
	 * @param contextTrace
	 * @param message
	 */
	public ConstraintCheckerException(ExceptionDescriptor descriptor, String contextTrace, String message) {
		super("V", descriptor, message);
		fillInContextTrace (contextTrace);
	}

	/**
	 * @param visitorException
	 */
	public ConstraintCheckerException(VisitorException visitorException) {
		// Copies reason, message and flags, so the warning and fatal bits survive the conversion.
		super(visitorException.getReason(), visitorException.getMessage(), visitorException.getFlags());
		// The context trace and back trace are carried over too, so nothing is lost when
		// converting.
		fillInContextTrace(visitorException.getContextTrace());
		fillInBackTrace (visitorException.getBackTrace());
	}
	
	/**
	 * @param excp
	 * @return
	 */
	public static ConstraintCheckerException wrapException(Exception excp) {
		// An exception that already has this type is returned as is, so wrapping twice never
		// nests.
		if (excp instanceof ConstraintCheckerException)
			return (ConstraintCheckerException) excp;
		ConstraintCheckerException consEx = new ConstraintCheckerException(
			ExceptionDescriptor._other_error, null, excp.toString());
		// The source exception's toString() becomes the message, and the source itself becomes the
		// back trace.
		return ConstraintCheckerException.wrapException(consEx,excp);
	}

	/**
	 * @param excp
	 * @param source
	 * @return
	 */
	public static ConstraintCheckerException wrapException(ConstraintCheckerException excp, Exception source) {
		excp.fillInBackTrace(source);
		return excp;
	}

}

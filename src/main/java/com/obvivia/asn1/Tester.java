package com.obvivia.asn1;

/**
 * The Tester interface provides a means for implementing custom testing functionality. It is used by
 * the TestTool class to perform round-trip testing.
 *
 */

public interface Tester {

    /**
     * The exit status used when testing succeeds.
     */
    public static final int EXIT_SUCCESS = 0;
    /**
     * The exit status used when testing does not succeed.
     */
    public static final int EXIT_FAILURE = 1;

    /**
     * This method is invoked after constructing the implementation. When this method is invoked, the
     * implementation should finish construction and make the object fully functional.
     *
     * @param args arguments used to finish the initialization.
     * @throws Exception if initialization fails.
     */
    public void init(String[] args) throws Exception;

    /**
     * This method allows for testing of known values.
     *
     * @param coders the coders that will be used for each value.
     * @param values the values to test.
     * @param dump   flag passed on from the caller.
     */
    public void testValues(Coder[] coders, TestValue[] values, boolean dump);

    /**
     * This method allows for testing of known values.
     *
     * @param coders the coders that will be used for each value.
     * @param values the values to test.
     * @param dump   flag passed on from the caller.
     */
    public void testValues(Coder[] coders, TestValue[] values, ContentHandler handler, boolean dump);

    /**
     * Returns the failure status of the test.
     *
     * @return the failure status of the test.
     */
    public int getTestResults();
}

package com.obvivia.asn1;

/**
 * The TestTool class provides test functions for messages encoded with ASN.1 standard encoding rules
 * of communications protocols.
 */

public class TestTool {

    /**
     * Operation successful.
     */
    public static final int EXIT_SUCCESS = 0;

    /**
     * Operation unsuccessful.
     */
    public static final int EXIT_FAILURE = 1;

    /**
     * test engine object
     */
    public Tester tester = null;

    /**
     * This method instantiates an OssTestEngine test tool.
     */
    public TestTool() {
        // The default constructor always uses OssTestEngine with no arguments.
        tester = new OssTestEngine();
    }

    /**
     * Constructor that parses some optional arguments, and uses them to create a test tool.
     * <p>
     * This method also allows the calling application to specify a different custom test engine
     * implementation instead of the default OSS one. To enable this, the command line argument
     * '-testEngine <Test_Engine_Class>' must be specified. This value is the name of a class that
     * implements the Tester interface; the arguments following it are passed to its init method.
     *
     * @param args command line arguments.
     */
    public TestTool(String[] args) throws Exception {
        int len = (args == null) ? 0 : args.length;
        // Scanning continues after an engine is set, so the last -testEngine followed by a class
        // name wins.
        for (int i = 0; i < len; i++) {

            // create a new class and init it commandline arguments
            if (args[i].equalsIgnoreCase("-testEngine")) {
                // A trailing -testEngine with no class name is ignored and the default engine is
                // used.
                if (++i < len) {
                    // The named class needs a public no-argument constructor and must implement
                    // Tester; otherwise the exception leaves this constructor.
                    Tester ntester = (Tester) Class.forName(args[i]).newInstance();
                    // i moves past the class name, and everything after it goes to init. For
                    // example, {"-v","-testEngine","X","p","q"} gives len 5, i 3 and targs
                    // {"p","q"}.
                    String[] targs = new String[len - ++i];
                    if (targs.length > 0) {
                        targs = new String[len - i];
                        System.arraycopy(args, i, targs, 0, targs.length);
                    }
                    // if init doesn't throw an exception, switch the test engine
                    ntester.init(targs);
                    // The engine is assigned only after init returns, so a failing init propagates
                    // its exception.
                    tester = ntester;
                }
            }
        }

        // if engine wasn't instantiated, then use OSS as default
        if (tester == null) {
            // The default engine receives the full argument array, including a trailing
            // -testEngine if there is one.
            tester = new OssTestEngine(args);
        }
    }

    /**
     * This method returns the result of testing as reported by the test engine.
     */
    public int getTestResults() {
        return tester.getTestResults();
    }

    /**
     * Tests the given values with the given coders using the test engine.
     *
     * @param values              datatypes to test.
     * @param createSeparateFiles flag passed on to the test engine.
     */
    public void testValues(Coder[] coders, TestValue[] values, boolean createSeparateFiles) {
        tester.testValues(coders, values, createSeparateFiles);
    }

    /**
     * Tests the given values with the given coders and content handler using the test engine.
     *
     * @param values              datatypes to test.
     * @param createSeparateFiles flag passed on to the test engine.
     */
    public void testValues(Coder[] coders, TestValue[] values, ContentHandler handler, boolean createSeparateFiles) {
        tester.testValues(coders, values, handler, createSeparateFiles);
    }
}

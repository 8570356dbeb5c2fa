package com.obvivia.metadata;

/**
 * Represents a fully-qualified class name.
 */
public class QName {
    // Members

    protected String mPackageName;

    protected String mClassName;

    // Construction

    /**
     * Constructor
     *
     * @param p_packageName Package name for the class
     * @param p_className   Unqualified class name
     */
    public QName(String p_packageName, String p_className) {
        mPackageName = p_packageName;
        mClassName = p_className;
    }


    // Methods

    /**
     * @return The unqualified class name
     */
    public String getClassName() {
        return mClassName;
    }

    /**
     * @return The fully-qualified class name
     */
    public String getName() {
        // The package name is always joined with a dot. A null package name is concatenated as the
        // text "null".
        return mPackageName + '.' + mClassName;
    }

    /**
     * @return The package name for the class
     */
    public String getPackageName() {
        return mPackageName;
    }
}

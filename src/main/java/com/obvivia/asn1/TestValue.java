package com.obvivia.asn1;

/**
 * Simple wrapper for holding source value for testing an encode/decode round trip.
 */
public class TestValue {

    public AbstractData value;
    public String valueClass;
    public String valueName;
    public int valueIndex;

    /**
     * Creates a TestValue for a BOOLEAN.
     *
     * @param value      the source value.
     * @param valueName  the name of the value (such as the module.name).
     * @param valueClass the class of the value
     * @param index      the index of the value
     */
    public TestValue(boolean value, String valueName, String valueClass, int index) {
        try {
            // valueClass must name a BOOLEAN subclass with a public no-argument constructor.
            BOOLEAN boolValue = (BOOLEAN) Class.forName(valueClass).newInstance();
            boolValue.setValue(value);
            setValue(boolValue);
            setValueName(valueName);
            setValueClass(valueClass);
            setValueIndex(index);
        } catch (Exception ex) {
            // Any failure in this block, including a bad cast or a setter error, becomes this
            // InternalError, and the original exception is not attached.
            throw new InternalError("error locating the class " + valueClass + "!");
        }
    }

    /**
     * Creates a TestValue for an INTEGER.
     *
     * @param value      the source value.
     * @param valueName  the name of the value (such as the module.name).
     * @param valueClass the class of the value
     * @param index      the index of the value
     */
    public TestValue(int value, String valueName, String valueClass, int index) {
        try {
            // valueClass must name an INTEGER subclass with a public no-argument constructor.
            INTEGER intValue = (INTEGER) Class.forName(valueClass).newInstance();
            intValue.setValue(value);
            setValue(intValue);
            setValueName(valueName);
            setValueClass(valueClass);
            setValueIndex(index);
        } catch (Exception ex) {
            // Any failure in this block, including a bad cast or a setter error, becomes this
            // InternalError, and the original exception is not attached.
            throw new InternalError("error locating the class " + valueClass + "!");
        }
    }

    /**
     * Creates a TestValue.
     *
     * @param value      the source value.
     * @param valueName  the name of the value (such as the module.name).
     * @param valueClass the class of the value
     * @param index      the index of the value
     */
    public TestValue(AbstractData value, String valueName, String valueClass, int index) {
        // This form takes the value as given; valueClass is only stored, never loaded or checked
        // against the value.
        setValue(value);
        setValueName(valueName);
        setValueClass(valueClass);
        setValueIndex(index);
    }

    /**
     * Retrieves the actual test value.
     *
     * @return the test value.
     */
    public AbstractData getValue() {
        return value;
    }

    /**
     * Retrieves the name of the test value.
     *
     * @return the test value name.
     */
    public String getValueName() {
        return valueName;
    }

    /**
     * Retrieves the class of the test value.
     *
     * @return the test value class.
     */
    public String getValueClass() {
        return valueClass;
    }

    /**
     * Retrieves the index of the test value.
     *
     * @return the test value index.
     */
    public int getValueIndex() {
        return valueIndex;
    }

    /**
     * Sets the actual test value.
     *
     * @param value the test value.
     */
    public void setValue(AbstractData value) {
        this.value = value;
    }

    /**
     * Sets the name of the test value.
     *
     * @param valueName the test value name.
     */
    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    /**
     * Sets the class of the test value.
     *
     * @param value the test value class.
     */
    public void setValueClass(String value) {
        this.valueClass = value;
    }

    /**
     * Sets the index of the test value.
     *
     * @param value the test value index.
     */
    public void setValueIndex(int value) {
        this.valueIndex = value;
    }
}

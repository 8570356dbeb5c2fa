package com.obvivia.util;

import com.obvivia.asn1printer.DataPrinter;

import java.io.PrintStream;

public class SampleUtil
{
    public static int cINDENT_WIDTH = 2;
    public static int indentlevel = 0;
    
    /**
     * Runs once, when this class is initialized.
     */
    static
    {
        int options = DataPrinter.getDefaultOptions();
        
        /* clear option bits 0x4 and 0x8 of the default
         * data printer options
         */
        options &= ~0xc;
        DataPrinter.setDefaultOptions(options);
    }
    
    /**
     * Starts a new line and writes the leading spaces.
     * @param out Stream to receive generated whitespace. 
     * @param levels Number of indentation levels the new line is indented by.
     */
    public static void newline(PrintStream out, int levels)
    {
        int i, n;
        // For example, levels 3 with an indent width of 2 writes six spaces. Zero or negative
        // levels write none.
        n = levels*cINDENT_WIDTH;
        
        out.println();
        for (i = 0; i < n; i++) {
            out.write(' ');
        }
    }
}

package com.wl.sips.inapp.sdk.bouncycastle.util.io;

import java.io.IOException;

/**
 * Overflow Exception for streams which don't support a specific amount of data.
 */
public class StreamOverflowException
    extends IOException
{
    /**
     * Extends IOException so stream callers handle it together with their other I/O failures.
     */
    public StreamOverflowException(String msg)
    {
        super(msg);
    }
}

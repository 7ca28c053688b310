package com.belremex.productionenvy.framework;

/**
 * Checked exception for a failure while writing a state representation out through a format.
 */
public class OutputException extends Exception
{
    private static final long serialVersionUID = 6410235749817302451L;
    
    public OutputException(final String message)
    {
        super(message);
    }
}

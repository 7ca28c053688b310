/*
 * Checked exception carrying either a message or a cause, for failures at a domain entry point.
 */
package com.belremex.productionenvy.framework;

public class DomainEntryPointException extends Exception
{
    private static final long serialVersionUID = 4155963553712285091L;
    
    public DomainEntryPointException(final String message)
    {
        super(message);
    }
    
    public DomainEntryPointException(final Throwable cause)
    {
        super(cause);
    }
}

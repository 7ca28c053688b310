/*
 * Checked exception carrying either a message or a cause, for failures while creating an aggregate
 * root object.
 */
package com.belremex.productionenvy.framework;

public class AggregateRootObjectCreationException extends Exception
{
    private static final long serialVersionUID = 4155963553712285091L;
    
    public AggregateRootObjectCreationException(final String message)
    {
        super(message);
    }
    
    public AggregateRootObjectCreationException(final Throwable cause)
    {
        super(cause);
    }
}

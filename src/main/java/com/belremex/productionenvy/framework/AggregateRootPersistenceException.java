/*
 * Checked exception for aggregate root persistence failures, carrying both a message and a cause.
 */
package com.belremex.productionenvy.framework;

public class AggregateRootPersistenceException extends Exception
{
    private static final long serialVersionUID = 239832613337809552L;

    public AggregateRootPersistenceException(final String message, final Throwable cause)
    {
        super(message, cause);
    }
}

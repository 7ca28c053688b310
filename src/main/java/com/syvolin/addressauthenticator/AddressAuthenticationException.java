/*
 * Checked exception for address authentication failures, with an optional wrapped cause such as a
 * failed remote lookup.
 */
package com.syvolin.addressauthenticator;

public class AddressAuthenticationException extends Exception 
{
    private static final long serialVersionUID = -8317717742805861508L;
    
    public AddressAuthenticationException(final String message)
    {
        super(message);
    }
    
    public AddressAuthenticationException(final String message, final Exception exception)
    {
        super(message, exception);
    }
}

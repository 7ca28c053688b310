/*
 * Checks whether a US address is real. One overload takes a five-digit ZIP; the other adds the
 * four-digit extension.
 */
package com.syvolin.addressauthenticator;

/**
 * Authenticates an address.
 */
public interface AddressAuthenticator
{
    String ADDRESS_AUTHENTICATOR_ARG = "addressAuthenticator";
    String AUTH_ID_ARG = "authID";
    String AUTH_TOKEN_ARG = "authToken";
    
    Boolean isAuthentic(final String streetNumber, 
                        final String streetName, 
                        final String cityName,
                        final String stateCode, 
                        final String zipCode5) throws AddressAuthenticationException;
    
    Boolean isAuthentic(final String streetNumber, 
                        final String streetName, 
                        final String cityName,
                        final String stateName, 
                        final String zipCode5, 
                        final String zipCode4) throws AddressAuthenticationException;
}

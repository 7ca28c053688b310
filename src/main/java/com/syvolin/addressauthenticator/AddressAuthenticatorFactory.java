/*
 * Guice assisted-injection factory that builds an AddressAuthenticator from an authentication ID
 * and token supplied at call time.
 */
package com.syvolin.addressauthenticator;

import com.google.inject.assistedinject.Assisted;

/**
 * Injection factory for address authenticator.
 */
public interface AddressAuthenticatorFactory
{
    AddressAuthenticator create(@Assisted(AddressAuthenticator.AUTH_ID_ARG) final String authenticationID,
                                @Assisted(AddressAuthenticator.AUTH_TOKEN_ARG) final String authenticationToken);
}

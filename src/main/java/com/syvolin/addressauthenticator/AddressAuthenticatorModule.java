/*
 * Guice module that installs an assisted-injection factory. Calls to
 * AddressAuthenticatorFactory.create build a SmartyStreets instance, passing the ID and token to
 * its constructor by their matching @Assisted names.
 */
package com.syvolin.addressauthenticator;

import com.google.inject.AbstractModule;
import com.google.inject.assistedinject.FactoryModuleBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddressAuthenticatorModule extends AbstractModule
{
    public static final String ADDRESS_VALIDATOR_ARG = "addressValidator";

    // logger
    private static final transient Logger LOG = LoggerFactory.getLogger(AddressAuthenticatorModule.class);
    
    public AddressAuthenticatorModule()
    {
        super();
        LOG.trace("entry");
        LOG.trace("exit");
    }
    
    @Override
    protected void configure()
    {
        LOG.trace("entry");
        // Without this install, injecting AddressAuthenticatorFactory would fail, because Guice
        // has no other binding for the interface.
        install(new FactoryModuleBuilder()
        .implement(AddressAuthenticator.class, SmartyStreets.class)
        .build(AddressAuthenticatorFactory.class));
        LOG.trace("exit");
    }
}

package com.syvolin.addressauthenticator;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.ProvisionException;
import com.smartystreets.api.exceptions.BadCredentialsException;
import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.UsStreetApiStub;

class AddressAuthenticatorTest
{
    private static HttpServer stub;
    private static AddressAuthenticatorFactory factory;
    
    @BeforeAll
    static void startStandIn() throws Exception
    {
        stub = UsStreetApiStub.start(0, "test-id", "test-token");
        // Port 0 picks a free port, so the URL uses the port actually bound; it is set before any
        // authenticator is created.
        System.setProperty("smartystreets.url", "http://127.0.0.1:" + stub.getAddress().getPort() + "/street-address");
        factory = Guice.createInjector(new AddressAuthenticatorModule()).getInstance(AddressAuthenticatorFactory.class);
    }
    
    @AfterAll
    static void stopStandIn()
    {
        // Clearing the property keeps later test classes in the same JVM from using a dead URL.
        System.clearProperty("smartystreets.url");
        stub.stop(0);
    }
    
    @Test
    void fivePartCheckKnowsAKnownAddressOnly() throws AddressAuthenticationException
    {
        AddressAuthenticator authenticator = factory.create("test-id", "test-token");
        
        assertTrue(authenticator.isAuthentic("100", "Maple Ave", "Springfield", "IL", "62701"));
        assertFalse(authenticator.isAuthentic("101", "Maple Ave", "Springfield", "IL", "62701"));
    }
    
    @Test
    void zipPlus4CheckSendsTheStateNameAndTheExtension() throws AddressAuthenticationException
    {
        AddressAuthenticator authenticator = factory.create("test-id", "test-token");
        
        assertTrue(authenticator.isAuthentic("42", "Harbor Rd", "Portland", "Maine", "04101", "5678"));
        assertFalse(authenticator.isAuthentic("42", "Harbor Rd", "Portland", "Maine", "04101", "5679"));
    }
    
    @Test
    void refusedCredentialsAreReportedAsAnAuthenticationFailure()
    {
        AddressAuthenticator authenticator = factory.create("test-id", "wrong-token");
        
        AddressAuthenticationException thrown = assertThrows(AddressAuthenticationException.class,
            () -> authenticator.isAuthentic("100", "Maple Ave", "Springfield", "IL", "62701"));
        assertInstanceOf(BadCredentialsException.class, thrown.getCause());
    }
    
    @Test
    void emptyOrNullCredentialsAreRefusedAtCreation()
    {
        assertThrows(IllegalArgumentException.class, () -> factory.create("", "test-token"));
        assertThrows(IllegalArgumentException.class, () -> factory.create("test-id", ""));
        // Guice itself refuses a null for a parameter that is not @Nullable
        assertThrows(ProvisionException.class, () -> factory.create(null, "test-token"));
    }
}

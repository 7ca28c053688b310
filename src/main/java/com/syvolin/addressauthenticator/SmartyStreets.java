/*
 * Verifies a US address against the SmartyStreets US Street API, using an authentication ID and
 * token fixed at construction. Each isAuthentic call builds fresh credentials and a client, fills
 * one Lookup with the street, city, state and ZIP, and sends it. It reports true only when the API
 * returns at least one candidate. SDK and I/O failures are logged and rethrown as
 * AddressAuthenticationException, so a false result means the lookup succeeded but matched
 * nothing.
 */
package com.syvolin.addressauthenticator;

import com.google.api.client.repackaged.com.google.common.base.Preconditions;
import com.google.inject.assistedinject.Assisted;
import com.google.inject.assistedinject.AssistedInject;
import com.smartystreets.api.ClientBuilder;
import com.smartystreets.api.StaticCredentials;
import com.smartystreets.api.exceptions.SmartyException;
import com.smartystreets.api.us_street.Candidate;
import com.smartystreets.api.us_street.Client;
import com.smartystreets.api.us_street.Lookup;

import java.io.IOException;
import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SmartyStreets implementation of address authenticator.
 */
final class SmartyStreets implements AddressAuthenticator
{
    // logging
    private static final transient Logger LOG = LoggerFactory.getLogger(SmartyStreets.class);
    
    // error constants
    private static final String INVALID_AUTHENTICATION_ID = "provided authentication ID cannot be null or empty.";
    private static final String INVALID_AUTHENTICATION_TOKEN = "provided authentication token cannot be null or empty.";
    private static final String INVALID_ADDRESS = "provided address cannot be verified as a real address.";
    
    // system property naming the US Street API URL; when unset, the SDK's own URL is used
    private static final String URL_PROPERTY = "smartystreets.url";
    
    // instance variables
    private final String authenticationID;
    private final String authenticationToken;
    
    @AssistedInject
    SmartyStreets(@Assisted(AUTH_ID_ARG) final String authenticationID,
            @Assisted(AUTH_TOKEN_ARG) final String authenticationToken)
    {
        LOG.trace("entry");
        
        validate(authenticationID, authenticationToken);
        
        this.authenticationID = authenticationID;
        this.authenticationToken = authenticationToken;
        
        LOG.trace("exit");
    }
    
    @Override
    public Boolean isAuthentic(final String streetNumber, final String streetName, final String cityName,
                               final String stateCode, final String zip5) throws AddressAuthenticationException 
    {
        LOG.trace("entry");
        
        // Starts true and is cleared only when the lookup returns no candidates; an exception
        // leaves the method before anything is returned.
        Boolean isAuthentic = true;
        // Number and name are joined with one space, e.g. "100" and "Main St" give "100 Main St";
        // a null part becomes the text "null".
        String street = streetNumber + " " + streetName;

        // These debug lines write the full address into the log.
        LOG.debug("street: " + street); 
        LOG.debug("city: " + cityName);
        LOG.debug("stateCode: " + stateCode);
        LOG.debug("zipCode: " + zip5);

        // Credentials and client are rebuilt on every call, so each lookup uses the stored ID and
        // token and keeps no client between calls.
        StaticCredentials credentials = new StaticCredentials(this.authenticationID, this.authenticationToken);
        Client client = new ClientBuilder(credentials).withCustomBaseUrl(System.getProperty(URL_PROPERTY)).buildUsStreetApiClient();
        Lookup addressToLookup = new Lookup();
        addressToLookup.setStreet(street);
        addressToLookup.setCity(cityName);
        addressToLookup.setState(stateCode);
        addressToLookup.setZipCode(zip5);

        // no candidates means the address could not be verified
        try 
        {
            // send stores the candidates on the Lookup itself, so the result is read back from
            // addressToLookup.
            client.send(addressToLookup);
            ArrayList<Candidate> results = addressToLookup.getResult();
            
            if (results.isEmpty()) 
            {
                    isAuthentic = false;
            }
        } 
        catch (SmartyException | IOException exception) 
        {
            // Only the message is logged; the full exception travels as the cause of the thrown
            // AddressAuthenticationException.
            LOG.error(exception.getLocalizedMessage());
            throw new AddressAuthenticationException("SmartyStreets invocation had an issue", exception);
        }
        
        LOG.trace("exit");
        
        return isAuthentic;
    }
    
    @Override
    public Boolean isAuthentic(final String streetNumber, final String streetName, final String cityName,
                               final String stateName, final String zip5, final String zip4) throws AddressAuthenticationException 
    {
        LOG.trace("entry");
        
        Boolean isAuthentic = true;
        String street = streetNumber + " " + streetName;
        // ZIP+4 is sent as one string, e.g. "12345" and "6789" give "12345-6789".
        String zipCode = zip5 + "-" + zip4;

        LOG.debug("street: " + street); 
        LOG.debug("city: " + cityName);
        LOG.debug("state: " + stateName);
        LOG.debug("zipCode: " + zipCode);

        StaticCredentials credentials = new StaticCredentials(this.authenticationID, this.authenticationToken);
        Client client = new ClientBuilder(credentials).withCustomBaseUrl(System.getProperty(URL_PROPERTY)).buildUsStreetApiClient();
        Lookup addressToLookup = new Lookup();
        addressToLookup.setStreet(street);
        addressToLookup.setCity(cityName);
        // The value passed as stateName goes into the same state field that the five-argument
        // overload fills with a state code.
        addressToLookup.setState(stateName);
        addressToLookup.setZipCode(zipCode);

        try 
        {
            client.send(addressToLookup);
            ArrayList<Candidate> results = addressToLookup.getResult();
            
            if (results.isEmpty()) 
            {
                    isAuthentic = false;
            }
        } catch (SmartyException | IOException exception) 
        {
            LOG.error(exception.getLocalizedMessage());
            throw new AddressAuthenticationException("SmartyStreets invocation had an issue", exception);
        }
        
        LOG.trace("exit");
        
        return isAuthentic;
    }
    
    private void validate(final String authenticationID, final String authenticationToken)
    {
        LOG.trace("entry");
        
        // This Preconditions is Guava's copy repackaged inside the Google API client. It throws
        // NullPointerException for null and IllegalArgumentException for empty values, each with
        // the matching message.
        Preconditions.checkNotNull(authenticationID, INVALID_AUTHENTICATION_ID);
        Preconditions.checkArgument(!"".equals(authenticationID), INVALID_AUTHENTICATION_ID);
        
        Preconditions.checkNotNull(authenticationToken, INVALID_AUTHENTICATION_TOKEN);
        Preconditions.checkArgument(!"".equals(authenticationToken), INVALID_AUTHENTICATION_TOKEN);
        
        LOG.debug("passed validation");
        LOG.trace("exit");
    }
}

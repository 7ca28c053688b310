/*
 * Mutable bean holding the five address parts that match the parameters of the five-argument
 * isAuthentic; it does no validation.
 */
package com.syvolin.addressauthenticator;

public class AuthenticationAddress 
{
    /**
     * All fields start null, and the getters return null until the matching setter is called.
     * Setters accept any value, including null or empty strings.
     */
    private String streetNumber;
    private String streetName;
    private String city;
    private String stateCode;
    private String zipCode5;
    
    public String getStreetNumber() 
    {
        return streetNumber;
    }
    
    public String getStreetName() 
    {
        return streetName;
    }
    
    public String getCity() 
    {
        return city;
    }
    
    public String getStateCode() 
    {
        return stateCode;
    }
    
    public String getZipCode5() 
    {
        return zipCode5;
    }
    
    public void setStreetNumber(final String streetNumber) 
    {
        this.streetNumber = streetNumber;
    }
    
    public void setStreetName(final String streetName) 
    {
        this.streetName = streetName;
    }
    
    public void setCity(final String city) 
    {
        this.city = city;
    }
    
    public void setStateCode(final String stateCode) 
    {
        this.stateCode = stateCode;
    }
    
    public void setZipCode5(final String zipCode5) 
    {
        this.zipCode5 = zipCode5;
    }
}

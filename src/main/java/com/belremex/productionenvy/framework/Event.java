package com.belremex.productionenvy.framework;

/**
 * This is an event that drives execution of user defined behavior.
 */
public interface Event
{
    /**
     * Declares no checked exceptions and returns nothing, so an implementation can signal a
     * failure only through an unchecked exception.
     */
    void publish();
}

package com.belremex.productionenvy.framework;

/**
 * State representation of an object, written out in the caller's desired format.
 */
public interface ObjectStateRepresentation
{
    /**
     * Write the state out through the format and return the format's result.
     * @param format - the format the state is written to
     */
    <T> T outputAs(Format format) throws OutputException;
}

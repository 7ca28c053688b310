package com.belremex.productionenvy.framework;

/**
 * An abstract output provider used to generate a "representation" of a piece of state in the caller's desired representation.
 */
public interface Format<T>
{
    /**
     * Create a container to place future outputs in.
     * @param containerName - name of the container to be created
     */
    void format(final String containerName) throws OutputException;
    
    /**
     * Fill in a value for a container.
     * @param stateType - the type of the value
     * @param attribute - what attribute name is this value
     * @param value - actual value to be output
     * @param containerName - which container is this value being added to
     */
    void format(final String stateType, final String attribute, final String value, final String containerName) throws OutputException;
    
    /**
     * Get the formatted result.
     */
    T result();
}

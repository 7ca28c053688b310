package com.belremex.productionenvy.framework;

import com.google.common.base.Preconditions;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstracts an aggregate root object ID.
 */
public final class AggregateRootObjectID
{
    // logging
    private static final transient Logger LOG = LoggerFactory.getLogger(AggregateRootObjectID.class);
    
    // error constants
    private static final String INVALID_OBJECTID = "the provided aggregate root object ID cannot be null or empty.";
    
    // instance variable
    private final String objectID;
    
    /**
     * Each no-argument instance gets a new random UUID in string form.
     */
    public AggregateRootObjectID()
    {
        LOG.trace("entry");
        
        this.objectID = UUID.randomUUID().toString();
        
        LOG.trace("exit");
    }
    
    /**
     * Construct a new object ID from the specified string.
     * 
     * @param objectID - the aggregate root object's ID in string form.
     */
    public AggregateRootObjectID(final String objectID)
    {
        LOG.trace("entry");
        
        // Any non-null, non-empty string is accepted; it is not required to be in UUID form.
        validate(objectID);
        
        this.objectID = objectID;
        
        LOG.trace("exit");
    }
    
    /**
     * Provide the aggregate root object ID as a string to the caller.
     */
    @Override
    public String toString()
    {
        LOG.trace("entry");
        
        LOG.trace("exit");
        
        // Returns the raw ID, which can be passed back to the string constructor to rebuild an
        // equal value.
        return this.objectID;
    }
    
    /**
     * Null throws NullPointerException, and an empty string throws IllegalArgumentException.
     */
    private void validate(final String objectID)
    {
        LOG.trace("entry");
        
        Preconditions.checkNotNull(objectID, INVALID_OBJECTID);
        Preconditions.checkArgument(!"".equals(objectID), INVALID_OBJECTID);
        
        LOG.debug("passed validation");
        LOG.trace("exit");
    }
}

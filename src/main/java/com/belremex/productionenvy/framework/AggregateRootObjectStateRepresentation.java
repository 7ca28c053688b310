/*
 * Writes an aggregate root's state into a caller-supplied Format. outputAs first asks the format
 * to open a container under the root's name, then hands the format to a
 * ChildrenObjectStateRepresentation built from the same name and the constructor's children, and
 * finally returns the format's result. The container must exist before the children write, because
 * each child value is added naming that container.
 */
package com.belremex.productionenvy.framework;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * State representation of an aggregate root object.
 */
public final class AggregateRootObjectStateRepresentation implements ObjectStateRepresentation
{
    // logging
    private static final transient Logger LOG = LoggerFactory.getLogger(AggregateRootObjectStateRepresentation.class);
    
    // error constants
    private static final String AGGREGATE_ROOT_STATE_MUST_HAVE_CHILDREN = "aggregate root state must have at least 1 child.";
    
    // instance variables
    private final String containerName;
    /**
     * Built once in the constructor from the same containerName, so every direct child writes into
     * this root's container.
     */
    private final ChildrenObjectStateRepresentation childrenObjectState;
    
    public AggregateRootObjectStateRepresentation(final String containerName,
                                                  final ChildObjectStateRepresentation... children)
    {
        LOG.trace("entry");
        
        validate(containerName, children);
        
        this.containerName = containerName;
        this.childrenObjectState = new ChildrenObjectStateRepresentation(containerName, children);
        
        LOG.trace("exit");
    }
    
    @Override
    public <T> T outputAs(Format format) throws OutputException 
    {
        LOG.trace("entry");

        // setup a container to place the children in
        format.format(this.containerName);

        // format the children that are now inside the container
        if (this.childrenObjectState != null) 
        {
            this.childrenObjectState.outputAs(format);
            // Unchecked cast: Format is used raw, so a mismatch between T and the format's result
            // type surfaces only where the caller uses the returned value.
            T output = (T)format.result();
            
            LOG.trace("exit");
            return output;
        }
        
        throw new OutputException(AGGREGATE_ROOT_STATE_MUST_HAVE_CHILDREN);
    }
    
    private void validate(final String containerName,
                          final ChildObjectStateRepresentation... children)
    {
        LOG.trace("entry");
        
        LOG.trace("exit");
    }
}

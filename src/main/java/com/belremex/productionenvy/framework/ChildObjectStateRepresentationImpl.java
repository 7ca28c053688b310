package com.belremex.productionenvy.framework;

import com.google.common.base.Preconditions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstracts the state of a child object within an aggregate root.
 */
public final class ChildObjectStateRepresentationImpl implements ChildObjectStateRepresentation
{
	// logging
	private static final transient Logger LOG = LoggerFactory.getLogger(ChildObjectStateRepresentationImpl.class);
	
	// error constants
	private static final String INVALID_STATE_NAME = "provided state name cannot be null or empty.";
	private static final String INVALID_STATE_VALUE = "provided state value cannot be null or empty.";
	private static final String INVALID_STATE_TYPE = "provided state type cannot be null or empty.";
	private static final String INVALID_CONTAINER_NAME = "provided container name cannot be null or empty.";
	private static final String INVALID_CHILDREN = "provided children cannot be null or have zero children.";

	// instance variables
	private final String stateName;
	private final String stateValue;
	private final String stateType;
	private final String containerName;
	private final ChildrenObjectStateRepresentation childrenObjectState;
	
	/**
	 * Leaf form: holds one typed name-value pair and no children. All three values must be
	 * non-null and non-empty.
	 */
	public ChildObjectStateRepresentationImpl(final String stateName, 
	                                                final String stateValue, 
	                                                final String stateType)
	{
	    LOG.trace("entry");
	    
	    validate(stateName, stateValue, stateType);
	    
	    this.stateName = stateName;
	    this.stateValue = stateValue;
	    this.stateType = stateType;
	    this.containerName = null;
	    this.childrenObjectState = null;
	    
	    LOG.trace("exit");
	}

    /**
     * Container form: holds nested children and no state of its own. The name must be non-empty,
     * and at least one child must be given.
     */
    public ChildObjectStateRepresentationImpl(final String containerName, final ChildObjectStateRepresentation... children) 
    {
        LOG.trace("entry");

        validate(containerName, children);

        this.containerName = containerName;
        this.childrenObjectState = new ChildrenObjectStateRepresentation(containerName, children);
        
        //finish initializing
        this.stateName = null;
        this.stateValue = null;
        this.stateType = null;

        LOG.trace("exit");
    }

    /**
     * Each instance is one of the two forms, told apart by whether childrenObjectState is set. In
     * container form the passed containerName is not used; this child's own container is created
     * on the format first, and nested children receive its name instead.
     */
    @Override
    public void outputAs(Format format, String containerName) throws OutputException 
    {
        LOG.trace("entry");

        // a child is either a container of further children or a single element
        if (this.childrenObjectState != null) 
        {
            // setup our own container, then output each of our children into it
            format.format(this.containerName);
            this.childrenObjectState.outputAs(format);
        }
        // base case -- if we are a single element, just output
        // our own state
        else 
        {
            // Argument order is type, name, value, and then the container the value belongs to.
            format.format(this.stateType, this.stateName, this.stateValue, containerName);
        }

        LOG.trace("exit");
    }
        
	/**
	 * Rules for the leaf form. Null throws NullPointerException, and empty throws
	 * IllegalArgumentException.
	 */
	private void validate(final String stateName, final String stateValue, final String stateType)
	{
		LOG.trace("entry");
		
		Preconditions.checkNotNull(stateName, INVALID_STATE_NAME);
		Preconditions.checkArgument(!"".equals(stateName), INVALID_STATE_NAME);
		
		Preconditions.checkNotNull(stateValue, INVALID_STATE_VALUE);
		Preconditions.checkArgument(!"".equals(stateValue), INVALID_STATE_VALUE);
		
		Preconditions.checkNotNull(stateType, INVALID_STATE_TYPE);
		Preconditions.checkArgument(!"".equals(stateType), INVALID_STATE_TYPE);
		
		LOG.trace("exit");
	}
	
	/**
	 * Rules for the container form: a non-empty name and at least one child.
	 */
	private void validate(final String containerName, final ChildObjectStateRepresentation... children)
	{
		LOG.trace("entry");

		System.out.println("children count: " + children.length);
		
		Preconditions.checkNotNull(containerName, INVALID_CONTAINER_NAME);
		Preconditions.checkArgument(!"".equals(containerName), INVALID_CONTAINER_NAME);
		
		Preconditions.checkNotNull(children, INVALID_CHILDREN);
		Preconditions.checkArgument(children.length != 0, INVALID_CHILDREN);
		
		LOG.trace("exit");
	}
}

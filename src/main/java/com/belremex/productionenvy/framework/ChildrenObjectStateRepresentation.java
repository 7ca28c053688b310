/*
 * Holds an ordered list of child state representations that share one container name, and writes
 * them into a Format in constructor order. Each child receives this container name. A single-value
 * child adds its value to that container, while a child that is itself a container opens its own
 * and passes its own name down instead.
 */
package com.belremex.productionenvy.framework;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChildrenObjectStateRepresentation 
{
    // logging
    private static final transient Logger LOG = LoggerFactory.getLogger(ChildrenObjectStateRepresentation.class);

    // instance variables
    private final String containerName;
    private final List<ChildObjectStateRepresentation> childrenObjectState;

    public ChildrenObjectStateRepresentation(final String containerName, 
                                             final ChildObjectStateRepresentation... childrenObjectState) 
    {
        validate(containerName, childrenObjectState);

        this.containerName = containerName;
        // Arrays.asList wraps the varargs array rather than copying it, so the list is fixed-size.
        // An empty argument gives an empty list, and outputAs then writes nothing.
        this.childrenObjectState = Arrays.asList(childrenObjectState);
    }

    /**
     * Output the children in the desired format.
     * @param desiredOutput - the format the children are written to
     * @throws OutputException 
     */
    public void outputAs(Format desiredOutput) throws OutputException 
    {
        LOG.trace("entry");

        // fill out the state of the children
        Iterator<ChildObjectStateRepresentation> iterator = this.childrenObjectState.iterator();
        while (iterator.hasNext()) 
        {
            ChildObjectStateRepresentation childObjectStateRepresentation = iterator.next();
            childObjectStateRepresentation.outputAs(desiredOutput, this.containerName);
        }

        LOG.trace("exit");
    }

    private void validate(final String containerName, final ChildObjectStateRepresentation... childrenObjectState) 
    {
        
    }
}

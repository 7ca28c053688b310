package com.belremex.productionenvy.framework;

import com.google.common.base.Preconditions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * At a high level what is the outcome of work being performed at a domain entry point.
 * at a high level this abstracts over the technology (i.e. protobuf or json), but the underlying
 * implementation at that entry point will emit these in a well known and specified way so clients
 * know what they will get back from an invocation at a domain entry point.
 */
public final class DomainInvocationOutcome 
{
	/**
	 * What is the invocation's outcome.
	 */
	public enum InvocationOutcome
	{
		SUCCESS,
		FAILURE;
	}
	
	// logging
	private static final transient Logger LOG = LoggerFactory.getLogger(DomainInvocationOutcome.class);
	
	// error constants
	private static final String INVALID_OUTCOME_MESSAGE = "provide message cannot be null or empty.";
	
	// instance variables
	private final InvocationOutcome invocationOutcome;
	private final String message;
	
	/**
	 * Constructor.
	 * @param invocationOutcome - what is the invocation outcome.
	 * @param message - what user defined message accompanies the outcome.
	 */
	public DomainInvocationOutcome(final InvocationOutcome invocationOutcome, final String message)
	{
		LOG.trace("entry");
		
		// Only the message is checked. A null outcome is accepted and reads as not successful.
		validate(message);
		
		this.invocationOutcome = invocationOutcome;
		this.message = message;
		
		LOG.trace("exit");
	}
	
	/**
	 * Simple test for success.
	 * @return true if the invocation was a success, false otherwise.
	 */
	public boolean invocationSuccess()
	{
		// Any outcome other than SUCCESS, including null, gives false.
		return this.invocationOutcome == InvocationOutcome.SUCCESS;
	}
	
	/**
	 * Returns only the message, not the outcome; use invocationSuccess for the outcome.
	 */
	@Override
	public final String toString()
	{
		LOG.trace("entry");
		LOG.trace("exit");
		return this.message;
	}
	
	
	/**
	 * The message must be non-null and non-empty. Null throws NullPointerException, and empty
	 * throws IllegalArgumentException.
	 */
	private void validate(final String message)
	{
		LOG.trace("entry");
		
		Preconditions.checkNotNull(message, INVALID_OUTCOME_MESSAGE);
		Preconditions.checkArgument(!"".equals(message), INVALID_OUTCOME_MESSAGE);
		
		LOG.debug("passed validation");
		LOG.trace("exit");
	}
}

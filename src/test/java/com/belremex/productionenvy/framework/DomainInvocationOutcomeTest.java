/*
 * Checks that only the SUCCESS outcome counts as success, and that the message is required and is
 * what toString returns.
 */
package com.belremex.productionenvy.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belremex.productionenvy.framework.DomainInvocationOutcome.InvocationOutcome;

import org.junit.jupiter.api.Test;

class DomainInvocationOutcomeTest
{
    @Test
    void onlySuccessIsASuccessAndTheMessageIsGivenBack()
    {
        DomainInvocationOutcome success = new DomainInvocationOutcome(InvocationOutcome.SUCCESS, "order placed");
        
        assertTrue(success.invocationSuccess());
        assertEquals("order placed", success.toString());
        assertFalse(new DomainInvocationOutcome(InvocationOutcome.FAILURE, "out of stock").invocationSuccess());
        // A null outcome is accepted at construction and simply counts as no success.
        assertFalse(new DomainInvocationOutcome(null, "no outcome").invocationSuccess());
    }
    
    @Test
    void nullAndEmptyMessagesAreRefused()
    {
        assertThrows(NullPointerException.class, () -> new DomainInvocationOutcome(InvocationOutcome.SUCCESS, null));
        // Null and empty messages fail with different exception types, as the ID and leaf
        // constructors do.
        assertThrows(IllegalArgumentException.class, () -> new DomainInvocationOutcome(InvocationOutcome.SUCCESS, ""));
    }
}

/*
 * Checks that a new ID is a fresh random UUID string and that a given string comes back unchanged.
 * It also checks that null and empty strings fail with different exception types, and that the
 * Jackson-bound information holder carries the ID as its only JSON field.
 */
package com.belremex.productionenvy.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class AggregateRootObjectIDTest
{
    @Test
    void newIDsAreRandomUUIDsAndAGivenIDComesBackUnchanged()
    {
        String first = new AggregateRootObjectID().toString();
        
        // Parsing and printing again gives the same text only when it is a UUID in canonical
        // lowercase form.
        assertEquals(first, UUID.fromString(first).toString());
        // Two fresh IDs differing is expected rather than guaranteed, but a collision of random
        // UUIDs is vanishingly unlikely.
        assertNotEquals(first, new AggregateRootObjectID().toString());
        assertEquals("order-7", new AggregateRootObjectID("order-7").toString());
    }
    
    @Test
    void nullAndEmptyIDsAreRefused()
    {
        assertThrows(NullPointerException.class, () -> new AggregateRootObjectID(null));
        assertThrows(IllegalArgumentException.class, () -> new AggregateRootObjectID(""));
    }
    
    @Test
    void informationIsWrittenAsTheIDAloneAndReadBack() throws Exception
    {
        ObjectMapper mapper = new ObjectMapper();
        AggregateRootObjectIDInformation information = new AggregateRootObjectIDInformation();
        information.aggregateRootObjectID = new AggregateRootObjectID("order-7").toString();
        
        String json = mapper.writeValueAsString(information);
        
        assertEquals("{\"aggregateRootObjectID\":\"order-7\"}", json);
        assertEquals("order-7", mapper.readValue(json, AggregateRootObjectIDInformation.class).aggregateRootObjectID);
    }
}

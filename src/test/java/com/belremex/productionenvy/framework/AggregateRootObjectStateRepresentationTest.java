/*
 * Checks how a state tree drives a caller's format and what its constructors refuse.
 * RecordingFormat turns each callback into one string, so the expected list shows both the order
 * of calls and the container name handed to every value.
 */
package com.belremex.productionenvy.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AggregateRootObjectStateRepresentationTest
{
    /**
     * A caller's format that records each call, in order.
     */
    private static final class RecordingFormat implements Format<List<String>>
    {
        /**
         * result() returns this list itself, so the test sees every call made during outputAs.
         */
        private final List<String> calls = new ArrayList<>();
        
        @Override
        public void format(final String containerName)
        {
            calls.add("container " + containerName);
        }
        
        @Override
        public void format(final String stateType, final String attribute, final String value, final String containerName)
        {
            calls.add(stateType + " " + attribute + "=" + value + " in " + containerName);
        }
        
        @Override
        public List<String> result()
        {
            return calls;
        }
    }
    
    @Test
    void containerComesFirstThenLeavesInOrderWithTheirContainerNames() throws OutputException
    {
        // The leaf constructor takes name, value, then type, and the format receives them as type,
        // name, value, giving "int id=7".
        AggregateRootObjectStateRepresentation state = new AggregateRootObjectStateRepresentation("order",
            new ChildObjectStateRepresentationImpl("id", "7", "int"),
            new ChildObjectStateRepresentationImpl("lines",
                new ChildObjectStateRepresentationImpl("sku", "A1", "string")),
            new ChildObjectStateRepresentationImpl("note", "rush", "string"));
        
        List<String> output = state.outputAs(new RecordingFormat());
        
        // The walk is depth first in declaration order. The nested container lines is announced
        // and its sku written before note, and note is reported in order again, so the parent name
        // is restored after a nested container.
        assertEquals(List.of("container order", "int id=7 in order", "container lines",
                             "string sku=A1 in lines", "string note=rush in order"),
                     output);
    }
    
    @Test
    void leafNeedsNameValueAndType()
    {
        // For each leaf argument, null gives NullPointerException and an empty string gives
        // IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> new ChildObjectStateRepresentationImpl(null, "7", "int"));
        assertThrows(IllegalArgumentException.class, () -> new ChildObjectStateRepresentationImpl("", "7", "int"));
        assertThrows(NullPointerException.class, () -> new ChildObjectStateRepresentationImpl("id", null, "int"));
        assertThrows(IllegalArgumentException.class, () -> new ChildObjectStateRepresentationImpl("id", "", "int"));
        assertThrows(NullPointerException.class, () -> new ChildObjectStateRepresentationImpl("id", "7", null));
        assertThrows(IllegalArgumentException.class, () -> new ChildObjectStateRepresentationImpl("id", "7", ""));
    }
    
    @Test
    void containerChildNeedsNameAndChildren()
    {
        ChildObjectStateRepresentation leaf = new ChildObjectStateRepresentationImpl("sku", "A1", "string");
        
        assertThrows(NullPointerException.class, () -> new ChildObjectStateRepresentationImpl(null, leaf));
        assertThrows(IllegalArgumentException.class, () -> new ChildObjectStateRepresentationImpl("", leaf));
        // A container needs at least one child; an empty varargs list is refused like an empty
        // name.
        assertThrows(IllegalArgumentException.class, () -> new ChildObjectStateRepresentationImpl("lines"));
    }
}

/*
 * Holds an aggregate root ID string in a public field that Jackson reads and writes as the
 * aggregateRootObjectID property. The empty constructor lets Jackson instantiate it.
 */
package com.belremex.productionenvy.framework;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Aggregate root object ID wrapper.
 */
public final class AggregateRootObjectIDInformation implements Serializable
{
    @JsonIgnore
    private static final long serialVersionUID = 2966671189396234829L;
    
    @JsonProperty
    public String aggregateRootObjectID;        // aggregate root object ID
    
    public AggregateRootObjectIDInformation(){}
}

package com.belremex.productionenvy.framework;

/**
 * Marker interface to mark an implementation class as being an aggregate root object.
 */
public interface AggregateRootObject {}

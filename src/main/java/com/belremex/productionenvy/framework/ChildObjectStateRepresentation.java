/*
 * Callback by which one child writes itself into a Format under a named container.
 */
package com.belremex.productionenvy.framework;

public interface ChildObjectStateRepresentation 
{
		void outputAs(final Format format, final String containerName) throws OutputException;
}

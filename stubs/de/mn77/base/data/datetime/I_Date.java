// Stand-in for the outside interface I_Date.
package de.mn77.base.data.datetime;

public interface I_Date {

	String toStringDE();

	boolean isGreater( I_Date other );

}

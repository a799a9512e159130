// Stand-in for the outside interface I_OutputConverter.
package de.mn77.tagterminal.convert;

public interface I_OutputConverter<T> {

	String convert( T item );

}

// Stand-in for the outside class Lib_String.
package de.mn77.base.data.util;

public class Lib_String {

	public static String sequence( final char c, final int amount ) {
		return String.valueOf( c ).repeat( amount );
	}

}

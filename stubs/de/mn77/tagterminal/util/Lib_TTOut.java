// Stand-in for the outside class Lib_TTOut.
package de.mn77.tagterminal.util;

public class Lib_TTOut {

	public static void print( final String s ) {
		System.out.println( s );
	}

}

// Stand-in for the outside class MOut.
package de.mn77.base.sys;

public class MOut {

	private static boolean developer = false;


	public static void setDeveloper( final boolean b ) {
		MOut.developer = b;
	}

	public static boolean isDeveloper() {
		return MOut.developer;
	}

	public static void print( final Object o ) {
		System.out.println( o );
	}

	public static void temp( final Object o ) {
		if( MOut.developer )
			System.out.println( o );
	}

}

// Stand-in for the outside class Err.
package de.mn77.base.error;

import de.mn77.base.sys.MOut;

public class Err {

	public static void invalid( final String message ) {
		throw new IllegalArgumentException( message );
	}

	public static void show( final Throwable t ) {
		System.err.println( t.getMessage() == null ? t : t.getMessage() );
		if( MOut.isDeveloper() )
			t.printStackTrace();
	}

	public static void ifNull( final Object o ) {
		if( o == null )
			throw new NullPointerException( "Value is null" );
	}

	public static void exit( final Throwable t ) {
		Err.show( t );
		System.exit( 1 );
	}

	public static void ifOutOfBounds( final int min, final int max, final int value ) {
		if( value < min || value > max )
			throw new IndexOutOfBoundsException( value + " is not in " + min + ".." + max );
	}

}

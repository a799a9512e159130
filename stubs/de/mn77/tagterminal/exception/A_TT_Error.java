// Stand-in for the outside class A_TT_Error: show() prints "name: message" to stderr.
package de.mn77.tagterminal.exception;

public abstract class A_TT_Error extends RuntimeException {

	private static final long	serialVersionUID	= 1L;
	private final String		name;


	public A_TT_Error( final String name ) {
		this.name = name;
	}

	public A_TT_Error( final String name, final String message ) {
		super( message );
		this.name = name;
	}

	public A_TT_Error( final String name, final Throwable t ) {
		super( t.getMessage(), t );
		this.name = name;
	}

	public void show() {
		this.show( this );
	}

	public void show( final Throwable t ) {
		System.err.println( this.name + ": " + (t.getMessage() == null ? t : t.getMessage()) );
	}

}

package de.mn77.ttlog.error;

import de.mn77.tagterminal.exception.A_TT_Error;

/**
 * Every constructor passes the same fixed first argument to the base error.
 */
public class Err_Log extends A_TT_Error {

	private static final long serialVersionUID = -5038056445451302523L;


	public Err_Log() {
		super( "Xemy-Chron" );
	}

	public Err_Log( final String message ) {
		super( "Xemy-Chron", message );
	}

	public Err_Log( final Throwable t ) {
		super( "Xemy-Chron", t );
	}
}

package de.mn77.ttlog.error;

import de.mn77.tagterminal.exception.A_TT_Error;
import de.mn77.ttlog.Main;

/**
 * Every constructor passes the program's name to the base error.
 */
public class Err_Log extends A_TT_Error {

	private static final long serialVersionUID = -5038056445451302523L;


	public Err_Log() {
		super( Main.NAME );
	}

	public Err_Log( final String message ) {
		super( Main.NAME, message );
	}

	public Err_Log( final Throwable t ) {
		super( Main.NAME, t );
	}
}

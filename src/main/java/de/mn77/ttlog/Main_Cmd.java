/*
 * Runs a single command without the interactive loop: it opens the DataStoreManager for the
 * config, then hands the arguments to a TaskControl that wraps TaskControl2.
 */
package de.mn77.ttlog;

import de.mn77.base.error.Err;
import de.mn77.base.version.Lib_Version;
import de.mn77.tagterminal.control.TaskControl;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.ttlog.control.TaskControl2;
import de.mn77.ttlog.data.DataStoreManager;
import de.mn77.ttlog.error.Err_Log;

public class Main_Cmd {

	public static void main( final String[] args ) {
		try {
			Lib_Version.init( Main.VERSION, Main.DEBUG );
			final Main_Cmd m = new Main_Cmd();
			m.start( "default.conf", args );
		}
		catch( final Err_Log u ) {
			u.show();
		}
		catch( final Throwable t ) {
			new Err_Log().show( t );
		}
	}


	public void start( final String config, final String[] args ) throws Err_Log {
		final I_DataStoreManager dsm = new DataStoreManager( config );
		try {
			dsm.connect();
		}
		catch( final Exception e ) {
			// Only the message of the connect failure is carried into the Err_Log.
			throw new Err_Log( e.getMessage() );
		}

		final TaskControl cc = new TaskControl( new TaskControl2() );
		try {
			cc.exec( dsm, args );
		}
		catch( final RuntimeException re ) {
			Err.show( re );
		}
	}

}

/*
 * Interactive terminal front end that hands a TaskControl2 to the A_TT_CLI base and fills in its
 * hooks for opening storage, the headline, the prompt parts, the exit text and the start command.
 * The config name given to start reaches pConnect, which opens a DataStoreManager for it. The
 * other hooks return constants of this class and of Main. The static main runs it with
 * "default.conf" and turns any failure into a shown Err_Log.
 */
package de.mn77.ttlog;

import de.mn77.base.error.Err;
import de.mn77.base.version.Lib_Version;
import de.mn77.lib.terminal.CSI_COLOR_BG;
import de.mn77.lib.terminal.CSI_COLOR_FG;
import de.mn77.lib.terminal.MTerminal;
import de.mn77.tagterminal.A_TT_CLI;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.ttlog.control.TaskControl2;
import de.mn77.ttlog.data.DataStoreManager;
import de.mn77.ttlog.error.Err_Log;

public class Main_CLI extends A_TT_CLI {

	private static final String	PROMPT_MARK 	= "› ";
	private static final String	PROMPT_START	= "Logs ";
	private static final String	EXIT_MESSAGE	= "Have a wonderful day!";


	public static void main( final String[] args ) {
		try {
			Lib_Version.init( Main.VERSION, Main.DEBUG );
			final Main_CLI m = new Main_CLI();
			m.start( "default.conf" );
		}
		catch( final Err_Log u ) {
			u.show();
		}
		catch( final Throwable t ) {
			new Err_Log().show( t );
		}
	}


	// -----------------------------------------------------------------

	public Main_CLI() {
		// TaskControl2 decides which task each command name runs.
		super( new TaskControl2() );
	}


	@Override
	protected I_DataStoreManager pConnect( final String config ) {
		final I_DataStoreManager dsm = new DataStoreManager( config );
		try {
			dsm.connect();
		}
		catch( final Exception e ) {
			// A failed connect is shown here and also rethrown as an Err_Log wrapping the cause,
			// so callers such as main still reach their Err_Log handler.
			Err.show( e );
			throw new Err_Log( e );
		}
		return dsm;
	}


	@Override
	protected String pExitMessage() {
		return Main_CLI.EXIT_MESSAGE;
	}


	@Override
	protected void pHeadline( final MTerminal t ) {
		final String version_cli = Main.VERSION.toStringShort();
		final String version_date = Main.VERSION.getDateTime().getDate().toString();
		final char delimiter = '/';

		// Raw mode gets colour escape codes and an explicit "\r\n", since a raw terminal does not
		// move to the line start on "\n". Otherwise the same fields are printed without colour.
		if( t.isInRawMode() ) {
			t.print( CSI_COLOR_BG.BLUE, CSI_COLOR_FG.WHITE, Main.NAME, CSI_COLOR_BG.DEFAULT );
			t.print( "  ", CSI_COLOR_FG.GREEN, version_cli );
			t.print( CSI_COLOR_FG.DARKGRAY, "  " + delimiter + "  " );
			t.print( CSI_COLOR_FG.LIGHTMAGENTA, version_date );
			t.print( CSI_COLOR_FG.DEFAULT );
			t.print( "\r\n\n" );
		}
		else {
			t.print( Main.NAME );
			t.print( "  " );
			t.print( version_cli );
			t.print( "  " + delimiter + "  " );
			t.print( version_date );
			t.print( "\n\n" );
		}
	}


	@Override
	protected boolean pIsDebug() {
		return Main.DEBUG;
	}


	@Override
	protected Object pPromptEnd() {
		return Main_CLI.PROMPT_MARK;
	}


	@Override
	protected Object pPromptStart() {
		return Main_CLI.PROMPT_START;
	}


	@Override
	protected String pStartCmd() {
		return "board";
	}

}

package de.mn77.ttlog;

import de.mn77.base.error.Err;
import de.mn77.base.error.Err_FileSys;
import de.mn77.base.sys.ArgumentParser;
import de.mn77.base.sys.MOut;
import de.mn77.base.version.Lib_Version;
import de.mn77.base.version.data.VersionData_ABC;
import de.mn77.ttlog.error.Err_Log;

import java.io.IOException;
import java.util.Map;

public class Main {

	public static final boolean		DEBUG						= false;
	public static final String		NAME						= "Xemy-Chron";
	public static final String		PREFIX						= "xchron_";
	public static final String		USER_CONFIG_DIR				= "chron";
	public static final String		DB_IDENT					= "xemy-chron";
	/** Alte Identifier */
	public static final String[]	DB_IDENT_OLD				= { "ttlog" };

	public static final VersionData_ABC	VERSION	= new VersionData_ABC( 0, 4, 0 );
	public static final int			LIST_DEFAULT_LENGTH			= 10;
	public static final Integer		TIMEOUT_MSEC				= 5000;


	public static void main( final String[] args ) {
		try {
			Lib_Version.init( Main.VERSION, Main.DEBUG );
			final ArgumentParser parser = new ArgumentParser( true, true, true );
			parser.parse( args );
			final Main m = new Main();
			m.start( parser );
		}
		catch( final Err_Log u ) {
			u.show();
		}
		catch( final Throwable t ) {
			new Err_Log().show( t );
		}
	}


	public static String versionString() {
		return NAME + " " + Main.VERSION.toStringFull();
	}


	// TODO RESET Parameter

	/**
	 * Ohne weitere Parameter wird der Kompakt-CLI gestartet,
	 * der weitere Eingaben erwartet!
	 *
	 * Alles was in der Eingabezeile folgt, gilt als Befehl und parameter.
	 * Leerstellen trennen - ausser in "Texte mit Leerstellen".
	 *
	 * ttlog -help
	 * ttlog Befehl
	 */
	public void start( final ArgumentParser args ) throws Err_FileSys, IOException {
		String config = "default.conf";

		// Switches are handled before properties; -help takes --config from the properties. -version
		// and -help return at once and skip everything after them.
		for( final String sw : args.getSwitches() )
			switch( sw ) {
				case "d":
				case "debug":
					MOut.setDeveloper( true );
					break;
				case "version":
					MOut.print( Main.versionString() );
					return;
				case "help":
					final Main_Cmd cmd = new Main_Cmd();
					cmd.start( args.getPropertys().getOrDefault( "config", config ), new String[]{ "manual" } );
					return;
				default:
					Err.invalid( "Unknown switch: -" + sw );
			}

		// The only property accepted is --config. Any other key goes to Err.invalid.
		for( final Map.Entry<String, String> e : args.getPropertys().entrySet() )
			switch( e.getKey() ) {
				case "config":
					config = e.getValue();
					break;
				default:
					Err.invalid( "Unknown property: --" + e.getKey() );
			}

		// With no further arguments the interactive CLI starts. Otherwise the remaining arguments
		// run as one command and the program ends.
		if( args.getOthers().length == 0 ) {
			final Main_CLI cli = new Main_CLI();
			cli.start( config );
		}
		else {
			final Main_Cmd cmd = new Main_Cmd();
			cmd.start( config, args.getOthers() );
		}
	}

}

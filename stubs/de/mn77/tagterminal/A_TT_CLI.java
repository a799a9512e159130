// Stand-in for the outside class A_TT_CLI: a CLI that reads plain lines.
package de.mn77.tagterminal;

import de.mn77.base.error.Err;
import de.mn77.lib.terminal.MTerminal;
import de.mn77.tagterminal.control.I_TaskControl;
import de.mn77.tagterminal.control.TaskControl;
import de.mn77.tagterminal.data.I_DataStoreManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class A_TT_CLI {

	private static final Pattern	ARGUMENT	= Pattern.compile( "\"([^\"]*)\"|(\\S+)" );
	private final TaskControl		control;


	public A_TT_CLI( final I_TaskControl control ) {
		this.control = new TaskControl( control );
	}

	public void start( final String config ) throws IOException {
		final I_DataStoreManager dsm = this.pConnect( config );
		final MTerminal terminal = new MTerminal();
		this.pHeadline( terminal );
		this.iExec( dsm, this.pStartCmd() );

		final BufferedReader in = new BufferedReader( new InputStreamReader( System.in ) );
		while( true ) {
			terminal.print( this.pPromptStart(), this.pPromptEnd() );
			final String line = in.readLine();
			if( line == null || line.trim().equals( "exit" ) )
				break;
			this.iExec( dsm, line );
		}
		terminal.print( this.pExitMessage(), "\n" );
	}

	/** Splits the line at spaces, except inside "quoted text", and runs it. */
	private void iExec( final I_DataStoreManager dsm, final String line ) {
		final List<String> args = new ArrayList<>();
		final Matcher matcher = A_TT_CLI.ARGUMENT.matcher( line );
		while( matcher.find() )
			args.add( matcher.group( 1 ) != null ? matcher.group( 1 ) : matcher.group( 2 ) );
		try {
			this.control.exec( dsm, args.toArray( new String[0] ) );
		}
		catch( final RuntimeException e ) {
			Err.show( e );
			if( this.pIsDebug() )
				e.printStackTrace();
		}
	}

	protected abstract I_DataStoreManager pConnect( String config );

	protected abstract String pExitMessage();

	protected abstract void pHeadline( MTerminal terminal );

	protected abstract boolean pIsDebug();

	protected abstract Object pPromptEnd();

	protected abstract Object pPromptStart();

	protected abstract String pStartCmd();

}

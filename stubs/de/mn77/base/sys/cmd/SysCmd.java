// Stand-in for the outside class SysCmd: runs the command and its arguments as one shell line.
package de.mn77.base.sys.cmd;

import java.io.IOException;

public class SysCmd {

	public static void exec( final boolean wait, final boolean output, final String cmd, final String[] args ) throws IOException, InterruptedException {
		final Process process = new ProcessBuilder( "sh", "-c", cmd + " " + String.join( " ", args ) ).redirectErrorStream( true ).start();
		final byte[] result = process.getInputStream().readAllBytes();
		if( output )
			System.out.print( new String( result ) );
		if( wait )
			process.waitFor();
	}

}

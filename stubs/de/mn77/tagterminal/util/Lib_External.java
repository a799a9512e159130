// Stand-in for the outside class Lib_External.
package de.mn77.tagterminal.util;

import de.mn77.tagterminal.data.I_DataStoreManager;

import java.io.IOException;

public class Lib_External {

	/** Runs the configured editor on the file and waits until it ends. */
	public static void editFile( final I_DataStoreManager dsm, final String path, final boolean gui ) throws IOException, InterruptedException {
		new ProcessBuilder( "sh", "-c", dsm.getEditor( gui ) + " " + path ).inheritIO().start().waitFor();
	}

}

// Stand-in for the outside class Lib_Version.
package de.mn77.base.version;

import de.mn77.base.version.data.VersionData_ABC;

public class Lib_Version {

	public static VersionData_ABC	version	= null;
	public static boolean			debug	= false;


	public static void init( final VersionData_ABC version, final boolean debug ) {
		Lib_Version.version = version;
		Lib_Version.debug = debug;
	}

}

// Stand-in for the outside class ConvertSequence.
package de.mn77.base.data.convert;

import java.util.List;

public class ConvertSequence {

	public static String linesToString( final List<String> lines, final boolean b1, final boolean b2 ) {
		return String.join( "\n", lines );
	}

}

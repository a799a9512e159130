/*
 * Parses wiki text into a LogItem in three passes: an optional "=" title line, an optional "#"
 * date line, and then all remaining lines as the body. Each pass runs U_Convert.removeEmptyLines
 * again and looks only at the first remaining line, removing it when it matches. Tags are never
 * parsed and stay null.
 */
package de.mn77.ttlog.convert;

import de.mn77.base.data.convert.ConvertSequence;
import de.mn77.base.data.convert.ConvertString;
import de.mn77.base.data.datetime.I_Date;
import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.datetime.MDate;
import de.mn77.base.data.struct.I_List;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.util.Lib_TTOut;
import de.mn77.tagterminal.util.U_Convert;
import de.mn77.ttlog.data.container.LogItem;

public class ConvertWikiToObj {

	public static LogItem convert( final ItemID pid, String wiki, String alternateTitle, final I_DateTime created, final I_DateTime changed, final int clicks, final boolean trash ) {
		String[] tags = null;
		String title = null;
		String text = "";
		// The created date is the fallback whenever no valid "#" date line is found.
		I_Date ldate = created.getDate();

		final I_List<String> lines = ConvertString.toLines( wiki );
		U_Convert.removeEmptyLines( lines );

		// Parse Title
		if( lines.size() > 0 ) {
			// TODO Tags?
			String line = lines.get( 0 );
			if( line.startsWith( "=" ) ) {
				// Only one leading "=" is cut, so "= Trip" gives "Trip". An empty result falls
				// back to alternateTitle.
				title = line.substring( 1 ).trim();
				lines.removeIndex( 0 );
			}
		}
		if( title == null || title.length() == 0 ) title = alternateTitle;

		// Parse Date
		U_Convert.removeEmptyLines( lines );
		if( lines.size() > 0 ) {
			String line = lines.get( 0 );
			if( line.startsWith( "#" ) ) {
				line = line.substring( 1 ).trim();
				lines.removeIndex( 0 );
				// The date line has already been removed, so even an unparsable date never reaches
				// the body.
				try {
					ldate = new MDate( line );
				}
				catch( final Exception e ) {
					Lib_TTOut.print( "Using createdate, cause given date is invalid: " + line );
				}

			}
		}

		// Parse Text
		U_Convert.removeEmptyLines( lines );
		text = ConvertSequence.linesToString( lines, false, false );


		// Build Item
		return new LogItem( pid, ldate, title, text, created, changed, clicks, trash, tags );
	}

}

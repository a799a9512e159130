/*
 * Renders one LogItem as a plain-text block: a title banner, an optional tags line, the date from
 * toStringDE, a rule of 40 dashes, then the text followed by a blank line.
 */
package de.mn77.ttlog.convert;

import de.mn77.base.data.convert.ConvertArray;
import de.mn77.base.data.util.Lib_String;
import de.mn77.base.error.Err;
import de.mn77.tagterminal.convert.I_OutputConverter;
import de.mn77.ttlog.data.container.LogItem;

public class ConvertObjToText implements I_OutputConverter<LogItem> {

	@Override
	public String convert( final LogItem item ) {
		Err.ifNull( item );
		final StringBuilder sb = new StringBuilder();

		sb.append( "=== " );
		sb.append( item.getTitle() );
		sb.append( " ===" );
		sb.append( "\n" );

		// With null or empty tags the line is skipped, so a title "Trip" gives "=== Trip ==="
		// followed directly by the Date line.
		if( item.getTags() != null && item.getTags().length > 0 ) {
			sb.append( "Tags: " + ConvertArray.toString( ", ", item.getTags() ) );
			sb.append( "\n" );
		}

		sb.append( "Date: " + item.date.toStringDE() );
		sb.append( "\n" );

		sb.append( Lib_String.sequence( '-', 40 ) );
		sb.append( "\n" );

		sb.append( item.text );
		sb.append( "\n" );
		sb.append( "\n" );

		return sb.toString();
	}

}

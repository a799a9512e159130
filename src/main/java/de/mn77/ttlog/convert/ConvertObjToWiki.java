/*
 * Writes a LogItem in the wiki form that ConvertWikiToObj reads: "= title", then "# date" via
 * toStringDE, a blank line, then the text.
 */
package de.mn77.ttlog.convert;

import de.mn77.base.error.Err;
import de.mn77.tagterminal.convert.I_OutputConverter;
import de.mn77.ttlog.data.container.LogItem;

public class ConvertObjToWiki implements I_OutputConverter<LogItem> {

	@Override
	public String convert( final LogItem item ) {
		Err.ifNull( item );
		final StringBuilder sb = new StringBuilder();

		sb.append( "= " );
		sb.append( item.getTitle() );
		sb.append( "\n" );

		// Tags are not written, so they are absent from this output.
		sb.append( "# " );
		sb.append( item.date.toStringDE() );
		sb.append( "\n" );
		sb.append( "\n" );

		// TODO Tags?

		sb.append( item.text );
		sb.append( "\n" );

		return sb.toString();
	}

}

/*
 * Prints and numbers the items dated on one day, as Task_Board does, and returns that numbering;
 * the day is args[0] or, without it, today.
 */
package de.mn77.ttlog.control;

import de.mn77.base.data.datetime.MDate;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.ttlog.data.container.LogItem;

import java.util.List;

/**
 * The items of the day in args[0] (DD.MM.YYYY), or of today.
 */
public class Task_Date {

	private final I_DataStoreManager	dsm;
	private final String[]				args;


	public Task_Date( final I_DataStoreManager dsm, final IdMap supersetSrc, final String[] args ) {
		this.dsm = dsm;
		this.args = args;
	}

	public IdMap exec() {
		final String day;
		try {
			// Parsing and formatting again gives the same form the items' dates print in, so the
			// filter can compare strings. Any parse failure becomes "Invalid date: " plus the
			// text.
			day = (this.args.length > 0 ? new MDate( this.args[0] ) : new MDate()).toStringDE();
		}
		catch( final RuntimeException e ) {
			throw new TagTerminalException( "Invalid date: " + this.args[0] );
		}
		final List<LogItem> items = Task_Board.pItems( this.dsm );
		items.removeIf( item -> !item.date.toStringDE().equals( day ) );
		return Task_Board.pPrint( items );
	}

}

/*
 * Sorts the store's items by date, newest first, prints the first N as numbered lines and returns
 * the IdMap that links each printed number to its item's ID. N is the whole list when all is set,
 * else the number in args[0], else Main.LIST_DEFAULT_LENGTH. pItems and pPrint are static so that
 * Task_Date can fetch and print the same way.
 */
package de.mn77.ttlog.control;

import de.mn77.base.sys.MOut;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.ttlog.Main;
import de.mn77.ttlog.data.container.LogItem;

import java.util.List;

/**
 * The items by date, newest first: the newest LIST_DEFAULT_LENGTH, as many as args[0] says, or all.
 */
public class Task_Board {

	private final I_DataStoreManager	dsm;
	private final String[]				args;
	private final boolean				all;


	public Task_Board( final I_DataStoreManager dsm, final IdMap supersetSrc, final String[] args, final boolean all ) {
		this.dsm = dsm;
		this.args = args;
		this.all = all;
	}

	public IdMap exec() {
		final List<LogItem> items = Task_Board.pItems( this.dsm );
		// Descending by date. Items of the same day compare as equal, and List.sort is stable, so
		// they keep the store's order.
		items.sort( ( a, b ) -> b.date.isGreater( a.date ) ? 1 : a.date.isGreater( b.date ) ? -1 : 0 );
		// A non-number in args[0] throws NumberFormatException. A negative count makes subList
		// throw.
		final int length = this.all ? items.size() : this.args != null && this.args.length > 0 ? Integer.parseInt( this.args[0] ) : Main.LIST_DEFAULT_LENGTH;
		// Math.min caps a count above the item count, so "board 20" with 11 items prints all 11.
		return Task_Board.pPrint( items.subList( 0, Math.min( length, items.size() ) ) );
	}

	@SuppressWarnings( "unchecked" )
	protected static List<LogItem> pItems( final I_DataStoreManager dsm ) {
		return (List<LogItem>)dsm.getStore().getAllItems();
	}

	/** One line per item: number, date, title. Returns the numbering. */
	protected static IdMap pPrint( final List<LogItem> items ) {
		final IdMap map = new IdMap();
		for( final LogItem item : items )
			MOut.print( String.format( "%3d  %s  %s", map.add( item.getID() ), item.date.toStringDE(), item.getTitle() ) );
		return map;
	}

}

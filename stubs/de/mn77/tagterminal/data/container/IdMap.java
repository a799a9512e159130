// Stand-in for the outside class IdMap: shown number -> ItemID.
package de.mn77.tagterminal.data.container;

import java.util.HashMap;

public class IdMap extends HashMap<Integer, ItemID> {

	private static final long serialVersionUID = 1L;


	/** Gives the ID the next number and returns that number. */
	public int add( final ItemID id ) {
		final int nr = this.size() + 1;
		this.put( nr, id );
		return nr;
	}

}

// Stand-in for the outside class ItemMetaData.
package de.mn77.tagterminal.data.container;

import de.mn77.base.data.datetime.I_DateTime;

public class ItemMetaData {

	private ItemID				id;
	private String				title;
	private final String[]		tags;
	private final int			hits;
	private final I_DateTime	created, changed;
	private final boolean		trash;


	public ItemMetaData( final ItemID id, final String title, final String[] tags, final int hits, final I_DateTime created, final I_DateTime changed, final boolean trash, final int size ) {
		this.id = id;
		this.title = title;
		this.tags = tags;
		this.hits = hits;
		this.created = created;
		this.changed = changed;
		this.trash = trash;
	}

	public ItemMetaData( final ItemMetaData m ) {
		this( m.id, m.title, m.tags, m.hits, m.created, m.changed, m.trash, 0 );
	}

	public ItemID getID() {
		return this.id;
	}

	public void setID( final ItemID id ) {
		this.id = id;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle( final String title ) {
		this.title = title;
	}

	public String[] getTags() {
		return this.tags;
	}

	public I_DateTime getCreated() {
		return this.created;
	}

	public I_DateTime getChanged() {
		return this.changed;
	}

	public int getHits() {
		return this.hits;
	}

	public boolean getTrash() {
		return this.trash;
	}

}

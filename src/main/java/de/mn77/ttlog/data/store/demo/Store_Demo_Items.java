/*
 * Keeps LogItem entries in an in-memory list seeded with four sample items, serving as a demo
 * store. An item's internal ID is its 1-based position in the list, so ID n is read, replaced and
 * removed at index n-1. Trash and tag operations do nothing or return empty results.
 */
package de.mn77.ttlog.data.store.demo;

import de.mn77.base.data.datetime.MDate;
import de.mn77.base.data.datetime.MDateTime;
import de.mn77.base.error.Err;
import de.mn77.base.sys.MOut;
import de.mn77.tagterminal.data.ITEM_META_TYPE;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;
import de.mn77.tagterminal.data.container.SearchResult;
import de.mn77.tagterminal.data.container.SearchResultItem;
import de.mn77.tagterminal.store.I_Store_Items;
import de.mn77.ttlog.data.container.LogItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Store_Demo_Items implements I_Store_Items<LogItem> {

	/**
	 * Backing list, where the position plus one is each entry's internal ID.
	 */
	private final ArrayList<LogItem> data = new ArrayList<>();
	/**
	 * Store number placed in every ItemID this store creates.
	 */
	private final int                storeID;


	public Store_Demo_Items(final int storeID) {
		this.storeID = storeID;
		// The four samples get IDs 1 to 4, matching their list positions.
		final LogItem item1 = new LogItem(new ItemID(storeID, 1), new MDate(2025, 1, 01), "Paul Sommer", "TestText", new MDateTime(2021, 2, 13, 9, 12, 15), new MDateTime(2021, 2, 13, 9, 12, 15), 0, false, null);
		final LogItem item2 = new LogItem(new ItemID(storeID, 2), new MDate(2025, 2, 12), "Lisa Sommer", "Foo\n bla", new MDateTime(2021, 2, 12, 7, 32, 56), new MDateTime(2021, 2, 12, 7, 32, 56), 0, false, null);
		final LogItem item3 = new LogItem(new ItemID(storeID, 3), new MDate(2025, 3, 23), "Eva Sommer", "Lala\nla", new MDateTime(2021, 2, 13, 12, 14, 16), new MDateTime(2021, 2, 13, 12, 14, 16), 0, false, null);
		final LogItem item4 = new LogItem(new ItemID(storeID, 4), new MDate(2025, 4, 3), "Tester Testi", "Tüdelü", new MDateTime(2021, 2, 13, 12, 14, 16), new MDateTime(2021, 2, 13, 12, 14, 16), 0, false, null);
		this.data.add(item1);
		this.data.add(item2);
		this.data.add(item3);
		this.data.add(item4);
	}

	@Override
	public ItemID add( final LogItem s ) {
		// Appends and returns the new size as the ID: with only the four samples present, the next
		// item gets ID 5.
		this.data.add(s);
		return new ItemID(this.storeID, this.data.size());
	}

	@Override
	public void delete( final ItemID id ) {
		// Removes the entry at position internalID minus one, so ID 2 removes the second entry.
		this.data.remove(id.internalID - 1);
	}

	@Override
	public void deleteAll() {
		this.data.clear();
	}

	@Override
	public List<LogItem> getAllItems() {
		// A new list is returned, so adding to or removing from it leaves the store's own list as
		// it was.
		final List<LogItem> result = new ArrayList<>();
		result.addAll(this.data);
		return result;
	}

	@Override
	public Collection<ItemMetaData> getAllMetaData() {
		final ArrayList<ItemMetaData> result = new ArrayList<>();
		for(final LogItem s : this.data) {
			final ItemMetaData item = new ItemMetaData(s);
			result.add(item);
		}
		return result;
	}

	@Override
	public LogItem getItem( final int id ) {
		// IDs outside 1 to the current size are rejected through Err before the lookup.
		this.iCheckID(id);
		return this.data.get(id - 1);
	}

	/**
	 * The ID is not checked here.
	 */
	@Override
	public LogItem getItem( final ItemID id, final boolean count ) {
		return this.data.get(id.internalID - 1);
	}

	@Override
	public int getSize( final boolean trash ) {
		// No entry is ever trashed here, so the trash count is zero and the full size is the live
		// count.
		return trash ? 0 : this.data.size();
	}

	@Override
	public boolean isIdValid( final ItemID id ) {
		// Valid IDs run from 1 to the list size inclusive; with four entries, 0 and 5 are
		// rejected.
		if(id.internalID < 1 || id.internalID > this.data.size()) return false;
		return true;
	}

	@Override
	public boolean isInTrash( final ItemID id ) {
		return false;
	}

	@Override
	public void moveToTrash( final ItemID id ) {}

	@Override
	public List requestMetaData( final ITEM_META_TYPE sort, final boolean asc, final int requestedAmount ) {
		return null;
	}

	@Override
	public SearchResult search( final String[] sa, final boolean or, final boolean onlyTitle ) {
		final SearchResult result = new SearchResult(false);
		for(final LogItem s : this.data)
			if(this.iSearch(sa, s.getTitle(), onlyTitle ? "" : s.text, or)) {
				// Each hit is labelled with the German-form date, a bar and the title, whereas
				// searchAll separates date and title with a plain space.
				final SearchResultItem item = new SearchResultItem(s.getID(), s.date.toStringDE() + " | " + s.getTitle(), null);
				result.add(item);
			}
		return result;
	}

	@Override
	public SearchResult searchAll() {
		final SearchResult result = new SearchResult(false);
		for(final LogItem s : this.data) {
			final SearchResultItem item = new SearchResultItem(s.getID(), s.date.toStringDE() + " " + s.getTitle(), null);
			result.add(item);
		}
		return result;
	}

	@Override
	public SearchResult searchTags( final String[] searchTags, final boolean or ) {
		return new SearchResult(false);
	}

	@Override
	public SearchResult trash() {
		return new SearchResult(false);
	}

	@Override
	public void unTrash( final ItemID id ) {}

	@Override
	public void update( final LogItem s ) {
		MOut.temp("Save: ID=" + s.getID() + "  Title=" + s.getTitle());
		// The item's internal ID selects the slot to overwrite, so the item must already carry an
		// ID from this store.
		this.data.set(s.getID().internalID - 1, s);
	}

	private void iCheckID( final int id ) {
		Err.ifOutOfBounds(1, this.data.size(), id);
	}

	/**
	 * Title and text are lowercased, but the terms are used as given. In OR mode one term found in
	 * title or text is enough; otherwise every term must appear in title or text, though different
	 * terms may match in different places.
	 */
	private boolean iSearch( final String[] search, final String title, final String text, final boolean or ) {
		if(or) {
			for(final String s : search)
				if(title.toLowerCase().contains(s) || text.toLowerCase().contains(s)) return true;
			return false;
		}
		else {
			for(final String s : search)
				if(!title.toLowerCase().contains(s) && !text.toLowerCase().contains(s)) return false;
			return true;
		}
	}

}

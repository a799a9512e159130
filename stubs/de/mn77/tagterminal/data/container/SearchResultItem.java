// Stand-in for the outside class SearchResultItem.
package de.mn77.tagterminal.data.container;

public class SearchResultItem {

	public final ItemID	id;
	public final String	text;


	public SearchResultItem( final ItemID id, final String text, final String[] tags ) {
		this.id = id;
		this.text = text;
	}

}

// Stand-in for the outside class SearchResult.
package de.mn77.tagterminal.data.container;

import java.util.ArrayList;

public class SearchResult extends ArrayList<SearchResultItem> {

	private static final long serialVersionUID = 1L;


	public SearchResult( final boolean limited ) {}

}

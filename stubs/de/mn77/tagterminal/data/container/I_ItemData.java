// Stand-in for the outside interface I_ItemData.
package de.mn77.tagterminal.data.container;

public interface I_ItemData {

	ItemID getID();

	void setID( ItemID id );

	String getTitle();

	void setTitle( String title );

	String[] getTags();

}

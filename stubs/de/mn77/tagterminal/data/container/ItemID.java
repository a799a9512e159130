// Stand-in for the outside class ItemID.
package de.mn77.tagterminal.data.container;

public class ItemID {

	public final int	storeID;
	public final int	internalID;


	public ItemID( final int storeID, final int internalID ) {
		this.storeID = storeID;
		this.internalID = internalID;
	}

	@Override
	public String toString() {
		return this.storeID + "-" + this.internalID;
	}

}

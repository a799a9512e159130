/*
 * Holds one log entry, meaning its text and the date it refers to, on top of the ID, title, tags,
 * hit count, timestamps and trash flag kept by ItemMetaData.
 */
package de.mn77.ttlog.data.container;

import de.mn77.base.data.datetime.I_Date;
import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.util.Lib_String;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.ItemMetaData;

public class LogItem extends ItemMetaData implements I_ItemData {

	public final String text;
	public final I_Date date;


	public LogItem(
		final ItemID id, final I_Date date, final String title, final String text, final I_DateTime created, final I_DateTime changed, final int hits,
		final boolean trash, final String[] tags
	) {
		// The text length is handed to the parent as the item's size, so text must not be null.
		super(id, title, tags, hits, created, changed, trash, text.length());
		this.text = text;
		this.date = date;
	}

	/**
	 * Builds a multi-line summary framed by two lines of 70 dashes; the text follows "Text:"
	 * directly, with no space or line break between them.
	 */
	public String toDescribe() {
		final StringBuilder sb = new StringBuilder();
		sb.append(Lib_String.sequence('-', 70));
		sb.append('\n');
		sb.append("ID: ");
		sb.append(this.getID());
		sb.append('\n');
		sb.append("Created: ");
		sb.append(this.getCreated().toString());
		sb.append('\n');
		sb.append("Date: ");
		sb.append(this.date);
		sb.append('\n');
		sb.append("Title: ");
		sb.append(this.getTitle());
		sb.append('\n');
		sb.append("Trash: ");
		sb.append(this.getTrash());
		sb.append('\n');
		sb.append("Text:");
		sb.append(this.text);
		sb.append('\n');
		sb.append(Lib_String.sequence('-', 70));
		return sb.toString();
	}

}

/*
 * Implements the item operations of a log tool for LogItem entries: cloning, merging several
 * entries, text output, diffing, editing, creating, exporting, importing and renaming. Most of
 * these render the item to wiki text with ConvertObjToWiki, write it to a temporary file, hand the
 * file to an external editor or diff command, and read any result back through ConvertWikiToObj.
 * The DataStoreManager given to the constructor is only passed on to the external editor helper
 * and the rename helper. Temporary files carry Main.PREFIX in their names.
 */
package de.mn77.ttlog.data;

import de.mn77.base.data.datetime.I_Date;
import de.mn77.base.data.datetime.MDate;
import de.mn77.base.data.datetime.MDateTime;
import de.mn77.base.data.group.Group2;
import de.mn77.base.data.struct.SimpleList;
import de.mn77.base.error.Err;
import de.mn77.base.sys.cmd.SysCmd;
import de.mn77.base.sys.file.Lib_TextFile;
import de.mn77.base.sys.file.MDir;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.I_TaskTool;
import de.mn77.tagterminal.data.OUTPUT_FORMAT;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.tagterminal.util.Lib_External;
import de.mn77.tagterminal.util.U_TaskTool;
import de.mn77.ttlog.Main;
import de.mn77.ttlog.convert.ConvertObjToText;
import de.mn77.ttlog.convert.ConvertObjToWiki;
import de.mn77.ttlog.convert.ConvertWikiToObj;
import de.mn77.ttlog.data.container.LogItem;

import java.io.File;
import java.util.List;

public class TaskTool implements I_TaskTool<LogItem> {

	/**
	 * Command for a text diff, run with the two temporary file paths appended as arguments.
	 */
	private static final String CMD_RAW  = "diff -d";
	/**
	 * Command used for a graphical diff when the caller asks for a GUI.
	 */
	private static final String CMD_GUI  = "kdiff3";
	private final DataStoreManager dsm;


	public TaskTool(final DataStoreManager dsm) {
		this.dsm = dsm;
	}

	/**
	 * Copies date, title, text and tags into a new unsaved item with no ID, zero hits, no trash
	 * flag, and created and changed both set to the current time.
	 */
	@Override
	public LogItem clone( final LogItem s ) {
		final MDateTime now = new MDateTime();
		return new LogItem(null, s.date, s.getTitle(), s.text, now, now, 0, false, s.getTags());
	}

	/**
	 * Merges the items into one new unsaved item: titles, tags and wiki-rendered contents are
	 * joined by U_TaskTool. The list must hold at least one element, since the date search starts
	 * from the first, and each element must be a LogItem or the casts fail.
	 */
	@Override
	public LogItem combine( final List<I_ItemData> items ) {
		final MDateTime now = new MDateTime();
		final String title = U_TaskTool.combineTitles(items);
		final String[] tags = U_TaskTool.combineTags(items);

		final ConvertObjToWiki converter = new ConvertObjToWiki();
		final SimpleList<String> content = new SimpleList<String>(items.size());
		for(final I_ItemData item : items)
			content.add(converter.convert((LogItem)item));
		final String newText = U_TaskTool.combineContent(content);

		I_Date date = ((LogItem)items.get(0)).date;
		for(final I_ItemData item : items) {
			final LogItem li = (LogItem)item;
			// Keeps the earliest date: for dates on the 5th, 2nd and 9th of a month, the 2nd wins.
			if(date.isGreater(li.date)) date = li.date;
		}

		return new LogItem(null, date, title, newText, now, now, 0, false, tags);
	}

	@Override
	public String convert( final LogItem item, final OUTPUT_FORMAT form ) {
		return new ConvertObjToText().convert(item);
	}

	/**
	 * Both items are compared as wiki text written to two temporary files, which go to kdiff3 when
	 * gui is set and to diff -d otherwise.
	 */
	@Override
	public void diff( final LogItem page1, final LogItem page2, final boolean gui ) {
		final String output1 = new ConvertObjToWiki().convert(page1);
		final String output2 = new ConvertObjToWiki().convert(page2);

		try {
			File tmpFile1 = File.createTempFile(Main.PREFIX, ".txt");
			tmpFile1.deleteOnExit();
			Lib_TextFile.set(tmpFile1, output1);
			File tmpFile2 = File.createTempFile(Main.PREFIX, ".txt");
			tmpFile2.deleteOnExit();
			Lib_TextFile.set(tmpFile2, output2);

			if(gui)
				SysCmd.exec(true, true, TaskTool.CMD_GUI, new String[]{tmpFile1.getAbsolutePath(), tmpFile2.getAbsolutePath(), " >/dev/null 2>/dev/null"});
			else
				SysCmd.exec(true, true, TaskTool.CMD_RAW, new String[]{tmpFile1.getAbsolutePath(), tmpFile2.getAbsolutePath()});
			// When an exception ends the program through Err.exit, the files go at its exit.
			tmpFile1.delete();
			tmpFile2.delete();
		}
		catch(final Exception e) {
			// Any failure, from creating the files to running the command, ends the program
			// instead of returning to the caller.
			Err.exit(e);
		}
	}

	/**
	 * Opens the item's wiki text in an external editor and returns the outcome together with the
	 * resulting item.
	 */
	@Override
	public Group2<EDIT_RESULT, LogItem> edit( final LogItem s, final boolean gui ) {
		// A trailing newline is added and the saved text is compared to this exact string, so any
		// change, even one only in whitespace, counts as an edit.
		final String wiki = new ConvertObjToWiki().convert(s) + "\n";
		File tmpFile = null;

		try {
			tmpFile = File.createTempFile(Main.PREFIX, ".txt");
			Lib_TextFile.set(tmpFile, wiki);
			Lib_External.editFile(this.dsm, tmpFile.getAbsolutePath(), gui);

			final String result = Lib_TextFile.read(tmpFile);

			if(wiki.equals(result)) return new Group2<>(EDIT_RESULT.SAME, s);

			// The edited text is parsed with the original ID, title, timestamps, hits and trash
			// flag carried over.
			LogItem sEdited = ConvertWikiToObj.convert( //
				s.getID(), result, s.getTitle(), s.getCreated(), s.getChanged(), s.getHits(), s.getTrash() //
			);
			// A blank file, or text that does not parse to an item, gives DELETED; anything else
			// gives CHANGED. For example, a file left holding only spaces and newlines yields
			// DELETED.
			final boolean hasContent = result.trim().length() > 0 && sEdited != null;
			final EDIT_RESULT state = hasContent ? EDIT_RESULT.CHANGED : EDIT_RESULT.DELETED;
			// Without a parsed item the original is returned, so the caller still receives an
			// item.
			if(sEdited == null) sEdited = s;
			return new Group2<>(state, sEdited);
		}
		catch(final TagTerminalException e) {
			// Rethrown unchanged so it is not wrapped again below; other failures become a
			// TagTerminalException carrying only their message.
			throw e;
		}
		catch(final Exception e) {
			throw new TagTerminalException(e.getMessage());
		}
		finally {
			// Runs on every path, including the early SAME return, so the temporary file is
			// removed however the edit ends.
			if(tmpFile != null) tmpFile.delete();
		}
	}

	@Override
	public void export( final MDir dir, final LogItem item ) {
		// Same wiki rendering and trailing newline as edit, so an exported file holds the text an
		// edit session would start from.
		final String wiki = new ConvertObjToWiki().convert(item) + "\n";
		U_TaskTool.exportToTxtFile(dir, item, wiki);
	}

	@Override
	public String getPrefix() {
		return Main.PREFIX;
	}

	@Override
	public Object getVersion() {
		return Main.versionString();
	}

	@Override
	public LogItem importItem( final File file ) {
		// Reads back what export writes; the file's name is the title when it has none.
		try {
			final MDateTime now = new MDateTime();
			// The imported entry is a new unsaved item with current timestamps, zero hits and no
			// trash flag.
			return ConvertWikiToObj.convert(null, Lib_TextFile.read(file), file.getName(), now, now, 0, false);
		}
		catch(final Exception e) {
			throw new TagTerminalException(e.getMessage());
		}
	}

	@Override
	public LogItem newItem( final boolean gui ) {
		// Starting text for the editor: an empty first line followed by a line with today's date
		// in German form.
		final String template = "= \n# " + new MDate().toStringDE() + "\n\n";
		File tmpFile = null;
		try {
			tmpFile = File.createTempFile(Main.PREFIX, ".txt");
			Lib_TextFile.set(tmpFile, template);
			Lib_External.editFile(this.dsm, tmpFile.getAbsolutePath(), gui);

			final String result = Lib_TextFile.read(tmpFile);

			// An empty text or the untouched template counts as blank.
			if(result.trim().isEmpty() || result.trim().equals(template.trim())) throw new TagTerminalException("Blank page discarded.");

			final MDateTime now = new MDateTime();
			// The current time's text is passed where importItem passes the file name.
			return ConvertWikiToObj.convert(null, result, now.toString(), now, now, 0, false);
		}
		catch(final TagTerminalException e) {
			throw e;
		}
		catch(final Exception e) {
			throw new TagTerminalException(e.getMessage());
		}
		finally {
			if(tmpFile != null) tmpFile.delete();
		}
	}

	@Override
	public Group2<EDIT_RESULT, I_ItemData> rename( final LogItem s, final boolean gui ) {
		// Delegates entirely to U_TaskTool, passing this tool's prefix and store manager.
		return U_TaskTool.rename(s, gui, Main.PREFIX, this.dsm);
	}

}

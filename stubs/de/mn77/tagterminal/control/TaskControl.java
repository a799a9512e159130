// Stand-in for the outside class TaskControl: the host's commands over the store and the task tool.
package de.mn77.tagterminal.control;

import de.mn77.base.data.group.Group2;
import de.mn77.base.sys.MOut;
import de.mn77.base.sys.file.MDir;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.I_TaskTool;
import de.mn77.tagterminal.data.OUTPUT_FORMAT;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.data.container.IdMap;
import de.mn77.tagterminal.data.container.ItemID;
import de.mn77.tagterminal.data.container.SearchResult;
import de.mn77.tagterminal.data.container.SearchResultItem;
import de.mn77.tagterminal.exception.TagTerminalException;
import de.mn77.tagterminal.store.I_Store_Items;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings( { "rawtypes", "unchecked" } )
public class TaskControl {

	private static final String	MANUAL		= """
		board [N] / Board    the newest items / all items, by date
		date [DD.MM.YYYY]    the items of a day (today)
		list                 all items
		search WORD...       items whose title or text has every word
		show N               shows an item
		new / New            writes a new item in the editor (GUI editor)
		edit N / Edit N      edits an item; empty text deletes it
		rename N / Rename N  edits the title
		diff N M / Diff N M  compares two items
		clone N              copies an item
		combine N M...       joins items into a new one
		export N DIR         writes an item into a text file
		import FILE          reads a text file as a new item
		delete N             deletes an item
		exit                 ends the CLI""";
	private final I_TaskControl	control;
	private IdMap				numbering	= null;


	public TaskControl( final I_TaskControl control ) {
		this.control = control;
	}

	public void exec( final I_DataStoreManager dsm, final String[] args ) {
		if( args.length == 0 ) {
			this.numbering = this.control.runEmpty( dsm, this.numbering );
			return;
		}
		final String cmd = args[0];
		final String[] rest = Arrays.copyOfRange( args, 1, args.length );
		final IdMap result = this.control.runTask( cmd, dsm, this.numbering, rest );
		if( result != null ) {
			this.numbering = result;
			return;
		}

		final I_Store_Items store = dsm.getStore();
		final I_TaskTool tool = dsm.getTaskTool();
		final boolean gui = Character.isUpperCase( cmd.charAt( 0 ) );
		switch( cmd.toLowerCase() ) {
			case "manual" -> MOut.print( tool.getVersion() + "\n\n" + TaskControl.MANUAL );
			case "list" -> this.numbering = this.iPrint( store.searchAll() );
			case "search" -> {
				final String[] words = new String[rest.length];
				for( int i = 0; i < rest.length; i++ )
					words[i] = rest[i].toLowerCase();
				this.numbering = this.iPrint( store.search( words, false, false ) );
			}
			case "show" -> MOut.print( tool.convert( this.iItem( store, rest, 0 ), OUTPUT_FORMAT.TEXT ) );
			case "new" -> this.iAdd( store, tool.newItem( gui ) );
			case "edit" -> {
				final Group2<EDIT_RESULT, I_ItemData> edited = tool.edit( this.iItem( store, rest, 0 ), gui );
				if( edited.o1 == EDIT_RESULT.SAME )
					MOut.print( "No changes." );
				else if( edited.o1 == EDIT_RESULT.CHANGED )
					store.update( edited.o2 );
				else
					store.delete( edited.o2.getID() );
			}
			case "rename" -> {
				final Group2<EDIT_RESULT, I_ItemData> renamed = tool.rename( this.iItem( store, rest, 0 ), gui );
				if( renamed.o1 == EDIT_RESULT.CHANGED )
					store.update( renamed.o2 );
			}
			case "diff" -> tool.diff( this.iItem( store, rest, 0 ), this.iItem( store, rest, 1 ), gui );
			case "clone" -> this.iAdd( store, tool.clone( this.iItem( store, rest, 0 ) ) );
			case "combine" -> {
				final List<I_ItemData> items = new ArrayList<>();
				for( int i = 0; i < rest.length; i++ )
					items.add( this.iItem( store, rest, i ) );
				this.iAdd( store, tool.combine( items ) );
			}
			case "export" -> tool.export( new MDir( rest[1] ), this.iItem( store, rest, 0 ) );
			case "import" -> this.iAdd( store, tool.importItem( new File( rest[0] ) ) );
			case "delete" -> store.delete( this.iID( store, rest, 0 ) );
			default -> MOut.print( "Unknown command: " + cmd );
		}
	}

	private IdMap iPrint( final SearchResult result ) {
		final IdMap map = new IdMap();
		for( final SearchResultItem item : result )
			MOut.print( String.format( "%3d  %s", map.add( item.id ), item.text ) );
		return map;
	}

	/** Before any list, the numbers count through the whole store. */
	private IdMap iNumbering( final I_Store_Items store ) {
		if( this.numbering == null ) {
			this.numbering = new IdMap();
			for( final Object item : store.searchAll() )
				this.numbering.add( ((SearchResultItem)item).id );
		}
		return this.numbering;
	}

	private ItemID iID( final I_Store_Items store, final String[] args, final int index ) {
		if( args.length <= index )
			throw new TagTerminalException( "Item number missing" );
		final ItemID id = this.iNumbering( store ).get( Integer.valueOf( args[index] ) );
		if( id == null || !store.isIdValid( id ) )
			throw new TagTerminalException( "No item with number " + args[index] );
		return id;
	}

	private I_ItemData iItem( final I_Store_Items store, final String[] args, final int index ) {
		return (I_ItemData)store.getItem( this.iID( store, args, index ), true );
	}

	/** The new item gets the ID that the store returns, and the next number. */
	private void iAdd( final I_Store_Items store, final I_ItemData item ) {
		final IdMap map = this.iNumbering( store );
		final ItemID id = store.add( item );
		item.setID( id );
		MOut.print( "New item: " + map.add( id ) );
	}

}

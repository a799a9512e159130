// Stand-in for the outside class U_TaskTool.
package de.mn77.tagterminal.util;

import de.mn77.base.data.group.Group2;
import de.mn77.base.sys.file.Lib_TextFile;
import de.mn77.base.sys.file.MDir;
import de.mn77.tagterminal.data.EDIT_RESULT;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.I_ItemData;
import de.mn77.tagterminal.exception.TagTerminalException;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class U_TaskTool {

	public static String combineTitles( final List<I_ItemData> items ) {
		final String[] titles = new String[items.size()];
		for( int i = 0; i < titles.length; i++ )
			titles[i] = items.get( i ).getTitle();
		return String.join( " + ", titles );
	}

	public static String[] combineTags( final List<I_ItemData> items ) {
		final LinkedHashSet<String> tags = new LinkedHashSet<>();
		for( final I_ItemData item : items )
			if( item.getTags() != null )
				tags.addAll( Arrays.asList( item.getTags() ) );
		return tags.toArray( new String[0] );
	}

	public static String combineContent( final List<String> content ) {
		return String.join( "\n", content );
	}

	public static void exportToTxtFile( final MDir dir, final I_ItemData item, final String text ) {
		final File file = new File( dir, item.getID() + ".txt" );
		try {
			Lib_TextFile.set( file, text );
			Lib_TTOut.print( "Exported: " + file );
		}
		catch( final Exception e ) {
			throw new TagTerminalException( e.getMessage() );
		}
	}

	/** The title is edited in the editor; its first line becomes the new title. */
	public static Group2<EDIT_RESULT, I_ItemData> rename( final I_ItemData item, final boolean gui, final String prefix, final I_DataStoreManager dsm ) {
		try {
			final File file = File.createTempFile( prefix, ".txt" );
			Lib_TextFile.set( file, item.getTitle() + "\n" );
			Lib_External.editFile( dsm, file.getAbsolutePath(), gui );
			final String title = Lib_TextFile.read( file ).split( "\n" )[0].trim();
			file.delete();

			if( title.length() == 0 || title.equals( item.getTitle() ) )
				return new Group2<>( EDIT_RESULT.SAME, item );
			item.setTitle( title );
			return new Group2<>( EDIT_RESULT.CHANGED, item );
		}
		catch( final Exception e ) {
			throw new TagTerminalException( e.getMessage() );
		}
	}

}

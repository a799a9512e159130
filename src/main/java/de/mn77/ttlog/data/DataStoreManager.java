/*
 * Keeps the store, the task tool and the two editor commands for the rest of the program, and
 * connect must run first: until then getStore and getTaskTool return null. connect reads the file
 * named by config from .config/ plus Main.USER_CONFIG_DIR under the home folder. It then creates a
 * new demo store and a TaskTool that holds this manager.
 */
package de.mn77.ttlog.data;

import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.ttlog.Main;
import de.mn77.ttlog.data.store.demo.Store_Demo_Items;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

public class DataStoreManager implements I_DataStoreManager {

	private final String		config;
	private Store_Demo_Items	store		= null;
	private TaskTool			tool		= null;
	private String				editor		= "vi";
	private String				editorGui	= "kate";


	public DataStoreManager( final String config ) {
		this.config = config;
	}

	/**
	 * Reads "editor" and "editor_gui" from the config file in the user's config folder, when it
	 * exists, and opens the store.
	 */
	@Override
	public void connect() throws IOException {
		final File file = new File( System.getProperty( "user.home" ), ".config/" + Main.USER_CONFIG_DIR + "/" + this.config );
		final Properties props = new Properties();
		// A missing file is no error and leaves vi and kate in place. A key the file lacks keeps
		// its default too.
		if( file.exists() )
			try( FileReader reader = new FileReader( file ) ) {
				props.load( reader );
			}
		this.editor = props.getProperty( "editor", this.editor );
		this.editorGui = props.getProperty( "editor_gui", this.editorGui );

		this.store = new Store_Demo_Items( 1 );
		this.tool = new TaskTool( this );
	}

	@Override
	public Store_Demo_Items getStore() {
		return this.store;
	}

	@Override
	public TaskTool getTaskTool() {
		return this.tool;
	}

	@Override
	public String getEditor( final boolean gui ) {
		// gui chooses editor_gui; otherwise the plain editor command is returned.
		return gui ? this.editorGui : this.editor;
	}

}

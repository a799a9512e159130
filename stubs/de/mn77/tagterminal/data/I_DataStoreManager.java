// Stand-in for the outside interface I_DataStoreManager.
package de.mn77.tagterminal.data;

import de.mn77.tagterminal.store.I_Store_Items;

public interface I_DataStoreManager {

	void connect() throws Exception;

	I_Store_Items<?> getStore();

	I_TaskTool<?> getTaskTool();

	/** The editor's command line; the file's path is appended. */
	String getEditor( boolean gui );

}

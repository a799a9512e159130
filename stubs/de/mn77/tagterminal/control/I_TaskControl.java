// Stand-in for the outside interface I_TaskControl.
package de.mn77.tagterminal.control;

import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;

public interface I_TaskControl {

	TASK_DEFAULT defaultTask();

	IdMap runEmpty( I_DataStoreManager dsm, IdMap supersetSrc );

	IdMap runOpen( I_DataStoreManager dsm, IdMap supersetSrc, String[] args );

	IdMap runTask( String cmd, I_DataStoreManager dsm, IdMap supersetSrc, String[] args );

}

/*
 * Maps command names to log tasks: the board and date commands build a Task_Board or Task_Date and
 * return whatever its exec yields.
 */
package de.mn77.ttlog.control;

import de.mn77.tagterminal.control.I_TaskControl;
import de.mn77.tagterminal.control.TASK_DEFAULT;
import de.mn77.tagterminal.data.I_DataStoreManager;
import de.mn77.tagterminal.data.container.IdMap;

public class TaskControl2 implements I_TaskControl {

	@Override
	public TASK_DEFAULT defaultTask() {
		return null;
	}


	@Override
	public IdMap runEmpty( final I_DataStoreManager dsm, final IdMap supersetSrc ) {
		// With no command given, the board runs with null arguments and the flag set to false.
		return new Task_Board( dsm, supersetSrc, null, false ).exec();
	}


	@Override
	public IdMap runOpen( final I_DataStoreManager dsm, final IdMap supersetSrc, final String[] args ) {
		return null;
	}


	@Override
	public IdMap runTask( final String cmd, final I_DataStoreManager dsm, final IdMap supersetSrc, final String[] args ) {

		// Case matters here: "board" and "b" pass false as the last Task_Board argument, "Board"
		// and "B" pass true, and unknown names return null.
		switch( cmd ) {
			case "board":
			case "b":
				return new Task_Board( dsm, supersetSrc, args, false ).exec();
			case "Board":
			case "B":
				return new Task_Board( dsm, supersetSrc, args, true ).exec();
			case "date":
				return new Task_Date( dsm, supersetSrc, args ).exec();
			default:
				return null;
		}
	}

}

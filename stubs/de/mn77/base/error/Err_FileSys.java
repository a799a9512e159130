// Stand-in for the outside class Err_FileSys.
package de.mn77.base.error;

public class Err_FileSys extends Exception {

	private static final long serialVersionUID = 1L;

}

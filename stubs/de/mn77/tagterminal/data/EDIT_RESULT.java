// Stand-in for the outside enum EDIT_RESULT.
package de.mn77.tagterminal.data;

public enum EDIT_RESULT {
	SAME,
	CHANGED,
	DELETED
}

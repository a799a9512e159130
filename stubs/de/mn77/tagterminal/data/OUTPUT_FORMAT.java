// Stand-in for the outside enum OUTPUT_FORMAT.
package de.mn77.tagterminal.data;

public enum OUTPUT_FORMAT {
	TEXT
}

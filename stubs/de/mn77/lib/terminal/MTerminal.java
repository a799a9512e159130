// Stand-in for the outside class MTerminal: plain lines, never in raw mode.
package de.mn77.lib.terminal;

public class MTerminal {

	public boolean isInRawMode() {
		return false;
	}

	public void print( final Object... parts ) {
		for( final Object part : parts )
			System.out.print( part );
		System.out.flush();
	}

}

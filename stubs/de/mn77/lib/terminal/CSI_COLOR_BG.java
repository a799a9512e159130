// Stand-in for the outside enum CSI_COLOR_BG: ANSI background colours.
package de.mn77.lib.terminal;

public enum CSI_COLOR_BG {

	BLUE( 44 ),
	DEFAULT( 49 );


	private final int code;


	CSI_COLOR_BG( final int code ) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u001b[" + this.code + "m";
	}

}

// Stand-in for the outside class ArgumentParser: "-x" is a switch, "--key=value" a property, the rest others.
package de.mn77.base.sys;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ArgumentParser {

	private final List<String>			switches	= new ArrayList<>();
	private final Map<String, String>	propertys	= new LinkedHashMap<>();
	private final List<String>			others		= new ArrayList<>();


	public ArgumentParser( final boolean switches, final boolean propertys, final boolean others ) {}

	public void parse( final String[] args ) {
		for( final String arg : args )
			if( arg.startsWith( "--" ) && arg.contains( "=" ) )
				this.propertys.put( arg.substring( 2, arg.indexOf( '=' ) ), arg.substring( arg.indexOf( '=' ) + 1 ) );
			else if( arg.startsWith( "-" ) )
				this.switches.add( arg.substring( 1 ) );
			else
				this.others.add( arg );
	}

	public List<String> getSwitches() {
		return this.switches;
	}

	public Map<String, String> getPropertys() {
		return this.propertys;
	}

	public String[] getOthers() {
		return this.others.toArray( new String[0] );
	}

}

// Stand-in for the outside class MDate.
package de.mn77.base.data.datetime;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;

public class MDate implements I_Date {

	private static final DateTimeFormatter	FORMAT_DE	= DateTimeFormatter.ofPattern( "dd.MM.uuuu" ).withResolverStyle( ResolverStyle.STRICT );
	private final LocalDate					value;


	public MDate() {
		this( LocalDate.now() );
	}

	public MDate( final int year, final int month, final int day ) {
		this( LocalDate.of( year, month, day ) );
	}

	public MDate( final String de ) {
		this( LocalDate.parse( de, MDate.FORMAT_DE ) );
	}

	MDate( final LocalDate value ) {
		this.value = value;
	}

	@Override
	public String toStringDE() {
		return this.value.format( MDate.FORMAT_DE );
	}

	@Override
	public boolean isGreater( final I_Date other ) {
		return this.value.isAfter( ((MDate)other).value );
	}

	@Override
	public String toString() {
		return this.value.toString();
	}

}

// Stand-in for the outside class MDateTime.
package de.mn77.base.data.datetime;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class MDateTime implements I_DateTime {

	private final LocalDateTime value;


	public MDateTime() {
		this( LocalDateTime.now() );
	}

	public MDateTime( final int year, final int month, final int day, final int hour, final int minute, final int second ) {
		this( LocalDateTime.of( year, month, day, hour, minute, second ) );
	}

	public MDateTime( final LocalDateTime value ) {
		this.value = value;
	}

	@Override
	public I_Date getDate() {
		return new MDate( this.value.toLocalDate() );
	}

	@Override
	public String toString() {
		return this.value.format( DateTimeFormatter.ofPattern( "dd.MM.yyyy HH:mm:ss" ) );
	}

}

// Stand-in for the outside class VersionData_ABC: the build time is when the jar or class folder was last modified.
package de.mn77.base.version.data;

import de.mn77.base.data.datetime.I_DateTime;
import de.mn77.base.data.datetime.MDateTime;

import java.io.File;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

public class VersionData_ABC {

	private final int major, minor, patch;


	public VersionData_ABC( final int major, final int minor, final int patch ) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	public String toStringShort() {
		return this.major + "." + this.minor + "." + this.patch;
	}

	public String toStringFull() {
		return this.toStringShort() + " (" + this.getDateTime().getDate() + ")";
	}

	public I_DateTime getDateTime() {
		try {
			final File build = new File( VersionData_ABC.class.getProtectionDomain().getCodeSource().getLocation().toURI() );
			return new MDateTime( LocalDateTime.ofInstant( Instant.ofEpochMilli( build.lastModified() ), ZoneId.systemDefault() ) );
		}
		catch( final Exception e ) {
			throw new IllegalStateException( e );
		}
	}

}

// Stand-in for the outside interface I_DateTime.
package de.mn77.base.data.datetime;

public interface I_DateTime {

	I_Date getDate();

}

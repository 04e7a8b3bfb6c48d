/*
 * Stand-in for devs.mulham.horizontalcalendar (no registry serves it): the listener of the
 * horizontal date strip, told which date the user picked.
 */
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

public abstract class HorizontalCalendarListener {

    /** date: the picked day; position: its index in the strip's range, the first day being 0. */
    public abstract void onDateSelected(Calendar date, int position);
}

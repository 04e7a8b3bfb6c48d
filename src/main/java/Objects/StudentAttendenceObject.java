package Objects;

import com.caldalia.school.caldalia.holidays.MonthDetails;

/**
 * One day of a student's month attendance (Global.getStudenceAttendence): the day of the month, the
 * weekday, and the presence code ("1" present, "0" absent). Same members as holidays.MonthDetails,
 * so it only extends it.
 */
public class StudentAttendenceObject extends MonthDetails {
}

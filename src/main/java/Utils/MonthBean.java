package Utils;

/**
 * One month entry for the library screen's month list. It has no members: LibraryActivity only
 * keeps a list of these and reads nothing from them.
 */
public class MonthBean {
}

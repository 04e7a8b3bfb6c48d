package com.caldalia.school.caldalia.admissions;

/**
 * The admissions module's local store. SearchLibrary only declares a field of this type and
 * never uses it, so nothing more is here.
 */
public class DbHelperAdmission {
}

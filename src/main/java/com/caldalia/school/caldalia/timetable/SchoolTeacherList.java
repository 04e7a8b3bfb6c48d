package com.caldalia.school.caldalia.timetable;

/**
 * One teacher of the school, by employee ID and name (Global.getSchoolteacherList).
 */
public class SchoolTeacherList {
    private String TeacherId;
    private String TeacherName;

    public String getTeacherId() {
        return TeacherId;
    }

    public void setTeacherId(String teacherId) {
        TeacherId = teacherId;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }
}

/*
 * Plain holder of six text values; only IndexId has a getter, so every other value can be set but
 * not read back through a method here.
 */
package com.caldalia.school.caldalia.admin;

/**
 * One school setting row. Global.GetCorodinatorSettings fills the attendance settings;
 * PaymentActivityiGuru fills the page settings (ModuleId, IndexId, ControlName) and reads IndexId
 * back.
 */
public class SchoolsBean {
    private String SchoolAccountSettingsId;
    private String IsBioMetricAttendance;
    private String AttendanceByClassTeacher;
    private String ModuleId;
    private String ControlName;
    private String IndexId;

    public void setSchoolAccountSettingsId(String schoolAccountSettingsId) {
        SchoolAccountSettingsId = schoolAccountSettingsId;
    }

    public void setIsBioMetricAttendance(String isBioMetricAttendance) {
        IsBioMetricAttendance = isBioMetricAttendance;
    }

    public void setAttendanceByClassTeacher(String attendanceByClassTeacher) {
        AttendanceByClassTeacher = attendanceByClassTeacher;
    }

    public void setModuleId(String moduleId) {
        ModuleId = moduleId;
    }

    public void setControlName(String controlName) {
        ControlName = controlName;
    }

    public String getIndexId() {
        return IndexId;
    }

    /**
     * Stores the value as given; getIndexId returns it unchanged, or null if it was never set.
     */
    public void setIndexId(String indexId) {
        IndexId = indexId;
    }
}

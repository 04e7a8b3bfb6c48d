/*
 * Carries one record of progress-report data as plain strings, grouped by name prefix. The groups
 * are St for an exam's overall figures, Sub for a subject's figures, Month, Skill and Attendance
 * entries, Internal for internal-exam marks, Master for exam headers, a colour pair, and school
 * fields for a grading row. Each getter and setter reads or writes one field directly, with no
 * parsing, trimming or checks, and no method touches another field. A new instance holds null in
 * every field, so a reader gets null for any value that was never set.
 */
package com.caldalia.school.caldalia.reports;

/**
 * Has only the implicit no-argument constructor, so every value arrives through a setter after
 * creation.
 */
public class ProgressReportBean {
    /**
     * Marks, ranks and day counts are kept as text. A value such as 45.5 comes back exactly as
     * stored, and any arithmetic needs the caller to parse it, which fails on null or non-numeric
     * text.
     */
    private String StExamName;
    private String StTotalMarks;
    private String StTotalPassMark;
    private String StMarks;
    private String StClassRank;
    private String StResult;
    private String StGrade;
    private String StGradePoint;
    private String StWorkingDays;
    private String StPresents;
    /**
     * SubSubjectOrder is a string too. Sorting on it without parsing compares text, so "10" comes
     * before "9".
     */
    private String SubSubjectName;
    private String SubSubjectID;
    private String SubMarks;
    private String SubSubjectPercentatage;
    private String SubSubjectGrade;
    private String SubSubject_GradePoints;
    private String SubResult;
    private String SubPresence;
    private String SubTotalMaxMarks;
    private String SubTotalPassMarks;
    private String SubRank;
    private String SubWorkingDays;
    private String SubPresents;
    private String SubRptName;
    private String SubSubjectOrder;
    /**
     * SubIsExist and InternalIsExist are strings rather than booleans. A check against them
     * compares text, and null means the value was never set, not false.
     */
    private String SubIsExist;
    private String SubSubjectShortName;
    private String SubExamMarksPercentage;
    /**
     * A presence rate from these needs both counts parsed and a zero working count handled before
     * dividing. For example, 18 present of 20 working gives 90.
     */
    private String MonthPresence;
    private String MonthWorking;
    private String MonthName;
    private String SkillGrade;
    private String SkillObjervation;
    private String SkillExamMasterName;
    private String SubAvgMarks;
    private String AttendanceDescription;
    private String AttendanceWorkingDays;
    private String AttendancePresenceDays;
    private String InternalStudentInternalExamID;
    private String InternalExamMasterID;
    private String InternalExamSubjectID;
    private String InternalInternalExamID;
    private String InternalScoredMarks;
    private String InternalPerc;
    private String InternalGrade;
    private String InternalGradePoints;
    private String InternalExamSubjectName;
    private String InternalIsExist;
    private String InternalInternalExam;
    private String InternalMaxMarks;
    private String SubExamSubjectId;
    private String SubExamMasterID;
    private String Colorcode;
    private String colorexammasterid;
    private String MasterExamMasterID;
    private String MasterExamCategoryName;
    private String MasterExamMasterName;
    private String MasterExamMasterRptName;
    private String MasterPercentage;
    /**
     * schoolGrade and schoolGradePoints are declared lower down, between the accessors, but form
     * one group with these three.
     */
    private String schoolRange;
    private String schoolRemarks;
    private String schoolResult;
    /**
     * Each school setter's parameter has the same name as its field, so this. is needed. Without
     * it the assignment would only overwrite the parameter.
     */
    public String getSchoolRange() {
        return schoolRange;
    }

    public void setSchoolRange(String schoolRange) {
        this.schoolRange = schoolRange;
    }

    public String getSchoolGrade() {
        return schoolGrade;
    }

    public void setSchoolGrade(String schoolGrade) {
        this.schoolGrade = schoolGrade;
    }

    public String getSchoolRemarks() {
        return schoolRemarks;
    }

    public void setSchoolRemarks(String schoolRemarks) {
        this.schoolRemarks = schoolRemarks;
    }

    public String getSchoolResult() {
        return schoolResult;
    }

    public void setSchoolResult(String schoolResult) {
        this.schoolResult = schoolResult;
    }

    /**
     * Declared after the accessors that use it. Java resolves fields across the whole class body,
     * so the position has no effect.
     */
    private String schoolGrade;
    public String getSchoolGradePoints() {
        return schoolGradePoints;
    }

    public void setSchoolGradePoints(String schoolGradePoints) {
        this.schoolGradePoints = schoolGradePoints;
    }

    private String schoolGradePoints;
    public String getStExamName() {
        return StExamName;
    }

    /**
     * Fields start with a capital and parameters with a lowercase letter, so the bare assignment
     * already reaches the field. If a parameter is renamed to match its field, this. becomes
     * required.
     */
    public void setStExamName(String stExamName) {
        StExamName = stExamName;
    }

    public String getStTotalMarks() {
        return StTotalMarks;
    }

    public void setStTotalMarks(String stTotalMarks) {
        StTotalMarks = stTotalMarks;
    }

    public String getStTotalPassMark() {
        return StTotalPassMark;
    }

    public void setStTotalPassMark(String stTotalPassMark) {
        StTotalPassMark = stTotalPassMark;
    }

    public String getStMarks() {
        return StMarks;
    }

    public void setStMarks(String stMarks) {
        StMarks = stMarks;
    }

    public String getStClassRank() {
        return StClassRank;
    }

    public void setStClassRank(String stClassRank) {
        StClassRank = stClassRank;
    }

    public String getStResult() {
        return StResult;
    }

    public void setStResult(String stResult) {
        StResult = stResult;
    }

    public String getStGrade() {
        return StGrade;
    }

    public void setStGrade(String stGrade) {
        StGrade = stGrade;
    }

    public String getStGradePoint() {
        return StGradePoint;
    }

    public void setStGradePoint(String stGradePoint) {
        StGradePoint = stGradePoint;
    }

    public String getStWorkingDays() {
        return StWorkingDays;
    }

    public void setStWorkingDays(String stWorkingDays) {
        StWorkingDays = stWorkingDays;
    }

    public String getStPresents() {
        return StPresents;
    }

    public void setStPresents(String stPresents) {
        StPresents = stPresents;
    }

    public String getSubSubjectName() {
        return SubSubjectName;
    }

    public void setSubSubjectName(String subSubjectName) {
        SubSubjectName = subSubjectName;
    }

    public String getSubSubjectID() {
        return SubSubjectID;
    }

    public void setSubSubjectID(String subSubjectID) {
        SubSubjectID = subSubjectID;
    }

    public String getSubMarks() {
        return SubMarks;
    }

    public void setSubMarks(String subMarks) {
        SubMarks = subMarks;
    }

    /**
     * Accessor names repeat the field spellings exactly, such as Percentatage here and Objervation
     * below, so callers must use them as written.
     */
    public String getSubSubjectPercentatage() {
        return SubSubjectPercentatage;
    }

    public void setSubSubjectPercentatage(String subSubjectPercentatage) {
        SubSubjectPercentatage = subSubjectPercentatage;
    }

    public String getSubSubjectGrade() {
        return SubSubjectGrade;
    }

    public void setSubSubjectGrade(String subSubjectGrade) {
        SubSubjectGrade = subSubjectGrade;
    }

    /**
     * The underscore in SubSubject_GradePoints carries into both accessor names.
     */
    public String getSubSubject_GradePoints() {
        return SubSubject_GradePoints;
    }

    public void setSubSubject_GradePoints(String subSubject_GradePoints) {
        SubSubject_GradePoints = subSubject_GradePoints;
    }

    public String getSubResult() {
        return SubResult;
    }

    public void setSubResult(String subResult) {
        SubResult = subResult;
    }

    public String getSubPresence() {
        return SubPresence;
    }

    public void setSubPresence(String subPresence) {
        SubPresence = subPresence;
    }

    public String getSubTotalMaxMarks() {
        return SubTotalMaxMarks;
    }

    public void setSubTotalMaxMarks(String subTotalMaxMarks) {
        SubTotalMaxMarks = subTotalMaxMarks;
    }

    public String getSubTotalPassMarks() {
        return SubTotalPassMarks;
    }

    public void setSubTotalPassMarks(String subTotalPassMarks) {
        SubTotalPassMarks = subTotalPassMarks;
    }

    public String getSubRank() {
        return SubRank;
    }

    public void setSubRank(String subRank) {
        SubRank = subRank;
    }

    public String getSubWorkingDays() {
        return SubWorkingDays;
    }

    public void setSubWorkingDays(String subWorkingDays) {
        SubWorkingDays = subWorkingDays;
    }

    public String getSubPresents() {
        return SubPresents;
    }

    public void setSubPresents(String subPresents) {
        SubPresents = subPresents;
    }

    public String getSubRptName() {
        return SubRptName;
    }

    public void setSubRptName(String subRptName) {
        SubRptName = subRptName;
    }

    public String getSubSubjectOrder() {
        return SubSubjectOrder;
    }

    public void setSubSubjectOrder(String subSubjectOrder) {
        SubSubjectOrder = subSubjectOrder;
    }

    public String getSubIsExist() {
        return SubIsExist;
    }

    public void setSubIsExist(String subIsExist) {
        SubIsExist = subIsExist;
    }

    public String getSubSubjectShortName() {
        return SubSubjectShortName;
    }

    public void setSubSubjectShortName(String subSubjectShortName) {
        SubSubjectShortName = subSubjectShortName;
    }

    /**
     * Stored apart from SubSubjectPercentatage. Setting one never changes the other, and the bean
     * does not check that they agree.
     */
    public String getSubExamMarksPercentage() {
        return SubExamMarksPercentage;
    }

    public void setSubExamMarksPercentage(String subExamMarksPercentage) {
        SubExamMarksPercentage = subExamMarksPercentage;
    }

    public String getMonthPresence() {
        return MonthPresence;
    }

    public void setMonthPresence(String monthPresence) {
        MonthPresence = monthPresence;
    }

    public String getMonthWorking() {
        return MonthWorking;
    }

    public void setMonthWorking(String monthWorking) {
        MonthWorking = monthWorking;
    }

    public String getMonthName() {
        return MonthName;
    }

    public void setMonthName(String monthName) {
        MonthName = monthName;
    }

    public String getSkillGrade() {
        return SkillGrade;
    }

    public void setSkillGrade(String skillGrade) {
        SkillGrade = skillGrade;
    }

    public String getSkillObjervation() {
        return SkillObjervation;
    }

    public void setSkillObjervation(String skillObjervation) {
        SkillObjervation = skillObjervation;
    }

    public String getSkillExamMasterName() {
        return SkillExamMasterName;
    }

    public void setSkillExamMasterName(String skillExamMasterName) {
        SkillExamMasterName = skillExamMasterName;
    }

    /**
     * No average is computed here, so this returns null unless a setter supplied it.
     */
    public String getSubAvgMarks() {
        return SubAvgMarks;
    }

    public void setSubAvgMarks(String subAvgMarks) {
        SubAvgMarks = subAvgMarks;
    }

    public String getAttendanceDescription() {
        return AttendanceDescription;
    }

    public void setAttendanceDescription(String attendanceDescription) {
        AttendanceDescription = attendanceDescription;
    }

    /**
     * The Attendance day counts are stored apart from the Month, St and Sub day counts, and
     * nothing keeps them in step.
     */
    public String getAttendanceWorkingDays() {
        return AttendanceWorkingDays;
    }

    public void setAttendanceWorkingDays(String attendanceWorkingDays) {
        AttendanceWorkingDays = attendanceWorkingDays;
    }

    public String getAttendancePresenceDays() {
        return AttendancePresenceDays;
    }

    public void setAttendancePresenceDays(String attendancePresenceDays) {
        AttendancePresenceDays = attendancePresenceDays;
    }

    public String getInternalStudentInternalExamID() {
        return InternalStudentInternalExamID;
    }

    public void setInternalStudentInternalExamID(String internalStudentInternalExamID) {
        InternalStudentInternalExamID = internalStudentInternalExamID;
    }

    public String getInternalExamMasterID() {
        return InternalExamMasterID;
    }

    public void setInternalExamMasterID(String internalExamMasterID) {
        InternalExamMasterID = internalExamMasterID;
    }

    public String getInternalExamSubjectID() {
        return InternalExamSubjectID;
    }

    public void setInternalExamSubjectID(String internalExamSubjectID) {
        InternalExamSubjectID = internalExamSubjectID;
    }

    public String getInternalInternalExamID() {
        return InternalInternalExamID;
    }

    public void setInternalInternalExamID(String internalInternalExamID) {
        InternalInternalExamID = internalInternalExamID;
    }

    public String getInternalScoredMarks() {
        return InternalScoredMarks;
    }

    public void setInternalScoredMarks(String internalScoredMarks) {
        InternalScoredMarks = internalScoredMarks;
    }

    public String getInternalPerc() {
        return InternalPerc;
    }

    public void setInternalPerc(String internalPerc) {
        InternalPerc = internalPerc;
    }

    public String getInternalGrade() {
        return InternalGrade;
    }

    public void setInternalGrade(String internalGrade) {
        InternalGrade = internalGrade;
    }

    public String getInternalGradePoints() {
        return InternalGradePoints;
    }

    public void setInternalGradePoints(String internalGradePoints) {
        InternalGradePoints = internalGradePoints;
    }

    public String getInternalExamSubjectName() {
        return InternalExamSubjectName;
    }

    public void setInternalExamSubjectName(String internalExamSubjectName) {
        InternalExamSubjectName = internalExamSubjectName;
    }

    public String getInternalIsExist() {
        return InternalIsExist;
    }

    public void setInternalIsExist(String internalIsExist) {
        InternalIsExist = internalIsExist;
    }

    public String getInternalInternalExam() {
        return InternalInternalExam;
    }

    public void setInternalInternalExam(String internalInternalExam) {
        InternalInternalExam = internalInternalExam;
    }

    /**
     * With InternalScoredMarks this yields a percentage, for example 18 of 25 is 72. InternalPerc
     * is still stored separately and never checked against the two.
     */
    public String getInternalMaxMarks() {
        return InternalMaxMarks;
    }

    public void setInternalMaxMarks(String internalMaxMarks) {
        InternalMaxMarks = internalMaxMarks;
    }

    public String getSubExamSubjectId() {
        return SubExamSubjectId;
    }

    public void setSubExamSubjectId(String subExamSubjectId) {
        SubExamSubjectId = subExamSubjectId;
    }

    public String getSubExamMasterID() {
        return SubExamMasterID;
    }

    public void setSubExamMasterID(String subExamMasterID) {
        SubExamMasterID = subExamMasterID;
    }

    public String getColorcode() {
        return Colorcode;
    }

    public void setColorcode(String colorcode) {
        Colorcode = colorcode;
    }

    /**
     * colorexammasterid alone in its group starts with a lowercase letter, and its setter uses
     * this. because the parameter shares that name.
     */
    public String getColorexammasterid() {
        return colorexammasterid;
    }

    public void setColorexammasterid(String colorexammasterid) {
        this.colorexammasterid = colorexammasterid;
    }

    /**
     * MasterExamMasterID, SubExamMasterID, InternalExamMasterID and colorexammasterid are
     * independent strings. Matching records by them is left to the reader, and comparing them
     * needs equals, not ==, because they are String objects.
     */
    public String getMasterExamMasterID() {
        return MasterExamMasterID;
    }

    public void setMasterExamMasterID(String masterExamMasterID) {
        MasterExamMasterID = masterExamMasterID;
    }

    public String getMasterExamCategoryName() {
        return MasterExamCategoryName;
    }

    public void setMasterExamCategoryName(String masterExamCategoryName) {
        MasterExamCategoryName = masterExamCategoryName;
    }

    public String getMasterExamMasterName() {
        return MasterExamMasterName;
    }

    public void setMasterExamMasterName(String masterExamMasterName) {
        MasterExamMasterName = masterExamMasterName;
    }

    public String getMasterExamMasterRptName() {
        return MasterExamMasterRptName;
    }

    public void setMasterExamMasterRptName(String masterExamMasterRptName) {
        MasterExamMasterRptName = masterExamMasterRptName;
    }

    /**
     * Like every getter here, this returns the very String reference last given to its setter, so
     * a null that was set stays null.
     */
    public String getMasterPercentage() {
        return MasterPercentage;
    }

    public void setMasterPercentage(String masterPercentage) {
        MasterPercentage = masterPercentage;
    }
}

/*
 * Gson model for a response that holds three arrays: sections, exam subjects and exam masters,
 * each mapped by @SerializedName to the exact JSON key casing. The @Expose marks matter only when
 * the Gson instance is built with excludeFieldsWithoutExposeAnnotation; a plain Gson maps these
 * fields anyway. Sections and subjects each carry a ClassID, and exam masters pair a display name
 * with an ID. Fragmemt_Skills receives the exam masters list to fill its exam picker.
 */
package com.caldalia.school.caldalia.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamsListRes {
    /**
     * Stays null when the JSON lacks the key, because Gson leaves unmatched fields at their
     * default.
     */
    @Expose
    @SerializedName("sections")
    private List<Sections> sections;
    @Expose
    @SerializedName("examSubjects")
    private List<ExamSubjects> examSubjects;
    @Expose
    @SerializedName("examMasters")
    private List<ExamMasters> examMasters;

    public List<Sections> getSections() {
        return sections;
    }

    public void setSections(List<Sections> sections) {
        this.sections = sections;
    }

    public List<ExamSubjects> getExamSubjects() {
        return examSubjects;
    }

    public void setExamSubjects(List<ExamSubjects> examSubjects) {
        this.examSubjects = examSubjects;
    }

    public List<ExamMasters> getExamMasters() {
        return examMasters;
    }

    public void setExamMasters(List<ExamMasters> examMasters) {
        this.examMasters = examMasters;
    }

    /**
     * One section entry; Section is the display text, and SectionID and ClassID are kept as
     * strings exactly as received.
     */
    public class Sections {

        @Expose
        @SerializedName("Section")
        private String Section;
        @Expose
        @SerializedName("SectionID")
        private String SectionID;
        @Expose
        @SerializedName("ClassID")
        private String ClassID;

        public String getSection() {
            return Section;
        }

        public void setSection(String Section) {
            this.Section = Section;
        }

        public String getSectionID() {
            return SectionID;
        }

        public void setSectionID(String SectionID) {
            this.SectionID = SectionID;
        }

        public String getClassID() {
            return ClassID;
        }

        public void setClassID(String ClassID) {
            this.ClassID = ClassID;
        }

    }

    public class ExamSubjects {

        @Expose
        @SerializedName("SubjectName")
        private String SubjectName;
        @Expose
        @SerializedName("ExamSubjectID")
        private String ExamSubjectID;
        @Expose
        @SerializedName("ClassID")
        private String ClassID;

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String SubjectName) {
            this.SubjectName = SubjectName;
        }

        public String getExamSubjectID() {
            return ExamSubjectID;
        }

        public void setExamSubjectID(String ExamSubjectID) {
            this.ExamSubjectID = ExamSubjectID;
        }

        public String getClassID() {
            return ClassID;
        }

        public void setClassID(String ClassID) {
            this.ClassID = ClassID;
        }

    }

    /**
     * Exam master entries: the picker in Fragmemt_Skills shows ExamMasterName and sends
     * ExamMasterID when a student is opened.
     */
    public class ExamMasters {

        @Expose
        @SerializedName("ExamMasterName")
        private String ExamMasterName;
        @Expose
        @SerializedName("ExamMasterID")
        private String ExamMasterID;

        public String getExamMasterName() {
            return ExamMasterName;
        }

        public void setExamMasterName(String ExamMasterName) {
            this.ExamMasterName = ExamMasterName;
        }

        public String getExamMasterID() {
            return ExamMasterID;
        }

        public void setExamMasterID(String ExamMasterID) {
            this.ExamMasterID = ExamMasterID;
        }

    }
}

/*
 * Carries one exam subject's details for the reports screens: class-subject ID, class ID, subject
 * and class-subject names, maximum marks, subject ID and exam ID. Every value is kept as a String
 * exactly as set, with no parsing or checks, so code doing arithmetic with the maximum marks has
 * to convert it first.
 */
package com.caldalia.school.caldalia.reports;

public class Subjectbean {
        /**
         * A field never set reads back as null, since nothing assigns defaults.
         */
        private String ClassSubjectID;
        private String Class_ID;
        private String ClassSubjectName;
        private String ExamSubjectMaxMarks;
        private String SubjectName;
        private String SubjectID;
        private String examID;

        public String getexamID() {
            return examID;
        }

        public void setexamID(String examID) {
            this.examID = examID;
        }
        public String getSubjectID() {
            return SubjectID;
        }

        public void setSubjectID(String subjectID) {
            SubjectID = subjectID;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String subjectName) {
            SubjectName = subjectName;
        }

        public String getExamSubjectMaxMarks() {
            return ExamSubjectMaxMarks;
        }

        public void setExamSubjectMaxMarks(String examSubjectMaxMarks) {
            ExamSubjectMaxMarks = examSubjectMaxMarks;
        }

        public String getClassSubjectName() {
            return ClassSubjectName;
        }

        public void setClassSubjectName(String classSubjectName) {
            ClassSubjectName = classSubjectName;
        }

        public String getClass_ID() {
            return Class_ID;
        }

        public void setClass_ID(String class_ID) {
            Class_ID = class_ID;
        }

        public String getClassSubjectID() {
            return ClassSubjectID;
        }

        public void setClassSubjectID(String classSubjectID) {
            ClassSubjectID = classSubjectID;
        }

    }

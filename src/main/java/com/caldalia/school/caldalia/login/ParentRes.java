/*
 * Gson model of the login reply. The top-level members carry the status and error text, the role,
 * and several lists. Each list is mapped to its own nested class. Every member is a String or a
 * List, read through getters only, so the object is filled by Gson and not changed afterwards. A
 * key missing from the JSON leaves its member null, lists included. Callers must check a list is
 * present before indexing into it.
 */
package com.caldalia.school.caldalia.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The login reply (APIInterface.GetLoginData). Response is blank when the login succeeded and then
 * Role picks the list that holds the user: "0" GetParentDataList, "1" GetTeacherDataList, any
 * other role EmployeeDetails.
 */
public class ParentRes {

    @SerializedName("Response")
    private String response;
    @SerializedName("error")
    private String error;
    /**
     * Role is a String, so callers compare it as text, e.g. "0", not as a number.
     */
    @SerializedName("Role")
    private String role;
    /**
     * At most one of the three user lists is expected to matter for a given Role; the others may
     * be null.
     */
    @SerializedName("GetParentDataList")
    private List<GetParentDataList> getParentDataList;
    @SerializedName("GetTeacherDataList")
    private List<GetTeacherDataList> getTeacherDataList;
    @SerializedName("EmployeeDetails")
    private List<EmployeeDetails> employeeDetails;
    /**
     * MultipleStudents and AcademicYear come in the same reply as the user lists.
     */
    @SerializedName("MultipleStudents")
    private List<MultipleStudents> multipleStudents;
    @SerializedName("AcademicYear")
    private List<AcademicYear> academicYear;
    /**
     * The Java field name listStatedataList differs from its key listStatedata; the annotation
     * keeps the key.
     */
    @SerializedName("listStatedata")
    private List<listStatedata> listStatedataList;

    public String getResponse() {
        return response;
    }

    public String getError() {
        return error;
    }

    public String getRole() {
        return role;
    }

    public List<GetParentDataList> getGetParentDataList() {
        return getParentDataList;
    }

    public List<GetTeacherDataList> getGetTeacherDataList() {
        return getTeacherDataList;
    }

    public List<EmployeeDetails> getEmployeeDetails() {
        return employeeDetails;
    }

    public List<MultipleStudents> getMultipleStudents() {
        return multipleStudents;
    }

    public List<AcademicYear> getAcademicYear() {
        return academicYear;
    }

    public List<listStatedata> getListStatedataList() {
        return listStatedataList;
    }

    /** The parent and the student the login is for. */
    public static class GetParentDataList {
        /**
         * Parent fields, the student's own fields and school fields sit flat in one object per
         * row.
         */
        @SerializedName("ParentID")
        private String parentID;
        @SerializedName("FatherFirstname")
        private String fatherFirstname;
        @SerializedName("FatherLastname")
        private String fatherLastname;
        @SerializedName("MotherFirstname")
        private String motherFirstname;
        @SerializedName("MotherLastname")
        private String motherLastname;
        @SerializedName("FirstName")
        private String firstName;
        @SerializedName("LastName")
        private String lastName;
        @SerializedName("StudentID")
        private String studentID;
        @SerializedName("EmailID")
        private String emailID;
        @SerializedName("SchoolName")
        private String schoolName;
        @SerializedName("SchoolShortName")
        private String schoolShortName;
        @SerializedName("School_ID")
        private String school_ID;
        @SerializedName("Sectionid")
        private String sectionid;
        @SerializedName("SectionName")
        private String sectionName;
        @SerializedName("ClassID")
        private String classID;
        /**
         * PUIDAI maps to the field pUIDAI and its getter getPUIDAI.
         */
        @SerializedName("PUIDAI")
        private String pUIDAI;
        @SerializedName("Photo")
        private String photo;
        /**
         * Corr_Phone_Number keeps the server's underscored key.
         */
        @SerializedName("Corr_Phone_Number")
        private String corr_Phone_Number;
        @SerializedName("VideoLink")
        private String videoLink;
        @SerializedName("PersonType")
        private String personType;

        public String getParentID() {
            return parentID;
        }

        public String getFatherFirstname() {
            return fatherFirstname;
        }

        public String getFatherLastname() {
            return fatherLastname;
        }

        public String getMotherFirstname() {
            return motherFirstname;
        }

        public String getMotherLastname() {
            return motherLastname;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getStudentID() {
            return studentID;
        }

        public String getEmailID() {
            return emailID;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolShortName() {
            return schoolShortName;
        }

        public String getSchool_ID() {
            return school_ID;
        }

        public String getSectionid() {
            return sectionid;
        }

        public String getSectionName() {
            return sectionName;
        }

        public String getClassID() {
            return classID;
        }

        public String getPUIDAI() {
            return pUIDAI;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCorr_Phone_Number() {
            return corr_Phone_Number;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getPersonType() {
            return personType;
        }
    }

    /**
     * A teacher's row. Its keys differ in spelling from EmployeeDetails, e.g. EmpID, EmailID and
     * DesignationID, so the two classes cannot be swapped.
     */
    public static class GetTeacherDataList {
        @SerializedName("Name")
        private String name;
        @SerializedName("EmailID")
        private String emailID;
        @SerializedName("EmpID")
        private String empID;
        @SerializedName("Photo")
        private String photo;
        @SerializedName("VideoLink")
        private String videoLink;
        @SerializedName("PersonType")
        private String personType;
        @SerializedName("Designation")
        private String designation;
        @SerializedName("DesignationID")
        private String designationID;
        /**
         * Person is a separate key from PersonType; both are read as given.
         */
        @SerializedName("Person")
        private String person;
        @SerializedName("RoleName")
        private String roleName;
        @SerializedName("SchoolName")
        private String schoolName;
        @SerializedName("SchoolShortName")
        private String schoolShortName;
        @SerializedName("SchoolID")
        private String schoolID;
        @SerializedName("AttendanceType")
        private String attendanceType;
        /**
         * IsClassTeacher is a String, so a flag comes back as text, not a boolean.
         */
        @SerializedName("IsClassTeacher")
        private String isClassTeacher;
        /**
         * Only two subject slots exist, FirstSubject and SecondSubject.
         */
        @SerializedName("FirstSubject")
        private String firstSubject;
        @SerializedName("SecondSubject")
        private String secondSubject;

        public String getName() {
            return name;
        }

        public String getEmailID() {
            return emailID;
        }

        public String getEmpID() {
            return empID;
        }

        public String getPhoto() {
            return photo;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getPersonType() {
            return personType;
        }

        public String getDesignation() {
            return designation;
        }

        public String getDesignationID() {
            return designationID;
        }

        public String getPerson() {
            return person;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolShortName() {
            return schoolShortName;
        }

        public String getSchoolID() {
            return schoolID;
        }

        public String getAttendanceType() {
            return attendanceType;
        }

        public String getIsClassTeacher() {
            return isClassTeacher;
        }

        public String getFirstSubject() {
            return firstSubject;
        }

        public String getSecondSubject() {
            return secondSubject;
        }
    }

    /**
     * An employee's row for any role other than "0" and "1", with keys such as Email_ID,
     * EmployeeID and Designation_ID.
     */
    public static class EmployeeDetails {
        @SerializedName("Name")
        private String name;
        @SerializedName("Email_ID")
        private String email_ID;
        @SerializedName("EmployeeID")
        private String employeeID;
        @SerializedName("Photo")
        private String photo;
        @SerializedName("SchoolName")
        private String schoolName;
        @SerializedName("SchoolShortName")
        private String schoolShortName;
        @SerializedName("SchoolID")
        private String schoolID;
        /**
         * AttendanceType and IsClassTeacher are also present for teachers, under the same keys.
         */
        @SerializedName("AttendanceType")
        private String attendanceType;
        @SerializedName("IsClassTeacher")
        private String isClassTeacher;
        @SerializedName("RoleName")
        private String roleName;
        @SerializedName("VideoLink")
        private String videoLink;
        @SerializedName("PersonType")
        private String personType;
        @SerializedName("Designation")
        private String designation;
        @SerializedName("Designation_ID")
        private String designation_ID;
        @SerializedName("Person")
        private String person;

        public String getName() {
            return name;
        }

        public String getEmail_ID() {
            return email_ID;
        }

        public String getEmployeeID() {
            return employeeID;
        }

        public String getPhoto() {
            return photo;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getSchoolShortName() {
            return schoolShortName;
        }

        public String getSchoolID() {
            return schoolID;
        }

        public String getAttendanceType() {
            return attendanceType;
        }

        public String getIsClassTeacher() {
            return isClassTeacher;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getPersonType() {
            return personType;
        }

        public String getDesignation() {
            return designation;
        }

        public String getDesignation_ID() {
            return designation_ID;
        }

        public String getPerson() {
            return person;
        }
    }

    /** A student of the same parent. */
    public static class MultipleStudents {
        /**
         * Each entry carries only PUIDAI; any other key in the JSON object is skipped by Gson.
         */
        @SerializedName("PUIDAI")
        private String pUIDAI;

        public String getPUIDAI() {
            return pUIDAI;
        }
    }

    /**
     * Both members are Strings, including the year ID.
     */
    public static class AcademicYear {
        @SerializedName("CurrentAcademicYearID")
        private String currentAcademicYearID;
        /**
         * The key is CURRENTACADAMICYEAR exactly as spelled here; a different spelling from the
         * server would leave it null.
         */
        @SerializedName("CURRENTACADAMICYEAR")
        private String cURRENTACADAMICYEAR;

        public String getCurrentAcademicYearID() {
            return currentAcademicYearID;
        }

        public String getCURRENTACADAMICYEAR() {
            return cURRENTACADAMICYEAR;
        }
    }

    /** The user's state database; DBName travels in the StateID header. */
    public static class listStatedata {
        /**
         * DBName maps to dBName; ShortName and RoleId come with it in the same entry.
         */
        @SerializedName("DBName")
        private String dBName;
        @SerializedName("ShortName")
        private String shortName;
        @SerializedName("RoleId")
        private String roleId;

        public String getDBName() {
            return dBName;
        }

        public String getShortName() {
            return shortName;
        }

        public String getRoleId() {
            return roleId;
        }
    }

    /**
     * Declares no members, so an instance carries no data.
     */
    public static class CurrentStudent_Info {
    }

    /**
     * Declares no members.
     */
    public static class Student_Info {
    }

    /**
     * Declares no members.
     */
    public static class GetStudentDetails {
    }

    /**
     * Declares no members.
     */
    public static class AssignedClasses {
    }

    /**
     * Declares no members.
     */
    public static class AssignedStudents {
    }

    /**
     * Declares no members.
     */
    public static class Attendance {
    }
}

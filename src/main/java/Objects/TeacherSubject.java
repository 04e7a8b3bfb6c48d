package Objects;

/**
 * One subject a teacher teaches in a class (Global.getTeacherSubjetList); the list starts with an
 * "All" entry whose SubjectID is "9999".
 */
public class TeacherSubject {
    private String SubjectID;
    private String SubjectName;
    private String ClassID;

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getClassID() {
        return ClassID;
    }
}

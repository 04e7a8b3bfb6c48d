package Objects;

/**
 * One assignment type a teacher can choose when giving homework
 * (Global.getTeacherAssignmentTypeList).
 */
public class TeacherAssignments {
    private String AssignmentTypeID;
    private String Assignment;

    public void setAssignmentTypeID(String assignmentTypeID) {
        AssignmentTypeID = assignmentTypeID;
    }

    public void setAssignment(String assignment) {
        Assignment = assignment;
    }

    public String getAssignmentTypeID() {
        return AssignmentTypeID;
    }

    public String getAssignment() {
        return Assignment;
    }
}

package Objects;

/**
 * One class, or one section of a class, that a teacher or admin can pick. The same holder serves
 * class lists and section lists, so which IDs are meaningful depends on the list it came from.
 */
public class TeacherSections {
    private String SectionID;
    private String ClassName;
    private String ClassID;

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }
}

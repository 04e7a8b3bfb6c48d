package com.caldalia.school.caldalia.reports;

/**
 * One skill row of the skills screen: the skill name and the grade chosen for it, with the grade's
 * ID ("0" while no grade is chosen).
 */
public class UpdateSkillBean {
    private String SkillGrade;
    private String SkillGradeID;
    private String SkillName;

    public void setSkillGrade(String skillGrade) {
        SkillGrade = skillGrade;
    }

    public void setSkillGradeID(String skillGradeID) {
        SkillGradeID = skillGradeID;
    }

    public void setSkillName(String skillName) {
        SkillName = skillName;
    }
}

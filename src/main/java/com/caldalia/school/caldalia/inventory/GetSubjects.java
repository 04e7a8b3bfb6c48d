package com.caldalia.school.caldalia.inventory;

import Objects.TeacherSubject;

/**
 * One subject of a class for the inventory screens (Global.getClasses). Its class and subject
 * members are those of Objects.TeacherSubject; it adds the class name.
 */
public class GetSubjects extends TeacherSubject {
    private String ClassName;

    public void setClassName(String className) {
        ClassName = className;
    }
}

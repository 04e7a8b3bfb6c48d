/*
 * Holds a department ID and name with a designation ID and name as text, set through setters only;
 * nothing in this class reads them back or links the two pairs.
 */
package com.caldalia.school.caldalia.attendence;

/**
 * One department and designation pair, as Global.getDepartmentandDesignation reads it.
 */
public class DepartmentandDesignationobject {
    private String DeptID;
    private String Department;
    private String DesignationID;
    private String Designation;

    public void setDeptID(String deptID) {
        DeptID = deptID;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public void setDesignationID(String designationID) {
        DesignationID = designationID;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }
}

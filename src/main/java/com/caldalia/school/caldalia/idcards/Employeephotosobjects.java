/*
 * A plain holder for one employee row, filled field by field through setters by whoever parses the
 * server data. It has no getters, so nothing in this file reads the values back.
 */
package com.caldalia.school.caldalia.idcards;

/**
 * One employee with photo, as Global.getAllEmployees reads it.
 */
public class Employeephotosobjects {
    private String Name;
    private String Last_Name;
    private String Role;
    private String Photo;
    /**
     * Employee_ID and EmployeeID are two separate fields, and each is set only by its own setter.
     */
    private String Employee_ID;
    private String EmployeeID;
    private String Company_ID;
    /**
     * Every member is held as a String, including the IDs.
     */
    private String EmployeeType;

    public void setName(String name) {
        Name = name;
    }

    public void setLast_Name(String last_Name) {
        Last_Name = last_Name;
    }

    public void setRole(String role) {
        Role = role;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setEmployee_ID(String employee_ID) {
        Employee_ID = employee_ID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setCompany_ID(String company_ID) {
        Company_ID = company_ID;
    }

    public void setEmployeeType(String employeeType) {
        EmployeeType = employeeType;
    }
}

/*
 * Holds one row as thirteen String members, each filled by its own setter. There are no getters
 * and no logic, and a member that is never set stays null.
 */
package com.caldalia.school.caldalia.leavemanagement;

/**
 * One leave request of an employee, or one leave type, as Global.getLeaveHistory and
 * Global.leavetype read them.
 */
public class LeaveHistoryObject {
    private String LEAVEID;
    private String EmpID;
    /**
     * FromDate, ToDate and AppliedDate stay in whatever text form they were set with; no date
     * parsing happens here.
     */
    private String FromDate;
    private String ToDate;
    private String AppliedDate;
    private String Reason;
    /**
     * LeaveStatus and StatusStage are two independent fields with their own setters.
     */
    private String LeaveStatus;
    private String StatusStage;
    private String LeaveComments;
    private String First_Name;
    private String Last_Name;
    private String LeaveTypID;
    private String LeaveType;

    public void setLEAVEID(String LEAVEID) {
        // this. is needed because the parameter has the same name as the field.
        this.LEAVEID = LEAVEID;
    }

    public void setEmpID(String empID) {
        EmpID = empID;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setAppliedDate(String appliedDate) {
        AppliedDate = appliedDate;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setLeaveStatus(String leaveStatus) {
        LeaveStatus = leaveStatus;
    }

    public void setStatusStage(String statusStage) {
        StatusStage = statusStage;
    }

    public void setLeaveComments(String leaveComments) {
        LeaveComments = leaveComments;
    }

    public void setFirst_Name(String first_Name) {
        First_Name = first_Name;
    }

    public void setLast_Name(String last_Name) {
        Last_Name = last_Name;
    }

    public void setLeaveTypID(String leaveTypID) {
        LeaveTypID = leaveTypID;
    }

    public void setLeaveType(String leaveType) {
        LeaveType = leaveType;
    }
}

/*
 * A plain holder with no logic. Every value is a String that starts null and changes only through
 * its setter, and getters return it unchanged, so flags such as StopSMS are compared as text by
 * whoever reads them.
 */
package com.caldalia.school.caldalia.dashboard;

/**
 * One row of the school's module and SMS switches. The stop/SMS values come from the package
 * request, and the module names, IDs and permission flags from the module requests; each group
 * fills only its own members.
 */
public class GetStopPackagesAndSMS {
    /**
     * ClientStopSMS, StopNotifications and StopSMS are the only stop values with getters;
     * StopPackage can be set but not read back through this class.
     */
    private String ClientStopSMS;
    private String StopNotifications;
    private String StopSMS;
    private String StopPackage;
    /**
     * MobileModuleSchoolId through PackageName form an unsuffixed module group with setters only.
     */
    private String MobileModuleSchoolId;
    private String MobileModulesId;
    private String ModuleName;
    private String IsChecked;
    private String PackageName;
    /**
     * The admin, EMPID and parent suffixes each keep a separate module ID, name and status. One
     * object can carry whichever group its request filled, while the others stay null.
     */
    private String ModuleIDadmin;
    private String ModuleNameadmin;
    private String Statusadmin;
    private String EmployeeID;
    private String MobileModulesIdEMPID;
    private String ModuleNameEMPID;
    private String StatusEMPID;
    /**
     * Creation, Updation and Deletion sit beside the EMPID group and are stored as text like the
     * rest; no value is checked or converted.
     */
    private String Creation;
    private String Updation;
    private String Deletion;
    private String Modulenameparent;
    private String Moduleidparent;
    private String Statusparent;

    /**
     * Null until setClientStopSMS is called, so an object filled only with module values returns
     * null here; readers comparing it as text must allow for that.
     */
    public String getClientStopSMS() {
        return ClientStopSMS;
    }

    public void setClientStopSMS(String clientStopSMS) {
        ClientStopSMS = clientStopSMS;
    }

    public String getStopNotifications() {
        return StopNotifications;
    }

    public void setStopNotifications(String stopNotifications) {
        StopNotifications = stopNotifications;
    }

    public String getStopSMS() {
        return StopSMS;
    }

    public void setStopSMS(String stopSMS) {
        StopSMS = stopSMS;
    }

    public void setStopPackage(String stopPackage) {
        StopPackage = stopPackage;
    }

    public void setMobileModuleSchoolId(String mobileModuleSchoolId) {
        MobileModuleSchoolId = mobileModuleSchoolId;
    }

    public void setMobileModulesId(String mobileModulesId) {
        MobileModulesId = mobileModulesId;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }

    public void setIsChecked(String isChecked) {
        IsChecked = isChecked;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public void setModuleIDadmin(String moduleIDadmin) {
        ModuleIDadmin = moduleIDadmin;
    }

    public void setModuleNameadmin(String moduleNameadmin) {
        ModuleNameadmin = moduleNameadmin;
    }

    public void setStatusadmin(String statusadmin) {
        Statusadmin = statusadmin;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getMobileModulesIdEMPID() {
        return MobileModulesIdEMPID;
    }

    public void setMobileModulesIdEMPID(String mobileModulesIdEMPID) {
        MobileModulesIdEMPID = mobileModulesIdEMPID;
    }

    public String getModuleNameEMPID() {
        return ModuleNameEMPID;
    }

    public void setModuleNameEMPID(String moduleNameEMPID) {
        ModuleNameEMPID = moduleNameEMPID;
    }

    /**
     * Returns the EMPID status exactly as set, with no mapping to a boolean, so a reader must know
     * the text the server uses.
     */
    public String getStatusEMPID() {
        return StatusEMPID;
    }

    public void setStatusEMPID(String statusEMPID) {
        StatusEMPID = statusEMPID;
    }

    public String getCreation() {
        return Creation;
    }

    public void setCreation(String creation) {
        Creation = creation;
    }

    public String getUpdation() {
        return Updation;
    }

    public void setUpdation(String updation) {
        Updation = updation;
    }

    public String getDeletion() {
        return Deletion;
    }

    public void setDeletion(String deletion) {
        Deletion = deletion;
    }

    public String getModulenameparent() {
        return Modulenameparent;
    }

    public void setModulenameparent(String modulenameparent) {
        Modulenameparent = modulenameparent;
    }

    public String getModuleidparent() {
        return Moduleidparent;
    }

    public void setModuleidparent(String moduleidparent) {
        Moduleidparent = moduleidparent;
    }

    /**
     * Same for the parent group: the status comes back as the stored text, or null if only other
     * groups were filled.
     */
    public String getStatusparent() {
        return Statusparent;
    }

    public void setStatusparent(String statusparent) {
        Statusparent = statusparent;
    }
}

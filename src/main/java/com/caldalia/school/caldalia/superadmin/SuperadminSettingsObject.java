/*
 * Holds three dashboard settings as strings, each written through its own setter, with no getters
 * here.
 */
package com.caldalia.school.caldalia.superadmin;

/**
 * The super admin dashboard settings (Global.getSuperAdminSettings).
 */
public class SuperadminSettingsObject {
    private String AllowIpAddress;
    /**
     * Kept as text; nothing here gives it a boolean meaning.
     */
    private String ShowIncomeOnDashboard;
    private String StructurePercentage;

    public void setAllowIpAddress(String allowIpAddress) {
        AllowIpAddress = allowIpAddress;
    }

    public void setShowIncomeOnDashboard(String showIncomeOnDashboard) {
        ShowIncomeOnDashboard = showIncomeOnDashboard;
    }

    public void setStructurePercentage(String structurePercentage) {
        StructurePercentage = structurePercentage;
    }
}

package com.caldalia.school.caldalia.superadmin;

/**
 * One branch choice of the super admin (Global.getSuperAdminBranches); the list starts with "All"
 * whose Value is "9999".
 */
public class SuperAdminSchoolsobject {
    private String Value;
    private String Category;

    public void setValue(String value) {
        Value = value;
    }

    public void setCategory(String category) {
        Category = category;
    }
}

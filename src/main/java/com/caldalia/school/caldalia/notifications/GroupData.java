/*
 * Holds one group's id, name, type and member count, all as strings. It has setters only, so the
 * class itself offers no way to read them back.
 */
package com.caldalia.school.caldalia.notifications;

/**
 * One local group with its member count (Global.getgroupdatalocal).
 */
public class GroupData {
    private String GroupID;
    private String GroupName;
    private String GroupType;
    private String GroupCount;

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setGroupType(String groupType) {
        GroupType = groupType;
    }

    public void setGroupCount(String groupCount) {
        GroupCount = groupCount;
    }
}

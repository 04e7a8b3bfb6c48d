package com.caldalia.school.caldalia.notifications;

/**
 * One SMS group the school can send to (Global.getGroupList).
 */
public class GroupBean {
    private String GroupID;
    private String GroupName;
    private String Type;

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setType(String type) {
        Type = type;
    }
}

/*
 * Holds a user type and three chat permission values for admin, teacher and parent, all kept as
 * plain Strings. Each setter stores its text without parsing, and each getter returns it
 * unchanged, or null if it was never set.
 */
package com.caldalia.school.caldalia.chat;

public class Settingsobject {
    private String UserType;
    private String ChatWithAdmin;
    private String ChatWithTeacher;
    private String ChatWithParent;

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getChatWithAdmin() {
        return ChatWithAdmin;
    }

    public void setChatWithAdmin(String chatWithAdmin) {
        ChatWithAdmin = chatWithAdmin;
    }

    public String getChatWithTeacher() {
        return ChatWithTeacher;
    }

    public void setChatWithTeacher(String chatWithTeacher) {
        ChatWithTeacher = chatWithTeacher;
    }

    public String getChatWithParent() {
        return ChatWithParent;
    }

    public void setChatWithParent(String chatWithParent) {
        ChatWithParent = chatWithParent;
    }
}

/*
 * Keeps one request as twenty-three string fields, one setter each, that store the value
 * unchanged; nothing here parses dates, checks Status against the approval or rejection fields, or
 * loads any image.
 */
package com.caldalia.school.caldalia.permissionslip;

/**
 * One permission slip request: who raised it and for whom, its status with approval or rejection
 * details, and the photos attached to it.
 */
public class PermissionslipObject {
    /**
     * Identifiers are kept as strings, so compare them with equals and not as numbers.
     */
    private String PermissionId;
    private String SchoolId;
    private String StudentId;
    private String GuardianName;
    private String RequestFor;
    /**
     * RequestRaisedOn, RequestRaisedFrom and RequestRaisedTo, like the approved and rejected
     * dates, are held as text in whatever format the setter receives.
     */
    private String RequestRaisedOn;
    /**
     * Approval and rejection each keep a who and a when; the class lets both pairs, either pair or
     * neither be filled.
     */
    private String ApprovedBy;
    private String ApprovedDate;
    private String RejectedBy;
    private String RejectedDate;
    private String RejectedReason;
    private String Status;
    private String ClassName;
    private String StudentName;
    private String SectionName;
    private String RequestRaisedFrom;
    private String RequestRaisedTo;
    /**
     * Photo, Qrcode and the three uploaded-photo fields hold the given strings only; resolving
     * them to images is left to whoever reads them.
     */
    private String Photo;
    private String Qrcode;
    private String ParentUploadedPhoto_1;
    private String ParentUploadedPhoto_2;
    private String WatchmanUploadedPhoto;
    /**
     * SentPhotoFlag is text as well, not a boolean, so callers compare its string value.
     */
    private String SentPhotoFlag;

    public void setPermissionId(String permissionId) {
        PermissionId = permissionId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public void setGuardianName(String guardianName) {
        GuardianName = guardianName;
    }

    public void setRequestFor(String requestFor) {
        RequestFor = requestFor;
    }

    public void setRequestRaisedOn(String requestRaisedOn) {
        RequestRaisedOn = requestRaisedOn;
    }

    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    public void setApprovedDate(String approvedDate) {
        ApprovedDate = approvedDate;
    }

    public void setRejectedBy(String rejectedBy) {
        RejectedBy = rejectedBy;
    }

    public void setRejectedDate(String rejectedDate) {
        RejectedDate = rejectedDate;
    }

    public void setRejectedReason(String rejectedReason) {
        RejectedReason = rejectedReason;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public void setRequestRaisedFrom(String requestRaisedFrom) {
        RequestRaisedFrom = requestRaisedFrom;
    }

    public void setRequestRaisedTo(String requestRaisedTo) {
        RequestRaisedTo = requestRaisedTo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setQrcode(String qrcode) {
        Qrcode = qrcode;
    }

    public void setParentUploadedPhoto_1(String parentUploadedPhoto_1) {
        ParentUploadedPhoto_1 = parentUploadedPhoto_1;
    }

    public void setParentUploadedPhoto_2(String parentUploadedPhoto_2) {
        ParentUploadedPhoto_2 = parentUploadedPhoto_2;
    }

    public void setWatchmanUploadedPhoto(String watchmanUploadedPhoto) {
        WatchmanUploadedPhoto = watchmanUploadedPhoto;
    }

    public void setSentPhotoFlag(String sentPhotoFlag) {
        SentPhotoFlag = sentPhotoFlag;
    }
}

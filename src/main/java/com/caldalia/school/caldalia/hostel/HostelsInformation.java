/*
 * Holds one row of hostel data as plain mutable String fields: hostel identity and address,
 * building floor, room, bed and occupant details, plus a second set of hostelStudent fields. Each
 * value starts as null and changes only through its own setter, with no checks, conversion or
 * defaults, so callers must fill the fields a screen reads before handing the object on.
 * Roomwisebedsadapter reads the bed position, bed name, student ID and photo of each instance to
 * draw one bed tile.
 */
package com.caldalia.school.caldalia.hostel;

/**
 * Has only the implicit no-argument constructor, so an instance is built empty and then filled
 * setter by setter; nothing here copies or links values between fields.
 */
public class HostelsInformation
{
    /**
     * Hostel identity and postal location fields, all free-form text with no format enforced here.
     */
    private String hostelName;
    private String hostelID;
    private String CountryName;
    private String StateName;
    private String CityName;
    private String AddressLine1;
    private String AddressLine2;
    private String LandNumber;
    /**
     * Building and floor fields. FloorHostelID is stored apart from hostelID, so setting one never
     * updates the other; keep them in step yourself when both describe the same hostel.
     */
    private String BuildFloorID;
    private String FloorName;
    private String BuildName;
    private String BlockName;
    private String FloorHostelID;
    /**
     * Room fields. bedsinroom and freebedsinroom hold counts as text, so arithmetic needs a parse
     * first, for example Integer.parseInt("4") gives 4, while a null or non-numeric value makes
     * that parse throw NumberFormatException.
     */
    private String RoomID;
    private String RoomName;
    private String RoomTypeID;
    private String RoomType;
    private String FloorID;
    private String  roomHostelID;
    private String  bedsinroom;
    private String  freebedsinroom;
    /**
     * Bed fields. Roomwisebedsadapter writes BedName into its room-number text view, so this value
     * is what the user sees under that label.
     */
    private String  BedID;
    private String  BedRoomID;
    private String  BedName;
    /**
     * Roomwisebedsadapter reads StudentID to decide occupancy, treating "0" as a free bed and
     * anything else as booked, and calls equals on it, so it must not stay null for an object that
     * reaches that adapter.
     */
    private String  StudentID;
    private String  RollNumber;
    private String  ClassName;
    private String  SectionName;

    /**
     * The BedRoomName field is declared just below these accessors; Java lets methods use fields
     * declared later in the class body.
     */
    public String getBedRoomName() {
        return BedRoomName;
    }

    public void setBedRoomName(String bedRoomName) {
        BedRoomName = bedRoomName;
    }

    private String BedRoomName;
    /**
     * BedPosition is shown as the bed label through string concatenation, so a null value appears
     * on screen as the text null rather than as a blank.
     */
    private String BedPosition;
    /**
     * Photo holds an image path that Roomwisebedsadapter rewrites and appends to a base URL; it
     * calls replace on this value, so a null photo throws there.
     */
    private String Photo;

    public String getHostelStudentID() {
        return hostelStudentID;
    }

    public void setHostelStudentID(String hostelStudentID) {
        this.hostelStudentID = hostelStudentID;
    }

    public String getHostelStudentName() {
        return hostelStudentName;
    }

    public void setHostelStudentName(String hostelStudentName) {
        this.hostelStudentName = hostelStudentName;
    }

    public String getHostelStudentClassName() {
        return hostelStudentClassName;
    }

    public void setHostelStudentClassName(String hostelStudentClassName) {
        this.hostelStudentClassName = hostelStudentClassName;
    }

    public String getHostelStudentSectionId() {
        return hostelStudentSectionId;
    }

    public void setHostelStudentSectionId(String hostelStudentSectionId) {
        this.hostelStudentSectionId = hostelStudentSectionId;
    }

    public String getHostelStudentRollNumber() {
        return hostelStudentRollNumber;
    }

    public void setHostelStudentRollNumber(String hostelStudentRollNumber) {
        this.hostelStudentRollNumber = hostelStudentRollNumber;
    }

    public String getHostelStudentAllocate() {
        return hostelStudentAllocate;
    }

    public void setHostelStudentAllocate(String hostelStudentAllocate) {
        this.hostelStudentAllocate = hostelStudentAllocate;
    }

    public String getHostelStudentPhoto() {
        return hostelStudentPhoto;
    }

    public void setHostelStudentPhoto(String hostelStudentPhoto) {
        this.hostelStudentPhoto = hostelStudentPhoto;
    }

    public String getHostelStudentBedID() {
        return hostelStudentBedID;
    }

    public void setHostelStudentBedID(String hostelStudentBedID) {
        this.hostelStudentBedID = hostelStudentBedID;
    }

    public String getHostelStudentBedName() {
        return hostelStudentBedName;
    }

    public void setHostelStudentBedName(String hostelStudentBedName) {
        this.hostelStudentBedName = hostelStudentBedName;
    }

    public String getHostelStudentBedPosition() {
        return hostelStudentBedPosition;
    }

    public void setHostelStudentBedPosition(String hostelStudentBedPosition) {
        this.hostelStudentBedPosition = hostelStudentBedPosition;
    }

    public String getHostelStudentBedRoomName() {
        return hostelStudentBedRoomName;
    }

    public void setHostelStudentBedRoomName(String hostelStudentBedRoomName) {
        this.hostelStudentBedRoomName = hostelStudentBedRoomName;
    }

    public String getHostelStudentHostelName() {
        return hostelStudentHostelName;
    }

    public void setHostelStudentHostelName(String hostelStudentHostelName) {
        this.hostelStudentHostelName = hostelStudentHostelName;
    }

    public String getHostelStudentRoomID() {
        return hostelStudentRoomID;
    }

    public void setHostelStudentRoomID(String hostelStudentRoomID) {
        this.hostelStudentRoomID = hostelStudentRoomID;
    }

    /**
     * A second, independent set of occupant fields with no shared storage with StudentID, Name,
     * RollNumber, ClassName, SectionName, Photo, BedID, BedName or BedPosition, so filling one set
     * leaves the other null.
     */
    private  String hostelStudentID;
    private  String hostelStudentName;
    private  String hostelStudentClassName;
    private  String hostelStudentSectionId;
    private   String hostelStudentRollNumber;
    private   String hostelStudentAllocate;
    private   String hostelStudentPhoto;
    private  String hostelStudentBedID;
    private  String hostelStudentBedName;
    private  String hostelStudentBedPosition;
    private  String hostelStudentBedRoomName;
    private  String hostelStudentHostelName;
    private  String hostelStudentRoomID;


    /**
     * bedRoomHostelID and bedRoomType are again separate from roomHostelID, FloorHostelID and
     * RoomType; a caller that reads one must have set that exact field.
     */
    public String getBedRoomHostelID() {
        return bedRoomHostelID;
    }

    public void setBedRoomHostelID(String bedRoomHostelID) {
        this.bedRoomHostelID = bedRoomHostelID;
    }

    private String bedRoomHostelID;
    private  String  bedRoomType;

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getHostelName() {
        return hostelName;
    }

    public void setHostelName(String hostelName) {
        this.hostelName = hostelName;
    }

    public String getHostelID() {
        return hostelID;
    }

    public void setHostelID(String hostelID) {
        this.hostelID = hostelID;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getAddressLine1() {
        return AddressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        AddressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return AddressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        AddressLine2 = addressLine2;
    }

    public String getLandNumber() {
        return LandNumber;
    }

    public void setLandNumber(String landNumber) {
        LandNumber = landNumber;
    }

    public String getBuildFloorID() {
        return BuildFloorID;
    }

    public void setBuildFloorID(String buildFloorID) {
        BuildFloorID = buildFloorID;
    }

    public String getFloorName() {
        return FloorName;
    }

    public void setFloorName(String floorName) {
        FloorName = floorName;
    }

    public String getBuildName() {
        return BuildName;
    }

    public void setBuildName(String buildName) {
        BuildName = buildName;
    }

    public String getBlockName() {
        return BlockName;
    }

    public void setBlockName(String blockName) {
        BlockName = blockName;
    }

    public String getFloorHostelID() {
        return FloorHostelID;
    }

    public void setFloorHostelID(String floorHostelID) {
        FloorHostelID = floorHostelID;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getRoomTypeID() {
        return RoomTypeID;
    }

    public void setRoomTypeID(String roomTypeID) {
        RoomTypeID = roomTypeID;
    }

    public String getRoomType() {
        return RoomType;
    }

    public void setRoomType(String roomType) {
        RoomType = roomType;
    }

    public String getFloorID() {
        return FloorID;
    }

    public void setFloorID(String floorID) {
        FloorID = floorID;
    }

    public String getRoomHostelID() {
        return roomHostelID;
    }

    public void setRoomHostelID(String roomHostelID) {
        this.roomHostelID = roomHostelID;
    }

    /**
     * Returns the stored text unchanged, so comparing counts as strings orders them by characters:
     * "10".compareTo("9") is negative although 10 is larger.
     */
    public String getBedsinroom() {
        return bedsinroom;
    }

    public void setBedsinroom(String bedsinroom) {
        this.bedsinroom = bedsinroom;
    }

    public String getFreebedsinroom() {
        return freebedsinroom;
    }

    public void setFreebedsinroom(String freebedsinroom) {
        this.freebedsinroom = freebedsinroom;
    }

    public String getBedID() {
        return BedID;
    }

    public void setBedID(String bedID) {
        BedID = bedID;
    }

    public String getBedRoomID() {
        return BedRoomID;
    }

    public void setBedRoomID(String bedRoomID) {
        BedRoomID = bedRoomID;
    }

    public String getBedName() {
        return BedName;
    }

    public void setBedName(String bedName) {
        BedName = bedName;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Name is distinct from hostelStudentName and from hostelName; getName returns null unless
     * setName was called on this instance.
     */
    private String Name;

    public String getRollNumber() {
        return RollNumber;
    }

    public void setRollNumber(String rollNumber) {
        RollNumber = rollNumber;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getBedPosition() {
        return BedPosition;
    }

    public void setBedPosition(String bedPosition) {
        BedPosition = bedPosition;
    }

    /**
     * These accessors read and write only bedRoomType; getRoomType does not fall back to it.
     */
    public String getBedRoomType() {
        return bedRoomType;
    }

    public void setBedRoomType(String bedRoomType) {
        this.bedRoomType = bedRoomType;
    }


}

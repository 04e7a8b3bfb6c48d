/*
 * Holds one driver record; TrackingActivity reads the name, number, vehicle number and photo
 * through the getters.
 */
package com.caldalia.school.caldalia.tracking;

/**
 * The driver and vehicle serving a student (Global.getDriverbasedonstudent).
 */
public class GetDriverObject {
    /**
     * Set but without a getter, so TrackingActivity never reads it.
     */
    private String DriverID;
    private String DriverName;
    private String DriverNumber;
    private String VehicleNumber;
    /**
     * TrackingActivity appends this to Urls.ImageUrl to load the picture.
     */
    private String DriverPhoto;

    public void setDriverID(String driverID) {
        DriverID = driverID;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public void setDriverNumber(String driverNumber) {
        DriverNumber = driverNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }

    public void setDriverPhoto(String driverPhoto) {
        DriverPhoto = driverPhoto;
    }

    public String getDriverName() {
        return DriverName;
    }

    public String getDriverNumber() {
        return DriverNumber;
    }

    public String getVehicleNumber() {
        return VehicleNumber;
    }

    public String getDriverPhoto() {
        return DriverPhoto;
    }
}

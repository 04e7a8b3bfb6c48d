/*
 * Holds one vehicle's ID and number, the employee driving it with name and mobile number, and its
 * route name and ID, all as strings written through setters only.
 */
package com.caldalia.school.caldalia.tracking;

/**
 * One school vehicle with its route and driver (Global.getTrackingVehicles).
 */
public class LiftmapVehiclesObject {
    private String VehicleID;
    private String VehicleNumber;
    private String EmployeeID;
    private String EmpName;
    private String MobileNumber;
    private String RouteName;
    /**
     * The route is kept both by name and by ID.
     */
    private String RouteId;

    public void setVehicleID(String vehicleID) {
        VehicleID = vehicleID;
    }

    public void setVehicleNumber(String vehicleNumber) {
        VehicleNumber = vehicleNumber;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setEmpName(String empName) {
        EmpName = empName;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setRouteName(String routeName) {
        RouteName = routeName;
    }

    public void setRouteId(String routeId) {
        RouteId = routeId;
    }
}

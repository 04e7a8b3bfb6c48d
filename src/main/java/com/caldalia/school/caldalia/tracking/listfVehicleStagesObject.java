/*
 * Holds one stop of a route: route and stop IDs, stop name, pick and drop times and an amount, all
 * strings written through setters only.
 */
package com.caldalia.school.caldalia.tracking;

/**
 * One stop of a vehicle route with its pick and drop times and amount (Global.getTrackingVehicles).
 */
public class listfVehicleStagesObject {
    private String Routeid;
    private String Stageid;
    private String Stagename;
    /**
     * Times are kept as text as given, not parsed.
     */
    private String Picktime;
    private String Droptime;
    private String Amount;

    public void setRouteid(String routeid) {
        Routeid = routeid;
    }

    public void setStageid(String stageid) {
        Stageid = stageid;
    }

    public void setStagename(String stagename) {
        Stagename = stagename;
    }

    public void setPicktime(String picktime) {
        Picktime = picktime;
    }

    public void setDroptime(String droptime) {
        Droptime = droptime;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
}

/*
 * Stand-in for com.intrusoft.scatter (not served by any registry), written for this app: one
 * slice of a PieChart, with only the constructor the app calls.
 */
package com.intrusoft.scatter;

public class ChartData {

    final String displayText;
    final float partInPercent;
    final int textColor;
    final int backgroundColor;

    public ChartData(String displayText, float partInPercent, int textColor, int backgroundColor) {
        this.displayText = displayText;
        this.partInPercent = partInPercent;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}

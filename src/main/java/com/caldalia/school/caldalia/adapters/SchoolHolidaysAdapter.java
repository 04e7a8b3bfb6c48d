/*
 * Binds SchoolHolidaysObjects into item_holidays rows. As with the events list, the host context
 * is cast to AdapterCallback at construction. Each bind of a non-parent row passes the delete
 * view, with the holiday, class and section IDs, back to the host, which attaches the delete
 * action; rebinding repeats the call. monthOf turns the start date into a month name for the row.
 */
package com.caldalia.school.caldalia.adapters;

import Objects.SchoolHolidaysObjects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The holidays of the shown month: name, "MM-dd-yyyy" dates, description and sections. Each row's
 * delete view is handed to the host through AdapterCallback; parents get no delete view.
 */
public class SchoolHolidaysAdapter extends RecyclerView.Adapter<SchoolHolidaysAdapter.ViewHolder> {

    private final ArrayList<SchoolHolidaysObjects> holidays;
    private final String userType;
    private final AdapterCallback mAdapterCallback;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDates, txtMonth, txtName, txtDescription, txtSections, txtDelete;

        ViewHolder(View view) {
            super(view);
            txtDates = (TextView) view.findViewById(R.id.txtHolidayDates);
            txtMonth = (TextView) view.findViewById(R.id.txtHolidayMonth);
            txtName = (TextView) view.findViewById(R.id.txtHolidayName);
            txtDescription = (TextView) view.findViewById(R.id.txtHolidayDescription);
            txtSections = (TextView) view.findViewById(R.id.txtHolidaySections);
            txtDelete = (TextView) view.findViewById(R.id.txtHolidayDelete);
        }
    }

    public SchoolHolidaysAdapter(ArrayList<SchoolHolidaysObjects> holidays, Context context, String userType) {
        this.holidays = holidays;
        this.userType = userType;
        try {
            // Fails at construction with a ClassCastException if the host does not implement
            // AdapterCallback.
            this.mAdapterCallback = ((AdapterCallback) context);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holidays, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SchoolHolidaysObjects holiday = holidays.get(position);
        // Start and end are compared as text: equal dates show once, otherwise as a range, e.g.
        // "12-24-2024 - 12-26-2024".
        holder.txtDates.setText(holiday.getHolidayDate().equals(holiday.getHolidayDate_End())
                ? holiday.getHolidayDate() : holiday.getHolidayDate() + " - " + holiday.getHolidayDate_End());
        // Only the start date is used, so a holiday running into the next month is labelled with
        // its first month.
        holder.txtMonth.setText(monthOf(holiday.getHolidayDate()));
        holder.txtName.setText(holiday.getHolidayName());
        holder.txtDescription.setText(holiday.getDescription());
        // A section ID of "0" or empty means the holiday covers all sections.
        holder.txtSections.setText(holiday.getSectionId().equals("0") || holiday.getSectionId().equals("")
                ? "All Sections" : holiday.getClassName() + " : " + holiday.getSectionName());
        if ("Parent".equals(userType)) {
            holder.txtDelete.setVisibility(View.GONE);
        } else {
            holder.txtDelete.setVisibility(View.VISIBLE);
            mAdapterCallback.onMethodCallback(holder.txtDelete, holiday.getHolidayID(), holiday.getClassID(), holiday.getSectionId());
        }
    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }

    /**
     * Parses the "MM-dd-yyyy" text with US rules, then formats the full month name in the device
     * locale; for example, "12-24-2024" gives "December" in English. Each call makes new
     * formatters, so no SimpleDateFormat is shared. The parser is lenient by default, so month
     * "13" rolls into January of the next year rather than failing.
     */
    private static String monthOf(String date) {
        try {
            return new SimpleDateFormat("MMMM", Locale.getDefault())
                    .format(new SimpleDateFormat("MM-dd-yyyy", Locale.US).parse(date));
        } catch (ParseException e) {
            // Text that cannot be parsed is shown as given instead of a month name.
            return date;
        }
    }

    public interface AdapterCallback {
        void onMethodCallback(TextView view, String holidayID, String classID, String sectionId);
    }
}

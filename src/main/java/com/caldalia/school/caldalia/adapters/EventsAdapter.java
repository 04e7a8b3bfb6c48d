/*
 * Binds EventsObjects into item_events rows. The constructor takes the host context as its
 * AdapterCallback, so the screen that builds the adapter must implement that interface. Each bind
 * of a non-parent row calls the host with the row's delete view and the event's fields, leaving
 * the host to attach the delete action; since rows are rebound on scroll, the host is called again
 * each time. Every row shares months to name the month of its event date.
 */
package com.caldalia.school.caldalia.adapters;

import Objects.EventsObjects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

/**
 * The school's events, one row per event: the day and month of its "MM-dd-yyyy" date, the
 * description, the location and the sections it is for. Each row's delete view is handed to the
 * host through AdapterCallback; parents get no delete view.
 */
public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.ViewHolder> {

    private final ArrayList<EventsObjects> events;
    /**
     * Indexed by month number minus one, so index 0 names month "01".
     */
    private final String[] months;
    private final String userType;
    private final AdapterCallback mAdapterCallback;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDay, txtMonth, txtDescription, txtLocation, txtSections, txtDelete;

        ViewHolder(View view) {
            super(view);
            txtDay = (TextView) view.findViewById(R.id.txtEventDay);
            txtMonth = (TextView) view.findViewById(R.id.txtEventMonth);
            txtDescription = (TextView) view.findViewById(R.id.txtEventDescription);
            txtLocation = (TextView) view.findViewById(R.id.txtEventLocation);
            txtSections = (TextView) view.findViewById(R.id.txtEventSections);
            txtDelete = (TextView) view.findViewById(R.id.txtEventDelete);
        }
    }

    public EventsAdapter(ArrayList<EventsObjects> events, String[] months, Context context, String userType) {
        this.events = events;
        this.months = months;
        this.userType = userType;
        try {
            // A host that does not implement AdapterCallback fails here at construction, with a
            // ClassCastException carrying a clearer message.
            this.mAdapterCallback = ((AdapterCallback) context);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_events, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventsObjects event = events.get(position);
        // Example: "03-15-2024" splits into 03, 15 and 2024, giving month text months[2] + " 2024"
        // and day "15"; any other shape leaves both views as they are.
        String[] date = event.getEventDate().split("-");
        if (date.length == 3) {
            // The month part must be numeric and within 1 to months.length.
            holder.txtMonth.setText(months[Integer.parseInt(date[0]) - 1] + " " + date[2]);
            holder.txtDay.setText(date[1]);
        }
        holder.txtDescription.setText(event.getEventDescription());
        holder.txtLocation.setText(event.getEventLocation());
        // A section ID of "0" or empty means the event covers all sections.
        holder.txtSections.setText(event.getSectionId().equals("0") || event.getSectionId().equals("")
                ? "All Sections" : event.getClassName() + " : " + event.getSectionName());
        if ("Parent".equals(userType)) {
            holder.txtDelete.setVisibility(View.GONE);
        } else {
            holder.txtDelete.setVisibility(View.VISIBLE);
            // Runs on every bind, not once per event.
            mAdapterCallback.onMethodCallback(holder.txtDelete, event.getEventID(), event.getEventDate(),
                    event.getEventDescription(), event.getEventLocation(), event.getClassId(), event.getSectionId());
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public interface AdapterCallback {
        void onMethodCallback(TextView view, String eventID, String eventDate, String eventDescription,
                              String eventLocation, String classId, String sectionId);
    }
}

/*
 * Stand-in for devs.mulham.horizontalcalendar (no registry serves it): a horizontal strip of the
 * days of a range, one cell per day (top, middle and bottom text in the given date formats),
 * drawn into the ViewGroup the builder names (a HorizontalScrollView, scrolled to the default
 * date). Tapping a day selects it and tells the listener.
 */
package devs.mulham.horizontalcalendar;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Builds the whole strip at once in build(): from the start of range's first day through its last
 * day inclusive, one vertical cell of three lines per day, each cell as wide as the screen divided
 * by datesNumberOnScreen (1080 px over the default 5 gives 216). range() must come before build(),
 * and the view id must name a ViewGroup in the activity's layout. A default date is marked and
 * scrolled to without calling the listener; one outside the range marks no cell and scrolls to the
 * start. A tap re-colours every cell, then hands the listener a copy of that day and its index.
 */
public class HorizontalCalendar {

    private final Builder builder;
    private final List<Calendar> days = new ArrayList<>();
    private final List<TextView[]> cells = new ArrayList<>();
    private int selected = -1;
    private HorizontalCalendarListener listener;

    private HorizontalCalendar(Builder builder) {
        this.builder = builder;
        ViewGroup host = builder.activity.findViewById(builder.viewId);
        LinearLayout strip = new LinearLayout(builder.activity);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        host.addView(strip);
        int width = builder.activity.getResources().getDisplayMetrics().widthPixels / builder.numberOfDates;
        Calendar day = startOfDay(builder.start);
        Calendar last = startOfDay(builder.end);
        while (!day.after(last)) {
            final int position = days.size();
            Config config = builder.config;
            LinearLayout cell = new LinearLayout(builder.activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setContentDescription(DateFormat.format("d MMM yyyy", day));
            cell.setOnClickListener(view -> select(position));
            TextView[] texts = {
                    line(cell, config.showTop ? config.topFormat : null, day),
                    line(cell, config.middleFormat, day),
                    line(cell, config.showBottom ? config.bottomFormat : null, day)};
            strip.addView(cell, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            days.add((Calendar) day.clone());
            cells.add(texts);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        if (builder.defaultDate != null) {
            mark(days.indexOf(startOfDay(builder.defaultDate)));
            final int x = width * Math.max(selected, 0);
            host.post(() -> host.scrollTo(x, 0));
        }
    }

    public void setCalendarListener(HorizontalCalendarListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        mark(position);
        if (listener != null) {
            listener.onDateSelected((Calendar) days.get(position).clone(), position);
        }
    }

    /** Shows position as the selected day (selected colours, bold middle) and the others plain. */
    private void mark(int position) {
        selected = position;
        Config config = builder.config;
        for (int i = 0; i < cells.size(); i++) {
            boolean on = i == selected;
            TextView[] texts = cells.get(i);
            texts[0].setTextColor(on ? config.selectedTextColor : config.textColor);
            texts[1].setTextColor(on ? config.selectedMiddleColor : config.middleColor);
            texts[1].setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            texts[2].setTextColor(on ? config.selectedTextColor : config.textColor);
        }
    }

    /** One line of a cell: the day in format, or an empty hidden line when format is null. */
    private TextView line(LinearLayout cell, String format, Calendar day) {
        TextView text = new TextView(builder.activity);
        text.setGravity(Gravity.CENTER);
        if (format == null) {
            text.setVisibility(TextView.GONE);
        } else {
            text.setText(DateFormat.format(format, day));
        }
        cell.addView(text);
        return text;
    }

    private static Calendar startOfDay(Calendar date) {
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    public static class Builder {
        private final Activity activity;
        private final int viewId;
        private Calendar start;
        private Calendar end;
        private int numberOfDates = 5;
        private Calendar defaultDate;
        private final Config config = new Config(this);

        public Builder(Activity activity, int viewId) {
            this.activity = activity;
            this.viewId = viewId;
        }

        public Builder range(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder datesNumberOnScreen(int numberOfDates) {
            this.numberOfDates = numberOfDates;
            return this;
        }

        public Config configure() {
            return config;
        }

        public Builder defaultSelectedDate(Calendar date) {
            this.defaultDate = date;
            return this;
        }

        public HorizontalCalendar build() {
            return new HorizontalCalendar(this);
        }
    }

    /** The look of the cells; end() goes back to the builder. */
    public static class Config {
        private final Builder builder;
        private String topFormat = "MMM";
        private String middleFormat = "dd";
        private String bottomFormat = "EEE";
        private boolean showTop = true;
        private boolean showBottom = true;
        private int textColor = 0xFF999999;
        private int selectedTextColor = 0xFF000000;
        private int middleColor = 0xFF999999;
        private int selectedMiddleColor = 0xFF000000;

        private Config(Builder builder) {
            this.builder = builder;
        }

        public Config formatTopText(String format) {
            topFormat = format;
            return this;
        }

        public Config formatMiddleText(String format) {
            middleFormat = format;
            return this;
        }

        public Config formatBottomText(String format) {
            bottomFormat = format;
            return this;
        }

        public Config showTopText(boolean show) {
            showTop = show;
            return this;
        }

        public Config showBottomText(boolean show) {
            showBottom = show;
            return this;
        }

        public Config textColor(int color, int selectedColor) {
            textColor = color;
            selectedTextColor = selectedColor;
            return this;
        }

        public Config colorTextMiddle(int color, int selectedColor) {
            middleColor = color;
            selectedMiddleColor = selectedColor;
            return this;
        }

        public Builder end() {
            return builder;
        }
    }
}

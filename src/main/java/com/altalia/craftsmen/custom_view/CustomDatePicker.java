/*
 * Shows a dialog of NumberPicker columns for year, month, day, hour and minute, all driven by one
 * Calendar, selected, which is kept between start and end. show builds the columns and the dialog.
 * Each column change goes through pick, which updates selected, clamps it, and calls refresh to
 * recompute every column's range and value. showSpecificTime and setIsLoop must be called before
 * show, since show and refresh read their flags.
 */
package com.altalia.craftsmen.custom_view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择框：在 startDate 与 endDate（格式 yyyy-MM-dd HH:mm）之间选年月日（及时分），
 * 确定后把所选时间按同一格式（不显示时分时为 yyyy-MM-dd）交给 ResultHandler。
 */
public class CustomDatePicker {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * The order must run from the largest field to the smallest, because refresh narrows each
     * column by whether all earlier columns sit at a bound.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private boolean specificTime;
    private boolean loop;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        start = parse(startDate);
        end = parse(endDate);
    }

    /**
     * 是否显示时和分
     */
    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    /**
     * 是否允许循环滚动
     */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /**
     * 以 time 为初始值弹出选择框（超出范围时取最近的边界）
     */
    public void show(String time) {
        // selected is reused across calls, so each show starts from the given time rather than
        // from the last pick.
        selected.setTimeInMillis(parse(time).getTimeInMillis());
        clamp();
        LinearLayout layout = new LinearLayout(context);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = FIELDS[i];
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    // Calendar months run 0 to 11, so only the month column shows value + 1, e.g.
                    // a stored 0 prints as 01.
                    return String.format(Locale.CHINA, "%02d", field == Calendar.MONTH ? value + 1 : value);
                }
            });
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    pick(field, newVal);
                }
            });
            // Columns 3 and 4, hour and minute, are hidden when specificTime is off; selected
            // still carries their values, and only the output format drops them.
            picker.setVisibility(i > 2 && !specificTime ? View.GONE : View.VISIBLE);
            layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
        refresh();
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String format = specificTime ? FORMAT : "yyyy-MM-dd";
                        handler.handle(new SimpleDateFormat(format, Locale.CHINA).format(selected.getTime()));
                    }
                })
                .show();
    }

    private void pick(int field, int value) {
        // The day is set to 1 before the new field so that a short month cannot roll the date
        // over, then restored up to that month's last day. E.g. for 2024-01-31 with February
        // picked, 31 is kept aside, the date becomes 2024-02-01, then the day becomes min(31, 29)
        // = 29.
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp();
        refresh();
    }

    private void clamp() {
        // A pick outside the range snaps to the nearest bound, e.g. a year before start moves
        // every field to start's values.
        if (selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
    }

    /**
     * 每一列的范围：高位各列都等于起始（结束）时间时，下限（上限）取起始（结束）时间的值
     */
    private void refresh() {
        // E.g. start 2024-03-15 00:00, end 2024-12-31 23:59, selected 2024-03-20. Year gets 2024
        // to 2024. Month gets 2 to 11, since only the year still matches end. Day gets 15 to 31,
        // since year and month match start. 20 differs from 15, so hour and minute get their full
        // ranges.
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            NumberPicker picker = pickers[i];
            picker.setMinValue(atStart ? start.get(field) : selected.getActualMinimum(field));
            picker.setMaxValue(atEnd ? end.get(field) : selected.getActualMaximum(field));
            picker.setValue(selected.get(field));
            picker.setWrapSelectorWheel(loop);
            atStart = atStart && selected.get(field) == start.get(field);
            atEnd = atEnd && selected.get(field) == end.get(field);
        }
    }

    private static Calendar parse(String time) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            calendar.set(Calendar.SECOND, 0);
        }
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public interface ResultHandler {
        void handle(String time);
    }
}

/*
 * Adds a calendar event that alerts at its start time through the platform calendar provider, and
 * deletes events by their exact title. Adding needs an existing calendar, and the reminder is
 * linked to the new event's id.
 */
package com.fenlarix.uitls;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.TimeZone;

public class CalendarReminderUtils {
  public static int addCalendarEvent(Context context, String title, String description, Long start, Long end) {
    ContentValues values = new ContentValues();
    try (Cursor cursor = context.getContentResolver().query(Calendars.CONTENT_URI, new String[]{Calendars._ID}, null, null, null)) {
      if (!cursor.moveToFirst()) {
        return -1;
      }
      // Takes whichever calendar the unordered query lists first.
      values.put(Events.CALENDAR_ID, cursor.getLong(0));
    }
    values.put(Events.TITLE, title);
    values.put(Events.DESCRIPTION, description);
    values.put(Events.DTSTART, start);
    values.put(Events.DTEND, end);
    // The platform provider refuses a timed event that has no time zone.
    values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
    Uri event = context.getContentResolver().insert(Events.CONTENT_URI, values);
    if (event == null) {
      return -1;
    }
    // Cleared so that the event columns are not sent with the reminder insert.
    values.clear();
    values.put(Reminders.EVENT_ID, ContentUris.parseId(event));
    values.put(Reminders.MINUTES, 0);
    values.put(Reminders.METHOD, Reminders.METHOD_ALERT);
    // Returns 0 only when both inserts succeed, and -1 otherwise.
    return context.getContentResolver().insert(Reminders.CONTENT_URI, values) == null ? -1 : 0;
  }

  public static int deleteCalendarEvent(Context context, String title) {
    // Returns how many events with exactly this title were removed, from any calendar, so 0 when
    // none match.
    return context.getContentResolver().delete(Events.CONTENT_URI, Events.TITLE + "=?", new String[]{title});
  }
}

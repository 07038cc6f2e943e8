// Stand-in for the phone's calendar provider: in-memory SQLite with one local calendar.
package com.android.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class CalendarProvider extends ContentProvider {
  private final SQLiteDatabase db = SQLiteDatabase.create(null);

  @Override
  public boolean onCreate() {
    db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY)");
    db.execSQL("CREATE TABLE events (calendar_id, title, description, dtstart, dtend, eventTimezone)");
    db.execSQL("CREATE TABLE reminders (event_id, minutes, method)");
    db.insert("calendars", "_id", null);
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
    return db.query(uri.getLastPathSegment(), columns, where, args, null, null, order);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    long id = db.insert(uri.getLastPathSegment(), null, values);
    return id < 0 ? null : ContentUris.withAppendedId(uri, id);
  }

  @Override
  public int delete(Uri uri, String where, String[] args) {
    return db.delete(uri.getLastPathSegment(), where, args);
  }

  @Override
  public int update(Uri uri, ContentValues values, String where, String[] args) {
    return db.update(uri.getLastPathSegment(), values, where, args);
  }

  @Override
  public String getType(Uri uri) {
    // Always null here, whereas the platform calendar provider returns a MIME type for its event
    // and calendar URIs.
    return null;
  }
}

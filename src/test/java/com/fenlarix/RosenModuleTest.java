/*
 * Robolectric tests that get the module from RosenReactPackage on a fake React context. The
 * calendar stub is registered under the calendar authority, so calendar calls go to in-memory
 * SQLite. Callback answers and emitted events land in order in one list, and the tests assert on
 * that list and on raw provider rows.
 */
package com.fenlarix;

import android.database.Cursor;
import android.net.Uri;

import com.android.providers.calendar.CalendarProvider;
import com.facebook.react.bridge.*;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.fenlarix.react.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import static org.junit.Assert.*;

// The bridge; its JavaScript side prints and keeps each event.
@RunWith(RobolectricTestRunner.class)
public class RosenModuleTest {
  final List<Object> got = new ArrayList<>();
  final Callback callback = args -> {
    got.add(args[0]);
    System.out.println(args[0]);
  };
  boolean active = true;
  final ReactApplicationContext js = new ReactApplicationContext(RuntimeEnvironment.getApplication()) {
    @Override
    public boolean hasActiveCatalystInstance() {
      return active;
    }

    @Override
    public <T extends JavaScriptModule> T getJSModule(Class<T> type) {
      // Every JS module request gets an emitter lambda that reports emit(name, params) as the
      // callback string "name params", for example "e {k=v}"; any other module type fails the
      // cast.
      return type.cast((DeviceEventManagerModule.RCTDeviceEventEmitter) (name, params) -> callback.invoke(name + " " + params));
    }
  };
  final RosenReactModule module = (RosenReactModule) new RosenReactPackage().createNativeModules(js).stream()
      .filter(m -> m.getName().equals("RosenModule")).findFirst().get();

  {
    // Runs for each test's new instance, so every test starts with one calendar and no events.
    Robolectric.setupContentProvider(CalendarProvider.class, "com.android.calendar");
  }

  void add(String start) {
    // The end is the start with "9" appended as text, so "10" ends at "109".
    module.addCalendar(JavaOnlyMap.of("start", start, "end", start + "9"), callback);
  }

  List<String> rows(String table, String... columns) {
    List<String> rows = new ArrayList<>();
    try (Cursor c = js.getContentResolver().query(Uri.parse("content://com.android.calendar/" + table), columns, null, null, null)) {
      while (c.moveToNext()) {
        // Always reads the first four columns, so callers pass four names, or "*" on a table with
        // at least four.
        rows.add(c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
      }
    }
    return rows;
  }

  @Test
  public void addsAndDeletesCalendarEvents() {
    add("10");
    add("20");
    String text = " Rosen英语学起来 听说有人要超过你了，快去看看。";
    assertEquals(Arrays.asList("10 109" + text, "20 209" + text), rows("events", "dtstart", "dtend", "title", "description"));
    assertEquals(Arrays.asList("1 0 1 1", "2 0 1 2"), rows("reminders", "event_id", "minutes", "method", "rowid"));
    module.deleteCalendar(callback);
    module.deleteCalendar(callback);
    // The two adds answer 0 each, the first delete reports 2 rows removed, and the second finds
    // none and reports 0.
    assertEquals(Arrays.asList(0, 0, 2, 0), got);
    assertEquals(0, rows("events", "*").size());
  }

  @Test
  public void payIsRefusedNamingOrderAndAmount() {
    module.pay(JavaOnlyMap.of("desc", "d", "name", "n", "amount", 600, "attach", "a", "order", "A-7", "apiUrl", ""), callback);
    assertEquals(Arrays.asList("unpaid: order A-7, amount 600"), got);
  }

  @Test
  public void sendEventEmitsOnlyWithActiveInstance() {
    // While inactive, sendEvent must emit nothing; only the later active call through ToJs.context
    // may reach got.
    active = false;
    new ToJs().sendEvent(js, "e", null);
    active = true;
    new ToJs().sendEvent(ToJs.context, "e", JavaOnlyMap.of("k", "v"));
    assertEquals(Arrays.asList("e {k=v}"), got);
  }
}

/*
 * Native module that JavaScript reaches under the name returned by getName, offering calendar
 * reminders and payment. Each method reads its arguments, delegates to CalendarReminderUtils or
 * OPPOApi, and answers through the JS Callback. The constructor also stores the React context in
 * the static ToJs.context field.
 */
package com.fenlarix.react;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.fenlarix.oppo.OPPOApi;
import com.fenlarix.uitls.CalendarReminderUtils;

import javax.annotation.Nonnull;

public class RosenReactModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext reactContext;

    public RosenReactModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        ToJs.context = reactContext;
    }

    @ReactMethod
    public void addCalendar(ReadableMap param, Callback callback) {
        // start and end arrive as digit strings and are parsed to Long, so a non-numeric value
        // throws NumberFormatException before any event is added.
        Long startTime = new Long(param.getString("start"));
        Long endTime = new Long(param.getString("end"));
        int addResult = CalendarReminderUtils.addCalendarEvent(reactContext, "Rosen英语学起来", "听说有人要超过你了，快去看看。", startTime, endTime);
        callback.invoke(addResult);
    }

    @ReactMethod
    public void deleteCalendar(Callback callback) {
        // Deletion matches by title, so this string must stay identical to the title used in
        // addCalendar.
        int deleteResult = CalendarReminderUtils.deleteCalendarEvent(reactContext, "Rosen英语学起来");
        callback.invoke(deleteResult);
    }

    @ReactMethod
    public void pay(ReadableMap param, final Callback callback) {
        // A new OPPOApi is built per call, and it keeps nothing but the context.
        OPPOApi oppoApi = new OPPOApi(reactContext);
        oppoApi.doPay(param, callback);
    }

    @Nonnull
    @Override
    public String getName() {
        return "RosenModule";
    }
}

/*
 * Runs each module job once, with start, end, amount and order taken from JVM system properties
 * and payment posted to a local apiUrl, then emits a rosenEvent. Every answer reaches the callback
 * inherited from RosenModuleTest.
 */
package com.fenlarix;

import com.facebook.react.bridge.JavaOnlyMap;
import com.fenlarix.react.ToJs;

import org.junit.Test;

import static java.lang.System.getProperty;

// The start: runs each job once as the app would and prints each answer.
public class RosenExample extends RosenModuleTest {
  @Test
  public void run() {
    module.addCalendar(JavaOnlyMap.of("start", getProperty("start"), "end", getProperty("end")), callback);
    module.deleteCalendar(callback);
    module.pay(JavaOnlyMap.of("desc", "VIP", "name", "VIP", "amount", Integer.getInteger("amount"), "attach", "",
        "order", getProperty("order"), "apiUrl", "http://localhost:8080"), callback);
    new ToJs().sendEvent(ToJs.context, "rosenEvent", JavaOnlyMap.of("paid", "no"));
  }
}

/*
 * Emits named events to JavaScript through the device event emitter, where listeners subscribe by
 * eventName. RosenReactModule's constructor fills the static context.
 */
package com.fenlarix.react;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import javax.annotation.Nullable;

public class ToJs {
  public static ReactContext context;
  public void sendEvent(ReactContext reactContext,
                        String eventName,
                        @Nullable WritableMap params) {
    // Without an active catalyst instance the JavaScript side is not running, so the event is
    // dropped silently.
    if (reactContext.hasActiveCatalystInstance()) {
      reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(eventName, params);
    }
  }
}

/*
 * Bridges a JavaScript payment request to the game center SDK's single-payment flow. doPay reads
 * the order fields from a ReadableMap and builds a PayInfo from them. It then hands the PayInfo to
 * GameCenterSDK with an anonymous SinglePayCallback that relays the outcome to the JavaScript
 * Callback. The SDK is given the Context from construction.
 */
package com.fenlarix.oppo;

import android.content.Context;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReadableMap;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class OPPOApi {
    private static final String TAG = "rosenReading";
    private Context context;

    public OPPOApi(Context context) {
        this.context = context;
    }

    public void doPay(ReadableMap params, final Callback callback) {
        String desc = params.getString("desc");
        String name = params.getString("name");
        int amount = params.getInt("amount");
        String attach = params.getString("attach");
        String order = params.getString("order");
        String apiUrl = params.getString("apiUrl");

        PayInfo payInfo = new PayInfo(order, attach, amount);
        payInfo.setProductDesc(desc);
        payInfo.setProductName(name);
        payInfo.setUseCachedChannel(true);
        // The server notification URL is apiUrl with a fixed path appended, so a base of "api"
        // becomes "api/pay/oppo/callback", and a trailing slash on apiUrl would double it.
        payInfo.setCallbackUrl(apiUrl + "/pay/oppo/callback");
        GameCenterSDK.getInstance().doSinglePay(context, payInfo, new SinglePayCallback() {
            @Override
            public void onCallCarrierPay(PayInfo payInfo, boolean b) {
            }

            // Success and failure both hand only the message string to JavaScript, and the failure
            // code is not passed on.
            @Override
            public void onSuccess(String message) {
                callback.invoke(message);
            }

            @Override
            public void onFailure(String message, int code) {
                callback.invoke(message);
            }
        });
    }
}

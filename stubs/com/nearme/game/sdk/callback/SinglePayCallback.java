// Stand-in for OPPO's game-center SDK.
package com.nearme.game.sdk.callback;

import com.nearme.game.sdk.common.model.biz.PayInfo;

public interface SinglePayCallback {
  void onCallCarrierPay(PayInfo payInfo, boolean b);

  void onSuccess(String message);

  void onFailure(String message, int code);
}

// Stand-in for OPPO's game-center SDK, a billing service: it answers every payment unpaid.
package com.nearme.game.sdk;

import android.content.Context;

import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class GameCenterSDK {
  public static GameCenterSDK getInstance() {
    return new GameCenterSDK();
  }

  public void doSinglePay(Context context, PayInfo payInfo, SinglePayCallback callback) {
    // Unlike the real SDK, every payment fails here with code 1.
    callback.onFailure("unpaid: order " + payInfo.order + ", amount " + payInfo.amount, 1);
  }
}

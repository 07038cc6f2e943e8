// Stand-in for OPPO's game-center SDK: keeps the order and amount that a refusal names.
package com.nearme.game.sdk.common.model.biz;

public class PayInfo {
  public final String order;
  public final int amount;

  /**
   * Unlike the SDK class, attach and all setter values are discarded.
   */
  public PayInfo(String order, String attach, int amount) {
    this.order = order;
    this.amount = amount;
  }

  public void setProductDesc(String s) {}

  public void setProductName(String s) {}

  public void setUseCachedChannel(boolean b) {}

  public void setCallbackUrl(String s) {}
}

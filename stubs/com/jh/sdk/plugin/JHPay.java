package com.jh.sdk.plugin;

import com.jh.sdk.IJHSDKListener;
import com.jh.sdk.JHSDK;
import com.jh.sdk.PayParams;
import com.jh.sdk.PayResult;

/// stand-in for the channel SDK's billing: every order stays unpaid
public class JHPay {
    public static final int CODE_PAY_FAIL = 33;
    private static final JHPay instance = new JHPay();

    public static JHPay getInstance() {
        return instance;
    }

    public void pay(PayParams params) {
        IJHSDKListener listener = JHSDK.getInstance().getSDKListener();
        listener.onPayResult(new PayResult());
        listener.onResult(CODE_PAY_FAIL, "Order " + params.getOrderID() + " unpaid: no billing here");
    }
}

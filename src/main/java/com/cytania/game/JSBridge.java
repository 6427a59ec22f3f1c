/*
 * Static entry points that forward calls into JUGameSDK, UMUtil, SDKUtil and the splash dialog
 * held by MainActivity. Every splash-dialog call, and exit, is posted through one main-looper
 * handler, so it runs on the UI thread whatever thread calls it; the rest run on the caller's
 * thread. Results reach the caller as return values (isSimulator, the device-id getters) or later
 * through JUJsCall, as with getpaylist.
 */
package com.cytania.game;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.gamesdk.utils.SDKUtil;
import com.gamesdk.utils.UMUtil;

import org.json.JSONArray;
import org.json.JSONException;

public class JSBridge {
    /**
     * Bound to the main looper at class load; JUGameSDK.doLogin also posts through this same
     * handler.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());

    public static void exit(boolean b) {
        LogUtils.e("exit："+b);
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // String.valueOf turns true into "true"; doExit uses that value only in its log
                // line.
                JUGameSDK.getInstance().doExit(String.valueOf(b));
            }
        });
    }

    /**
     * The argument is only logged; setgametype is sent first, and the result is true exactly when
     * PhoneUtils reports no phone.
     */
    public static boolean isSimulator(String s) {
        LogUtils.e("isSimulator："+s);
        JUJsCall.thirdSdkType("MRGame");
        //通知h5第三方平台为MRGame
        return !PhoneUtils.isPhone();
    }
    public static void layaInitError(String s) {
        LogUtils.e("layaInitError:"+s);
    }
    public static void MRGameLogin() {
        //点击登录 接口
        LogUtils.e("MRGameLogin");
        JUGameSDK.getInstance().doLogin();
    }
    public static void MRGamePay(String s) {
        //点击支付 接口
        LogUtils.e("MRGamePay："+s);
        JUGameSDK.getInstance().createOrder(s);
    }
    public static void MRGameRoleUpate(String s) {
        //数据上报
        LogUtils.e("MRGameRoleUpate："+s);
        JUGameSDK.getInstance().updateRole(s);
    }
    public static void getpaylist(String s) {
        LogUtils.e("getpaylist："+s);
        // Runs a blocking HTTP POST on the calling thread; the reply comes back through
        // JUJsCall.payList, not as a return value.
        JUGameSDK.getInstance().getPayList(s);
    }
    public static void onUmengEvent(String s) {
        //打点
        UMUtil.getInstance().onClickEvent(MainActivity.activity,s);
    }
    public static void onUmengErrorEvent(String s) {
        //错误打点
        UMUtil.getInstance().onErrorEvent(s);
    }
    public static void onUmengPayEvent(String s) {
        //支付打点
        UMUtil.getInstance().onPayEvent(MainActivity.activity,s);
    }
    public static String getIMEI() {
        LogUtils.e("getIMEI");
        //设备号
        return SDKUtil.config.getDeviceId();
    }

    public static String getAppIMEI() {
        LogUtils.e("getAppIMEI");
        //设备号
        return SDKUtil.config.getDeviceId();
    }
    public static void bgColor(String s) {
       m_Handler.post(()->{
           //背景颜色类型为#000000
           MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(s));
       });
    }
    public static void setFontColor(String s) {
        m_Handler.post(()->{
            //字体颜色类型为#000000
            MainActivity.mSplashDialog.setFontColor(Color.parseColor(s));
        });
    }
    public static void setTips(JSONArray list) {
        m_Handler.post(()->{
            try {
                // A JSON array ["a","b"] becomes {"a","b"}; if any getString fails, setTips is
                // skipped and the trace is printed.
                String [] lists = new String[list.length()];
                for (int i = 0; i < list.length(); i++) {
                    lists[i] = list.getString(i);
                }
                MainActivity.mSplashDialog.setTips(lists);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
    public static void showTextInfo(boolean isshow) {
        LogUtils.e("showTextInfo："+isshow);
       m_Handler.post(()->{
           MainActivity.mSplashDialog.showTextInfo(isshow);
           //是否显示文字信息
       });
    }
    public static void loading(int pro) {
        m_Handler.post(()->{
            MainActivity.mSplashDialog.setPercent(pro);
        });
    }
    public static void hideSplash() {
       m_Handler.post(()->{
           MainActivity.mSplashDialog.dismissSplash();//关闭启动页
       });
    }
}

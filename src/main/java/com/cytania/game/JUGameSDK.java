/*
 * Adapts BaseJUGameSDK to the JHSDK plugins through one lazily created instance. init must run
 * first: it copies MainActivity's activity into the inherited activity field and registers the
 * listener before calling JHSDK.init. Authentication success flows to callLogin, which pushes the
 * user id to the page, while logout and account switches reload the page through refreshGame. pay
 * and updateRole read JSON into PayParams and the shared roleInfo, which doExit later resubmits.
 * getPayList fetches a list over HTTP and hands it to the page.
 */
package com.cytania.game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gamesdk.base.BaseJUGameSDK;
import com.gamesdk.other.baseokhttp.util.JsonMap;
import com.jh.sdk.IJHSDKListener;
import com.jh.sdk.InitResult;
import com.jh.sdk.JHSDK;
import com.jh.sdk.LoginResult;
import com.jh.sdk.PayParams;
import com.jh.sdk.PayResult;
import com.jh.sdk.UserExtraData;
import com.jh.sdk.plugin.JHPay;
import com.jh.sdk.plugin.JHUser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class JUGameSDK extends BaseJUGameSDK {
    /**
     * Stays true until the first update that is not a role creation; that update is reported as
     * type 1 and later ones as type 3.
     */
    private boolean isFirst=true;
    /**
     * Shared by updateRole and doExit; doExit submits whatever fields the last update left, and an
     * update that fails partway can leave some fields new and others old.
     */
    final UserExtraData roleInfo = new UserExtraData();

    /**
     * The holder class is initialised on the first call, so the instance is built once, lazily,
     * under the JVM's class-init locking.
     */
    public static JUGameSDK getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void exitApp() {
        super.exitApp();
    }

    @Override
    protected Activity getActivity() {
        return MainActivity.activity;
    }

    @Override
    public void callLogin(String userId) {
        // The base class runs first, then the id is pushed to the page via showAlert.
        super.callLogin(userId);
        JUJsCall.login(userId);
    }

    public BaseJUGameSDK init() {
        activity = getActivity();
        // The listener is set before JHSDK.init below so that callbacks raised during init reach
        // it.
        JHSDK.getInstance().setSDKListener(new IJHSDKListener() {
            @Override
            public void onInitResult(InitResult initResult) {
                //初始化回调
            }

            @Override
            public void onAuthResult(boolean isSuccessful, int userID, String username, String sign) {
                //认证后（实名）回调
                if (!isSuccessful) return;
                // userID is an int, so userID+"" gives for example "12345"; the message with the
                // sign is only logged.
                String msg="登陆成功\n\rUserID:  " + userID + "\n\rToken:  " + sign;
                LogUtils.e("userinfo："+msg);
                callLogin(userID+"");
            }

            @Override
            public void onLogout() {
                LogUtils.e("注销成功");
                refreshGame();
            }

            @Override
            public void onSwitchAccount(LoginResult loginResult) {
                //切换账号回调（切换后）
                refreshGame();
            }

            @Override
            public void onSwitchAccount() {
                //切换账号回调
                refreshGame();
                Toast.makeText(activity, "切换帐号成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoginResult(LoginResult loginResult) {
                //登录回调
            }

            @Override
            public void onPayResult(PayResult payResult) {
                //支付回调
            }

            @Override
            public void onResult(int code, String msg) {
                //其他返回值
                JHSDK.getInstance().runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("JHSDK", "onResult:"+msg);
                        switch (code) {
                            // these codes show no toast
                            case 1:
                            case 2:
                            case 5:
                            case 11:
                                break;
                            default:
                                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                });
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
                //静态权限用
            }
        });
        JHSDK.getInstance().init(activity);
        return this;
    }

    public void doLogin() {//登录方法
        LogUtils.e("doLogin");
        // Login is posted to the main thread through JSBridge's handler, so callers on any thread
        // can use it.
        JSBridge.m_Handler.post(() -> JHUser.getInstance().login());
    }
    public void doGetPlatType(String b){
        LogUtils.e("doGetPlatType:"+b);
    }
    public void doRestartApp(String b){
        AppUtils.relaunchApp();
    }
    public void doLoadingEnd(String b){
        LogUtils.e("doLoadingEnd:"+b);
    }
    public void doExit(String b){//退出方法
        // Data type 4 is submitted with the last role data before the SDK exit; the argument b is
        // only logged.
        roleInfo.setDataType(4);//状态
        JHUser.getInstance().submitExtraData(roleInfo);
        JHUser.getInstance().exit();//退出
        LogUtils.e("doExit:"+b);
    }

    @Override
    public void refreshGame() {
        super.refreshGame();
        // Runs after the base refresh; reloads the page through JUJsCall.reload.
        JUJsCall.reload();//刷新
        LogUtils.e("刷新h5页面");
    }


    @Override
    public void pay(String json, String orderid) {
        super.pay(json, orderid);

        // Balance is read as the coin count, Money as price and newServerId as server id; any
        // missing key or parse error lands in the catch and no payment starts. The order id serves
        // both as order id and as extension, and the buy count is fixed at 1.
        try {
            JsonMap obj = JsonMap.parse(json);
            final PayParams params = new PayParams();
            params.setOrderID(orderid);//支付单号
            params.setBuyNum(1);//支付数量
            params.setCoinNum(obj.getInt("Balance"));
            params.setPrice(obj.getInt("Money"));
            params.setProductId(obj.getString("ProductId"));//商品ID
            params.setProductName(obj.getString("ProductName"));//商品名称
            params.setProductDesc(obj.getString("ProductDec"));//商品描述
            params.setRoleId(obj.getString("RoleId"));//角色ID
            params.setRoleLevel(obj.getInt("RoleLevel"));
            params.setRoleName(obj.getString("RoleName"));
            params.setServerId(obj.getString("newServerId"));
            params.setServerName(obj.getString("ServerName"));
            params.setVip(obj.getString("RoleVip"));
            params.setExtension(orderid);//商家附加数据
            params.setPayNotifyUrl("");//支付成功后回调地址，默认为空
            LogUtils.e(params.toJsonString());
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    JHPay.getInstance().pay(params);//执行支付
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateRole(String json) {
        super.updateRole(json);
        //角色基础信息JSON
        try {
            JsonMap obj = JsonMap.parse(json);
            //游戏区
            roleInfo.setServerID(obj.getInt("newServerId"));//角色所在的serverID
            roleInfo.setServerName(obj.getString("ServerName"));//角色所在游戏区名
            roleInfo.setRoleName(obj.getString("RoleName"));//角色名
            roleInfo.setRoleID(obj.getString("RoleId"));//角色id
            // RoleLevel and RoleVip are read as ints and turned into strings, so 5 becomes "5".
            roleInfo.setRoleLevel("" + obj.getInt("RoleLevel"));//角色等级
            roleInfo.setVip("" + obj.getInt("RoleVip"));//vip等级
            roleInfo.setMoneyNum(obj.getInt("Balance"));

            //判断角色是否为新角色
            if (obj.getBoolean("isCreateRole")) {
                roleInfo.setDataType(2);//角色创建
            }else if (isFirst){
                isFirst=false;
                roleInfo.setDataType(1);//角色进入
            }else {
                roleInfo.setDataType(3);//角色信息变更
            }
            LogUtils.e("角色上报:"+ GsonUtils.toJson(roleInfo));
            JHUser.getInstance().submitExtraData(roleInfo);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Splitting "openurl:X" gives {"", "X"}, so split[1] is the text after the first marker;
     * anything before it is ignored, and input without the marker does nothing.
     */
    public void startWebView(String str){

        if(str.contains("openurl:")){
            String[] split = str.split("openurl:");
            //用外部应用打开链接
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(split[1]);
            intent.setData(content_url);
            activity.startActivity(intent);
        }
    }
    public void getPayList(String v){
        LogUtils.e("getPayList:"+v);
        try {
            // Input must be JSON with "url" and "value"; value is sent as the UTF-8 POST body.
            JSONObject object = new JSONObject(v);
            //1.将value编码成字节数组
            byte[] bytes = object.getString("value").getBytes(StandardCharsets.UTF_8);
            //2.将网络资源的请求地址封装成URL对象
            URL url = new URL(object.getString("url"));
            //3.通过URL对象打开一个连接
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            //4.配置连接，配置请求参数
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.getOutputStream().write(bytes);
            // Any non-200 status only logs the code; the page gets nothing.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {//200表示服务器无异常响应
                InputStream is = connection.getInputStream();
                //5.将服务器返回的数据存放在ByteArrayOutputStream中，并转换成String
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = -1;
                // Reads in 1024-byte chunks until read returns -1 at end of stream.
                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                String result = new String(baos.toByteArray(), StandardCharsets.UTF_8);
                // The reply is parsed as a JSON object and re-serialised, so a body that is not a
                // JSON object throws into the catch instead of reaching the page.
                JUJsCall.payList(new JSONObject(result).toString());
            }else {
                LogUtils.e("ResponseCode：",connection.getResponseCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private static final class InstanceHolder {
        static final JUGameSDK instance = new JUGameSDK();
    }
}

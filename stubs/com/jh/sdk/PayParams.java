package com.jh.sdk;

import com.blankj.utilcode.util.GsonUtils;

/// stand-in for the channel SDK: what an order pays for
public class PayParams {
    private String orderID, productId, productName, productDesc, roleId, roleName, serverId, serverName, vip, extension, payNotifyUrl;
    private int buyNum, coinNum, price, roleLevel;

    public void setOrderID(String v) { orderID = v; }
    public void setBuyNum(int v) { buyNum = v; }
    public void setCoinNum(int v) { coinNum = v; }
    public void setPrice(int v) { price = v; }
    public void setProductId(String v) { productId = v; }
    public void setProductName(String v) { productName = v; }
    public void setProductDesc(String v) { productDesc = v; }
    public void setRoleId(String v) { roleId = v; }
    public void setRoleLevel(int v) { roleLevel = v; }
    public void setRoleName(String v) { roleName = v; }
    public void setServerId(String v) { serverId = v; }
    public void setServerName(String v) { serverName = v; }
    public void setVip(String v) { vip = v; }
    public void setExtension(String v) { extension = v; }
    public void setPayNotifyUrl(String v) { payNotifyUrl = v; }

    public String getOrderID() { return orderID; }

    public String toJsonString() {
        return GsonUtils.toJson(this);
    }
}

package com.jh.sdk;

/// stand-in for the channel SDK: the role report
public class UserExtraData {
    private int dataType, serverID, moneyNum;
    private String serverName, roleName, roleID, roleLevel, vip;

    public void setDataType(int v) { dataType = v; }
    public void setServerID(int v) { serverID = v; }
    public void setServerName(String v) { serverName = v; }
    public void setRoleName(String v) { roleName = v; }
    public void setRoleID(String v) { roleID = v; }
    public void setRoleLevel(String v) { roleLevel = v; }
    public void setVip(String v) { vip = v; }
    public void setMoneyNum(int v) { moneyNum = v; }
}

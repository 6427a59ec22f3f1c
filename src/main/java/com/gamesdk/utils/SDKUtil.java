/*
 * Gives static access to a Config whose getDeviceId returns the utility library's unique device
 * id.
 */
package com.gamesdk.utils;

import com.blankj.utilcode.util.DeviceUtils;

public class SDKUtil {
    public static final Config config = new Config();

    public static class Config {
        public String getDeviceId() {
            return DeviceUtils.getUniqueDeviceId();
        }
    }
}

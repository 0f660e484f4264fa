// Stand-in for the maker's SDK configuration: no ad server and no server parameters are known
// here, so each lookup gives its default.
package com.bafenyi.zh.bafenyilib.config;

public class BFYConfig {
    public static String getAdServer() {
        return "";
    }

    public static String getOtherParamsForKey(String key, String defValue) {
        return defValue;
    }
}

// Stand-in for the maker's SDK update types.
package com.bafenyi.zh.bafenyilib.util;

public class Enum {
    public enum ShowUpdateType {
        ShowUpdateTypeNone, ShowUpdateTypeNormalUpdate, ShowUpdateTypeForceUpdate
    }
}

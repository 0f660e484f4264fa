// Stand-in for the maker's SDK callbacks.
package com.bafenyi.zh.bafenyilib;

import com.bafenyi.zh.bafenyilib.util.Enum;

public interface BFYMethodListener {
    interface AdCallBackForInit {
        void onSuccess(String adPageName);
    }

    interface AdCallBackForSplash {
        void onSuccess(boolean mShowAd, String splashId, String splashIdOnl);
    }

    interface GetUpdateResult {
        void onResult(Enum.ShowUpdateType type);
    }
}

/*
 * Every callback prints a fixed text to standard output through log, and failure codes are turned
 * into readable reasons before printing. The constructor keeps the given context in mContext.
 */
package com.rentania.japaneseconversation;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Ad listener that logs the major ad lifecycle events. Base listener for the interstitials;
 * subclasses call super first so each event is still logged.
 */
public class ToastAdListener extends AdListener {
    private Context mContext;

    public ToastAdListener(Context context) {
        this.mContext = context;
    }

    private void log(String text) {
        System.out.println(text);
    }

    @Override
    public void onAdLoaded() {
        log("onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        String errorReason = "";
        // The four AdRequest error codes each map to a short text. Any other code leaves the
        // reason empty, so the output is onAdFailedToLoad().
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        log(String.format("onAdFailedToLoad(%s)", errorReason));
    }

    @Override
    public void onAdOpened() {
        log("onAdOpened()");
    }

    @Override
    public void onAdClosed() {
        log("onAdClosed()");
    }

    @Override
    public void onAdLeftApplication() {
        log("onAdLeftApplication()");
    }

}

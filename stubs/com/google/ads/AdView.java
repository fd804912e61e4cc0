// Stand-in for the legacy AdMob SDK's banner view. There is no ad network here, so every
// request is answered with NO_FILL.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Activity activity, AdSize size, String adUnitId) {
        super(activity);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NO_FILL);
        }
    }

    public void destroy() {
        // Nothing is held here: no web view is ever made.
    }
}

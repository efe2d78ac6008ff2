// Stand-in for the QuBian ad SDK (com.qubian.mob): an ad service, not rebuilt here. Only the listener types the app implements.
package com.qubian.mob;

public class QbManager {
    public interface BannerLoadListener {
        void onFail(String msg);

        void onDismiss();
    }

    public interface FeedLoadListener {
        void onVideoReady();

        void onVideoComplete();

        void onFail(String msg);

        void onDismiss();
    }
}

// Stand-in for the ImageSelector library (com.donkingliang.imageselector): not served by the registry.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;

/** Opens ImageSelectorActivity; the picked paths come back under SELECT_RESULT as a String ArrayList. */
public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean single;
        private int max;

        /** The picker lists the gallery only; it has no camera entry. */
        public Builder useCamera(boolean b) {
            return this;
        }

        public Builder setSingle(boolean b) {
            single = b;
            return this;
        }

        /** 0 or less: no limit. */
        public Builder setMaxSelectCount(int n) {
            max = n;
            return this;
        }

        /** The picker shows thumbnails only; it has no full-size preview. */
        public Builder canPreview(boolean b) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
        }

        private Intent intent(Context context) {
            return new Intent(context, ImageSelectorActivity.class)
                    .putExtra(ImageSelectorActivity.MAX_COUNT, single ? 1 : max);
        }
    }
}

/*
 * A Glide bitmap transformation that rounds chosen corners of a loaded image. It passes the image
 * to BitmapUtil.fillet with a radius converted from dp to pixels and a corner bitmask (top-left 1,
 * top-right 2, bottom-left 4, bottom-right 8).
 */
package com.wb.em.util;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * @describe：Glide 自定义圆角蒙层 可根据bitmapUtils设置特定位置圆角 进行切割
 */
public class BitmapRoundTransformation extends BitmapTransformation {
    private static final String ID = "com.jx.ocn.util.BitmapRoundTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    private final int roundSize;
    private final int corners;

    public BitmapRoundTransformation(int roundingRadius,int corners) {
        // A radius of 0 or less throws IllegalArgumentException.
        Preconditions.checkArgument(roundingRadius > 0,
                "roundingRadius must be greater than 0.");
        this.roundSize = roundingRadius;
        this.corners = corners;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The radius is kept in dp and converted on each transform through the application
        // context.
        return BitmapUtil.fillet(toTransform,DisplayUtil.dp2px(ApplicationUtil.getInstance().getApplicationContext(),roundSize),corners);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(ID.hashCode(), Util.hashCode(roundSize));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Radius and corners are written as 4-byte ints after the ID, so each combination gets its
        // own disk cache entry.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundSize).array());
        messageDigest.update(ByteBuffer.allocate(4).putInt(corners).array());
    }
}

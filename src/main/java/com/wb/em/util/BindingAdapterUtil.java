/*
 * Binds custom layout attributes to views for data binding: a text watcher, an asset typeface,
 * plain bitmaps or resources and, in most adapters, a Glide load of a URL into an ImageView or a
 * view background, with fixed placeholder and error images. The URL adapters differ only in their
 * Glide options: GIF detection by suffix with a static-image retry, cache bypass, circle crop or
 * corner rounding. setNetworkImageUrl reduces four per-corner sizes to one radius through
 * getRoundSize and to a corner bitmask through getCorners. It then passes both to
 * BitmapRoundTransformation for the loaded image and to BitmapUtil.fillet for the placeholder.
 */
package com.wb.em.util;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.wb.em.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * @describe：databinding 数据绑定的一些修饰
 */

public class BindingAdapterUtil {

    @BindingAdapter("android:addTextChangedListener")
    public static void addTextChangedListener(View view, TextWatcher watcher) {
        // Views that are not TextViews are ignored. Each call adds one more watcher, so rebinding
        // with a new watcher leaves the earlier ones attached.
        if (view instanceof TextView) ((TextView) view).addTextChangedListener(watcher);
    }

    @BindingAdapter("android:typeface")
    public static void setTextTypeface(TextView v, String typefaceAsset) {
        // A missing or unreadable asset path makes createFromAsset throw. The exception is only
        // printed and the view keeps its current typeface.
        try {
            Typeface tf = Typeface.createFromAsset(v.getContext().getAssets(), typefaceAsset);
            v.setTypeface(tf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("android:imageBitmap")
    public static void setImageBitmap(ImageView imageView, Bitmap bitmap) {
        // A null bitmap leaves whatever image the view already shows.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @BindingAdapter("android:imageResource")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter({"android:backgroundUrl"})
    public static void setBackgroundUrl(final View view, String backgroundUrl) {
        // A null URL starts no request, so the background stays as it is.
        if (backgroundUrl == null) return;
        // submit() gives the request no view target, so the background changes only through
        // onResourceReady below, which runs on a Glide thread and hands the change to the view's
        // thread.
        Glide.with(view.getContext())
                .asDrawable()
                .load(backgroundUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves failure handling to Glide, and since the request has no
                // view target, a failed load changes nothing on screen.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                view.post(() -> view.setBackground(resource));
                return false;
            }
        }).submit();
    }

    @BindingAdapter({"android:imageUrl"})
    public static void setImageUrl(final ImageView imageView, final String imgUrl) {
        // Returning early means a null URL sets neither the placeholder nor the error image.
        if (imgUrl == null) {
            return;
        }
        Log.e("BindingAdapterUtil", "imgUrl:" + imgUrl);
        // The same default image serves as placeholder and error image, and dontAnimate limits
        // decoding to static images. These options are not applied to the asGif request below.
        RequestOptions placeholderOf = RequestOptions.placeholderOf(R.mipmap.iv_default_img)
                .error(R.mipmap.iv_default_img).dontAnimate();
        // The suffix test is case-sensitive and knows two spellings: a.gif and a.GIF take the GIF
        // path, while a.Gif or a URL with a query after .gif take the general path.
        if (imgUrl.endsWith(".gif") || imgUrl.endsWith(".GIF")) {
            RequestListener<GifDrawable> listener = new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    // GIF 加载失败时改为按静态图加载
                    Observable.create(emitter -> {
                        emitter.onNext(imgUrl);
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(url -> Glide.with(imageView)
                                            .asBitmap()
                                            .load(url)
                                            .apply(placeholderOf)
                                            .into(imageView)
                            );
                    // Returning false lets Glide show the error image first; the bitmap retry
                    // replaces it if that load succeeds.
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The first frame goes in at once. Returning false still lets Glide hand the
                    // GifDrawable to the ImageView target, which then replaces that frame.
                    if (resource != null) imageView.setImageBitmap(resource.getFirstFrame());
                    return false;
                }
            };
            Glide.with(imageView).asGif().load(imgUrl)
                    .listener(listener)
                    .into(imageView);
        } else {
            // Non-GIF URLs load as whatever drawable Glide decodes, with the shared placeholder
            // and error image.
            Glide.with(imageView.getContext())
                    .load(imgUrl)
                    .apply(placeholderOf)
                    .into(imageView);
        }
    }

    @BindingAdapter({"android:imageUrlNoCache"})
    public static void setImageUrlNoCache(final ImageView imageView, final String imgUrl) {
        // Same flow as setImageUrl without the logging. Every request here, including the static
        // retry, bypasses both the memory and disk caches, so each bind downloads the image again.
        if (imgUrl == null) {
            return;
        }
        RequestOptions placeholderOf = RequestOptions.placeholderOf(R.mipmap.iv_default_img)
                .error(R.mipmap.iv_default_img).dontAnimate();
        if (imgUrl.endsWith(".gif") || imgUrl.endsWith(".GIF")) {
            RequestListener<GifDrawable> listener = new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    // GIF 加载失败时改为按静态图加载
                    Observable.create(emitter -> {
                        emitter.onNext(imgUrl);
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(url -> Glide.with(imageView)
                                            .asBitmap()
                                            .load(url)
                                            .apply(placeholderOf)
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(imageView)
                            );
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource != null) imageView.setImageBitmap(resource.getFirstFrame());
                    return false;
                }
            };
            Glide.with(imageView).asGif().load(imgUrl)
                    .listener(listener)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(imgUrl)
                    .apply(placeholderOf)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }

    /**
     * 加载圆形头像
     */
    @BindingAdapter(value = {"android:headUrl"})
    public static void setHeaderUrl(ImageView headViewImg, String headUrl) {
        // CircleCrop applies only to the loaded image, not to the placeholder or error image.
        // Unlike the adapters above, a null URL still goes to Glide, which then shows the error
        // image.
        RequestOptions placeholderOf = RequestOptions.placeholderOf(R.mipmap.iv_default_img)
                .error(R.mipmap.iv_default_img)
                .transform(new CircleCrop())
                .dontAnimate();
        Glide.with(headViewImg.getContext())
                .load(headUrl)
                .apply(placeholderOf)
                .into(headViewImg);
    }

    @BindingAdapter(value = {"android:paymentCodeUrl"})
    public static void setPaymentCodeUrl(ImageView imageView, String paymentCodeUrl) {
        // The transformation gets a radius of 5 dp and corner mask 15, that is 1|2|4|8, so all
        // four corners of the loaded image are rounded.
        RequestOptions placeholderOf = RequestOptions.placeholderOf(R.mipmap.ic_upload_qrcode)
                .error(R.mipmap.ic_upload_qrcode)
                .transform(new BitmapRoundTransformation(5,
                        15))
                .dontAnimate();
        Glide.with(imageView.getContext())
                .load(paymentCodeUrl)
                .apply(placeholderOf)
                .into(imageView);
    }

    @BindingAdapter(value = {"android:bannerUrl"})
    public static void setBannerUrl(ImageView imageView, String bannerUrl) {
        RequestOptions placeholderOf = RequestOptions.placeholderOf(R.mipmap.iv_banner_def)
                .error(R.mipmap.iv_banner_def)
                .dontAnimate();
        // Banner images skip both caches, so every bind fetches the URL again.
        Glide.with(imageView.getContext())
                .load(bannerUrl)
                .apply(placeholderOf)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    @BindingAdapter(value = {"android:posterUrl"})
    public static void setPosterUrl(ImageView imageView, String posterUrl) {
        RequestOptions placeholderOf = RequestOptions.placeholderOf(R.mipmap.bg_share)
                .error(R.mipmap.bg_share)
                .dontAnimate();
        // Poster images keep Glide's default caching, with bg_share as both placeholder and error
        // image.
        Glide.with(imageView.getContext())
                .load(posterUrl)
                .apply(placeholderOf)
                .into(imageView);
    }

    /**
     * @param imageUrl  imageUrl不为空优先显示网络图,为空则显示defaultImageId 显示默认图
     * @param defaultDrawable 设置默认Drawable-不为空复制给网络图占位默认图(优先级高于defaultImageId)
     * @param topLeft         圆角左上角尺寸,不为0时生效
     * @param bottomLeft      圆角左下角尺寸,不为0时生效
     * @param topRight        右上角
     * @param bottomRight     右下角
     */
    @BindingAdapter(value = {"imageUrl", "defaultImageId", "defaultDrawable", "topLeftCorner", "bottomLeftCorner", "topRightCorner", "bottomRightCorner"}, requireAll = false)
    public static void setNetworkImageUrl(
            ImageView imageView,
            String imageUrl,
            int defaultImageId,
            Drawable defaultDrawable,
            int topLeft,
            int bottomLeft,
            int topRight,
            int bottomRight) {
        // With requireAll = false, data binding calls this when any one attribute is set and
        // passes 0 or null for the rest. Every corner therefore defaults to 0, and the id and
        // drawable may both be absent.
        RequestOptions requestOptions = null;
        // Example: topLeft 8 and bottomRight 4 give mask 1|8 = 9 and radius 8. All four corners at
        // 0 give -1, meaning no rounding.
        int corners = getCorners(topLeft, bottomLeft, topRight, bottomRight);
        int roundSize = getRoundSize(topLeft, bottomLeft, topRight, bottomRight);

        // A zero id means no default resource was given.
        Drawable defaultImgDrawable = defaultImageId != 0 ? ContextCompat.getDrawable(imageView.getContext(), defaultImageId) : null;

        if (defaultDrawable != null || defaultImgDrawable != null) {
            Drawable defaultImg = defaultDrawable != null ? defaultDrawable : defaultImgDrawable;
            if (corners == -1) {//无圆角-直接赋值默认图片即可
                requestOptions = RequestOptions.placeholderOf(defaultImg)
                        .error(defaultImg);
            } else {
                // Glide transformations are not applied to placeholders, so the default image is
                // rounded here by hand. It uses the same radius, converted from dp to pixels, and
                // the same corner mask.
                defaultImg = new BitmapDrawable(imageView.getResources(),
                        BitmapUtil.fillet(BitmapUtil.drawableToBitmap(defaultImg),
                                DisplayUtil.dp2px(imageView.getContext(), roundSize), corners));
                requestOptions = RequestOptions.placeholderOf(defaultImg)
                        .error(defaultImg);
            }
        } else {
            requestOptions = RequestOptions.placeholderOf(R.mipmap.iv_default_img)
                    .error(R.mipmap.iv_default_img);
        }

        // dontAnimate is added after both branches so it holds in every case.
        requestOptions = requestOptions.dontAnimate();

        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext())
                .load(imageUrl)
                .apply(requestOptions);
        // The mask check keeps BitmapRoundTransformation from being built when no corner is set,
        // since its constructor rejects a radius of 0.
        if (corners != -1)
            builder = builder.transform(new BitmapRoundTransformation(roundSize, corners));
        // Fixing the size to the view's width and height at bind time means Glide does not wait to
        // measure the view.
        builder.override(imageView.getWidth(), imageView.getHeight())
                .into(imageView);

    }

    /**
     * 获取圆角尺寸
     */
    private static int getRoundSize(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        // Returns the largest of the four sizes. With topLeft 8, bottomLeft 0, topRight 0 and
        // bottomRight 4, max is 8 and max1 is 4, so the result is 8; when both pair maxima are
        // equal, either is the answer.
        int max, max1;
        max = Math.max(topLeft, bottomLeft);
        max1 = Math.max(topRight, bottomRight);
        if (max != max1)
            return Math.max(max, max1);
        return max;
    }

    /**
     * 根据 圆角尺寸不为0 获取圆角蒙层
     * (左上 1, 右上 2, 左下 4, 右下 8, 无圆角 -1)
     */
    private static int getCorners(int topLeft, int bottomLeft, int topRight, int bottomRight) {
        // Starting at -1 means every bit is set, so a plain OR would keep -1. Each branch
        // therefore assigns its bit outright on the first nonzero corner and ORs after that.
        // Example: bottomLeft 6 and topRight 6 give 4, then 4|2 = 6.
        int corners = -1;
        if (topLeft != 0) corners = 1;
        if (bottomLeft != 0) {
            if (corners == -1) {
                corners = 4;
            } else {
                corners |= 4;
            }
        }
        if (topRight != 0) {
            if (corners == -1) {
                corners = 2;
            } else {
                corners |= 2;
            }
        }
        if (bottomRight != 0) {
            if (corners == -1) {
                corners = 8;
            } else {
                corners |= 8;
            }
        }
        return corners;
    }


}

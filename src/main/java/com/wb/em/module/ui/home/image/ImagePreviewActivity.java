/*
 * Shows one image whose URL comes first from the parameter bundle and otherwise from the launching
 * intent's extras. With no URL it shows a toast and closes. Otherwise the title is the URL with a
 * fixed host prefix stripped and then URL-decoded, and the image loads into the plain image view.
 */
package com.wb.em.module.ui.home.image;

import android.os.Bundle;
import android.view.View;

import com.qiniu.android.utils.StringUtils;
import com.wb.em.R;
import com.wb.em.base.activity.BaseActivity;
import com.wb.em.databinding.ActivityImagePreviewBinding;
import com.wb.em.util.BindingAdapterUtil;
import com.wb.em.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 图片预览界面
 */
public class ImagePreviewActivity extends BaseActivity<ActivityImagePreviewBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        getVB().setImagePreviewActivity(this);

        setStatusBar();

        String url = getParamBundle().getString("url");
        if (StringUtils.isNullOrEmpty(url)) {
            url = getIntent().getExtras().getString("url");
        }

        if (StringUtils.isNullOrEmpty(url)) {
            ToastUtil.showShortToast(this, "获取不到图片资源，请检查网络连接");
            finish();
            return;
        }

        // For example, the prefix followed by "a%20b.gif" is shown as "a b.gif", while a URL on
        // another host keeps its full text before decoding.
        String imageName = url.replace("http://cdn.sample-cdn.example/", "");
        try {
            imageName = URLDecoder.decode(imageName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If decoding fails, the undecoded name is shown.
            e.printStackTrace();
        }

        getVB().tvImageName.setText(imageName);
        // The scaling view stays hidden, so only the plain image view shows the picture.
        getVB().subScaleImg.setVisibility(View.GONE);
        getVB().ivImg.setVisibility(View.VISIBLE);
        BindingAdapterUtil.setImageUrl(getVB().ivImg, url);

    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_image_preview;
    }

    /**
     * 关闭界面
     */
    public void onBackClick() {
        finish();
    }
}

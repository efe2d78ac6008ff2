package com.wb.qmpt.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

/**
 * App 应用市场工具
 */

public class MarketUtils {

    /**
     * Created lazily by getTools; every other member is static, so the instance holds no state.
     */
    private static MarketUtils tools;
    //应用市场详情页地址前缀
    private final static String schemaUrl = "market://details?id=";

    //获取单例
    public static MarketUtils getTools() {
        if (tools == null) {
            tools = new MarketUtils();
        }
        return tools;
    }

    /**
     * 打开当前应用市场
     */
    public static void startMarket(Context context) {
        // Uses the running app's own package, so the store opens on this app's page; the boolean
        // result is dropped.
        String packageName = context.getPackageName();
        startMarket(context, packageName);
    }

    /**
     * 启动应用市场
     */
    public static boolean startMarket(Context context, String packageName) {
        // Returns true once a store activity was started. A null Build.BRAND throws on toUpperCase
        // and lands in the generic catch, giving false.
        try {
            // Upper-casing lets mixed-case brands match the BRAND constants, e.g. "Redmi" becomes
            // "REDMI" and maps to the Xiaomi store.
            String brandName = getDeviceBrand().toUpperCase();
            if (TextUtils.isEmpty(brandName)) {
                Log.e("MarketUtils", "\u6ca1\u6709\u8bfb\u53d6\u5230\u624b\u673a\u5382\u5546~~");
                return false;
            }
            Log.e("brandName", brandName);
            String marketPackageName = getBrandName(brandName);
            Log.e("marketPackageName", marketPackageName);
            // Baidu is checked before Tencent, so a device with both installed gets Baidu's store.
            if (null == marketPackageName || "".equals(marketPackageName)) {
                if (isCheckBaiduOrYYB(context, PACKAGE_NAME.BAIDU_PACKAGE_NAME)) {
                    marketPackageName = PACKAGE_NAME.BAIDU_PACKAGE_NAME;
                    return startMarket(context, packageName, marketPackageName);
                } else if (isCheckBaiduOrYYB(context, PACKAGE_NAME.TENCENT_PACKAGE_NAME)) {
                    marketPackageName = PACKAGE_NAME.TENCENT_PACKAGE_NAME;
                    return startMarket(context, packageName, marketPackageName);
                }
            }
            // This is reached when a mapping exists, or when neither fallback store is installed.
            // In the second case the empty name leaves the choice of store to the system.
            return startMarket(context, packageName, marketPackageName);
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketUtils", "\u8981\u8df3\u8f6c\u7684\u5e94\u7528\u5e02\u573a\u4e0d\u5b58\u5728!");
        } catch (Exception e) {
            Log.e("MarketUtils", "\u5176\u4ed6\u9519\u8bef\uff1a" + e.getMessage());
        }
        return false;
    }

    /**
     * 启动应用市场，返回是否已打开
     */
    public static boolean startMarket(Context context, String packageName, String pgName) {
        try {
            // openMarket catches its own exceptions, so this normally just passes its result
            // through.
            return openMarket(context, packageName, pgName);
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketUtils", "\u8981\u8df3\u8f6c\u7684\u5e94\u7528\u5e02\u573a\u4e0d\u5b58\u5728!");
        } catch (Exception e) {
            Log.e("MarketUtils", "\u5176\u4ed6\u9519\u8bef\uff1a" + e.getMessage());
        }
        return false;
    }

    /**
     * 直接打开应用市场
     */
    private static boolean openMarket(Context context, String packageName, String marketPackageName) {
        try {
            Uri uri = Uri.parse(schemaUrl + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackageName))
                intent.setPackage(marketPackageName);
            // Required because context may be a non-Activity context such as the application,
            // which cannot start an activity outside a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // True only means startActivity returned; an ActivityNotFoundException, e.g. when the
            // chosen store is not installed, yields false.
            return true;
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketUtils", "\u8981\u8df3\u8f6c\u7684\u5e94\u7528\u5e02\u573a\u4e0d\u5b58\u5728!");
        } catch (Exception e) {
            Log.e("MarketUtils", "\u5176\u4ed6\u9519\u8bef\uff1a" + e.getMessage());
        }
        return false;
    }

    /**
     * 检查百度或应用宝是否安装
     */
    private static boolean isCheckBaiduOrYYB(Context context, String marketPackage) {
        // Installed here means the package manager knows the package.
        return isInstalled(marketPackage, context);
    }


    private static boolean isInstalled(String packageName, Context context) {
        // Empty names are rejected before the package manager is queried.
        if ("".equals(packageName) || packageName.length() <= 0) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks for basic info only; an unknown package throws NameNotFoundException,
            // which becomes false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        boolean flag;
        if (packageInfo == null) {
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 根据手机品牌获取应用市场包名
     */
    private static String getBrandName(String brandName) {
        // Exact match against the upper-cased brand. Several brands share a store: HONOR uses
        // Huawei's, REDMI Xiaomi's, ONEPLUS OPPO's, and SONY and GOOGLE the Google Play package.
        if (BRAND.HUAWEI_BRAND.equals(brandName)) {//华为
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.OPPO_BRAND.equals(brandName)) {//oppo
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.VIVO_BRAND.equals(brandName)) {//vivo
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        } else if (BRAND.XIAOMI_BRAND.equals(brandName) || BRAND.REDMI_BRAND.equals(brandName)) {//小米、红米
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else if (BRAND.LENOVO_BRAND.equals(brandName)) { //联想
            return PACKAGE_NAME.LIANXIANG_PACKAGE_NAME;
        } else if (BRAND.QH360_BRAND.equals(brandName)) {//360
            return PACKAGE_NAME.QH360_PACKAGE_NAME;
        } else if (BRAND.MEIZU_BRAND.equals(brandName)) {//魅族
            return PACKAGE_NAME.MEIZU_PACKAGE_NAME;
        } else if (BRAND.HONOR_BRAND.equals(brandName)) {//荣耀
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.XIAOLAJIAO_BRAND.equals(brandName)) {//小辣椒
            return PACKAGE_NAME.ZHUOYI_PACKAGE_NAME;
        } else if (BRAND.ZTE_BRAND.equals(brandName)) {//中兴
            return PACKAGE_NAME.ZTE_PACKAGE_NAME;
        } else if (BRAND.NIUBIA_BRAND.equals(brandName)) {//努比亚
            return PACKAGE_NAME.NIUBIA_PACKAGE_NAME;
        } else if (BRAND.ONE_PLUS_BRAND.equals(brandName)) {//一加
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.MEITU_BRAND.equals(brandName)) {//美图手机
            return PACKAGE_NAME.MEITU_PACKAGE_NAME;
        } else if (BRAND.SONY_BRAND.equals(brandName)) {//索尼
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        } else if (BRAND.GOOGLE_BRAND.equals(brandName)) {//谷歌
            return PACKAGE_NAME.GOOGLE_PACKAGE_NAME;
        }
        // Brands with no branch, such as HTC or ZUK, get an empty name, which sends startMarket to
        // the Baidu and Tencent checks.
        return "";
    }


    /**
     * Store package names passed to Intent.setPackage and to the installation checks.
     */
    public static class PACKAGE_NAME {
        //华为
        public final static String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        //Oppo
        public final static String OPPO_PACKAGE_NAME = "com.heytap.marke";
        //Vivo
        public final static String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        //小米
        public final static String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        //联想
        public final static String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        //360手机助手
        public final static String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        //魅族应用市场
        public final static String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
        //中兴应用市场
        public final static String ZTE_PACKAGE_NAME = "zte.com.market";
        //腾讯应用宝
        public final static String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        //百度手机助手
        public final static String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        //安智应用商店
        public final static String ANZHI_PACKAGE_NAME = "com.goapk.market";
        //豌豆荚
        public final static String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";
        //PP助手
        public final static String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
        //努比亚
        public final static String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";
        //谷歌商店
        public final static String GOOGLE_PACKAGE_NAME = "com.android.vending";
        //卓易
        public final static String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";
        //美图
        public final static String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";

    }

    /**
     * Upper-case values, compared with the upper-cased Build.BRAND in getBrandName.
     */
    public static class BRAND {
        //华为的手机的厂商为HUAWEI   获取方式  Build.BRAND
        public final static String HUAWEI_BRAND = "HUAWEI";
        //Oppo的手机的厂商为OPPO   获取方式  Build.BRAND
        public final static String OPPO_BRAND = "OPPO";
        //Vivo的手机的厂商为VIVO   获取方式  Build.BRAND
        public final static String VIVO_BRAND = "VIVO";
        //小米的手机的厂商为XIAOMI  获取方式  Build.BRAND
        public final static String XIAOMI_BRAND = "XIAOMI";
        //联想的手机的厂商为LENOVO   获取方式  Build.BRAND
        public final static String LENOVO_BRAND = "LENOVO";
        //360的手机的厂商为360  获取方式  Build.BRAND
        public final static String QH360_BRAND = "360";
        //魅族的手机的厂商为MEIZU   获取方式  Build.BRAND
        public final static String MEIZU_BRAND = "MEIZU";
        //红米的手机的厂商为REDMI   获取方式  Build.BRAND
        public final static String REDMI_BRAND = "REDMI";
        //荣耀的手机的厂商为HONOR   获取方式  Build.BRAND
        public final static String HONOR_BRAND = "HONOR";
        //小辣椒的手机的厂商为XIAOLAJIAO   获取方式  Build.BRAND
        public final static String XIAOLAJIAO_BRAND = "XIAOLAJIAO";
        //中兴的手机的厂商为ZTE   获取方式  Build.BRAND
        public final static String ZTE_BRAND = "ZTE";
        //努比亚的手机的厂商为NUBIA   获取方式  Build.BRAND
        public final static String NIUBIA_BRAND = "NUBIA";
        //ONEPLUS的手机的厂商为ONEPLUS   获取方式  Build.BRAND
        public final static String ONE_PLUS_BRAND = "ONEPLUS";
        //美图的手机的厂商为MEITU   获取方式  Build.BRAND
        public final static String MEITU_BRAND = "MEITU";
        //索尼的手机的厂商为SONY   获取方式  Build.BRAND ,在安装有谷歌框架的情况下获取 com.android.vending 市场包名
        public final static String SONY_BRAND = "SONY";
        //GOOGLE的手机的厂商为GOOGLE   获取方式  Build.BRAND
        public final static String GOOGLE_BRAND = "GOOGLE";
        //HTC的手机的厂商为HTC   获取方式  Build.BRAND
        public final static String HTC_BRAND = "HTC";
        //ZUK的手机的厂商为ZUK   获取方式  Build.BRAND
        public final static String ZUK_BRAND = "ZUK";
    }

    /**
     * 获取手机厂商
     */
    private static String getDeviceBrand() {
        // Raw brand as the device reports it, in any case, hence the upper-casing in startMarket.
        return Build.BRAND;
    }

    /**
     * 跳转到应用市场的应用详情页
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        // Unlike startMarket, the caller chooses the store and gets no result; an empty app
        // package returns silently, and any failure only prints a stack trace.
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse(schemaUrl + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Routes a tapped info push to the right screen based on its content type. Documents go to a
 * browser, video to PlayVideoActivity, rich text to RichTextShowActivity and H5 links with query
 * arguments to RuleActivity. Other types open a deep link inside the app, another installed app or
 * a WeChat mini program. handleJump checks the fields each type needs and shows a toast when one
 * is empty, and the private helpers build and start the intents, turning failures into a toast or
 * a printed stack trace.
 */
package com.torvolia.ketaiyeston.ui.main;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvolia.ketaiyeston.activity.me.RuleActivity;
import com.torvolia.ketaiyeston.model.data.InfoPushEntity;
import com.torvolia.ketaiyeston.ui.common.PlayVideoActivity;
import com.torvolia.ketaiyeston.ui.common.RichTextShowActivity;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoPushHelper {


    /**
     * Content type codes are compared as the strings 1 to 7; an unknown code only shows a toast.
     */
    public static void handleJump(Context context, InfoPushEntity infoPushEntity) {
        if (context == null || infoPushEntity == null) {
            ToastUtil.TextToast(context, "参数为null");
            return;
        }

        String infoTypeCode = infoPushEntity.getContentType();


        // 信息推送类型 1 ：文档
        if ("1".equals(infoTypeCode)) {
            if (!TextUtils.isEmpty(infoPushEntity.getReferUrl())) {

                toBrowser(context, infoPushEntity.getReferUrl());

            } else {
                ToastUtil.TextToast(context, "文档地址为空");
            }
        // 信息推送类型 2 ：视频
        } else if ("2".equals(infoTypeCode)) {
            if (!TextUtils.isEmpty(infoPushEntity.getReferUrl())) {

                PlayVideoActivity.startActivity(context, infoPushEntity.getInfoTitle(), infoPushEntity.getReferUrl());
            } else {
                ToastUtil.TextToast(context, "视频播放地址为空");
            }
        // 信息推送类型 3 ：富文本
        } else if ("3".equals(infoTypeCode)) {
            if (!TextUtils.isEmpty(infoPushEntity.getHtmlCode())) {

                RichTextShowActivity.startActivity(context, infoPushEntity.getInfoTitle(), infoPushEntity.getHtmlCode());
            } else {
                ToastUtil.TextToast(context, "富文本内容为空");
            }
        // 信息推送类型 4 ：外链h5
        } else if ("4".equals(infoTypeCode)) {
            if (!TextUtils.isEmpty(infoPushEntity.getReferUrl())) {

                // Arguments are appended as a query string. A "?" is added when the URL has none,
                // and "&" goes before each pair unless the URL already ends with "?" or "&". A URL
                // p with no query and args x=1, y=2 becomes p?x=1&y=2, while p?k=v becomes
                // p?k=v&x=1&y=2.
                StringBuilder h5Url = new StringBuilder(infoPushEntity.getReferUrl());
                List<InfoPushEntity.InfoUrlArgEntity> infoUrlArgEntityList = infoPushEntity.getInfoUrlArgEntityList();
                if (infoUrlArgEntityList != null && !infoUrlArgEntityList.isEmpty()) {
                    if (h5Url.indexOf("?") < 0) {
                        h5Url.append("?");
                    }
                    for (InfoPushEntity.InfoUrlArgEntity urlArgEntity : infoUrlArgEntityList) {
                        if (!h5Url.toString().endsWith("?") && !h5Url.toString().endsWith("&")) {
                            h5Url.append("&");
                        }
                        // Names and values are escaped with Uri.encode, so reserved characters
                        // such as & or = inside them cannot split the pair.
                        h5Url.append(Uri.encode(urlArgEntity.getArgName()) + "=" + Uri.encode(urlArgEntity.getArgValue()));

                    }
                }


                // RuleActivity receives the built URL and the push title as the url and title
                // extras.
                Bundle bundle = new Bundle();
                bundle.putString("url", h5Url.toString());
                bundle.putString("title", infoPushEntity.getInfoTitle());
                Intent intent = new Intent(context, RuleActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } else {
                ToastUtil.TextToast(context, "外链h5地址为空");
            }

        // 信息推送类型 5 ： app_activity
        } else if ("5".equals(infoTypeCode)) {
            // When the router entity is missing, this type does nothing, not even a toast.
            if (infoPushEntity.getInfoAppRouterEntity() != null) {
                String appRouteUrl = infoPushEntity.getInfoAppRouterEntity().getAppServiceRouter();
                if (!TextUtils.isEmpty(appRouteUrl)) {

                    List<InfoPushEntity.InfoUrlArgEntity> infoUrlArgEntityList = infoPushEntity.getInfoUrlArgEntityList();

                    // Arguments become string extras; when two share a name, the later one wins.
                    HashMap<String, String> args = new HashMap<>();

                    if (infoUrlArgEntityList != null) {

                        for (InfoPushEntity.InfoUrlArgEntity arg : infoUrlArgEntityList) {
                            args.put(arg.getArgName(), arg.getArgValue());
                        }
                    }
                    toActivity(context, appRouteUrl, args);
                } else {
                    ToastUtil.TextToast(context, "app跳转地址为空");
                }
            }

        // 信息推送类型 6 ：第三方app
        } else if ("6".equals(infoTypeCode)) {
            // For a third-party app the package name is required, and the router field, when
            // present, names the class to open.
            String packageName = infoPushEntity.getAppPackageName();
            String className = "";
            InfoPushEntity.AppRouterEntity appRouterEntity = infoPushEntity.getInfoAppRouterEntity();
            if (appRouterEntity != null) {
                className = appRouterEntity.getAppServiceRouter();
            }
            if (!TextUtils.isEmpty(packageName)) {
                // Without a class name, the app's launcher screen is opened instead of a specific
                // activity.
                if (TextUtils.isEmpty(className)) {
                    toOtherAppSplashActivity(context, packageName);
                } else {
                    List<InfoPushEntity.InfoUrlArgEntity> infoUrlArgEntityList = infoPushEntity.getInfoUrlArgEntityList();

                    HashMap<String, String> args = new HashMap<>();
                    if (infoUrlArgEntityList != null) {

                        for (InfoPushEntity.InfoUrlArgEntity arg : infoUrlArgEntityList) {
                            args.put(arg.getArgName(), arg.getArgValue());
                        }
                    }
                    toOtherAppActivity(context, packageName, className, args);
                }
            } else {
                ToastUtil.TextToast(context, "第三方app包名为空");
            }
        // 信息推送类型 7 ：小程序
        } else if ("7".equals(infoTypeCode)) {
            // For this type the package name field carries the mini program id and the router
            // field carries its page path; a missing path becomes an empty string.
            String id = infoPushEntity.getAppPackageName();
            if (!TextUtils.isEmpty(id)) {
                InfoPushEntity.AppRouterEntity appRouterEntity = infoPushEntity.getInfoAppRouterEntity();
                toMiniProgram(context, id, appRouterEntity == null || appRouterEntity.getAppServiceRouter() == null ? "" : appRouterEntity.getAppServiceRouter());
            } else {
                ToastUtil.TextToast(context, "小程序id为空");
            }
        } else {
            //类型未知，不处理
            ToastUtil.TextToast(context, "未知内容类型！");
        }


    }


    /**
     * Opens an in-app route as an ACTION_VIEW intent with the route URI as its data, each argument
     * as a string extra and FLAG_ACTIVITY_CLEAR_TOP, adding a trailing "?" when absent. The intent
     * is written to an intent: URI and parsed back before starting. Any failure, including no
     * matching activity, is caught and printed.
     */
    private static void toActivity(Context context, String activityRouterUrl, HashMap<String, String> args) {
        if (!activityRouterUrl.endsWith("?")) {
            activityRouterUrl += "?";
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(activityRouterUrl));
        if (args != null && !args.keySet().isEmpty()) {
            for (Map.Entry<String, String> entry : args.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String uri = intent.toUri(Intent.URI_INTENT_SCHEME);

        try {
            Intent secondIntent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            context.startActivity(secondIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the same kind of intent as toActivity, but with a fixed route and fixed title and
     * videoUrl extras.
     */
    private static void toActivityTest(Context context) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("qcj://com.torvolia.ketaiyeston/playVideoActivity?"));
        intent.putExtra("title", "视频");
        intent.putExtra("videoUrl", "http://vfx.mtime.cn/Video/2019/03/19/mp4/190319212559089721.mp4");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        String uri = intent.toUri(Intent.URI_INTENT_SCHEME);

        try {

            Intent secondIntent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            context.startActivity(secondIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Targets an exact component in another package with ACTION_MAIN, and FLAG_ACTIVITY_NEW_TASK
     * lets a non-Activity context start it. If the activity is missing or the system refuses the
     * launch, a toast is shown.
     */
    private static void toOtherAppActivity(Context context, String packageName, String className, HashMap<String, String> args) {


        Intent intent = new Intent(Intent.ACTION_MAIN);
        ComponentName componentName = new ComponentName(packageName, className);
        intent.setComponent(componentName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (args != null && !args.keySet().isEmpty()) {
            for (Map.Entry<String, String> entry : args.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
            ToastUtil.TextToast(context, "无法启动页面！");
        }

    }

    /**
     * Starts whatever an intent: URI string describes; parse or start failures are only printed.
     */
    private static void toOtherAppActivityByUri(Context context, String uri) {

        try {
            Intent secondIntent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);

            context.startActivity(secondIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed or has no launcher
     * activity, which leads to the 目标App不存在 toast. setFlags replaces any flags on the returned
     * intent with FLAG_ACTIVITY_NEW_TASK.
     */
    private static void toOtherAppSplashActivity(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtil.TextToast(context, "目标App不存在");
        }

    }


    /**
     * Checks that at least one installed activity can view the URL before starting it, so a device
     * with none gets a toast instead of ActivityNotFoundException.
     */
    private static void toBrowser(Context context, String weixinUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(weixinUrl));
        if (context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            context.startActivity(intent);
        } else {
            ToastUtil.TextToast(context, "本地未安装浏览器");
        }
    }


    /**
     * Stops with a toast if the WeChat client is not installed; otherwise it sends a launch
     * request for the release build of the mini program named by id, opened at the given path.
     */
    private static void toMiniProgram(Context context, String id, String path) {

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");//手机端注册的appid
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtil.TextToast(context, "请下载微信客户端");
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = id;//手机端注册的id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req);
    }
}

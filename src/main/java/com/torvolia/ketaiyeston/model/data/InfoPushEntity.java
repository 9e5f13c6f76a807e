/*
 * Mutable holder for one pushed column item. It keeps the title, link, app package and activity,
 * banner image, slot id, content type and HTML code, plus a list of link arguments and an app
 * route. The two nested static classes hold those parts and can be built without an outer
 * instance, as reflective parsers need. Each getter returns the stored reference, so a caller that
 * changes a returned list changes this object.
 */
package com.torvolia.ketaiyeston.model.data;

import java.util.List;

/**
 * 栏目信息实体
 */

public class InfoPushEntity {
    private String infoTitle;
    private String referUrl;
    private String appPackageName;
    private String appActivityName;
    private String bannerSrc;
    private String infoSlotId;
    private String contentType;
    //广告链接传参
    private List<InfoUrlArgEntity> infoUrlArgEntityList;
    //APP路由
    private AppRouterEntity infoAppRouterEntity;
    private String htmlCode;

    public AppRouterEntity getInfoAppRouterEntity() {
        return infoAppRouterEntity;
    }

    public void setInfoAppRouterEntity(AppRouterEntity infoAppRouterEntity) {
        this.infoAppRouterEntity = infoAppRouterEntity;
    }

    public List<InfoUrlArgEntity> getInfoUrlArgEntityList() {
        return infoUrlArgEntityList;
    }

    /**
     * Stores the list reference given, null included.
     */
    public void setInfoUrlArgEntityList(List<InfoUrlArgEntity> infoUrlArgEntityList) {
        this.infoUrlArgEntityList = infoUrlArgEntityList;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppActivityName() {
        return appActivityName;
    }

    public void setAppActivityName(String appActivityName) {
        this.appActivityName = appActivityName;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    /**
     * Reads the same contentType field as getContentType; the two names are aliases.
     */
    public String getBannerType() {
        return contentType;
    }

    /**
     * Writes contentType, so a later getContentType returns this value too. Whichever of
     * setBannerType and setContentType runs last wins.
     */
    public void setBannerType(String contentType) {
        this.contentType = contentType;
    }

    public String getReferUrl() {
        return referUrl;
    }

    public void setReferUrl(String referUrl) {
        this.referUrl = referUrl;
    }

    public String getBannerSrc() {
        return bannerSrc;
    }

    public void setBannerSrc(String bannerSrc) {
        this.bannerSrc = bannerSrc;
    }

    public String getInfoSlotId() {
        return infoSlotId;
    }

    public void setInfoSlotId(String infoSlotId) {
        this.infoSlotId = infoSlotId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getHtmlCode() {
        return htmlCode;
    }

    /**
     * Stores the HTML text as given; nothing in this class checks or escapes it.
     */
    public void setHtmlCode(String htmlCode) {
        this.htmlCode = htmlCode;
    }

    /**
     * Route data for opening an app screen: a router string, an app type and a router type, each
     * kept as an unchecked string.
     */
    public static class AppRouterEntity {
        private String appServiceRouter;
        private String appType;
        private String routerType;

        public String getAppServiceRouter() {
            return appServiceRouter;
        }

        public void setAppServiceRouter(String appServiceRouter) {
            this.appServiceRouter = appServiceRouter;
        }

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }

        public String getRouterType() {
            return routerType;
        }

        public void setRouterType(String routerType) {
            this.routerType = routerType;
        }
    }

    /**
     * One link argument as a name and value pair. The list may hold the same name twice, and
     * nothing in this class merges duplicates.
     */
    public static class InfoUrlArgEntity {
        private String argName;
        private String argValue;

        public String getArgName() {
            return argName;
        }

        public void setArgName(String argName) {
            this.argName = argName;
        }

        public String getArgValue() {
            return argValue;
        }

        public void setArgValue(String argValue) {
            this.argValue = argValue;
        }
    }
}

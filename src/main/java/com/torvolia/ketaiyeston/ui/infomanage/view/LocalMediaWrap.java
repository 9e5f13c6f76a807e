/*
 * Holds a picked LocalMedia together with the URL and file name it gets once uploaded; both
 * strings start empty, so the getters return non-null values unless set to null.
 */
package com.torvolia.ketaiyeston.ui.infomanage.view;

import com.luck.picture.lib.entity.LocalMedia;

public class LocalMediaWrap {
    private LocalMedia localMedia;
    private String uploadImageUrl = "";
    private String uploadFileName = "";

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public String getUploadImageUrl() {
        return uploadImageUrl;
    }

    public void setUploadImageUrl(String uploadImageUrl) {
        this.uploadImageUrl = uploadImageUrl;
    }

    public String getUploadFileName() {
        return uploadFileName;
    }

    public void setUploadFileName(String uploadFileName) {
        this.uploadFileName = uploadFileName;
    }
}

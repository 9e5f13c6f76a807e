/*
 * Plain serializable holder of nine text values: an id, two dates, a count, an approval flag, its
 * reason, a state, a title image and a business format. Each getter returns its field as last set,
 * and each setter stores its argument unchanged, with no parsing, trimming or checks. Every field
 * starts as null, so a value the caller never set comes back as null.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class TerminalImageInfo implements Serializable {
    private String applyId;
    /**
     * Both dates are kept as free text. No format is enforced here, so any ordering or comparison
     * of them is left to whoever reads the value.
     */
    private String updateDate;
    private String imageNum;
    private String approveReson;
    private String state;
    private String approveFlag;
    private String titleImage;
    private String createDate;
    private String businessFormat;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * The count is a String rather than a number. A caller doing arithmetic must parse it and
     * handle null or non-numeric text itself.
     */
    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public String getApproveReson() {
        return approveReson;
    }

    public void setApproveReson(String approveReson) {
        this.approveReson = approveReson;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getApproveFlag() {
        return approveFlag;
    }

    public void setApproveFlag(String approveFlag) {
        this.approveFlag = approveFlag;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getBusinessFormat() {
        return businessFormat;
    }

    public void setBusinessFormat(String businessFormat) {
        this.businessFormat = businessFormat;
    }
}

/*
 * Holds one whitelist application as this package reads it. The record screen's adapter shows the
 * applicant name, card mobile, card number, post time and status from it, and a row tap reads
 * bankcardApplyId to open the detail screen. Every field is a plain value with a getter and setter
 * and no checks. The nested FileInfo describes one attached file in fileSet.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import java.util.List;

/**
 * 白名单申请信息
 */
public class WhiteListApplyInfo {

    private String auditorUid;
    /**
     * Kept apart from bankCardMobile; the phone column in the record list shows bankCardMobile,
     * not this field.
     */
    private String applyUmobile;
    private String bankcardWhiteId;
    private String processId;
    /**
     * This is the id the record list passes to the detail screen when a row is tapped.
     */
    private String bankcardApplyId;
    private String businessId;
    /**
     * The record screen asks for applications whose applyUid equals the uid it was started with.
     */
    private String applyUid;
    /**
     * Shown as-is in the name column of each record row.
     */
    private String applyUname;
    private String licenseKey;
    /**
     * Displayed unchanged in the bank card column; no masking is applied here.
     */
    private String bankCardNo;
    private String bankCardHolder;
    private String bankCardMobile;
    private String applyNotes;
    /**
     * The list adapter recognizes "-1", "0", "1" and "2"; any other value, or null, shows the
     * unknown-status text.
     */
    private String applyStatus;
    /**
     * Passed to DateUtil.getDateTime for display; it stays 0 when never set, and the row shows no
     * time if that call throws.
     */
    private long postTime;
    /**
     * May be null when never set; no method here replaces null with an empty list.
     */
    private List<FileInfo> fileSet;


    public String getAuditorUid() {
        return auditorUid;
    }

    public void setAuditorUid(String auditorUid) {
        this.auditorUid = auditorUid;
    }

    public String getApplyUmobile() {
        return applyUmobile;
    }

    public void setApplyUmobile(String applyUmobile) {
        this.applyUmobile = applyUmobile;
    }

    public String getBankcardWhiteId() {
        return bankcardWhiteId;
    }

    public void setBankcardWhiteId(String bankcardWhiteId) {
        this.bankcardWhiteId = bankcardWhiteId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getBankcardApplyId() {
        return bankcardApplyId;
    }

    public void setBankcardApplyId(String bankcardApplyId) {
        this.bankcardApplyId = bankcardApplyId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getApplyUid() {
        return applyUid;
    }

    public void setApplyUid(String applyUid) {
        this.applyUid = applyUid;
    }

    public String getApplyUname() {
        return applyUname;
    }

    public void setApplyUname(String applyUname) {
        this.applyUname = applyUname;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCardHolder() {
        return bankCardHolder;
    }

    public void setBankCardHolder(String bankCardHolder) {
        this.bankCardHolder = bankCardHolder;
    }

    public String getBankCardMobile() {
        return bankCardMobile;
    }

    public void setBankCardMobile(String bankCardMobile) {
        this.bankCardMobile = bankCardMobile;
    }

    public String getApplyNotes() {
        return applyNotes;
    }

    public void setApplyNotes(String applyNotes) {
        this.applyNotes = applyNotes;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public long getPostTime() {
        return postTime;
    }

    public void setPostTime(long postTime) {
        this.postTime = postTime;
    }

    public List<FileInfo> getFileSet() {
        return fileSet;
    }

    public void setFileSet(List<FileInfo> fileSet) {
        this.fileSet = fileSet;
    }

    /**
     * Leaves out auditorUid, applyUmobile, bankcardWhiteId, processId and fileSet, and prints the
     * card number, holder and mobile in full.
     */
    @Override
    public String toString() {
        return "WhiteListApplyInfo{" +
                "bankcardApplyId='" + bankcardApplyId + '\'' +
                ", businessId='" + businessId + '\'' +
                ", applyUid='" + applyUid + '\'' +
                ", applyUname='" + applyUname + '\'' +
                ", licenseKey='" + licenseKey + '\'' +
                ", bankCardNo='" + bankCardNo + '\'' +
                ", bankCardHolder='" + bankCardHolder + '\'' +
                ", bankCardMobile='" + bankCardMobile + '\'' +
                ", applyNotes='" + applyNotes + '\'' +
                ", applyStatus='" + applyStatus + '\'' +
                ", postTime=" + postTime +
                '}';
    }

    /**
     * One attached file of an application, held as four plain strings without validation.
     */
    public static class FileInfo {

        private String fileName;
        private String fileType;
        private String fileUrl;
        private String fileExt;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileExt() {
            return fileExt;
        }

        public void setFileExt(String fileExt) {
            this.fileExt = fileExt;
        }
    }
}

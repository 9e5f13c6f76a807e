/*
 * Mutable holder for one headline slot entry, with plain getters and setters and a toString for
 * logging. putTime and columnType are 0 until they are set or parsed. The string fields stay null
 * until then.
 */
package com.torvolia.ketaiyeston.model.data;

/**
 * 头条位对象
 */

public class HeadlineInfo {
    private String infoSlotId; //广告位id
    private String infoColumnId; // 广告id
    private String slotColumnSrc; //广告图片地址或url
    private String slotColumnText;  // url或htmlText
    private long putTime;   //发布时间
    private String infoColumnCode; //广告代码 参考InfoColumnCode

    public String getInfoSlotId() {
        return infoSlotId;
    }

    public void setInfoSlotId(String infoSlotId) {
        this.infoSlotId = infoSlotId;
    }

    public String getInfoColumnId() {
        return infoColumnId;
    }

    public void setInfoColumnId(String infoColumnId) {
        this.infoColumnId = infoColumnId;
    }

    public String getSlotColumnSrc() {
        return slotColumnSrc;
    }

    public void setSlotColumnSrc(String slotColumnSrc) {
        this.slotColumnSrc = slotColumnSrc;
    }

    public String getSlotColumnText() {
        return slotColumnText;
    }

    public void setSlotColumnText(String slotColumnText) {
        this.slotColumnText = slotColumnText;
    }

    public long getPutTime() {
        return putTime;
    }

    public void setPutTime(long putTime) {
        this.putTime = putTime;
    }

    public String getInfoColumnCode() {
        return infoColumnCode;
    }

    public void setInfoColumnCode(String infoColumnCode) {
        this.infoColumnCode = infoColumnCode;
    }

    /**
     * 栏目类型
     *      0--行云app；1--内容链接；2--普通栏目；3--原生h5栏目；4--微信公众号
     */
    private int columnType;

    /**
     * An unset columnType reads as 0, which the code list above gives as its first type, so a
     * missing value cannot be told apart from type 0.
     */
    public int getColumnType() {
        return columnType;
    }

    /**
     * Any int is accepted. Values outside the listed codes are stored as given.
     */
    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    @Override
    public String toString() {
        // Lists every field, with columnType last. String fields are wrapped in single quotes, so
        // a null string prints as 'null'.
        return "HeadlineInfo{" +
                "infoSlotId='" + infoSlotId + '\'' +
                ", infoColumnId='" + infoColumnId + '\'' +
                ", slotColumnSrc='" + slotColumnSrc + '\'' +
                ", slotColumnText='" + slotColumnText + '\'' +
                ", putTime=" + putTime +
                ", infoColumnCode='" + infoColumnCode + '\'' +
                ", columnType=" + columnType +
                '}';
    }
}

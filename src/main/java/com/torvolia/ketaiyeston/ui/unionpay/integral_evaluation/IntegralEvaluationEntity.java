/*
 * Holds one evaluation row for display: a name and score, a description that can be shown or
 * hidden, and reject details. The adapter reads showContent and show as plain flags to toggle the
 * description and the reject button. It shows scoreContent in place of num whenever scoreContent
 * is non-null.
 */
package com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation;

import java.io.Serializable;

public class IntegralEvaluationEntity implements Serializable {
    private String name;
    private boolean showContent;
    private String content;
    private boolean show;
    private int type;
    private String reJectName;
    private String num;
    /**
     * Takes priority over num for the shown score whenever it is non-null, even when it is empty.
     */
    private String scoreContent;
    private String reJectValue;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowContent() {
        return showContent;
    }

    public void setShowContent(boolean showContent) {
        this.showContent = showContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Reads the show flag under the name getShow, which is the name the adapter calls.
     */
    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReJectName() {
        return reJectName;
    }

    public void setReJectName(String reJectName) {
        this.reJectName = reJectName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getScoreContent() {
        return scoreContent;
    }

    public void setScoreContent(String scoreContent) {
        this.scoreContent = scoreContent;
    }

    public String getReJectValue() {
        return reJectValue;
    }

    public void setReJectValue(String reJectValue) {
        this.reJectValue = reJectValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

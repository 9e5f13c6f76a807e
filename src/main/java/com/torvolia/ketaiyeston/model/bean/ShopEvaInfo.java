/*
 * Holds one shop evaluation entry: user name, content, creation time, score and head URL, each as
 * a String reached through plain getters and setters that never validate.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class ShopEvaInfo implements Serializable {
    private String userName;
    private String content;
    /**
     * Kept as the raw String; no date parsing or formatting happens here.
     */
    private String createTime;
    /**
     * Text, not a number, so callers must parse it before comparing or averaging scores.
     */
    private String evaluationScore;
    private String headUrl;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEvaluationScore() {
        return evaluationScore;
    }

    public void setEvaluationScore(String evaluationScore) {
        this.evaluationScore = evaluationScore;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}

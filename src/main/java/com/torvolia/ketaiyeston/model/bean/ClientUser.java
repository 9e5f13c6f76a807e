/*
 * Serializable record of a user's identity, contact, area, customer code, token, certificate and
 * shop fields, filled through setters. Several getters derive values instead of returning the raw
 * field. getUserName falls back through name, mobile and id. getUserType substitutes a default
 * code and an override for one mobile number, and getUserType2 maps that code onto the UserType
 * enum. getCertHintNo masks the certificate number for display.
 */
package com.torvolia.ketaiyeston.model.bean;

import android.text.TextUtils;

import com.torvolia.ketaiyeston.model.data.UserType;

import java.io.Serializable;
import java.util.regex.Pattern;

public class ClientUser implements Serializable {
    private String userId;
    private String userName;
    private String membershipId;
    private String userType;
    private String headUrl;
    private String mobile;
    private String areaId;
    private String custCode;
    private String token;
    private String certNo;
    private String payPwd;
    private String shopName;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    /**
     * Only an 18-character value is masked; null, empty or any other length comes back unchanged.
     * The greedy middle group leaves six leading and four trailing characters, and the replacement
     * puts twelve asterisks in place of the eight middle ones. So "ABCDEF12345678WXYZ" becomes
     * "ABCDEF************WXYZ", which is 22 characters long.
     */
    public String getCertHintNo() {
        if (TextUtils.isEmpty(certNo) || certNo.length() != 18){
            return  certNo;
        }
        return Pattern.compile("(\\w{6})(\\w+)(\\w{4})").matcher(certNo).replaceAll("$1************$3");
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPayPwd() {
        return payPwd;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the first non-empty of userName and mobile, and otherwise userId as it stands, which
     * may itself be null or empty.
     */
    public String getUserName() {
        if (!TextUtils.isEmpty(userName)){
            return userName;
        }
        if (!TextUtils.isEmpty(mobile)){
            return  mobile;
        }
        return  userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMembershipId() {
        return membershipId;
    }

    public void setMembershipId(String membershipId) {
        this.membershipId = membershipId;
    }

    /**
     * An empty userType is replaced by "004" and written back into the field, so toString
     * afterwards shows "004". A mobile equal to "13000000000" returns "008" whatever type is
     * stored, without changing the field.
     */
    public String getUserType() {
        if (TextUtils.isEmpty(userType)) {
            userType = "004";
        }
        if ("13000000000".equals(mobile)){
            return "008";
        }
        return userType;
    }

    /**
     * Reads through getUserType, so its default and its mobile override both apply here. Codes not
     * listed, including the default "004", map to UserType.other; for example, "006" gives courier
     * and "008" gives admin.
     */
    public UserType getUserType2() {
        String userType = getUserType();
        switch (userType){
            case "002":
            case "005":
                return UserType.retainer;
            case "006":
            case "007":
                return UserType.courier;
            case "008":
                return UserType.admin;
            case "009":
                return UserType.monopoly;
            case "010":
                return UserType.industrialRepresentative;
            case "011":
                return UserType.leader;
            default:
                return UserType.other;
        }
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Never returns null, because a null or empty mobile yields "". getUserName, in contrast,
     * tests the raw field.
     */
    public String getMobile() {
        return TextUtils.isEmpty(mobile) ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Prints the raw userType field, not the value getUserType would return, so a type that was
     * never set shows as null here.
     */
    @Override
    public String toString() {
        return "ClientUser{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", membershipId='" + membershipId + '\'' +
                ", userType='" + userType + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", mobile='" + mobile + '\'' +
                ", areaId='" + areaId + '\'' +
                ", custCode='" + custCode + '\'' +
                '}';
    }
}

/*
 * String codes for special message senders. Compare them with equals, since they are strings
 * rather than numbers.
 */
package com.torvolia.ketaiyeston.model.data;

public class MessageUserType {
    public static final String HORN = "-7";//喇叭
    public static final String QIANCAIYUN= "-5";    //钱财云
    public static final String STORE_ASIST = "-1";      //门店闲小秘
}

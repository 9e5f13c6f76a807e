/*
 * Holds one ForwardItemBean in a static field, so one piece of code can set it and another can
 * read it later. The getter returns null until the setter has run.
 */
package com.torvolia.ketaiyeston.util;

import com.torvolia.ketaiyeston.model.bean.ForwardItemBean;

public class ObjTempUtil {
    private static ForwardItemBean mForWardBean;

    public static ForwardItemBean getmForWardBean() {
        return mForWardBean;
    }

    public static void setmForWardBean(ForwardItemBean mForWardBean) {
        ObjTempUtil.mForWardBean = mForWardBean;
    }
}

/*
 * A Serializable holder of three strings, name, stoke and pic, with plain getters and setters; no
 * field is checked or derived, so each is null until set.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class PlayerRewardInfo implements Serializable {
    private String name;
    private String stoke;
    private String pic;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoke() {
        return stoke;
    }

    public void setStoke(String stoke) {
        this.stoke = stoke;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}

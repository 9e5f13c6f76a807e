/*
 * Pairs a name with an int state, set through the two-argument constructor or the setters.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class SortInfo implements Serializable {
    private String name;
    private int state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Leaves name null and state at its int default of 0.
     */
    public SortInfo() {
    }

    public SortInfo(String name, int state) {
        this.name = name;
        this.state = state;
    }
}

/*
 * Chart entry extending the charting library's Entry, with x and y passed to the superclass. It
 * adds two floats: yDescription, taken from the constructor, and yActure, which stays 0 until its
 * setter is called.
 */
package com.torvolia.ketaiyeston.model.bean;

import com.github.mikephil.charting.data.Entry;

public class MyEntry extends Entry {
    private float yDescription;

    private float yActure;

    public MyEntry(float x, float y, float yDescription) {
        super(x, y);
        this.yDescription = yDescription;
    }

    public float getyDescription() {
        return yDescription;
    }

    public void setyDescription(float yDescription) {
        this.yDescription = yDescription;
    }

    public float getyActure() {
        return yActure;
    }

    public void setyActure(float yActure) {
        this.yActure = yActure;
    }

    /**
     * Prints yActure, x and y but not yDescription; new MyEntry(1, 2, 3) gives
     * MyEntry{yActure=0.0--1.0--2.0}.
     */
    @Override
    public String toString() {
        return "MyEntry{" +
                "yActure=" + yActure +
                "--" +super.getX()+"--"+super.getY()+
                '}';
    }
}

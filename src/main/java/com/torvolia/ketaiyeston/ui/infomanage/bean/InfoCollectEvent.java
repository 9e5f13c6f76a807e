/*
 * Carries a change from one integer state to another as a serializable pair of old and new values.
 * The no-argument constructor leaves both at 0.
 */
package com.torvolia.ketaiyeston.ui.infomanage.bean;

import java.io.Serializable;

public class InfoCollectEvent implements Serializable {
    private int oldState;
    private int newState;

    public int getOldState() {
        return oldState;
    }

    public void setOldState(int oldState) {
        this.oldState = oldState;
    }

    public int getNewState() {
        return newState;
    }

    public void setNewState(int newState) {
        this.newState = newState;
    }

    public InfoCollectEvent() {
    }

    /**
     * Sets both values at once, old state first and new state second.
     */
    public InfoCollectEvent(int oldState, int newState) {
        this.oldState = oldState;
        this.newState = newState;
    }
}

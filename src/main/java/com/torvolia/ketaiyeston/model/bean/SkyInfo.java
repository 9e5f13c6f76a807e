/*
 * Holds two coin balances, goldenCoin and solverCoin, as Strings, so callers must parse them
 * before any arithmetic; the accessors do no checks.
 */
package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class SkyInfo implements Serializable {
    private String goldenCoin;
    private String solverCoin;

    public String getGoldenCoin() {
        return goldenCoin;
    }

    public void setGoldenCoin(String goldenCoin) {
        this.goldenCoin = goldenCoin;
    }

    public String getSolverCoin() {
        return solverCoin;
    }

    public void setSolverCoin(String solverCoin) {
        this.solverCoin = solverCoin;
    }
}

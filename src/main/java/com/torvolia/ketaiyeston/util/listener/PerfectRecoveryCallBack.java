/*
 * Callback with one method per checkbox (cap, body, box), each given its checked state, plus
 * confirm and last-step handlers that receive the clicked view.
 */
package com.torvolia.ketaiyeston.util.listener;

import android.view.View;

import com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity;

/**
 * The answers of the bottle recovery check dialog.
 */
public interface PerfectRecoveryCallBack {
    void isBottleCapCallBack(boolean isChecked);

    void isBodyCallBack(boolean isChecked);

    void isBoxCallBack(boolean isChecked);

    void onConfirmCallBack(BottleRecycleEntity entity, View v);

    void onLastStepCallBack(View v);
}

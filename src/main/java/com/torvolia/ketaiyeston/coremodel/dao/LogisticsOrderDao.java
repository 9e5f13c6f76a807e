package com.torvolia.ketaiyeston.coremodel.dao;

import com.loopj.android.http.RequestParams;

/**
 * Loads the delivery tasks of a user from the given path.
 */
public interface LogisticsOrderDao {
    void loadLogisticsOrderData(RequestParams params, String path);
}

package com.torvolia.ketaiyeston.coremodel.contract;

import com.torvolia.ketaiyeston.model.bean.BigTaskBean;

/**
 * Answer of a delivery task load: the tasks, the server's error message or a failed call.
 */
public interface LogisticsOrderContract {
    void saveData(BigTaskBean bean);

    void onError(String errorMessage);

    void onFailure(int error);
}

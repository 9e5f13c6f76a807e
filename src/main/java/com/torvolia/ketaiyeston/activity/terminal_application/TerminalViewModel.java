/*
 * A thin wrapper over the terminal-application endpoints of ApiNewerService. Query-style calls
 * pass a JSON string built by query(). That string starts from the current customer's custCode
 * when one is known and adds the caller's key-value pairs. Submit-style calls wrap a body in
 * PojoParams through pojo(). Every public method returns the endpoint's Single after run() has set
 * its threads and attached the view model's processing.
 */
package com.torvolia.ketaiyeston.activity.terminal_application;

import com.torvolia.ketaiyeston.model.bean.CustEmpInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalApplicationInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalApprovalInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalReportInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiNewerService;
import com.torvolia.ketaiyeston.model.service.request.PojoParams;
import com.torvolia.ketaiyeston.model.service.response.TerminalBanner;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;
import com.torvolia.ketaiyeston.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaiyeston.model.service.response.vo.PageListData;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The terminal-application screens' calls: each one runs off the main thread, answers on it, and
 * shows the loading state while it runs.
 */
public class TerminalViewModel extends StateViewModel {
    /**
     * Obtained once per view model and shared by every call.
     */
    private final ApiNewerService.Api api = ApiNewerService.instance().api();

    /**
     * The call runs on io and the answer arrives on the main thread. The order matters, because
     * observeOn affects only what follows it.
     */
    private <T> Single<T> run(Single<T> single) {
        return single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(attachProcessing());
    }

    /** The shop's own filter, with the given pairs added, as the "query" JSON. */
    private static String query(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Without customer info the JSON carries only the given pairs, so query() with no
        // arguments gives "{}".
        if (AppManager.getCgtCustInfo() != null) {
            map.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        }
        // Reads the arguments two at a time, key then value; a trailing key without a value is
        // skipped. For example, query("pageIndex", 1, "pageSize", 20) gives custCode, pageIndex 1
        // and pageSize 20. Keys must be Strings, and a pair named custCode replaces the customer's
        // value.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return AppManager.getGson().toJson(map);
    }

    private static <T> PojoParams<T> pojo(T value) {
        PojoParams<T> params = new PojoParams<>();
        params.setPojo(value);
        return params;
    }

    public Single<TerminalDetails> getTerminalDetails(String activityId) {
        return run(api.getTerminalDetails(query("activityId", activityId)));
    }

    public Single<List<TerminalBanner>> getBanner() {
        return run(api.getTerminalBanner(query()));
    }

    public Single<TerminalLevelInfo> getUserActivity(String activityId) {
        return run(api.getUserActivity(query("activityId", activityId)));
    }

    public Single<PageListData<TerminalDetails>> getMyTerminalApply(int pageIndex, int pageSize) {
        return run(api.getMyTerminalApplies(query("pageIndex", pageIndex, "pageSize", pageSize)));
    }

    /**
     * Built by hand rather than with query() because this endpoint takes a PojoParams body;
     * custCode is added only when the customer is known.
     */
    public Single<String> subBaseTerminalApply(String activityId, String score) {
        Map<String, String> body = new HashMap<>();
        body.put("activityId", activityId);
        body.put("score", score);
        if (AppManager.getCgtCustInfo() != null) {
            body.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        }
        return run(api.subBaseTerminalApply(pojo(body)));
    }

    public Single<PageListData<TerminalReportInfo>> getBaseTerminalApply(String activityId) {
        return run(api.getMyRegistration(query("activityId", activityId)));
    }

    public Single<PageListData<TerminalReportInfo>> getBaseTerminalApplyMore(String invesId) {
        return run(api.getTerminalReportMore(query("invesId", invesId)));
    }

    /**
     * Same endpoint as getTerminalDeclarationPublicity, filtered by invesId instead of activity
     * and paging.
     */
    public Single<PageListData<TerminalApprovalInfo>> getCurrentTerminalDeclaration(String invesId) {
        return run(api.getTerminalDeclarationPublicity(query("invesId", invesId)));
    }

    public Single<PageListData<TerminalApplicationInfo>> getTerminalApplicationPublicity(int pageIndex, int pageSize, String activityId) {
        return run(api.getTerminalApplicationDetails(query("pageIndex", pageIndex, "pageSize", pageSize, "activityId", activityId)));
    }

    public Single<PageListData<TerminalApprovalInfo>> getTerminalDeclarationPublicity(int pageIndex, int pageSize, String activityId) {
        return run(api.getTerminalDeclarationPublicity(query("pageIndex", pageIndex, "pageSize", pageSize, "activityId", activityId)));
    }

    public Single<String> subTerminalDeclaration(TerminalApprovalInfo info) {
        return run(api.subTerminalDeclaration(pojo(info)));
    }

    /**
     * Unlike the other hand-built bodies, this one carries no custCode.
     */
    public Single<String> subTerminalFeedback(String activityId, String suggest, String type) {
        Map<String, String> body = new HashMap<>();
        body.put("activityId", activityId);
        body.put("suggest", suggest);
        body.put("type", type);
        return run(api.subTerminalFeedback(pojo(body)));
    }

    /**
     * Same endpoint as getTerminalApplicationPublicity, but without paging.
     */
    public Single<PageListData<TerminalApplicationInfo>> getTerminalApplicationDetails(String activityId) {
        return run(api.getTerminalApplicationDetails(query("activityId", activityId)));
    }

    /**
     * The caller builds the PojoParams itself, so nothing is added here.
     */
    public Single<String> subTerminal(PojoParams<TerminalApplicationInfo> params) {
        return run(api.subTerminalApply(params));
    }

    public Single<List<CustEmpInfo>> getCustEmpInfo() {
        return run(api.getCustEmpInfo(query()));
    }

    public Single<String> confirmInvesDetial(String activityId) {
        Map<String, String> body = new HashMap<>();
        body.put("activityId", activityId);
        if (AppManager.getCgtCustInfo() != null) {
            body.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        }
        return run(api.confirmInvesDetial(pojo(body)));
    }
}

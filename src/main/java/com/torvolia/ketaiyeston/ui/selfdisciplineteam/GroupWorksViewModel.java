/*
 * Loads one group's works thirty at a time: refresh() replaces the list with page one, and
 * loadMore() appends the next page. The loading and loadingMore flags are handed to
 * Singles.status, and loadMore checks both of them before starting a request.
 */
package com.torvolia.ketaiyeston.ui.selfdisciplineteam;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.data.GroupWork;
import com.torvolia.ketaiyeston.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class GroupWorksViewModel extends ViewModel {
    private static final int LIMIT = 30;

    private String groupId;
    private DMutableLiveData<List<GroupWork>> groupWorks = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private DMutableLiveData<Boolean> loadingMore = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();

    /**
     * 初始化，开始请求数据
     */
    public void start(String groupId) {
        this.groupId = groupId;
        refresh();
    }

    public void refresh() {
        // Replaces the list with a new one from the server, unlike loadMore, which adds to the
        // existing list.
        SelfDisciplineTeamService.getActivityList(groupId, 1, LIMIT)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(groupWorks::setValue, error::setValue);
    }

    public void loadMore() {
        // A full last page means more may follow: with 60 works, 60 % 30 == 0, so page 3 is
        // requested; with 45 works nothing more is loaded. An empty list also passes the check and
        // asks for page 1.
        if (groupWorks.getValue() != null && !loading.getValue() && groupWorks.getValue().size() % LIMIT == 0 && !loadingMore.getValue()) {
            int nowPage = groupWorks.getValue().size()/LIMIT + 1;
            SelfDisciplineTeamService.getActivityList(groupId, nowPage, LIMIT)
                    .compose(Singles.status(loadingMore))
                    .compose(Singles.dispose(disposables))
                    .subscribe(result -> {
                        // Adds to the existing list and sets it again so that observers see the
                        // change.
                        groupWorks.getValue().addAll(result);
                        groupWorks.setValue(groupWorks.getValue());
                    }, error::setValue);
        }
    }

    public MutableLiveData<List<GroupWork>> getGroupWorks() {
        return groupWorks;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public DMutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }
}

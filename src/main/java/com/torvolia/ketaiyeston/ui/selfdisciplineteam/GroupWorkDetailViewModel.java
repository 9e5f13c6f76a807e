/*
 * Holds the state behind the work detail screen: one list with the work detail first and its
 * comments after it, loading flags, an owner flag and an error channel. start() records the ids,
 * reads the group from the local database to set isGroupOwner, then calls refresh(). refresh()
 * loads the detail and the first page of comments together, and loadMore() appends later pages.
 * The comment, check-in and close calls each return a LiveEvent that the screen observes, and all
 * of them share the processing flag. Every subscription is registered in the base class's
 * disposables.
 */
package com.torvolia.ketaiyeston.ui.selfdisciplineteam;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.livedata.LiveEvent;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.ViewModel;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class GroupWorkDetailViewModel extends ViewModel {
    /**
     * Page size for comments; loadMore also uses it to judge whether the last page was full.
     */
    private static final int COMMENT_LIMIT = 30;

    private String groupId, workId;
    /**
     * This list object is never replaced: refresh and loadMore edit it and set it again, and the
     * screen's adapter keeps a reference to it.
     */
    private DMutableLiveData<List<Object>> items = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private DMutableLiveData<Boolean> loadingMore = new DMutableLiveData<>(false);
    private DMutableLiveData<Boolean> processing = new DMutableLiveData<>(false);
    private DMutableLiveData<Boolean> isGroupOwner = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();

    public void start(String groupId, String workId) {
        this.groupId = groupId;
        this.workId = workId;
        Group group = GroupDaoInstance.getInstance().getGroupByGroupId(groupId);
        // False when the group is missing from the local database.
        isGroupOwner.setValue(group != null && group.getMasterId().equals(AppManager.getUserInfo().getUserId()));
        refresh();
    }

    public void refresh() {
        // Both requests must succeed; if either fails, error is set and the list keeps its old
        // content.
        Single.zip(SelfDisciplineTeamService.getGroupWorkDetail(workId),
                SelfDisciplineTeamService.getGroupWorkComments(workId, 1, COMMENT_LIMIT),
                Pair::new)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(pair -> {
                    // Cleared and refilled rather than replaced, so the adapter's reference still
                    // points at the live list.
                    List<Object> oldItems = items.getValue();
                    oldItems.clear();
                    oldItems.add(pair.first);
                    oldItems.addAll(pair.second);
                    items.setValue(oldItems);
                }, error::setValue);
    }

    public void loadMore() {
        // the first item is the work detail, the rest are comments
        if (items.getValue() != null && !loading.getValue() && (items.getValue().size() - 1) % COMMENT_LIMIT == 0 && !loadingMore.getValue()) {
            int nowPage = (items.getValue().size() - 1)/COMMENT_LIMIT + 1;
            SelfDisciplineTeamService.getGroupWorkComments(workId, nowPage, COMMENT_LIMIT)
                    .compose(Singles.status(loadingMore))
                    .compose(Singles.dispose(disposables))
                    .subscribe(comments -> {
                        // Appends to the same list and sets it again so that observers run.
                        items.getValue().addAll(comments);
                        items.setValue(items.getValue());
                    }, error::setValue);
        }
    }

    /**
     * The current user's id is read at call time, while the work id and group id come from
     * start().
     */
    LiveEvent closeActivity(String complete, String endTime, List<LocalMedia> workList) {
        return SelfDisciplineTeamService.closeGroupActivity(complete, endTime, workId, workList, groupId, AppManager.getUserInfo().getUserId())
                .compose(Completables.status(processing))
                .compose(Completables.dispose(disposables))
                .to(Completables.liveEvent());
    }

    LiveEvent postComment(String comment) {
        return SelfDisciplineTeamService.postComment(AppManager.getUserInfo().getUserId(), groupId, workId, comment)
                .compose(Completables.status(processing))
                .compose(Completables.dispose(disposables))
                .to(Completables.liveEvent());
    }

    LiveEvent groupCheckIn() {
        return SelfDisciplineTeamService.groupCheckIn(AppManager.getUserInfo().getUserId(), groupId, workId)
                .compose(Completables.status(processing))
                .compose(Completables.dispose(disposables))
                .to(Completables.liveEvent());
    }

    LiveEvent updateComment(String commentId, String content) {
        return SelfDisciplineTeamService.updateComment(AppManager.getUserInfo().getUserId(), commentId, content)
                .compose(Completables.status(processing))
                .compose(Completables.dispose(disposables))
                .to(Completables.liveEvent());
    }

    public MutableLiveData<List<Object>> getItems() {
        return items;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public DMutableLiveData<Boolean> getIsGroupOwner() {
        return isGroupOwner;
    }

    public DMutableLiveData<Boolean> getProcessing() {
        return processing;
    }
}

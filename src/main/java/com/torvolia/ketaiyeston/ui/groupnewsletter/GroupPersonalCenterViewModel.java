/*
 * Loads the current user, their groups, and the ranking of their first group of type "2". refresh
 * fetches the user's groups and stores all of them in the local greenDAO table. It then picks the
 * first matching group, fetches that group's ranking, and publishes the rank and the group
 * together. If no group matches, neither value is set. loading follows the request and failures go
 * to error.
 */
package com.torvolia.ketaiyeston.ui.groupnewsletter;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data.Group;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.GroupService;
import com.torvolia.ketaiyeston.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Maybes;
import com.torvolia.ketaiyeston.widget.base.ViewModel;
import com.greendao.dblib.logic.GroupDaoInstance;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class GroupPersonalCenterViewModel extends ViewModel {

    private MutableLiveData<Group> group = new MutableLiveData<>();
    private MutableLiveData<ClientUser> user = new MutableLiveData<>();
    private MutableLiveData<Integer> groupRank = new MutableLiveData<>();
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);

    public void refresh() {
        // The user is read from AppManager and set at once. The next line calls getUserId on it,
        // so a logged-in user is a precondition.
        user.setValue(AppManager.getUserInfo());

        // Every group is saved before filtering. Wrapping each group in Optional lets first() emit
        // an empty default instead of failing when none has type "2"; that case becomes
        // Maybe.empty. The zip pairs the ranking with its group, so first is the rank and second
        // is the group.
        GroupService.getUserGroups(user.getValue().getUserId())
                .doOnSuccess(this::saveLocalGroupBean)
                .flatMapObservable(Observable::fromIterable)
                .filter(group -> "2".equals(group.getGroupType()))
                .map(Optional::of)
                .first(Optional.empty())
                .toMaybe()
                .flatMap(group -> group.isPresent() ?
                        Single.zip(SelfDisciplineTeamService.getGroupRanking(group.get().getGroupId()), Single.just(group.get()), Pair::new).toMaybe()
                        : Maybe.empty())

                .doOnError(error::setValue)
                .compose(Maybes.status(loading))
                .compose(Maybes.dispose(disposables))
                .subscribe(pair -> {
                    // An empty result goes to the no-op completion callback, which leaves the rank
                    // and group at their earlier values.
                    groupRank.setValue(pair.first);
                    group.setValue(pair.second);
                }, LogUtil::i, () -> {
                });
    }

    /**
     * Each API Group becomes a database Group. Scores are stored as strings and the create time as
     * epoch milliseconds. The whole list is inserted in one call.
     */
    private void saveLocalGroupBean(List<Group> groupList) {
        List<com.greendao.dblib.bean.Group> groups = Stream.of(groupList)
                .map(group -> {
                    com.greendao.dblib.bean.Group rtn = new com.greendao.dblib.bean.Group();
                    rtn.setGroupName(group.getGroupName());
                    rtn.setMasterId(group.getMasterId());
                    rtn.setGroupScore(String.valueOf(group.getGroupScore()));
                    rtn.setUserScore(String.valueOf(group.getUserScore()));
                    rtn.setGroupId(group.getGroupId());
                    rtn.setCharacter(group.getCharacter());
                    rtn.setGroupType(group.getGroupType());
                    rtn.setCreateTime(group.getCreateTime().toDateTime().getMillis());

                    return rtn;
                }).toList();
        GroupDaoInstance.getInstance().insertFriendList(groups);
    }

    public MutableLiveData<Group> getGroup() {
        return group;
    }

    public MutableLiveData<Integer> getGroupRank() {
        return groupRank;
    }

    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<ClientUser> getUser() {
        return user;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }
}

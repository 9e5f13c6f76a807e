/*
 * Holds a fixed, locally built list of PlayerTitleInfo rows (view count, title, user name) for a
 * lottery list screen. refresh() builds the list and posts it into one LiveData, and the screen
 * reads that LiveData through getData(). No network or database access takes place.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.greendao.dblib.bean.PlayerTitleInfo;

import java.util.ArrayList;
import java.util.List;

public class QNPlayerLotteryListViewModel extends StateViewModel {

    /**
     * Single source for the list; every refresh() replaces the whole list rather than appending to
     * it.
     */
    private MutableLiveData<List<PlayerTitleInfo>> data = new DMutableLiveData<>(new ArrayList<>());


    /**
     * Builds five hard-coded entries; three share the same count, title and user name, so
     * duplicates are expected in the output.
     */
    public void refresh(){
        List<PlayerTitleInfo> list = new ArrayList<>();
        PlayerTitleInfo info = new PlayerTitleInfo();
        // View counts are stored as strings, so any formatting or sorting is left to the layout.
        info.setSeeNum("12641");
        info.setTitle("零售经验分享");
        info.setUserName("秋季的小店");
        list.add(info);

        PlayerTitleInfo info1 = new PlayerTitleInfo();
        info1.setSeeNum("5013");
        info1.setTitle("花卉交流");
        info1.setUserName("示例小店");
        list.add(info1);

        PlayerTitleInfo info2 = new PlayerTitleInfo();
        info2.setSeeNum("12641");
        info2.setTitle("零售经验分享");
        info2.setUserName("秋季的小店");
        list.add(info2);

        PlayerTitleInfo info3 = new PlayerTitleInfo();
        info3.setSeeNum("1342");
        info3.setTitle("零售经验分享");
        info3.setUserName("秋季的小店");
        list.add(info3);

        PlayerTitleInfo info4 = new PlayerTitleInfo();
        info4.setSeeNum("8727");
        info4.setTitle("零售经验分享");
        info4.setUserName("秋季的小店");
        list.add(info4);

        // postValue hands the list to the main thread later, so refresh() may run on any thread;
        // if it is called again before delivery, observers only see the last list.
        data.postValue(list);

    }

    public MutableLiveData<List<PlayerTitleInfo>> getData() {
        return data;
    }
}

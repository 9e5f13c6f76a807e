/*
 * Holds the reward goods list as LiveData for the reward settings screen. refresh replaces that
 * list with a fixed one of four PlayerRewardInfo entries.
 */
package com.torvolia.ketaiyeston.activity.qnplayer.playersettings;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.greendao.dblib.bean.PlayerRewardInfo;

import java.util.ArrayList;
import java.util.List;

public class RewardSettingViewModel extends StateViewModel {

    private MutableLiveData<List<PlayerRewardInfo>> data = new DMutableLiveData<>(new ArrayList<>());

    public void refresh() {
        List<PlayerRewardInfo> tempData = new ArrayList<>();

        PlayerRewardInfo bean = new PlayerRewardInfo();
        bean.setPic("12641");
        bean.setName("商品名称 贵烟");
        bean.setStoke("89");

        tempData.add(bean);

        bean = new PlayerRewardInfo();
        bean.setPic("12641");
        bean.setName("商品名称 贵烟");
        bean.setStoke("89");

        tempData.add(bean);

        bean = new PlayerRewardInfo();
        bean.setPic("12641");
        bean.setName("商品名称 贵烟");
        bean.setStoke("89");

        tempData.add(bean);

        bean = new PlayerRewardInfo();
        bean.setPic("12641");
        bean.setName("商品名称 贵烟");
        bean.setStoke("89");

        tempData.add(bean);

        // postValue may be called from any thread; observers get the list later on the main
        // thread. If refresh runs twice before delivery, only the newer list arrives. The four
        // entries are separate objects with equal values.
        data.postValue(tempData);
    }

    public MutableLiveData<List<PlayerRewardInfo>> getData() {
        return data;
    }
}

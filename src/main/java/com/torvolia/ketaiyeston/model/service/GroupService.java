/*
 * Fetches the chat groups of a user as a Single list through AsyncHttp2RxConverter, sending the
 * mobile number as the userId parameter.
 */
package com.torvolia.ketaiyeston.model.service;

import com.torvolia.ketaiyeston.model.adapter.AsyncHttp2RxConverter;
import com.torvolia.ketaiyeston.model.data.Group;
import com.loopj.android.http.RequestParams;

import io.reactivex.Single;

import java.util.List;

public class GroupService {

    public static Single<List<Group>> getUserGroups(String userMobile) {
        return AsyncHttp2RxConverter.requestListResponse("/clouderp-common-rest/api/imGroup/getGroupList",
                new RequestParams("userId", userMobile), AsyncHttp2RxConverter.TYPE_USER, Group.class);
    }
}

package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue;

import com.torvolia.ketaiyeston.model.service.response.vo.PageListData;

/**
 * One page of a list, under the name the goods catalogue and white list services use.
 */
public class PageList<T> extends PageListData<T> {
}

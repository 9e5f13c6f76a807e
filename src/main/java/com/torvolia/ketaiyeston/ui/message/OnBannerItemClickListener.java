/*
 * Callback for a tap on a banner page, given that page's activity info.
 */
package com.torvolia.ketaiyeston.ui.message;

import com.torvolia.ketaiyeston.model.service.response.GroupActivityInfo;

interface OnBannerItemClickListener {
    void onPagerItemClick(GroupActivityInfo info);
}

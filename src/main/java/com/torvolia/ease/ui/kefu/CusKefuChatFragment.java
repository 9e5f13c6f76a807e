package com.torvolia.ease.ui.kefu;

import com.torvolia.ease.Constant;
import com.torvolia.ease.EaseConstant;
import com.torvolia.ease.ui.CusChatFragment;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

/**
 * The customer-service chat: a single chat with the service number that the "serviceIMNumber"
 * argument names (the app's service number when there is none).
 */
public class CusKefuChatFragment extends CusChatFragment {

    @Override
    protected void setUpView() {
        String serviceNumber = getArguments() == null ? null
                : getArguments().getString(IntentBuilder.EXTRA_SERVICE_IM_NUMBER);
        toChatUsername = serviceNumber != null ? serviceNumber : Constant.KE_FU_IM_NUMBER;
        chatType = EaseConstant.CHATTYPE_SINGLE;
        super.setUpView();
    }

    public interface EaseChatFragmentHelper extends CusChatFragment.EaseChatFragmentHelper {
    }
}

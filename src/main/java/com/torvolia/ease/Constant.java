/*
 * Adds app-level constants on top of EaseConstant, so code that refers to Constant sees both sets.
 * These are list item identifiers, account and broadcast action names, and customer-service
 * settings that ChatHelper uses for addressing, preferences and the welcome request.
 */
package com.torvolia.ease;

public class Constant extends EaseConstant{
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";

    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";


    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";

    /**
     * Used by ChatHelper both as the recipient and as the apparent sender of customer-service
     * messages.
     */
    public static final String KE_FU_IM_NUMBER = "kefuchannelimid_999999";
    /**
     * Preference key under which getNewRobotWelcome caches the greeting text.
     */
    public static final String KE_FU_ROBOT_WELCOME = "robot_welcome";
    public static final String KE_FU_TENANT_ID = "YOUR_KEFU_TENANT_ID";
    public static final String KE_FU_ORG_NAME = "YOUR_ORG_NAME";
    public static final String KE_FU_APP_NAME = "YOUR_APP_NAME";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    /**
     * Joins org and app name with '#', so org "a" and app "b" give "a#b".
     */
    public static final String HX_APP_KEY = KE_FU_ORG_NAME+'#'+KE_FU_APP_NAME;
    public static final String CHAT_MARKETING = "1587293763659538168";


}

/*
 * Shared keys for Intent extras and message attributes, together with numeric codes for chat types
 * and custom message kinds. The string keys name fields stored in messages or extras. The int
 * constants are values compared against those fields, such as chat type, coin type and custom
 * message type.
 */
package com.torvolia.ease;

public class EaseConstant {

    public static final String EXTRA_INPUT_ENABLE = "input_enable";

    /**
     * constant for chat type
     */
    public static final int CHATTYPE_SINGLE = 1;
    /**
     * Chat type codes 1, 2 and 3 are distinct, so a single int under EXTRA_CHAT_TYPE selects one
     * kind of chat.
     */
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;
    public static final String EXTRA_CHAT_TYPE="chatType";
    public static final String MESSAGE_ATTR_EXPRESSION_ID="em_expression_id";
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION="em_is_big_expression";
    public static final String COINNUMBER = "batchNo";
    public static final String COINTYPE = "coinType";
    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";
    /**
     * Value stored under MESSAGE_ATTR_AT_MSG in place of a list of user names.
     */
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";
    public static final String CILVER_NUM = "cilver";
    public static final String COINNUM = "coinNum";
    public static final String GAME_NUMBER = "number";
    public static final String GAME_ACCEPT= "accept";
    public static final String GAME_VCTORY ="vctory";
    public static final String GOLD_TYPE = "goldType";
    /**
     * The values 0 and 1 are the two coin kinds stored under GOLD_TYPE or COINTYPE.
     */
    public static final int GOLDTYPE  = 0;
    public static final int CILVERTYPE  = 1;
    public static final String  MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public static final String  MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    public static final String DATA = "data";
    public static final String NICK_NAME = "nick_name";
    public static final String USER_PIC_URL = "user_pic_url";
    public static final String ACTION = "action";
    public static final String AD = "ad";
    public static final String TIP_TYPE = "tip";
    public static final String SEND_TYPE = "send";
    public static final String TYPE_SEND_GLOD = "send_glod";
    public static final String TYPE_SEND_MARK = "tips";
    public static final String TYPE = "type";
    public static final String TYPE_IMAGE_AND_TEXT = "image_and_text";
    /**
     * Custom message codes run from 1001 to 1006 with no repeats. Most of them pair with a string
     * name declared beside them, but TYPE_TERMINAL_MSG has no string counterpart.
     */
    public static final int TYPE_IMAGE_AND_TEXT_VALUE = 1001;
    public static final int TYPE_SEND_GLOD_VALUE = 1002;
    public static final String TYPE_SEND_SHOPS = "inviteEmp";
    public static final int TYPE_SHOPS_INVI_VALUE = 1005;
    public static final int TYPE_TERMINAL_MSG = 1006;
    public static final String TYPE_GLOD_GAME = "game_glod";
    public static final int TYPE_GLOD_GAME_VALUE = 1003;
    public static final int TYPE_SEND_MARK_VALUE = 1004;
    public static final String GAME_SKYNUM = "num";
    public static final String IS_GAME = "isGame";
    public static final String GAME_TYPE = "game";
    public static final String EXTRA_USER_ID = "userId";

}

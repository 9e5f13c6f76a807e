package com.easemob.helpdeskdemo.ui;

import com.torvolia.ketaiyeston.activity.KefuChatActivity;

/**
 * The customer-service chat screen that the helpdesk intent opens; it is the app's own service
 * chat.
 */
public class ChatActivity extends KefuChatActivity {
}

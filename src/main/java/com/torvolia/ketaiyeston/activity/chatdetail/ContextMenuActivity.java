/*
 * Shows a message's long-press menu as its own activity: it picks a menu layout from the EMMessage
 * in the intent and reports the chosen action to the caller as a result code. Video calls, voice
 * calls, money messages, FILE messages and the TYPE_SEND_GLOD_VALUE, TYPE_GLOD_GAME_VALUE and
 * TYPE_SHOPS_INVI_VALUE ext types all reuse the location layout, and big expressions reuse the
 * image layout. Forward is hidden for chat rooms and money messages. Any touch the menu's views do
 * not consume closes the menu without a result.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ease.adapter.EaseMessageAdapter;
import com.torvolia.ketaiyeston.R;
import com.hyphenate.chat.EMMessage;

public class ContextMenuActivity extends Activity {
	/**
	 * The codes start at 1, so none of them equals RESULT_CANCELED (0) or RESULT_OK (-1).
	 */
	public static final int RESULT_CODE_COPY = 1;
	public static final int RESULT_CODE_DELETE = 2;
	public static final int RESULT_CODE_FORWARD = 3;
	

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		EMMessage message = getIntent().getParcelableExtra("message");
		boolean isChatRoom = getIntent().getBooleanExtra("ischatroom", false);
		// The intent must carry the message. A type with no case of its own hits default and
		// leaves the activity without a content view.
		switch (message.getType()) {
		case TXT:
			if (message.getBooleanAttribute("is_video_call", false) || message.getBooleanAttribute("is_voice_call", false) || message.getBooleanAttribute("is_money_msg", false)) {
				setContentView(R.layout.em_context_menu_for_location);
			} else if (message.getBooleanAttribute("em_is_big_expression", false)) {
				//大表情
				setContentView(R.layout.em_context_menu_for_image);
			} else {
				//普通消息
				int extType = EaseMessageAdapter.getExtMessageType(message);
				// Only plain text messages get this far; for example, an ext type of
				// TYPE_IMAGE_AND_TEXT_VALUE gets the image-and-text menu, and any unlisted ext
				// type gets the text menu.
				if (extType == EaseConstant.TYPE_SEND_GLOD_VALUE || extType == EaseConstant.TYPE_GLOD_GAME_VALUE || extType == EaseConstant.TYPE_SHOPS_INVI_VALUE) {
					setContentView(R.layout.em_context_menu_for_location);
					
				} else if (extType == EaseConstant.TYPE_IMAGE_AND_TEXT_VALUE) {
					setContentView(R.layout.em_context_menu_for_img_and_text);
				}else {
					setContentView(R.layout.em_context_menu_for_text);
				}
				
			}
			break;
		case LOCATION:
			setContentView(R.layout.em_context_menu_for_location);
			break;
		case IMAGE:
			setContentView(R.layout.em_context_menu_for_image);
			break;
		case VOICE:
			setContentView(R.layout.em_context_menu_for_voice);
			break;
		case VIDEO:
			setContentView(R.layout.em_context_menu_for_video);
			break;
		case FILE:
			setContentView(R.layout.em_context_menu_for_location);
			break;
		default:
			break;
		}
		
		// The forward view is looked up after the layout is set and is null-checked, since the
		// chosen layout may not contain it.
		if (isChatRoom || message.getBooleanAttribute("is_money_msg", false)) {
			//聊天室及红包消息不显示转发
			View forward = findViewById(R.id.forward);
			if (forward != null) {
				forward.setVisibility(View.GONE);
			}
		}
	}
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true consumes the touch. Because setResult was never called, the caller gets
		// RESULT_CANCELED.
		finish();
		return true;
	}
	
	
	/**
	 * 复制消息
	 * 
	 * @param view
	 */
	public void copy(View view) {
		setResult(RESULT_CODE_COPY);
		finish();
	}
	
	/**
	 * 删除消息
	 * 
	 * @param view
	 */
	public void delete(View view) {
		setResult(RESULT_CODE_DELETE);
		finish();
	}
	/**
	 * 转发消息
	 *
	 * @param view
	 */
	public void forward(View view) {
		setResult(RESULT_CODE_FORWARD);
		finish();
	}


	
}

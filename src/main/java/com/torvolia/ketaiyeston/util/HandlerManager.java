/*
 * Keeps a process-wide registry of Handlers under integer keys, so code can post messages to a
 * handler without holding a reference to it. Handlers are stored through WeakReferences, so a
 * registered handler can be garbage-collected; after that, sends to its key return false.
 * getInstance creates the shared instance lazily with a double null check around a lock. release
 * clears the registry and drops the instance, so the next getInstance call builds a new one.
 */
package com.torvolia.ketaiyeston.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

public class HandlerManager {

	private static HandlerManager instance;

	public static HandlerManager getInstance() {
		if (instance == null) {
			synchronized (HandlerManager.class) {
				if (instance == null) {
					instance = new HandlerManager();
				}
			}
		}
		return instance;
	}

	public HandlerManager() {
		if (mAllhandler == null) {
			mAllhandler = new SparseArray<>();
		}
	}

	public void release() {
		if (mAllhandler != null) {
			mAllhandler.clear();
			mAllhandler = null;
		}
		instance = null;
	}

	private SparseArray<WeakReference<Handler>> mAllhandler;

	/**
	 * Adding again with the same key replaces the earlier reference.
	 */
	public void addHandler(int key, Handler handler) {
		mAllhandler.put(key, new WeakReference<Handler>(handler));
	}

	public void deleteHandler(int key) {
		if (isHasKey(key)) {
			mAllhandler.delete(key);
		}
	}

	/**
	 * Returns true whenever a reference is stored for the key, even if its handler has since been
	 * collected.
	 */
	private boolean isHasKey(int key) {
		return mAllhandler.get(key) != null;
	}

	/**
	 * Returns true only when the key is registered and its handler is still reachable. An unknown
	 * key or a collected handler gives false. The other send methods follow the same rule.
	 */
	public boolean sendEmptyMessage(int key, int messageId) {
		if (isHasKey(key)) {
			if (mAllhandler.get(key) == null) {
				Log.e("HandlerManager", "null");
			}
			Handler handler = mAllhandler.get(key).get();
			if (handler == null) {
				return false;
			}
			handler.sendEmptyMessage(messageId);
			return true;
		}
		return false;
	}

	public boolean sendMessage(int key, Message msg) {
		if (isHasKey(key)) {
			Handler handler = mAllhandler.get(key).get();
			if (handler == null) {
				return false;
			}
			handler.sendMessage(msg);
			return true;
		}
		return false;
	}

	public boolean sendMessage(int key, int messageId, int arg1, int arg2,
							   Object object) {
		// Takes a Message from the pool, fills what, arg1, arg2 and obj, and then hands it to
		// sendMessage, so it follows the same key checks.
		Message msg = Message.obtain();
		msg.what = messageId;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = object;
		return sendMessage(key, msg);

	}

	/**
	 * The delay is in milliseconds and counts from the moment of this call.
	 */
	public boolean sendEmptyMessageDelay(int key, int messageId,
			int timeMilliseconds) {
		if (isHasKey(key)) {
			Handler handler = mAllhandler.get(key).get();
			if (handler == null) {
				return false;
			}
			handler.sendEmptyMessageDelayed(messageId, timeMilliseconds);
			return true;
		}
		return false;
	}

	public boolean sendMessageDelay(int key, Message msg, int timeMilliseconds) {
		if (isHasKey(key)) {
			Handler handler = mAllhandler.get(key).get();
			if (handler == null) {
				return false;
			}
			handler.sendMessageDelayed(msg, timeMilliseconds);
			return true;
		}
		return false;
	}

	public boolean sendMessageDelay(int key, int messageId, int arg1, int arg2,
			Object object, int timeMilliseconds) {
		Message msg = Message.obtain();
		msg.what = messageId;
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.obj = object;
		return sendMessageDelay(key, msg, timeMilliseconds);
	}

}

package com.torvolia.ketaiyeston.util.eventbus.message;

public class ChatRoomMessageEvent {
}

package com.torvolia.ketaiyeston.util.eventbus;

public class NewFriendAskEvent {
}

package com.torvolia.ketaiyeston.util.eventbus.cust;

public class CgtAuthChangeEvent {
}

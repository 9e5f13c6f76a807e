package com.torvolia.ketaiyeston.model.data;

import java.io.Serializable;

public class UserSetting implements Serializable {
}

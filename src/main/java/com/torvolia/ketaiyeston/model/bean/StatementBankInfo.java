package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;

public class StatementBankInfo implements Serializable {
}

package com.torvolia.ketaiyeston.model.bean;

import java.io.Serializable;


public class ShopEvaInfo implements Serializable {

}

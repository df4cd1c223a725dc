package com.fentavex.carsalplatform.vo;

//无数据返回
public class Empty {
}

package com.gizwits.mrfuture.bean;

/**
 * IHeFengService.hourAir 的应答类型; 没有代码读取它的内容.
 */
public class CityHourData {
}

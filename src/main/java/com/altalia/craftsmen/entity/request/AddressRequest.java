package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

/**
 * 按地址查询招工/招活列表请求. No caller builds one yet, so it has no fields.
 */
public class AddressRequest implements Serializable {
}

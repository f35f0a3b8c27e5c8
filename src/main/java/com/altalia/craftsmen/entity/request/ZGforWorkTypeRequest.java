package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

/**
 * 按工种查询招工列表请求. No caller builds one yet, so it has no fields.
 */
public class ZGforWorkTypeRequest implements Serializable {
}

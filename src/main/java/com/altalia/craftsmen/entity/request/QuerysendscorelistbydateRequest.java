package com.altalia.craftsmen.entity.request;

import java.io.Serializable;

/**
 * 按日期段查询积分请求. No caller builds one yet, so it has no fields.
 */
public class QuerysendscorelistbydateRequest implements Serializable {
}

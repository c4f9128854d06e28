/*
 * Output bean; the services test reads its id by name.
 */
package com.es.platformPloyManager.api.resultBean;

import lombok.Data;

@Data
public class PlatformPloyManagerActivitySiteAttrValueResultBean {
    private Integer id;
    private String activityCode;
}

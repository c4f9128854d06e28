package com.kuka.orgUnit.api.resultBean;

import lombok.Data;

/**
 * Stand-in for the org unit's region row.
 */
@Data
public class SystemRegionResultBean {
    private String regionCode;
    private String regionName;
}
